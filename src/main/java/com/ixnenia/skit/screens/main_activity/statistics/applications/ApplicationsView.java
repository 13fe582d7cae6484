/*
 * The display contract the presenter drives: a loading state, then the list of applications.
 */
package com.ixnenia.skit.screens.main_activity.statistics.applications;

import com.ixnenia.skit.info.AppItem;

import java.util.ArrayList;

public interface ApplicationsView {

    void showApplications(ArrayList<AppItem> appItemArrayList);

    void showLoading();

    void hideLoading();
}
