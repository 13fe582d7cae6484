package com.ixnenia.skit.screens.resources_activity;

/**
 * Action the resources activity triggers from its help menu item.
 */
public interface ResourcesView {
    void openHelp();
}
