/*
 * When an app is picked in the search dialog, opens its details through AppRepository, passing the
 * owner's activity and the dialog. The position is not used.
 */
package com.ixnenia.skit.screens.main_activity.applications2;

import app.search.SearchDialog;
import app.search.listener.ItemSelectListener;

import com.ixnenia.skit.details.helpers.AppRepository;
import com.ixnenia.skit.info.AppItem;

public final class ApplicationsItemClickListener implements ItemSelectListener<AppItem> {

    final SearchClickListener parent;

    ApplicationsItemClickListener(SearchClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(SearchDialog<?> dialog, AppItem item, int position) {
        AppRepository.INSTANCE.openDetails(this.parent.owner.getActivity(), item, dialog);
    }

}
