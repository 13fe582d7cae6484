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
    private final Certificate certificate;

    public CertificatePresenter(BaseActivity activity, Certificate certificate) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.certificate = certificate;
        // Binding runs in the constructor, so the activity's layout must already be inflated
        // before the presenter is built.
        init();
    }

    public static final BaseActivity getActivity(CertificatePresenter presenter) {
        return presenter.activity;
    }

    public void init() {
        setupToolbar();
        bindCertificate();
    }

    @Override
    public void showHelp() {
        // The help text is read from resources, so it follows the device language.
        DialogFactory dialogFactory = DialogFactory.instance;
        BaseActivity baseActivity = this.activity;
        String string = baseActivity.getString(R.string.certificate_help);
        Intrinsics.checkExpressionValueIsNotNull(string, "activity.getString(R.string.certificate_help)");
        dialogFactory.showHelpDialog(baseActivity, string);
    }

    public void setupToolbar() {
        ElevationScrollView elevationScrollView = (ElevationScrollView) this.activity.findViewById(ResourceIds.certificateLayoutScroll);
        elevationScrollView.setInstance(this.activity);
        // The toolbar becomes the support action bar, so the activity's help menu is shown on it.
        this.activity.setSupportActionBar((Toolbar) this.activity.findViewById(ResourceIds.certificateLayoutToolbar));
        ((Toolbar) this.activity.findViewById(ResourceIds.certificateLayoutToolbar)).setNavigationOnClickListener(new CloseClickListener(this));
    }

    /**
     * Each field reads from the certificate with its own null check. View ids and getters are
     * paired one by one, so any reordering must keep each pair together.
     */
    public void bindCertificate() {
        DataView dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralAlgorithm);
        Certificate appDetails = this.certificate;
        // Always null; it is used only as the fallback for the last field.
        String str = null;
        dataView.setContent(appDetails != null ? appDetails.getName() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralCreated);
        Certificate appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getVersion() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralValid);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getSourceDir() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralSerialNumber);
        appDetails2 = this.certificate;
        // The numeric value is turned into text. With no certificate the field gets null, not the
        // string "null".
        dataView.setContent(appDetails2 != null ? String.valueOf(appDetails2.getMinSdk()) : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralKeyMD5);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getPermissions() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateGeneralCertificateMD5);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getInstallLocation() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherName);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getCategory() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherOrganization);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getDescription() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherCountry);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getIconPath() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherCity);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getStorage() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificatePublisherState);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getInstallDate() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectName);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getLastUsed() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectOrganization);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getSignature() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectCountry);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getHash() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectCity);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getCacheSize() : null);
        dataView = (DataView) this.activity.findViewById(ResourceIds.certificateSubjectState);
        appDetails2 = this.certificate;
        dataView.setContent(appDetails2 != null ? appDetails2.getChecksum() : str);
    }
}
