/*
 * Drives the activities list screen. The constructor runs init, which installs the toolbar and
 * then fills the recycler view from the list the activity provides. An ActivityAdapter holds the
 * entries, and its item callback, ActivityItemClickListener, opens a details dialog for the tapped
 * position. This class never changes the list, so the positions the adapter reports index straight
 * into it.
 */
package com.ixnenia.skit.screens.activities_activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnenia.siga.widgets.ElevationRecyclerView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.utils.ViewExtensionsKt;
import com.ixnenia.skit.details.helpers.DialogFactory;
import com.ixnenia.skit.info.ComponentInfo;
import com.ixnenia.skit.screens.activities_activity.adapter.ActivityAdapter;

import java.util.ArrayList;

public final class ActivitiesPresenter implements ActivitiesView {

    private final BaseActivity activity;
    private final ArrayList<ComponentInfo> activityList;

    public ActivitiesPresenter(BaseActivity activity, ArrayList<ComponentInfo> activityList) {
        this.activity = activity;
        this.activityList = activityList;

        init();
    }

    /**
     * Static accessors that let the package's listeners reach the activity and the entry list.
     */
    public static final BaseActivity getActivity(ActivitiesPresenter presenter) {
        return presenter.activity;
    }

    public static final ArrayList getActivityList(ActivitiesPresenter presenter) {
        return presenter.activityList;
    }

    /**
     * Shows the help dialog with the activities help text. The activity's options menu calls this.
     */
    @Override
    public void showHelp() {
        DialogFactory.instance.showHelpDialog(activity, activity.getString(R.string.activities_help));
    }

    /**
     * Attaches the adapter with a linear layout manager, a divider and
     * ViewExtensionsKt.optimize(list, false), then switches between the list and the empty state
     * by item count. With five entries, the list is visible, the empty group is hidden, and the
     * title is the activities label followed by " (5)". With no entries, the empty group is shown
     * and the title has no count.
     */
    public void setupList() {
        ActivityAdapter adapter = new ActivityAdapter(activityList, new ActivityItemClickListener(this));

        ElevationRecyclerView activitiesList = activity.findViewById(ResourceIds.activitiesList);
        activitiesList.setLayoutManager(new LinearLayoutManager(activity));
        activitiesList.setAdapter(adapter);
        activitiesList = activity.findViewById(ResourceIds.activitiesList);
        ViewExtensionsKt.addDivider(activitiesList);
        activitiesList = activity.findViewById(ResourceIds.activitiesList);
        ViewExtensionsKt.optimize(activitiesList, false);
        if (adapter.getItemCount() != 0) {
            Group emptyListGroup = activity.findViewById(ResourceIds.emptyListGroup);
            emptyListGroup.setVisibility(View.GONE);
            activitiesList = activity.findViewById(ResourceIds.activitiesList);
            activitiesList.setVisibility(View.VISIBLE);
            activity.setActionBarTitle(activity.getString(R.string.navigation_details_activities) + " (" + adapter.getItemCount() + ")");
        } else {
            Group emptyListGroup = activity.findViewById(ResourceIds.emptyListGroup);
            emptyListGroup.setVisibility(View.VISIBLE);
            activitiesList = activity.findViewById(ResourceIds.activitiesList);
            activitiesList.setVisibility(View.GONE);
            activity.setActionBarTitle(activity.getString(R.string.navigation_details_activities));
        }
    }

    /**
     * Here the view that takes the activity for elevation is the list itself. The toolbar's
     * navigation icon finishes the screen.
     */
    public void setupToolbar() {
        ((ElevationRecyclerView) activity.findViewById(ResourceIds.activitiesList)).setInstance(activity);

        activity.setSupportActionBar((Toolbar) activity.findViewById(ResourceIds.activitiesLayoutToolbar));
        ((Toolbar) activity.findViewById(ResourceIds.activitiesLayoutToolbar)).setNavigationOnClickListener(new CloseClickListener(this));
    }

    public void init() {
        setupToolbar();
        setupList();
    }

}
