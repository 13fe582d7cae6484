/*
 * Sets up the services screen. The constructor stores the activity and the list, then init
 * installs the toolbar before building the list. setupList wraps the same list in a
 * ServicesAdapter and attaches it with a vertical layout, a divider and the optimize helper. It
 * then shows either the list or the empty-list group and puts the item count into the title.
 * showHelp is reached from the activity's menu and opens a help dialog with a fixed string.
 */
package com.ixnenia.skit.screens.services_activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnenia.siga.widgets.ElevationRecyclerView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.Service;
import com.ixnenia.skit.screens.services_activity.adapter.ServicesAdapter;
import com.ixnenia.skit.utils.ViewExtensionsKt;
import com.ixnenia.skit.details.helpers.DialogFactory;

import java.util.ArrayList;

public final class ServicesPresenter implements ServicesView {

    private final BaseActivity activity;
    private final ArrayList<Service> services;

    public ServicesPresenter(BaseActivity activity, ArrayList<Service> serviceList) {
        this.activity = activity;
        this.services = serviceList;
        // Because init runs inside the constructor, the activity's layout must already be
        // inflated.
        init();
    }

    @Override
    public void showHelp() {
        DialogFactory dialogFactory = DialogFactory.instance;
        BaseActivity activity = this.activity;
        String string = this.activity.getString(R.string.services_help);
        dialogFactory.showHelpDialog(activity, string);
    }

    /**
     * Each step fetches the list again by the same id, so every step acts on the same view.
     */
    public void setupList() {
        ServicesAdapter adapter = new ServicesAdapter(this.services);

        ElevationRecyclerView servicesList = (ElevationRecyclerView) this.activity.findViewById(ResourceIds.servicesList);
        // The default LinearLayoutManager lays the rows out vertically in one column.
        servicesList.setLayoutManager(new LinearLayoutManager(this.activity));

        servicesList = (ElevationRecyclerView) this.activity.findViewById(ResourceIds.servicesList);
        servicesList.setAdapter(adapter);

        servicesList = (ElevationRecyclerView) this.activity.findViewById(ResourceIds.servicesList);
        ViewExtensionsKt.addDivider(servicesList);

        servicesList = (ElevationRecyclerView) this.activity.findViewById(ResourceIds.servicesList);
        ViewExtensionsKt.optimize(servicesList, false);

        // With 3 services the empty group is hidden, the list is shown, and the title becomes the
        // services string followed by " (3)".
        if (adapter.getItemCount() != 0) {
            Group emptyListGroup = (Group) this.activity.findViewById(ResourceIds.emptyListGroup);
            emptyListGroup.setVisibility(View.GONE);

            servicesList = (ElevationRecyclerView) this.activity.findViewById(ResourceIds.servicesList);
            servicesList.setVisibility(View.VISIBLE);

            this.activity.setActionBarTitle(this.activity.getString(R.string.navigation_details_services) + " (" + adapter.getItemCount() + ')');
        } else {
            Group emptyListGroup = (Group) this.activity.findViewById(ResourceIds.emptyListGroup);
            emptyListGroup.setVisibility(View.VISIBLE);

            servicesList = (ElevationRecyclerView) this.activity.findViewById(ResourceIds.servicesList);
            servicesList.setVisibility(View.GONE);

            BaseActivity baseActivity = this.activity;
            String string = baseActivity.getString(R.string.navigation_details_services);
            baseActivity.setActionBarTitle(string);
        }

    }

    /**
     * Besides installing the toolbar, this gives the activity to the list's setInstance.
     */
    public void setupToolbar() {
        ((ElevationRecyclerView) this.activity.findViewById(ResourceIds.servicesList)).setInstance(this.activity);

        BaseActivity baseActivity = this.activity;
        // Making this toolbar the support action bar is what lets the activity's options menu and
        // title appear on it.
        this.activity.setSupportActionBar((Toolbar) baseActivity.findViewById(ResourceIds.servicesLayoutToolbar));
        ((Toolbar) this.activity.findViewById(ResourceIds.servicesLayoutToolbar)).setNavigationOnClickListener(new ServicesBackClickListener(this));
    }

    /**
     * The toolbar is set up first, so the action bar exists before setupList sets its title.
     */
    public void init() {
        setupToolbar();
        setupList();
    }

    /**
     * A static accessor that lets the back listener reach the activity it should close.
     */
    public static final BaseActivity getActivity(ServicesPresenter presenter) {
        return presenter.activity;
    }
}
