/*
 * Empty type under which FeedbackActivity keeps its presenter.
 */
package com.ixnenia.skit.screens.feedback_activity;

public interface FeedbackPresenter {

}
