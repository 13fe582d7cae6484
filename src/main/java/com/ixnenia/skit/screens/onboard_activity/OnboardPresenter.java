/*
 * Drives the onboarding screen as a three-step flow on one button of the host activity.
 * Construction sets the logo and title and gives the button a listener that shows the permission
 * prompt. That listener then rebinds the button to request storage write permission. Once the
 * permission is already held, or the system answers request 126, showFinish sets the closing text,
 * clears the first-start flag and rebinds the button to finish the activity. Each step replaces
 * the button's click listener, so the order of clicks decides which step runs.
 */
package com.ixnenia.skit.screens.onboard_activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.details.helpers.AppNavigator;
import com.ixnenia.skit.details.helpers.FirstStartPreferences;
import com.ixnenia.skit.info2.PermissionUtils;

import app.files.StringProvider;

public final class OnboardPresenter implements OnboardView {

    private final BaseActivity activity;


    public final void requestPermissions() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If the permission is already held, the system dialog is skipped and the finish step runs
        // at once.
        if (PermissionUtils.INSTANCE.arePermissionsGranted(activity, permissions)) {
            showFinish(true);
        } else {
            // Request code 126, the one onRequestPermissionsResult matches.
            PermissionUtils.INSTANCE.requestPermissions(activity, permissions, 126);
        }
    }

    public final void showFinish(boolean storagePermissionsGranted) {
        int i;
        TextView textView = (TextView) activity.findViewById(ResourceIds.onboardDescription);
        // Premium availability picks between two description texts; the same check picks the logo
        // and title in showLogoAndTitle.
        if (AppNavigator.instance.isAvailable()) {
            i = R.string.onboard_description_finish_premium;
        } else {
            i = R.string.onboard_description_finish;
        }
        textView.setText(StringProvider.INSTANCE.getString(i));
        Button button = (MaterialButton) activity.findViewById(ResourceIds.onboardButton);
        button.setText(StringProvider.INSTANCE.getString(R.string.onboard_button_finish));
        // Cleared whatever the permission result is, so onboarding counts as done either way.
        FirstStartPreferences.INSTANCE.setFirstStart(false);
        ((MaterialButton) activity.findViewById(ResourceIds.onboardButton)).setOnClickListener(new FinishClickListener(this));
    }

    public final void showLogoAndTitle() {
        int i;
        ImageView imageView = (ImageView) activity.findViewById(ResourceIds.onboardLogo);
        if (AppNavigator.instance.isAvailable()) {
            i = R.drawable.pic_logo_skit_premium;
        } else {
            i = R.drawable.pic_logo_skit;
        }
        imageView.setImageResource(i);
        ((TextView) activity.findViewById(ResourceIds.onboardTitle)).setText(AppNavigator.instance.isAvailable() ? R.string.app_name_premium : R.string.app_name);
    }

    public final void setupButton() {
        ((MaterialButton) activity.findViewById(ResourceIds.onboardButton)).setOnClickListener(new PermissionsPromptClickListener(this));
    }

    public final void init() {
        setupButton();
        showLogoAndTitle();
    }

    /**
     * Static accessor the listener classes use to reach the private activity field.
     */
    public static final BaseActivity getActivity(OnboardPresenter presenter) {
        return presenter.activity;
    }

    public OnboardPresenter(BaseActivity baseActivity) {
        this.activity = baseActivity;
        // init runs from the constructor, so the activity's layout must already be set when the
        // presenter is built.
        init();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 126) {
            boolean storagePermissionsGranted = false;
            // An empty result array, as when the request is interrupted, counts as not granted.
            // Only the first entry is read, because one permission is requested.
            if (!(grantResults.length == 0)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    storagePermissionsGranted = true;
                }
            }

            showFinish(storagePermissionsGranted);
        }
    }

}
