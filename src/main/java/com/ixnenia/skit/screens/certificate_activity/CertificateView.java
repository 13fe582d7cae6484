/*
 * Lets the activity ask its presenter to show the help dialog.
 */
package com.ixnenia.skit.screens.certificate_activity;

public interface CertificateView {
    void showHelp();
}
