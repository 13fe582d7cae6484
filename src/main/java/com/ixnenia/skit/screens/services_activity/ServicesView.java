/*
 * Lets the activity ask the presenter to show its help dialog.
 */
package com.ixnenia.skit.screens.services_activity;

public interface ServicesView {

    void showHelp();

}
