/*
 * Toolbar navigation handler for the certificate screen; a click finishes the activity the
 * presenter was built with.
 */
package com.ixnenia.skit.screens.certificate_activity;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final CertificatePresenter presenter;

    CloseClickListener(CertificatePresenter certificatePresenter) {
        this.presenter = certificatePresenter;
    }

    @Override
    public final void onClick(View it) {
        CertificatePresenter.getActivity(this.presenter).finish();
    }
}
