/*
 * Drives the settings screen. The constructor stores the activity and runs init, which installs
 * the toolbar and then replaces the frame's content with a new SettingsFragment. refresh empties
 * the fragment back stack and shows a fresh fragment, but only when the stack has entries.
 */
package com.ixnenia.skit.screens.settings_activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.screens.settings_activity.listeners.SettingsFragment;

public final class SettingsPresenter implements SettingsView {

    private final BaseActivity activity;

    // Clears the back stack and shows the settings fragment again
    @Override
    public void refresh() {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();

        // With 0 entries nothing changes; with 2 entries both are popped and a new
        // SettingsFragment replaces the content.
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
            activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            this.showSettingsFragment();
        }
    }

    public SettingsPresenter(BaseActivity activity) {
        this.activity = activity;
        init();
    }

    public void showSettingsFragment() {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The animations apply only to operations added after this call, so this line must stay
        // before replace.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // This transaction is not added to the back stack, so pressing back does not undo it.
        transaction.replace(R.id.settingsLayoutFrame, new SettingsFragment());
        // commit is asynchronous: the fragment is attached on a later pass of the main thread.
        transaction.commit();
    }

    public void setupToolbar() {
        BaseActivity baseActivity = this.activity;
        this.activity.setSupportActionBar((Toolbar) baseActivity.findViewById(ResourceIds.settingsLayoutToolbar));
        ((Toolbar) this.activity.findViewById(ResourceIds.settingsLayoutToolbar)).setNavigationOnClickListener(new SettingsBackClickListener(this));
    }

    /**
     * The toolbar is installed before the first fragment is shown.
     */
    public void init() {
        setupToolbar();
        showSettingsFragment();
    }

    /**
     * A static accessor that lets the back listener reach the activity.
     */
    public static final BaseActivity getActivity(SettingsPresenter presenter) {
        return presenter.activity;
    }
}
