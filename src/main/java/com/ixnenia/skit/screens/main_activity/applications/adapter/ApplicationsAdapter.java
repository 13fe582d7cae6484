/*
 * Shows a list of AppItem rows in a RecyclerView and keeps selection state on the items
 * themselves, so the adapter never holds a separate selection set. Row clicks open an item and
 * icon clicks or long presses select it; both go through the separate listener classes to
 * ItemActionListener. After a selection change, the caller runs updateMenuVisibility and
 * updateMenuTitle so the menu card in the fragment's root view follows the number of selected
 * items. When the selection empties and the menu was showing, the adapter tells ApplicationsView
 * to leave selection mode.
 */
package com.ixnenia.skit.screens.main_activity.applications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.util.ColorUtils;

import com.google.android.material.card.MaterialCardView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseFragment;
import com.ixnenia.skit.utils.CommonUtilsKt;
import com.ixnenia.skit.details.helpers.AppNavigator;
import com.ixnenia.skit.details.helpers.ExpandAnimations;
import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.screens.main_activity.applications2.ApplicationsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlinx.android.extensions.LayoutContainer;

public final class ApplicationsAdapter extends RecyclerView.Adapter<ApplicationsAdapter.ApplicationViewHolder> {

    /**
     * Receives onOpen from row clicks and onSelect from icon clicks and long presses, through the
     * listener classes in this package.
     */
    private final ItemActionListener clickListener;

    private final BaseFragment fragment;

    private final ApplicationsView mvpView;

    /**
     * The fragment's view, not a row: it holds the selection menu card, its title and its three
     * buttons.
     */
    private final View rootView;

    /**
     * The live list that positions index into; a row's selected state is read from its element
     * here.
     */
    private ArrayList<AppItem> items;

    public ApplicationsAdapter(BaseFragment fragment, View view, ArrayList<AppItem> data, ItemActionListener clickListener, ApplicationsView mvpView) {
        super();
        this.fragment = fragment;
        this.rootView = view;
        this.items = data;
        this.clickListener = clickListener;
        this.mvpView = mvpView;
    }

    /**
     * Static accessors let the package-private listener classes reach the private fields without
     * holding them twice.
     */
    public static final ItemActionListener getClickListener(ApplicationsAdapter adapter) {
        return adapter.clickListener;
    }

    public static final BaseFragment getFragment(ApplicationsAdapter adapter) {
        return adapter.fragment;
    }

    public static final ApplicationsView getMvpView(ApplicationsAdapter adapter) {
        return adapter.mvpView;
    }

    public static final View getRootView(ApplicationsAdapter adapter) {
        return adapter.rootView;
    }

    /**
     * The menu buttons sit in rootView and are shared by all rows, so each listener gets the
     * adapter rather than a holder.
     */
    private void setupMenuListeners() {
        ((ImageView) rootView.findViewById(ResourceIds.applicationsUserMenuClose)).setOnClickListener(new MenuCloseClickListener(this));
        ((ImageView) rootView.findViewById(ResourceIds.applicationsUserMenuDelete)).setOnClickListener(new MenuDeleteClickListener(this));
        ((ImageView) rootView.findViewById(ResourceIds.applicationsUserMenuExtract)).setOnClickListener(new MenuExtractClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ApplicationsAdapter.ApplicationViewHolder holder, int position) {
        AppItem item = items.get(position);
        holder.bind(item);
    }

    public final ArrayList<AppItem> getItems() {
        return items;
    }

    /**
     * Only swaps the reference and does not notify RecyclerView, so the caller has to trigger a
     * refresh afterwards.
     */
    public final void setItems(ArrayList<AppItem> data) {
        items = data;
    }

    /**
     * Walks items in order and keeps only the selected ones; with nothing selected it returns an
     * empty list, never null.
     */
    public final ArrayList<AppItem> getSelectedItems() {

        Iterable<AppItem> source = items;
        Collection<AppItem> destination = new ArrayList<>();
        Iterator<AppItem> iterator = source.iterator();

        AppItem element;
        while (iterator.hasNext()) {
            element = iterator.next();
            if (element.isSelected()) {
                destination.add(element);
            }
        }
        // The result is a new list, so adding to or removing from it leaves items untouched,
        // though the AppItem objects are the same ones.
        return new ArrayList<>(destination);
    }

    /**
     * Checks visibility first so that the animation runs only when the state actually changes.
     */
    public final void updateMenuVisibility() {
        // The menu card slides in or out with the default animation duration
        if (!getSelectedItems().isEmpty()) {
            // The card is read through its FrameLayout supertype only to check its visibility.
            FrameLayout menuLayout = (MaterialCardView) rootView.findViewById(ResourceIds.applicationsUserLayoutMenu);
            if (menuLayout.getVisibility() != View.VISIBLE) {
                ExpandAnimations animations = ExpandAnimations.INSTANCE;
                MaterialCardView menuCard = (MaterialCardView) rootView.findViewById(ResourceIds.applicationsUserLayoutMenu);
                animations.slideIn(menuCard, 150);
            }
        } else {
            FrameLayout menuLayout = (MaterialCardView) rootView.findViewById(ResourceIds.applicationsUserLayoutMenu);
            if (menuLayout.getVisibility() == View.VISIBLE) {
                ExpandAnimations animations = ExpandAnimations.INSTANCE;
                MaterialCardView menuCard = (MaterialCardView) rootView.findViewById(ResourceIds.applicationsUserLayoutMenu);
                animations.slideOut(menuCard, 200);
                // The selection ends only when the menu was visible before this call.
                mvpView.exitSelectionMode();
            }
        }
    }

    /**
     * Fills the title's format string with the current selected count, recomputed by filtering
     * items; for example, three selected rows pass 3.
     */
    public final void updateMenuTitle() {
        TextView objectsCount = (TextView) rootView.findViewById(ResourceIds.applicationsUserMenuTitle);
        objectsCount.setText((CharSequence) (this.rootView.getContext().getString(R.string.applications_user_menu_title, this.getSelectedItems().size())));
    }

    @Override
    public ApplicationsAdapter.ApplicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application, parent, false);
        final ApplicationViewHolder holder = new ApplicationViewHolder(itemView);
        // A plain row click is always wired and leads to onOpen.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        // Selecting by icon click or long press is wired only when AppNavigator reports it
        // available; otherwise rows can only be opened.
        if (AppNavigator.instance.isAvailable()) {
            View holderView = holder.itemView;
            ImageView iconView = (ImageView) holderView.findViewById(ResourceIds.applicationIcon);
            iconView.setClickable(true);
            holderView = holder.itemView;
            iconView = (ImageView) holderView.findViewById(ResourceIds.applicationIcon);
            iconView.setFocusable(true);
            holderView = holder.itemView;
            ((ImageView) holderView.findViewById(ResourceIds.applicationIcon)).setOnClickListener(new ItemIconClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
        // Runs for every created holder, setting the menu buttons' listeners again each time.
        setupMenuListeners();
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static final class ApplicationViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        /**
         * Filled lazily by findItemViewById, keyed by view id.
         */
        private HashMap hiddenViewCache;

        private final View rootView;

        /**
         * Each id costs one findViewById per holder; later calls return the cached view.
         */
        public View findItemViewById(int id) {
            if (this.hiddenViewCache == null) {
                this.hiddenViewCache = new HashMap();
            }

            View cachedView = (View) this.hiddenViewCache.get(id);
            if (cachedView == null) {
                View containerView = this.getContainerView();
                if (containerView == null) {
                    return null;
                }

                View foundView = containerView.findViewById(id);
                // A missing id stores null, and because get then returns null, that id is searched
                // again on every call.
                this.hiddenViewCache.put(id, foundView);
                cachedView = foundView;
            }

            return cachedView;
        }

        @Override
        public View getContainerView() {
            return this.rootView;
        }

        public ApplicationViewHolder(View containerView) {
            super(containerView);
            this.rootView = containerView;
        }

        /**
         * Sets every visual property in both states, because a holder can be rebound from a
         * selected item to an unselected one and the reverse.
         */
        public final void bind(final AppItem application) {
            View containerView = this.getContainerView();
            int backgroundColor;
            if (application.isSelected()) {
                ColorUtils colorUtils = ColorUtils.instance;
                Context context = this.getContainerView().getContext();
                backgroundColor = colorUtils.resolveThemeColor(context, R.attr.colorStroke);
            } else {
                ColorUtils colorUtils = ColorUtils.instance;
                Context context = this.getContainerView().getContext();
                backgroundColor = colorUtils.resolveThemeColor(context, android.R.attr.windowBackground);
            }

            containerView.setBackgroundColor(backgroundColor);
            ImageView applicationIconSelectedIcon = (ImageView) this.findItemViewById(ResourceIds.applicationIconSelectedIcon);
            CommonUtilsKt.changeVisibility(applicationIconSelectedIcon, application.isSelected());
            ImageView applicationIcon = (ImageView) this.findItemViewById(ResourceIds.applicationIcon);
            // A selected row fades its app icon to 20% so the check icon shown above it stands
            // out.
            applicationIcon.setAlpha(application.isSelected() ? 0.2F : 1.0F);
            ((ImageView) this.findItemViewById(ResourceIds.applicationIcon)).setImageBitmap(application.getIcon());
            TextView applicationTitle = (TextView) this.findItemViewById(ResourceIds.applicationTitle);
            applicationTitle.setText((CharSequence) application.getName());
            TextView applicationSubtitle = (TextView) this.findItemViewById(ResourceIds.applicationSubtitle);
            applicationSubtitle.setText((CharSequence) application.getPackageName());
        }

    }

    /**
     * The adapter's callbacks for a tapped item with its current adapter position.
     */
    public interface ItemActionListener {

        void onSelect(AppItem item, int position);

        void onOpen(AppItem item, int position);

    }

}
