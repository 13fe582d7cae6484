/*
 * Screen presenter contract: attach the view, reload or refresh the app list, release on destroy.
 */
package com.ixnenia.skit.screens.main_activity.applications2;

public interface ApplicationsPresenter {

    void attachView(ApplicationsView mvpView);

    void reloadApplications();

    void refreshApplications();

    void onDestroy();

}
