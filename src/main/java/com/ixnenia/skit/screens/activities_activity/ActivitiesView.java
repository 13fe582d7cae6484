/*
 * Presenter contract for the activities screen; the activity calls only showHelp.
 */
package com.ixnenia.skit.screens.activities_activity;

public interface ActivitiesView {

    void showHelp();

}
