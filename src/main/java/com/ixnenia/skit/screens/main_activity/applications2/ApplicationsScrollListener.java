package com.ixnenia.skit.screens.main_activity.applications2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnenia.skit.ResourceIds;

public final class ApplicationsScrollListener extends RecyclerView.OnScrollListener {

    final ApplicationsListView owner;

    ApplicationsScrollListener(ApplicationsListView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Hide the search button while scrolling down, show it again when scrolling up
        if (!owner.isSelectionMode()) {
            // dy of 0 changes nothing. In selection mode the button is left as it is.
            if (dy > 0) {
                ((FloatingActionButton) owner.getView().findViewById(ResourceIds.applicationsUserSearch)).hide();
            } else if (dy < 0) {
                ((FloatingActionButton) owner.getView().findViewById(ResourceIds.applicationsUserSearch)).show();
            }

        }
    }

}
