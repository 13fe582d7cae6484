package com.ixnenia.skit.details.helpers;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.l;

import com.github.mikephil.charting.charts.Chart;
import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.screens.main_activity.statistics.applications.ApplicationsDialog;
import com.ixnenia.skit.screens.settings_activity.libraries.LibrariesDialog;
import app.ui.util.ViewExtKt;

import java.util.List;

/**
 * Each method shows its dialog before returning. Those that return it let the caller dismiss it
 * later.
 */
public final class DialogFactory {

    public final static DialogFactory instance = new DialogFactory();

    /**
     * message is a string resource id.
     */
    public final l showLoadingDialog(BaseActivity activity, int message) {
        l.a_2 builder = new l.a_2(activity);
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        builder.b(R.string.applications_user_menu_extract_dialog_loading_title);
        builder.b(dialogLayout);
        builder.a(false);

        // Looked up in the inflated layout, not the activity, because the view lives only in the
        // dialog's layout.
        TextView messageTextView = dialogLayout.findViewById(R.id.dialogLoadingMessage);
        messageTextView.setText(message);

        final l loadingDialog = builder.a();
        loadingDialog.show();

        return loadingDialog;
    }

    /**
     * isSingle picks the format call: the message resource must take one argument when true and
     * two when false.
     */
    public final l showSelectionDeleteDialog(BaseActivity activity, int title, int message, int firstSelectionSize, int secondSelectionSize, boolean isSingle) {
        l.a_2 builder = new l.a_2(activity);
        builder.b(title);
        if (isSingle) {
            builder.a(activity.getString(message, firstSelectionSize));
        } else {
            builder.a(activity.getString(message, firstSelectionSize, secondSelectionSize));
        }
        builder.c(R.string.helper_ok, DismissClickListener.instance);

        final l selectionDeleteDialog = builder.a();
        selectionDeleteDialog.show();

        return selectionDeleteDialog;
    }

    public final void showCloudMessagingPromotionDialog(BaseActivity activity) {
        l.a_2 promotionDialogBuilder = new l.a_2(activity);
        promotionDialogBuilder.b(R.string.cloud_messaging_promotion_dialog_title);
        promotionDialogBuilder.a(activity.getString(R.string.cloud_messaging_promotion_dialog_description));
        promotionDialogBuilder.a(R.string.cloud_messaging_dialog_button_no, CancelDialogListener.instance);
        // Only the "yes" button gets a listener that holds the activity.
        promotionDialogBuilder.c(R.string.cloud_messaging_dialog_button_yes, new PremiumDialogListener(activity));

        final l promotionDialog = promotionDialogBuilder.a();
        promotionDialog.show();
    }

    /**
     * Confirming hands the view and directory to ExportApkClickListener, which receives the
     * directory to act on.
     */
    public final void showClearDataDialog(BaseActivity activity, View view, String directory) {
        l.a_2 clearDialogBuilder = new l.a_2(activity);
        clearDialogBuilder.b(R.string.settings_universal_dialog_clear_title);
        clearDialogBuilder.a(R.string.settings_universal_dialog_clear_description);
        clearDialogBuilder.a(R.string.settings_universal_dialog_negative, EmptyClickListener.instance);
        clearDialogBuilder.c(R.string.settings_universal_dialog_positive, new ExportApkClickListener(view, directory));

        final l clearDialog = clearDialogBuilder.a();
        clearDialog.show();
    }

    public final void showLinkDialog(BaseActivity activity, String link) {
        l.a_2 linkDialogBuilder = new l.a_2(activity);
        linkDialogBuilder.b(R.string.cloud_messaging_link_dialog_title);
        // The link appears in the text and is also handed to the "yes" listener.
        linkDialogBuilder.a(activity.getString(R.string.cloud_messaging_link_dialog_description, link));
        linkDialogBuilder.a(R.string.cloud_messaging_dialog_button_no, DismissDialogListener.instance);
        linkDialogBuilder.c(R.string.cloud_messaging_dialog_button_yes, new PackageActionDialogListener(link, activity));

        final l linkDialog = linkDialogBuilder.a();
        linkDialog.show();
    }

    public final void showAnnouncementDialog(BaseActivity activity, String link, String versionName) {
        l.a_2 updateDialogBuilder = new l.a_2(activity);
        // versionName fills the format argument of both the title and the description.
        updateDialogBuilder.b(activity.getString(R.string.cloud_messaging_announcement_dialog_title, versionName));
        updateDialogBuilder.a(activity.getString(R.string.cloud_messaging_announcement_dialog_description, versionName));
        updateDialogBuilder.a(R.string.cloud_messaging_dialog_button_no, ConfirmDialogListener.instance);
        updateDialogBuilder.c(R.string.cloud_messaging_dialog_button_yes, new OpenLinkClickListener(link, activity));

        final l updateDialog = updateDialogBuilder.a();
        updateDialog.show();
    }

    public final void showChartDialog(BaseActivity activity, List<String> packageNames, String name, Chart<?> view) {
        Dialog statisticsDialog = new ApplicationsDialog(activity, packageNames, name, view);
        Window dialogWindow = statisticsDialog.getWindow();
        if (dialogWindow != null) {
            // Width is fixed at 320dp, converted to pixels for this activity's density, and height
            // wraps the content. This step is skipped when there is no window.
            dialogWindow.setLayout(ViewExtKt.dpToPx(320.0F, activity), LayoutParams.WRAP_CONTENT);
        }
        statisticsDialog.show();
    }

    public final void showSettingsDialog(BaseActivity activity) {
        Dialog customDialog = new LibrariesDialog(activity);
        Window dialogWindow = customDialog.getWindow();
        if (dialogWindow != null) {
            // Same 320dp width as the chart dialog, so both custom dialogs share one size.
            dialogWindow.setLayout(ViewExtKt.dpToPx(320.0F, activity), LayoutParams.WRAP_CONTENT);
        }
        customDialog.show();
    }

    public final void showHelpDialog(BaseActivity activity, String message) {
        l.a_2 linkDialogBuilder = new l.a_2(activity);
        linkDialogBuilder.b(R.string.details_menu_help);
        linkDialogBuilder.a(message);
        linkDialogBuilder.c(R.string.helper_ok, HelpDialogClickListener.instance);
        final l linkDialog = linkDialogBuilder.a();
        linkDialog.show();
    }

    /**
     * Returned so the caller can dismiss it.
     */
    public final l showResetDialog(BaseActivity activity) {
        l.a_2 builder = new l.a_2(activity);
        builder.b(R.string.settings_universal_dialog_reset_title);
        builder.a(R.string.settings_universal_dialog_reset_description);
        builder.a(R.string.settings_universal_dialog_negative, CancelClickListener.instance);
        builder.c(R.string.settings_universal_dialog_positive, ConfirmClickListener.instance);

        final l resetDialog = builder.a();
        resetDialog.show();

        return resetDialog;
    }

    private DialogFactory() {
    }
}
