/*
 * A presenter type that declares no methods; the dialog holds its implementation.
 */
package com.ixnenia.skit.screens.main_activity.statistics.applications;

public interface ApplicationsPresenter {

}
