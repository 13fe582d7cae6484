/*
 * First-step button listener, set by the onboarding presenter at startup. A click swaps the
 * description and button texts to the permission explanation. It then replaces itself as the
 * button's listener with one that requests the permission, so the next click on the same button
 * starts the request rather than repeating this step.
 */
package com.ixnenia.skit.screens.onboard_activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;

import app.files.StringProvider;

final class PermissionsPromptClickListener implements View.OnClickListener {

    final OnboardPresenter presenter;


    PermissionsPromptClickListener(OnboardPresenter onboardPresenter) {
        this.presenter = onboardPresenter;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = (TextView) OnboardPresenter.getActivity(presenter).findViewById(ResourceIds.onboardDescription);
        textView.setText(StringProvider.INSTANCE.getString(R.string.onboard_description_permissions));
        Button button = (MaterialButton) OnboardPresenter.getActivity(presenter).findViewById(ResourceIds.onboardButton);
        button.setText(StringProvider.INSTANCE.getString(R.string.onboard_button_permissions));
        ((MaterialButton) OnboardPresenter.getActivity(presenter).findViewById(ResourceIds.onboardButton)).setOnClickListener(new PermissionsClickListener(this));
    }
}
