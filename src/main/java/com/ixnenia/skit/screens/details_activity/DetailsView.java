/*
 * Contract through which DetailsActivity forwards menu selections, activity results and permission
 * results to its presenter for handling.
 */
package com.ixnenia.skit.screens.details_activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 * An interface {@link DetailsView} controls user interaction.
 */
public interface DetailsView {

    void handleActivityResult(int requestCode, int resultCode);

    boolean handleMenuItem(MenuItem menuItem);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

}
