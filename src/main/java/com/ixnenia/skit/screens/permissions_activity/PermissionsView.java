/*
 * Contract the permissions activity calls to show the help dialog from its menu.
 */
package com.ixnenia.skit.screens.permissions_activity;

public interface PermissionsView {

    void showHelp();

}
