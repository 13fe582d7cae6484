/*
 * Empty type under which HubActivity keeps its presenter.
 */
package com.ixnenia.skit.screens.hub_activity;

public interface HubPresenter {

}
