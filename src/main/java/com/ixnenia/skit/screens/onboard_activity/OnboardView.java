/*
 * Contract through which the onboarding activity forwards permission results to its presenter.
 */
package com.ixnenia.skit.screens.onboard_activity;

public interface OnboardView {

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
