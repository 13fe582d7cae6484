/*
 * Opens the certificate screen. A click builds an intent from the presenter's activity, puts the
 * package's certificate under "DETAILS_APPLICATION_CERTIFICATE", and starts the screen without
 * waiting for a result.
 */
package com.ixnenia.skit.screens.details_activity;

import android.content.Intent;
import android.view.View;

import com.ixnenia.skit.screens.certificate_activity.CertificateActivity;

/**
 * {@link CertificateClickListener} responds user interaction with "Certificate" button.
 */
final class CertificateClickListener implements View.OnClickListener {

    final DetailsPresenter presenter;

    CertificateClickListener(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        Intent certificateIntent = new Intent(DetailsPresenter.getActivity(presenter), CertificateActivity.class);
        // putExtra picks its overload by the certificate's static type, so that type must be one
        // an Intent extra accepts.
        certificateIntent.putExtra("DETAILS_APPLICATION_CERTIFICATE", DetailsPresenter.getApplication(presenter).getCertificate());
        DetailsPresenter.getActivity(presenter).startActivity(certificateIntent);
    }

}
