/*
 * Search button handler for the user applications list. It opens a filter dialog over the given
 * list, and ApplicationsItemClickListener handles the pick.
 */
package com.ixnenia.skit.screens.main_activity.applications2;

import android.view.View;

import app.ui.search.FilterDialog;

import java.util.ArrayList;

/**
 * Opens a filter dialog over the list captured at construction. That list is not re-read on each
 * click.
 */
final class SearchClickListener implements View.OnClickListener {

    final ArrayList applications;
    final ApplicationsListView owner;

    SearchClickListener(ApplicationsListView owner, ArrayList applications) {
        this.owner = owner;
        this.applications = applications;
    }

    /**
     * A new dialog is built per click, and the pick handler receives this listener rather than the
     * owner directly.
     */
    @Override
    public final void onClick(View it) {
        (new FilterDialog<>(this.owner.getActivity(), this.applications, new ApplicationsItemClickListener(this))).show();
    }

}
