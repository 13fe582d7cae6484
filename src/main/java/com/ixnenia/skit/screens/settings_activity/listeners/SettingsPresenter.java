/*
 * Wires up the main settings screen by looking up ten preference entries by key in a
 * PreferenceFragmentCompat and attaching a click listener to each. The constructor calls init,
 * which calls bindPreferences, so the listeners are attached as soon as the presenter exists. The
 * fragment must therefore already hold its preferences at that point. Listeners call back through
 * the static openFragment and getActivity helpers. They either replace the settings frame with a
 * sub-screen fragment or open a page or activity from the hosting activity. setActionBarTitle sets
 * the settings title on the activity's action bar when there is one.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPresenter implements SettingsView {
    /**
     * Supplies the fragment manager and action bar. Listeners that open tabs or activities also
     * receive it.
     */
    private final BaseActivity activity;
    /**
     * The Preference fields are filled by bindPreferences and stay null until it runs.
     */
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
    /**
     * Preference screen whose entries are found by key. findPreference needs its preferences to be
     * loaded before the constructor runs.
     */
    private final PreferenceFragmentCompat fragment;


    /**
     * Replaces whatever is in settingsLayoutFrame with the given fragment, tagged with its simple
     * class name, for example "AppearanceFragment", and fades between the two.
     */
    private final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it has to come
        // before replace.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.replace(R.id.settingsLayoutFrame, fragment, fragment.getClass().getSimpleName());
        // The back-stack entry lets Back restore the main settings list. Without it the replaced
        // list would not come back.
        transaction.addToBackStack(null);
        // commit runs the transaction asynchronously. It throws if the activity has already saved
        // its state.
        transaction.commit();
    }

    // Lets the click listeners open a settings sub-screen.
    public static final void openFragment(SettingsPresenter presenter, Fragment fragment) {
        presenter.showFragment(fragment);
    }

    @Override
    public void setActionBarTitle() {
        ActionBar actionBar = this.activity.getSupportActionBar();
        // Does nothing when the activity has no action bar.
        if (actionBar != null) {
            actionBar.setTitle(R.string.navigation_settings);
        }
    }

    /**
     * Works in two passes: first all ten lookups, then all ten listener assignments. A missing key
     * therefore fails before any listener is attached.
     */
    public void bindPreferences() {
        Preference preference = this.fragment.findPreference("main_settings_category_appearance");
        // Throws IllegalStateException when findPreference returns null, which happens when this
        // key is absent from the fragment's preferences.
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026ngs_category_appearance\")");
        this.appearanceGroup = preference;
        preference = this.fragment.findPreference("main_settings_category_applications");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026s_category_applications\")");
        this.applicationsGroup = preference;
        preference = this.fragment.findPreference("main_settings_category_analytics");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026ings_category_analytics\")");
        this.analyticsGroup = preference;
        preference = this.fragment.findPreference("main_settings_category_application_details");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026ory_application_details\")");
        this.detailsGroup = preference;
        preference = this.fragment.findPreference("main_settings_information_libraries");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026s_information_libraries\")");
        this.licensesGroup = preference;
        preference = this.fragment.findPreference("main_settings_information_changelog");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026s_information_changelog\")");
        this.changelogGroup = preference;
        preference = this.fragment.findPreference("main_settings_information_faq");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026ettings_information_faq\")");
        this.faqGroup = preference;
        preference = this.fragment.findPreference("main_settings_information_translators");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026information_translators\")");
        this.translatorsGroup = preference;
        preference = this.fragment.findPreference("main_settings_information_privacy_policy");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026ormation_privacy_policy\")");
        this.privacyPolicyGroup = preference;
        preference = this.fragment.findPreference("main_settings_information_localization");
        Intrinsics.checkExpressionValueIsNotNull(preference, "fragment.findPreference(\u2026nformation_localization\")");
        this.localizationGroup = preference;
        Preference group = this.appearanceGroup;
        // A missing entry ends setup here. throw null raises a NullPointerException if the throw
        // helper returns.
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearanceGroup");
            throw null;
        }

        // Entries that open sub-screens get a listener that calls openFragment. The web-page
        // entries get listeners that use getActivity.
        group.setOnPreferenceClickListener(new AppearanceClickListener(this));
        group = this.applicationsGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationsGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new ApplicationsClickListener(this));
        group = this.analyticsGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new AnalyticsClickListener(this));
        group = this.detailsGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new DetailsClickListener(this));
        group = this.licensesGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("licensesGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new LibrariesClickListener(this));
        group = this.changelogGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changelogGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new ChangelogClickListener(this));
        group = this.faqGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faqGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new FaqClickListener(this));
        group = this.translatorsGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translatorsGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new TranslatorsClickListener(this));
        group = this.privacyPolicyGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyPolicyGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
        group = this.localizationGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizationGroup");
            throw null;
        }

        group.setOnPreferenceClickListener(new LocalizationClickListener(this));
    }

    /**
     * Only preference binding runs at construction. setActionBarTitle is not part of init.
     */
    public void init() {
        this.bindPreferences();
    }

    // Lets the click listeners reach the hosting activity.
    public static final BaseActivity getActivity(SettingsPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Stores both collaborators before init, because bindPreferences and the listeners it creates
     * depend on them.
     */
    public SettingsPresenter(BaseActivity activity, PreferenceFragmentCompat fragment) {
        // Kotlin's null checks throw on a null argument before any field is set.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.activity = activity;
        this.fragment = fragment;
        this.init();
    }
}
