/*
 * Carries out single-app and multi-app actions for the details and list screens. Uninstalls go
 * through the system uninstall intent with EXTRA_RETURN_RESULT, so the outcome comes back through
 * onActivityResult under a request code, which is 2 unless the caller sets another. Opening
 * settings and launching a chosen activity catch any failure and show a toast. Opening the app
 * shows a snackbar when the package has no launch intent. Sharing and extraction are handed to
 * coroutines launched in GlobalScope on the main dispatcher, so these methods return before that
 * work finishes.
 */
package com.ixnenia.skit.details.helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.ixnenia.skit.R;
import com.ixnenia.skit.SkitApplication;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.base.BaseFragment;
import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.info.PackageDetails;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@SuppressWarnings("MagicNumber")
public final class AppActions {
    public static final AppActions INSTANCE = new AppActions();

    private AppActions() {
    }

    // Uses request code 2 when the caller leaves it out
    public static void uninstallApplicationDefault(AppActions actions, BaseActivity activity, PackageDetails application, int requestCode, int mask, Object marker) {
        // Only bit 4 of mask is read. When it is set, the passed requestCode is replaced by 2;
        // otherwise it is used as given.
        if ((mask & 4) != 0) {
            requestCode = 2;
        }
        actions.uninstallApplication(activity, application, requestCode);
    }

    public final void prepareApplication(BaseActivity activity, PackageDetails application) {
        // The launch returns at once, and shareApplication then runs as a coroutine on the main
        // dispatcher, with the application and activity passed to it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ShareApplicationCoroutineKt.shareApplication(application, activity, continuation));
    }

    public final void uninstallApplication(BaseActivity activity, PackageDetails application, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        // The package: URI names the app to remove. EXTRA_RETURN_RESULT asks the uninstaller to
        // report the outcome, which reaches this activity's onActivityResult with requestCode.
        intent.setData(Uri.parse("package:" + application.getPackageName()));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

        activity.startActivityForResult(intent, requestCode);
    }

    public final void openApplication(BaseActivity activity, PackageDetails application, View view) {
        // getLaunchIntentForPackage returns null for a package with no launcher entry. That case
        // starts nothing and shows the snackbar on view instead.
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (launchIntent != null) {
            activity.startActivity(launchIntent);
        } else {
            Snackbar.make(view, R.string.details_actions_open_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    public final void openSystemSettings(BaseActivity activity, String packageName) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", packageName, null);
            // NEW_TASK opens the settings screen in its own task. Any exception from building or
            // starting the intent is caught and turned into a toast.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception exception) {
            Toast.makeText(activity, R.string.details_menu_system_settings_error, Toast.LENGTH_SHORT).show();
        }
    }

    public final void launchActivity(BaseActivity activity, String packageName, String activityName) {
        try {
            ComponentName componentName = new ComponentName(packageName, activityName);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // The intent targets the exact component with MAIN/LAUNCHER. If that activity is
            // missing or can't be started, startActivity throws and the catch shows a toast
            // instead.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setComponent(componentName);
            activity.startActivity(intent);
        } catch (Exception exception) {
            Toast.makeText(activity, R.string.activity_help_not_launchable, Toast.LENGTH_SHORT).show();
        }
    }

    public final void extractApplications(BaseActivity activity, List<AppItem> applications, View view) {
        // The application context, not the activity, is what goes into the coroutine. The loading
        // dialog is shown before the launch and passed in along with it.
        Context context = SkitApplication.Companion.getAppContext();
        AlertDialog dialog = DialogFactory.instance.showLoadingDialog(activity, R.string.applications_user_menu_extract_dialog_loading_description);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ExtractMultipleApplicationsTaskKt.extractMultipleApplications(applications, context, dialog, view, continuation));
    }

    public final void requestUninstall(BaseFragment fragment, AppItem application) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + application.getPackageName()));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

        // The request code is fixed at 2, the same default that uninstallApplicationDefault uses.
        // The result is delivered to this fragment's onActivityResult.
        fragment.startActivityForResult(intent, 2);
    }

    public final void extractApplication(PackageDetails application, View view) {
        // Unlike the multi-app variant, this receives no activity or dialog, only the details and
        // the view.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ExtractApplicationCoroutineKt.extractApplication(application, view, continuation));
    }
}
