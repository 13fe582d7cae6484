/*
 * Drives the app-details screen for one package: the constructor fills every section of the
 * activity's layout from the PackageDetails it is given and wires the click and scroll listeners.
 * Those package-private listeners reach the presenter's private activity, details and actions
 * dialog only through the static accessors at the end, and the dialog field is state shared with
 * the dialog's action listeners. The activity forwards menu, activity-result and permission
 * callbacks here. Extract and share either run at once or request storage permission under their
 * own request codes, and onRequestPermissionsResult resumes the matching action when the answer
 * arrives.
 */
package com.ixnenia.skit.screens.details_activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.ixnenia.siga.widgets.ElevationScrollView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.widgets.DataView;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.PackageDetails;
import com.ixnenia.skit.utils.CommonUtilsKt;
import com.ixnenia.skit.utils.StringUtilsKt;
import com.ixnenia.skit.details.helpers.AppActions;
import com.ixnenia.skit.details.helpers.MemoryFormatter;
import com.ixnenia.skit.info2.PermissionUtils;
import com.ixnenia.skit.services.preferences.AppPreferences;
import app.theme.util.ColorUtils;
import app.ui.util.ViewExtKt;

import java.util.Date;

/**
 * {@link DetailsPresenter} is class that represents MVP presenter for {@link DetailsActivity}.
 */
public final class DetailsPresenter implements DetailsView {

    /**
     * Host activity; every view lookup goes through it, so its layout must already be set.
     */
    private final BaseActivity activity;

    /**
     * Details of the one package this screen shows, fixed for the presenter's lifetime.
     */
    private final PackageDetails application;

    /**
     * Written only through setActionsDialog; the dialog's action listeners dismiss it via
     * getActionsDialog.
     */
    private BottomSheetDialog actionsDialog;

    public DetailsPresenter(BaseActivity activity, PackageDetails application) {
        this.activity = activity;
        this.application = application;

        // Views are filled from the constructor itself, so creating the presenter both binds and
        // renders the screen.
        setupViews();
    }

    /**
     * Setup all views in {@link DetailsActivity}
     */
    public void setupViews() {
        // Order runs from the toolbar through the content sections to the floating button's style,
        // and listeners are attached only after everything they act on is filled in.
        setupToolbar();
        showHeader();
        // Version code and UID are numeric and go through String.valueOf; install and update times
        // are read as epoch milliseconds into Date before formatting.
        showApplicationInfo();
        // The APK path is trimmed with StringUtilsKt.removeAfter against the package name; the
        // other directory fields are shown as stored.
        showDirectories();
        // Formats the APK's size with the unit from the details-helpers AppPreferences, a separate
        // class from the services AppPreferences used for the update flag.
        showMemory();
        setupFloatingMenu();
        setClickListeners();
    }

    /**
     * Sets Toolbar for {@link DetailsActivity}
     */
    public void setupToolbar() {
        // Installs the layout's Toolbar as the support action bar; getSupportActionBar is still
        // null-checked below.
        activity.setSupportActionBar((Toolbar) activity.findViewById(ResourceIds.applicationDetailsLayoutToolbar));
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // The title starts empty; ScrollListener puts the app label there once the header name
            // scrolls under the toolbar.
            actionBar.setTitle("");
        }
        ((ElevationScrollView) activity.findViewById(ResourceIds.applicationDetailsLayoutScrollView)).setInstance(activity);
        ((ElevationScrollView) activity.findViewById(ResourceIds.applicationDetailsLayoutScrollView)).setOnScrollChangeListener(new ScrollListener(this));
        ((Toolbar) activity.findViewById(ResourceIds.applicationDetailsLayoutToolbar)).setTitleTextColor(ColorUtils.instance.getAccentColor(activity));
        ((Toolbar) activity.findViewById(ResourceIds.applicationDetailsLayoutToolbar)).setNavigationIcon(R.drawable.ic_navigation_menu_back);
        ((Toolbar) activity.findViewById(ResourceIds.applicationDetailsLayoutToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
    }

    /**
     * Shows general application data in header
     */
    public void showHeader() {
        ((TextView) activity.findViewById(ResourceIds.applicationDetailsName)).setText(application.getAppLabel());
        ((TextView) activity.findViewById(ResourceIds.applicationDetailsVersion)).setText(application.getVersionName());
        // Visibility follows CommonUtilsKt.isNotNullOrEmpty on the version name, so null and empty
        // names are treated alike.
        CommonUtilsKt.changeVisibility((TextView) activity.findViewById(ResourceIds.applicationDetailsVersion), CommonUtilsKt.isNotNullOrEmpty(application.getVersionName()));
        // Glide loads the icon asynchronously, so the image may appear after this method returns.
        Glide.with(activity).load(application.getIcon()).into((ImageView) activity.findViewById(ResourceIds.applicationDetailsIcon));
    }

    /**
     * Shows detailed application data
     */
    public void showApplicationInfo() {
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsPackageName)).setContent(application.getPackageName());
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsVersionCode)).setContent(String.valueOf(application.getVersionCode()));
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsInstallLocation)).setContent(application.getInstallLocation());
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsOSTarget)).setContent(application.getTargetSdkName());
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsOSMinimum)).setContent(application.getMinSdkName());
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsUID)).setContent(String.valueOf(application.getUid()));
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsDateInstall)).setContent(CommonUtilsKt.toStringWithTime(new Date(application.getFirstInstallTime())));
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsDateUpdate)).setContent(CommonUtilsKt.toStringWithTime(new Date(application.getLastUpdateTime())));
    }

    /**
     * Shows directories data
     */
    public void showDirectories() {
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsDirectoriesAPK)).setContent(StringUtilsKt.removeAfter(application.getSourceDir(), application.getPackageName()));
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsDirectoriesData)).setContent(application.getDataDir());
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsDirectoriesDataProtected)).setContent(application.getDeviceProtectedDataDir());
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsDirectoriesNativeLibraries)).setContent(application.getNativeLibraryDir());

    }

    /**
     * Shows memory data
     */
    public void showMemory() {
        ((DataView) activity.findViewById(ResourceIds.applicationDetailsMemoryAPK)).setContent(MemoryFormatter.instance.formatFileSize(application.getSourceDir(), com.ixnenia.skit.details.helpers.AppPreferences.instance.getDetailsMemoryUnit()));
    }

    /**
     * Styles the "Floating Action button" in {@link DetailsActivity}.
     */
    public void setupFloatingMenu() {
        // This is the same button that setClickListeners wires and ScrollListener hides and shows.
        FloatingActionButton fab = (FloatingActionButton) activity.findViewById(ResourceIds.applicationDetailsMenu);
        ViewExtKt.tintFabIcon(fab);
    }

    /**
     * Setups all listeners for buttons in {@link DetailsActivity}.
     */
    public void setClickListeners() {
        ((TextView) activity.findViewById(ResourceIds.applicationDetailsComponentsPermissions)).setOnClickListener(new PermissionsClickListener(DetailsPresenter.this));
        ((TextView) activity.findViewById(ResourceIds.applicationDetailsComponentsActivities)).setOnClickListener(new ActivitiesClickListener(DetailsPresenter.this));
        ((TextView) activity.findViewById(ResourceIds.applicationDetailsComponentsServices)).setOnClickListener(new ServicesClickListener(DetailsPresenter.this));
        ((TextView) activity.findViewById(ResourceIds.applicationDetailsComponentsCertificate)).setOnClickListener(new CertificateClickListener(DetailsPresenter.this));
        ((TextView) activity.findViewById(ResourceIds.applicationDetailsComponentsResources)).setOnClickListener(new ResourcesClickListener(DetailsPresenter.this));
        ((FloatingActionButton) activity.findViewById(ResourceIds.applicationDetailsMenu)).setOnClickListener(new DetailsMenuListener(DetailsPresenter.this));
    }

    // Menu actions here

    /**
     * Opens system settings for this application.
     */
    @Override
    public boolean handleMenuItem(MenuItem menuItem) {
        // A null item is not handled and reports false.
        if (menuItem != null) {
            switch (menuItem.getItemId()) {
                case R.id.navigationMenuDetailsSystemSettings:
                    // Only the system settings entry is consumed; it opens settings for this
                    // package's name.
                    AppActions.INSTANCE.openSystemSettings(activity, this.application.getPackageName());
                    return true;
                default:
                    // Returning false leaves other items to the framework's default handling.
                    return false;
            }

        }

        return false;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode) {
        // Only request code 2 is acted on; results for any other code are ignored.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the screen closes and, as when details fail to load, preferences
                // record an update and drop the selected package.
                activity.finish();

                AppPreferences.INSTANCE.putBoolean("DETAILS_APPLICATION_UPDATED", true);
                AppPreferences.INSTANCE.remove("DETAILS_APPLICATION_SELECTED");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On RESULT_CANCELED only a short toast is shown and the screen stays open; any
                // other result code does nothing.
                Toast.makeText(activity, R.string.details_actions_delete_cancel, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Extracts application, requesting storage permission first if needed.
     */
    public void extract() {
        // Storage write permission is checked first; 127 is the request code that
        // onRequestPermissionsResult matches to resume extraction.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionUtils.INSTANCE.arePermissionsGranted(activity, permissions)) {
            PermissionUtils.INSTANCE.requestPermissions(activity, permissions, 127);
        } else {
            // The cast requires the view with this id to be a CoordinatorLayout, which extraction
            // uses for its feedback.
            AppActions.INSTANCE.extractApplication(this.application, (CoordinatorLayout) this.activity.findViewById(ResourceIds.applicationDetailsMenuLayout));
        }
    }

    /**
     * Shares application, requesting storage permission first if needed.
     */
    public void share() {
        // Same gate as extract, but with request code 128, so the result resumes sharing instead.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionUtils.INSTANCE.arePermissionsGranted(this.activity, permissions)) {
            PermissionUtils.INSTANCE.requestPermissions(this.activity, permissions, 128);
        } else {
            AppActions.INSTANCE.prepareApplication(this.activity, this.application);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each code maps back to the action that requested it; unknown codes fall through the
        // switch with no effect.
        switch (requestCode) {
            case 127: {
                // An empty grantResults counts as a denial, so index 0 is read only when present;
                // only the first entry is checked, matching the single permission requested.
                if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppActions.INSTANCE.extractApplication(this.application, (CoordinatorLayout) this.activity.findViewById(ResourceIds.applicationDetailsMenuLayout));
                } else {
                    // A denial is reported as a short Snackbar on the same coordinator layout, and
                    // the screen stays open.
                    Snackbar.make((CoordinatorLayout) this.activity.findViewById(ResourceIds.applicationDetailsMenuLayout), R.string.details_actions_extract_error_permissions, Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            case 128: {
                if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // When permission is granted, sharing proceeds exactly as if the permission
                    // had already been held when share was called.
                    AppActions.INSTANCE.prepareApplication(this.activity, this.application);
                } else {
                    Snackbar.make((CoordinatorLayout) this.activity.findViewById(ResourceIds.applicationDetailsMenuLayout), R.string.details_actions_share_error_permissions, Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * These static accessors give the package-private listeners access to private state; they read
     * the fields directly, with no null checks.
     */
    public static final BottomSheetDialog getActionsDialog(DetailsPresenter presenter) {
        return presenter.actionsDialog;
    }

    /**
     * Stores the dialog that the dialog's action listeners later dismiss.
     */
    public static final void setActionsDialog(DetailsPresenter presenter, BottomSheetDialog dialog) {
        presenter.actionsDialog = dialog;
    }

    public static final BaseActivity getActivity(DetailsPresenter presenter) {
        return presenter.activity;
    }

    public static final PackageDetails getApplication(DetailsPresenter presenter) {
        return presenter.application;
    }
}
