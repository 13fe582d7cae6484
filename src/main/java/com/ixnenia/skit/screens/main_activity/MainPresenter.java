/*
 * Empty type under which MainActivity keeps its presenter.
 */
package com.ixnenia.skit.screens.main_activity;

public interface MainPresenter {

}
