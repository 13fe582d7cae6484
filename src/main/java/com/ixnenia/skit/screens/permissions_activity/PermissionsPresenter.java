/*
 * Fills the permissions screen from two permission lists that are given at construction and not
 * changed here. The constructor runs init, which sets up the toolbar, binds each list to its own
 * RecyclerView and adapter, and hides sections that should not show. Last, it picks between the
 * empty-state group and the list layout and sets the action bar title. The activity's layout must
 * already be inflated, because every step looks its views up by id.
 */
package com.ixnenia.skit.screens.permissions_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenia.siga.widgets.ElevationScrollView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.Permission;
import com.ixnenia.skit.screens.permissions_activity.adapter.PermissionsAdapter;
import com.ixnenia.skit.utils.ViewExtensionsKt;
import com.ixnenia.skit.details.helpers.AppPreferences;
import com.ixnenia.skit.details.helpers.DialogFactory;

import java.util.ArrayList;

public final class PermissionsPresenter implements PermissionsView {

    private final BaseActivity activity;
    private final ArrayList<Permission> detectedPermissions;
    private final ArrayList<Permission> undetectedPermissions;

    public static final BaseActivity getActivity(PermissionsPresenter presenter) {
        // Static accessor the navigation listener uses to reach the private activity field.
        return presenter.activity;
    }

    public final void init() {
        setupToolbar();
        setupDetectedList();
        setupUndetectedList();
        updateListVisibility();
    }

    @Override
    public void showHelp() {
        // The help text is read from resources and shown through the shared dialog factory.
        DialogFactory instance = DialogFactory.instance;
        BaseActivity baseActivity = this.activity;
        String string = baseActivity.getString(R.string.permissions_help);
        instance.showHelpDialog(baseActivity, string);
    }

    public final void setupToolbar() {
        ((ElevationScrollView) this.activity.findViewById(ResourceIds.permissionsLayoutScroll)).setInstance(this.activity);
        // The toolbar becomes the support action bar, so the options menu that the activity
        // inflates appears on it.
        this.activity.setSupportActionBar((Toolbar) this.activity.findViewById(ResourceIds.permissionsLayoutToolbar));
        ((Toolbar) this.activity.findViewById(ResourceIds.permissionsLayoutToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void setupDetectedList() {
        // Each list gets its own adapter over the presenter's list; the view is fetched again by
        // id before each setup call.
        PermissionsAdapter permissionsAdapter = new PermissionsAdapter(this.detectedPermissions);
        RecyclerView recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsDetectedList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsDetectedList);
        recyclerView.setAdapter(permissionsAdapter);
        recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsDetectedList);
        ViewExtensionsKt.addDivider(recyclerView);
        recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsDetectedList);
        ViewExtensionsKt.optimize(recyclerView, false);
        // An empty detected list hides both the list and its title.
        if (this.detectedPermissions.isEmpty()) {
            recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsDetectedList);
            recyclerView.setVisibility(View.GONE);
            TextView textView = (TextView) this.activity.findViewById(ResourceIds.permissionsDetectedTitle);
            textView.setVisibility(View.GONE);
        }
    }

    public final void setupUndetectedList() {
        PermissionsAdapter permissionsAdapter = new PermissionsAdapter(this.undetectedPermissions);
        RecyclerView recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsUndetectedList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsUndetectedList);
        recyclerView.setAdapter(permissionsAdapter);
        recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsUndetectedList);
        ViewExtensionsKt.addDivider(recyclerView);
        recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsUndetectedList);
        ViewExtensionsKt.optimize(recyclerView, false);
        // The undetected section is also hidden when the preferences say to hide undetected
        // permissions, even if it has entries. This branch also hides the detected section's
        // title, so the detected list shows without a title.
        if (this.undetectedPermissions.isEmpty() || AppPreferences.instance.isUndetectedPermissionsHidden()) {
            recyclerView = (RecyclerView) this.activity.findViewById(ResourceIds.permissionsUndetectedList);
            recyclerView.setVisibility(View.GONE);
            TextView textView = (TextView) this.activity.findViewById(ResourceIds.permissionsUndetectedTitle);
            textView.setVisibility(View.GONE);
            textView = (TextView) this.activity.findViewById(ResourceIds.permissionsDetectedTitle);
            textView.setVisibility(View.GONE);
        }
    }

    public final void updateListVisibility() {
        BaseActivity baseActivity;
        // The empty state is chosen only when both lists are empty. A section hidden by preference
        // does not count, so the list layout still shows.
        if (this.detectedPermissions.isEmpty() && this.undetectedPermissions.isEmpty()) {
            Group group = (Group) this.activity.findViewById(ResourceIds.emptyListGroup);
            group.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(ResourceIds.activeListGroup);
            linearLayout.setVisibility(View.GONE);
            baseActivity = this.activity;
            String string = baseActivity.getString(R.string.navigation_details_permissions);
            baseActivity.setActionBarTitle(string);
            return;
        }
        Group group = (Group) this.activity.findViewById(ResourceIds.emptyListGroup);
        group.setVisibility(View.GONE);
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(ResourceIds.activeListGroup);
        linearLayout.setVisibility(View.VISIBLE);
        baseActivity = this.activity;
        // Example: 3 detected and 2 undetected entries give the permissions label followed by "
        // (5)". The count includes undetected entries even when that section is hidden.
        StringBuilder title = new StringBuilder();
        title.append(baseActivity.getString(R.string.navigation_details_permissions));
        title.append(" (");
        title.append(this.detectedPermissions.size() + this.undetectedPermissions.size());
        title.append(')');
        baseActivity.setActionBarTitle(title.toString());
    }

    /**
     * Both lists must be non-null; they are kept as passed, and init runs at once, so the views
     * exist only after the activity has set its layout.
     */
    public PermissionsPresenter(BaseActivity activity, ArrayList<Permission> detectedPermissions, ArrayList<Permission> undetectedPermissions) {
        this.activity = activity;
        this.detectedPermissions = detectedPermissions;
        this.undetectedPermissions = undetectedPermissions;
        init();
    }

}
