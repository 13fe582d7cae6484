/*
 * Sets up the certificate screen for a BaseActivity. The constructor runs init, which configures
 * the toolbar and then copies certificate fields into DataView rows. The presenter also answers
 * the activity's help request with a help dialog. Its toolbar navigation button closes the
 * activity through CloseClickListener. Every view lookup goes straight to activity.findViewById,
 * so the activity's layout must be set before this object is built.
 */
package com.ixnenia.skit.screens.certificate_activity;

import androidx.appcompat.widget.Toolbar;

import com.ixnenia.siga.widgets.ElevationScrollView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.widgets.DataView;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.Certificate;
import com.ixnenia.skit.details.helpers.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the certificate screen from a Certificate passed in by the activity. The details may be
 * null, and then every field gets null content.
 */
public final class CertificatePresenter implements CertificateView {
    private final BaseActivity activity;
    /**
     * Can be null; each read in bindCertificate checks for that before calling a getter.
     */
    private final Certificate certificate;

    public CertificatePresenter(BaseActivity activity, Certificate certificate) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.certificate = certificate;
        init();
    }

    /**
     * Static accessor so CloseClickListener, a separate class, can finish the activity.
     */
    public static final BaseActivity getActivity(CertificatePresenter presenter) {
        return presenter.activity;
    }

    public void init() {
        setupToolbar();
        bindCertificate();
    }

    @Override
    public void showHelp() {
        DialogFactory dialogFactory = DialogFactory.instance;
        BaseActivity baseActivity = this.activity;
        // The help text comes from R.string.certificate_help and is shown by the shared
        // DialogFactory instance.
        String string = baseActivity.getString(R.string.certificate_help);
        Intrinsics.checkExpressionValueIsNotNull(string, "activity.getString(R.string.certificate_help)");
        dialogFactory.showHelpDialog(baseActivity, string);
    }

    public void setupToolbar() {
        ElevationScrollView elevationScrollView = (ElevationScrollView) this.activity.findViewById(ResourceIds.certificateLayoutScroll);
        elevationScrollView.setInstance(this.activity);
        // The navigation listener on the next line is set after setSupportActionBar, which
        // installs its own navigation handling on the toolbar, so CloseClickListener is the
        // handler that remains.
        this.activity.setSupportActionBar((Toolbar) this.activity.findViewById(ResourceIds.certificateLayoutToolbar));
        ((Toolbar) this.activity.findViewById(ResourceIds.certificateLayoutToolbar)).setNavigationOnClickListener(new CloseClickListener(this));
    }

    /**
     * Fills three groups of rows: general data, then publisher, then subject. Each row is looked
     * up fresh by id and gets its own getter result, with the null check repeated for every row.
     */
    public void bindCertificate() {
        DataView dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralAlgorithm);
        dataView.setContent(this.certificate != null ? this.certificate.getAlgorithm() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralCreated);
        dataView.setContent(this.certificate != null ? this.certificate.getCreated() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralValid);
        dataView.setContent(this.certificate != null ? this.certificate.getValidUntil() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralSerialNumber);
        // The serial number is the only value converted with String.valueOf, so a serial of 42
        // becomes "42". A null certificate still gives null, not the text "null".
        dataView.setContent(this.certificate != null ? String.valueOf(this.certificate.getSerialNumber()) : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralKeyMD5);
        dataView.setContent(this.certificate != null ? this.certificate.getKeyMd5() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralCertificateMD5);
        dataView.setContent(this.certificate != null ? this.certificate.getCertificateMd5() : null);
        // Publisher rows: name, organization, country, city and state, in that order.
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherName);
        dataView.setContent(this.certificate != null ? this.certificate.getPublisherName() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherOrganization);
        dataView.setContent(this.certificate != null ? this.certificate.getPublisherOrganization() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherCountry);
        dataView.setContent(this.certificate != null ? this.certificate.getPublisherCountry() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherCity);
        dataView.setContent(this.certificate != null ? this.certificate.getPublisherCity() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherState);
        dataView.setContent(this.certificate != null ? this.certificate.getPublisherState() : null);
        // Subject rows follow the same order as the publisher rows, using the subject getters.
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectName);
        dataView.setContent(this.certificate != null ? this.certificate.getSubjectName() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectOrganization);
        dataView.setContent(this.certificate != null ? this.certificate.getSubjectOrganization() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectCountry);
        dataView.setContent(this.certificate != null ? this.certificate.getSubjectCountry() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectCity);
        dataView.setContent(this.certificate != null ? this.certificate.getSubjectCity() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectState);
        dataView.setContent(this.certificate != null ? this.certificate.getSubjectState() : null);
    }
}
