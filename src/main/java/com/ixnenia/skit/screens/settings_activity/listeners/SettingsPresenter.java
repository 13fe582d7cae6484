package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.fragment.app.B;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.r;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import kotlin.e.b.j;

/**
 * Wires up the main settings screen. Each entry is found by key in the given fragment and gets a
 * listener that opens a sub-screen, a dialog, a web page or an activity. All of this setup runs
 * from the constructor.
 */
public final class SettingsPresenter implements SettingsView {
    private final BaseActivity activity;
    private Preference appearanceGroup;
    private Preference applicationsGroup;
    private Preference analyticsGroup;
    private Preference detailsGroup;
    private Preference licensesGroup;
    private Preference changelogGroup;
    private Preference faqGroup;
    private Preference translatorsGroup;
    private Preference privacyPolicyGroup;
    private Preference localizationGroup;
    private final r fragment;


    /**
     * Every settings sub-screen goes through here. The fragment is placed with settingsLayoutFrame
     * and its simple class name, after the fade_in and fade_out resources are passed.
     */
    private final void showFragment(Fragment fragment) {
        B transaction = this.activity.d().a();
        transaction.a(R.anim.fade_in, R.anim.fade_out);
        transaction.a(R.id.settingsLayoutFrame, fragment, fragment.getClass().getSimpleName());
        transaction.a((String)null);
        transaction.a();
    }

    // Lets the click listeners open a settings sub-screen.
    public static final void openFragment(SettingsPresenter presenter, Fragment fragment) {
        presenter.showFragment(fragment);
    }

    @Override
    public void setActionBarTitle() {
        androidx.appcompat.app.a_2 actionBar = this.activity.i();
        // The activity may have no action bar; the title is then left unchanged.
        if (actionBar != null) {
            actionBar.b(R.string.navigation_settings);
        }
    }

    /**
     * All ten lookups run before any listener is attached. The null checks below run in the same
     * order. A missing preference therefore throws only after every earlier entry already has its
     * listener.
     */
    public void bindPreferences() {
        Preference preference = this.fragment.a("main_settings_category_appearance");
        j.a(preference, "fragment.findPreference(\u2026ngs_category_appearance\")");
        this.appearanceGroup = preference;
        preference = this.fragment.a("main_settings_category_applications");
        j.a(preference, "fragment.findPreference(\u2026s_category_applications\")");
        this.applicationsGroup = preference;
        preference = this.fragment.a("main_settings_category_analytics");
        j.a(preference, "fragment.findPreference(\u2026ings_category_analytics\")");
        this.analyticsGroup = preference;
        preference = this.fragment.a("main_settings_category_application_details");
        j.a(preference, "fragment.findPreference(\u2026ory_application_details\")");
        this.detailsGroup = preference;
        preference = this.fragment.a("main_settings_information_libraries");
        j.a(preference, "fragment.findPreference(\u2026s_information_libraries\")");
        this.licensesGroup = preference;
        preference = this.fragment.a("main_settings_information_changelog");
        j.a(preference, "fragment.findPreference(\u2026s_information_changelog\")");
        this.changelogGroup = preference;
        preference = this.fragment.a("main_settings_information_faq");
        j.a(preference, "fragment.findPreference(\u2026ettings_information_faq\")");
        this.faqGroup = preference;
        preference = this.fragment.a("main_settings_information_translators");
        j.a(preference, "fragment.findPreference(\u2026information_translators\")");
        this.translatorsGroup = preference;
        preference = this.fragment.a("main_settings_information_privacy_policy");
        j.a(preference, "fragment.findPreference(\u2026ormation_privacy_policy\")");
        this.privacyPolicyGroup = preference;
        preference = this.fragment.a("main_settings_information_localization");
        j.a(preference, "fragment.findPreference(\u2026nformation_localization\")");
        this.localizationGroup = preference;
        Preference group = this.appearanceGroup;
        // A missing entry ends setup here. throw null raises a NullPointerException if j.b
        // returns.
        if (group == null) {
            j.b("appearanceGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new AppearanceClickListener(this));
        group = this.applicationsGroup;
        if (group == null) {
            j.b("applicationsGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new ApplicationsClickListener(this));
        group = this.analyticsGroup;
        if (group == null) {
            j.b("analyticsGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new AnalyticsClickListener(this));
        group = this.detailsGroup;
        if (group == null) {
            j.b("detailsGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new DetailsClickListener(this));
        group = this.licensesGroup;
        if (group == null) {
            j.b("licensesGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new LicensesClickListener(this));
        group = this.changelogGroup;
        if (group == null) {
            j.b("changelogGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new ChangelogClickListener(this));
        group = this.faqGroup;
        if (group == null) {
            j.b("faqGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new FaqClickListener(this));
        group = this.translatorsGroup;
        if (group == null) {
            j.b("translatorsGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new TranslatorsClickListener(this));
        group = this.privacyPolicyGroup;
        if (group == null) {
            j.b("privacyPolicyGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
        group = this.localizationGroup;
        if (group == null) {
            j.b("localizationGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new LocalizationClickListener(this));
    }

    /**
     * Called from the constructor, so the fragment must already hold its preferences when the
     * presenter is built.
     */
    public void init() {
        this.bindPreferences();
    }

    // Lets the click listeners reach the hosting activity.
    public static final BaseActivity getActivity(SettingsPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Both fields are assigned before init runs, because binding reads the fragment straight away.
     */
    public SettingsPresenter(BaseActivity activity, r fragment) {
        j.b(activity, "activity");
        j.b(fragment, "fragment");
        this.activity = activity;
        this.fragment = fragment;
        this.init();
    }
}
