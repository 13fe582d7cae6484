/*
 * Hosts the app-details screen: onCreate loads the details for the package named in the launching
 * intent and, if found, hands them to a DetailsPresenter that fills the layout. Menu selections,
 * activity results and permission results are forwarded to that presenter through the DetailsView
 * interface. If no details load, the screen closes with a toast, and preferences record that the
 * list was updated and that nothing is selected.
 */
package com.ixnenia.skit.screens.details_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.PackageDetails;
import com.ixnenia.skit.details.helpers.AppRepository;
import com.ixnenia.skit.services.preferences.AppPreferences;

/**
 * {@link DetailsActivity} is activity for showing detailed information about application.
 */
public final class DetailsActivity extends BaseActivity {

    /**
     * Assigned only when details load in onCreate.
     */
    private DetailsView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the presenter is built, because its constructor looks up
        // views at once.
        setContentView(R.layout.activity_details);

        String packageName = getIntent().getStringExtra("DETAILS_APPLICATION_SELECTED");
        PackageDetails application = AppRepository.INSTANCE.loadAppDetails(packageName);
        if (application != null) {
            presenter = new DetailsPresenter(this, application);
        } else {
            Toast.makeText(this, R.string.applications_helper_not_available, Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate, so the preference writes below still run.
            finish();

            AppPreferences.INSTANCE.putBoolean("DETAILS_APPLICATION_UPDATED", true);
            AppPreferences.INSTANCE.remove("DETAILS_APPLICATION_SELECTED");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return presenter.handleMenuItem(menuItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the request and result codes are passed on; the returned intent is not forwarded.
        presenter.handleActivityResult(requestCode, resultCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
