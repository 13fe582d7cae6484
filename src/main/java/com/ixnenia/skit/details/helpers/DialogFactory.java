/*
 * Builds and shows the app's dialogs from an activity, each through an AlertDialog.Builder or a
 * custom Dialog class. Texts come from string resource ids, some filled with format arguments.
 * Buttons are wired to shared listener instances or to new listeners that carry the link, view or
 * activity they need. Methods that return the dialog leave dismissing or further wiring to the
 * caller; the others show the dialog and keep no reference.
 */
package com.ixnenia.skit.details.helpers;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.Chart;
import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.screens.main_activity.statistics.applications.ApplicationsDialog;
import com.ixnenia.skit.screens.settings_activity.libraries.LibrariesDialog;
import app.ui.util.ViewExtKt;

import java.util.List;

public final class DialogFactory {

    public final static DialogFactory instance = new DialogFactory();

    public final AlertDialog showLoadingDialog(BaseActivity activity, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The layout is inflated with a null parent because the builder, not a view group, hosts
        // it.
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        builder.setTitle(R.string.applications_user_menu_extract_dialog_loading_title);
        builder.setView(dialogLayout);
        // Back presses and outside taps cannot close it, so the caller must dismiss the returned
        // dialog when the work ends.
        builder.setCancelable(false);

        TextView messageTextView = dialogLayout.findViewById(R.id.dialogLoadingMessage);
        // message is a string resource id, which selects the setText(int) overload.
        messageTextView.setText(message);

        final AlertDialog loadingDialog = builder.create();
        // The dialog is shown before it is returned, so the caller gets one already on screen.
        loadingDialog.show();

        return loadingDialog;
    }

    public final AlertDialog showSelectionDeleteDialog(BaseActivity activity, int title, int message, int firstSelectionSize, int secondSelectionSize, boolean isSingle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        // isSingle picks how many format arguments the message resource receives, only
        // firstSelectionSize or both sizes, so the resource's placeholders must match.
        if (isSingle) {
            builder.setMessage(activity.getString(message, firstSelectionSize));
        } else {
            builder.setMessage(activity.getString(message, firstSelectionSize, secondSelectionSize));
        }
        builder.setPositiveButton(R.string.helper_ok, DismissClickListener.INSTANCE);

        // Only an OK button is added, so this dialog just reports the counts.
        final AlertDialog selectionDeleteDialog = builder.create();
        selectionDeleteDialog.show();

        return selectionDeleteDialog;
    }

    public final void showCloudMessagingPromotionDialog(BaseActivity activity) {
        AlertDialog.Builder promotionDialogBuilder = new AlertDialog.Builder(activity);
        promotionDialogBuilder.setTitle(R.string.cloud_messaging_promotion_dialog_title);
        promotionDialogBuilder.setMessage(activity.getString(R.string.cloud_messaging_promotion_dialog_description));
        promotionDialogBuilder.setNegativeButton(R.string.cloud_messaging_dialog_button_no, CancelDialogListener.INSTANCE);
        promotionDialogBuilder.setPositiveButton(R.string.cloud_messaging_dialog_button_yes, new PremiumDialogListener(activity));

        final AlertDialog promotionDialog = promotionDialogBuilder.create();
        promotionDialog.show();
    }

    /**
     * Confirming hands the view and directory to ClearApksClickListener, which receives the
     * directory to act on.
     */
    public final void showClearDataDialog(BaseActivity activity, View view, String directory) {
        AlertDialog.Builder clearDialogBuilder = new AlertDialog.Builder(activity);
        clearDialogBuilder.setTitle(R.string.settings_universal_dialog_clear_title);
        clearDialogBuilder.setMessage(R.string.settings_universal_dialog_clear_description);
        clearDialogBuilder.setNegativeButton(R.string.settings_universal_dialog_negative, EmptyClickListener.INSTANCE);
        clearDialogBuilder.setPositiveButton(R.string.settings_universal_dialog_positive, new ClearApksClickListener(view, directory));

        final AlertDialog clearDialog = clearDialogBuilder.create();
        clearDialog.show();
    }

    public final void showLinkDialog(BaseActivity activity, String link) {
        AlertDialog.Builder linkDialogBuilder = new AlertDialog.Builder(activity);
        linkDialogBuilder.setTitle(R.string.cloud_messaging_link_dialog_title);
        // The link fills the message's placeholder and is also handed, together with the activity,
        // to the positive button's listener.
        linkDialogBuilder.setMessage(activity.getString(R.string.cloud_messaging_link_dialog_description, link));
        linkDialogBuilder.setNegativeButton(R.string.cloud_messaging_dialog_button_no, DismissDialogListener.INSTANCE);
        linkDialogBuilder.setPositiveButton(R.string.cloud_messaging_dialog_button_yes, new PackageActionDialogListener(link, activity));

        final AlertDialog linkDialog = linkDialogBuilder.create();
        linkDialog.show();
    }

    public final void showAnnouncementDialog(BaseActivity activity, String link, String versionName) {
        AlertDialog.Builder updateDialogBuilder = new AlertDialog.Builder(activity);
        // versionName fills both the title format and the message format.
        updateDialogBuilder.setTitle(activity.getString(R.string.cloud_messaging_announcement_dialog_title, versionName));
        updateDialogBuilder.setMessage(activity.getString(R.string.cloud_messaging_announcement_dialog_description, versionName));
        updateDialogBuilder.setNegativeButton(R.string.cloud_messaging_dialog_button_no, ConfirmDialogListener.INSTANCE);
        // Unlike showLinkDialog, the positive button here uses OpenLinkClickListener with the link
        // and the activity.
        updateDialogBuilder.setPositiveButton(R.string.cloud_messaging_dialog_button_yes, new OpenLinkClickListener(link, activity));

        final AlertDialog updateDialog = updateDialogBuilder.create();
        updateDialog.show();
    }

    public final void showChartDialog(BaseActivity activity, List<String> packageNames, String name, Chart<?> view) {
        // The package names, name and chart are passed straight to ApplicationsDialog.
        Dialog statisticsDialog = new ApplicationsDialog(activity, packageNames, name, view);
        Window dialogWindow = statisticsDialog.getWindow();
        if (dialogWindow != null) {
            // The width is fixed at 320 dp converted to pixels for this activity, and the height
            // wraps the content. The layout is set before show and skipped when the dialog has no
            // window.
            dialogWindow.setLayout(ViewExtKt.dpToPx(320.0F, activity), LayoutParams.WRAP_CONTENT);
        }
        statisticsDialog.show();
    }

    public final void showLibrariesDialog(BaseActivity activity) {
        Dialog customDialog = new LibrariesDialog(activity);
        Window dialogWindow = customDialog.getWindow();
        if (dialogWindow != null) {
            // Same fixed 320 dp width as showChartDialog.
            dialogWindow.setLayout(ViewExtKt.dpToPx(320.0F, activity), LayoutParams.WRAP_CONTENT);
        }
        customDialog.show();
    }

    public final void showHelpDialog(BaseActivity activity, String message) {
        AlertDialog.Builder helpDialogBuilder = new AlertDialog.Builder(activity);
        helpDialogBuilder.setTitle(R.string.details_menu_help);
        // This takes plain text rather than a resource id, so callers pass an already resolved
        // string.
        helpDialogBuilder.setMessage(message);
        helpDialogBuilder.setPositiveButton(R.string.helper_ok, HelpDialogClickListener.INSTANCE);
        final AlertDialog helpDialog = helpDialogBuilder.create();
        helpDialog.show();
    }

    public final AlertDialog showResetDialog(BaseActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.settings_universal_dialog_reset_title);
        builder.setMessage(R.string.settings_universal_dialog_reset_description);
        builder.setNegativeButton(R.string.settings_universal_dialog_negative, CancelClickListener.instance);
        // Both listeners have empty bodies and AlertDialog closes on either button, so the dialog
        // itself performs no reset. Any action must be attached by the caller through the returned
        // dialog.
        builder.setPositiveButton(R.string.settings_universal_dialog_positive, ConfirmClickListener.instance);

        final AlertDialog resetDialog = builder.create();
        resetDialog.show();

        return resetDialog;
    }

    private DialogFactory() {
    }
}
