/*
 * Operations on the applications screen: progress, the search button, showing or updating the app
 * list, and leaving selection mode, which the adapter calls when the selection empties.
 */
package com.ixnenia.skit.screens.main_activity.applications2;

import android.content.Intent;

import com.ixnenia.skit.info.AppItem;

import java.util.ArrayList;

public interface ApplicationsView {

    void setupSearchButton();

    void hideProgress();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void exitSelectionMode();

    void showProgress();

    void reloadIfDetailsUpdated();

    void showApplications(ArrayList<AppItem> items);

    void updateApplications(ArrayList<AppItem> items);

}
