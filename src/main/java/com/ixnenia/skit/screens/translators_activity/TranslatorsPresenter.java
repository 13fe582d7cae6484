/*
 * Builds the translators screen as soon as it is constructed. init first installs the activity's
 * toolbar, with its navigation icon wired to Back, and then loads the list. loadTranslators
 * combines three parallel resource arrays of names, languages and icons by index into
 * TranslatorItem objects. It shows them in an ElevationRecyclerView with a vertical
 * LinearLayoutManager and dividers.
 */
package com.ixnenia.skit.screens.translators_activity;

import android.content.res.TypedArray;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnenia.siga.widgets.ElevationRecyclerView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.utils.ViewExtensionsKt;
import com.ixnenia.skit.screens.translators_activity.adapter.TranslatorsAdapter;
import com.ixnenia.skit.screens.translators_activity.model.TranslatorItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatorsPresenter implements TranslatorsView {
    private final BaseActivity activity;

    public void loadTranslators() {
        // The three arrays are read at the same index. The languages array needs at least as many
        // entries as names, or indexing it throws ArrayIndexOutOfBoundsException.
        String[] translatorsNames = this.activity.getResources().getStringArray(R.array.translators_names);
        String[] languagesNames = this.activity.getResources().getStringArray(R.array.translators_languages);
        TypedArray translatorsIcons = this.activity.getResources().obtainTypedArray(R.array.translators_icons);
        ArrayList<TranslatorItem> translators = new ArrayList<>();
        Intrinsics.checkExpressionValueIsNotNull(translatorsNames, "translatorsNames");
        int i = 0;
        // The names array sets the count. With 3 names, indexes 0, 1 and 2 are read from each
        // array.
        for(int count = translatorsNames.length; i < count; ++i) {
            // An icon entry that is not a resource gives the default 0 instead of failing.
            int icon = translatorsIcons.getResourceId(i, 0);
            String name = translatorsNames[i];
            Intrinsics.checkExpressionValueIsNotNull(name, "translatorsNames[i]");
            String language = languagesNames[i];
            Intrinsics.checkExpressionValueIsNotNull(language, "languagesNames[i]");
            translators.add(new TranslatorItem(icon, name, language));
        }

        ElevationRecyclerView itemsList = (ElevationRecyclerView)this.activity.findCachedView(ResourceIds.itemsList);
        itemsList.setInstance(this.activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        itemsList.setLayoutManager(linearLayoutManager);
        itemsList.setAdapter(new TranslatorsAdapter(translators));
        ViewExtensionsKt.optimize(itemsList, false);
        ViewExtensionsKt.addDivider(itemsList);
        // Recycled once every icon id has been copied out as an int. The TypedArray must not be
        // read after this.
        translatorsIcons.recycle();
    }

    /**
     * Installs the toolbar as the action bar, then makes its navigation icon trigger Back through
     * ToolbarBackClickListener.
     */
    public void setupToolbar() {
        this.activity.setSupportActionBar((Toolbar)this.activity.findCachedView(ResourceIds.translatorsLayoutToolbar));
        ((Toolbar)this.activity.findCachedView(ResourceIds.translatorsLayoutToolbar)).setNavigationOnClickListener(new ToolbarBackClickListener(this));
    }

    /**
     * Both steps read views through findCachedView, so the activity's content view must be set
     * before the constructor runs.
     */
    public void init() {
        this.setupToolbar();
        this.loadTranslators();
    }

    // Lets the toolbar listener reach the hosting activity.
    public static final BaseActivity getActivity(TranslatorsPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Calls init immediately, so creating the presenter builds the whole screen.
     */
    public TranslatorsPresenter(BaseActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.init();
    }
}
