/*
 * Fills in the about screen from the activity's inflated layout. The constructor runs initViews,
 * which sets up the toolbar, the link rows, the version text, and the logo and name, in that
 * order. The activity must already have its content view set, because each step looks views up by
 * id at once. The click listeners keep a reference to the presenter and reach the activity through
 * getActivity.
 */
package com.ixnenia.skit.screens.about_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixnenia.siga.widgets.ElevationScrollView;
import com.ixnenia.skit.Flags;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.utils.ViewExtensionsKt;
import com.ixnenia.skit.details.helpers.AppNavigator;

public final class AboutPresenter implements AboutView {

    private final BaseActivity activity;

    public AboutPresenter(BaseActivity activity) {
        this.activity = activity;

        initViews();
    }

    /**
     * Static accessor that the package's click listeners use to reach the activity, either to open
     * links or to finish the screen.
     */
    public static final BaseActivity getActivity(AboutPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Each link row gets its own listener, and each listener opens one fixed address through
     * AppNavigator.
     */
    public void setupLinks() {
        TextView personalSite = activity.findViewById(ResourceIds.aboutDeveloperPersonalSite);
        personalSite.setOnClickListener(new PersonalSiteClickListener(this));

        TextView github = activity.findViewById(ResourceIds.aboutDeveloperGitHub);
        github.setOnClickListener(new GitHubClickListener(this));

        TextView productHunt = activity.findViewById(ResourceIds.aboutDeveloperProductHunt);
        productHunt.setOnClickListener(new ProductHuntClickListener(this));

        TextView twitter = activity.findViewById(ResourceIds.aboutDeveloperTwitter);
        twitter.setOnClickListener(new TwitterClickListener(this));
    }

    /**
     * Logo and name both follow AppNavigator.instance.isAvailable(), so the premium logo and the
     * premium name always appear together.
     */
    public void setupLogoAndName() {
        ((ImageView) activity.findViewById(ResourceIds.aboutLogo)).setImageResource(AppNavigator.instance.isAvailable() ? R.drawable.pic_logo_skit_premium : R.drawable.pic_logo_skit);
        ((TextView) activity.findViewById(ResourceIds.aboutName)).setText(AppNavigator.instance.isAvailable() ? R.string.app_name_premium : R.string.app_name);
    }

    /**
     * Passes the activity to the scroll view's setInstance, then installs the toolbar as the
     * support action bar. The toolbar's navigation icon finishes the screen.
     */
    public void setupToolbar() {
        ((ElevationScrollView) activity.findViewById(ResourceIds.aboutLayoutScrollView)).setInstance(activity);

        activity.setSupportActionBar((Toolbar) activity.findViewById(ResourceIds.aboutLayoutToolbar));
        ((Toolbar) activity.findViewById(ResourceIds.aboutLayoutToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
    }

    /**
     * Shows a fixed version string with the codename resource inside quotes. When Flags.debugMode
     * is false, the beta line is hidden, its margins are set to (0,0,0,0) and the version line's
     * to (0,0,0,16). In debug mode, the beta line shows "Beta 1" with margins (0,0,0,16), and the
     * version line gets (0,0,0,4).
     */
    public void setupVersion() {
        TextView versionData = activity.findViewById(ResourceIds.aboutVersion);
        versionData.setText("1.2 \"" + activity.getString(R.string.app_name_codename) + "\" (48)");

        if (!Flags.debugMode) {
            TextView betaData = activity.findViewById(ResourceIds.aboutBetaVersion);
            betaData.setVisibility(View.GONE);

            TextView betaVersion = activity.findViewById(ResourceIds.aboutBetaVersion);
            ViewExtensionsKt.margin(betaVersion, 0, 0, 0, 0);

            TextView version = activity.findViewById(ResourceIds.aboutVersion);
            ViewExtensionsKt.margin(version, 0, 0, 0, 16);
        } else {
            TextView betaData = activity.findViewById(ResourceIds.aboutBetaVersion);
            betaData.setText("Beta 1");

            TextView betaVersion = activity.findViewById(ResourceIds.aboutBetaVersion);
            betaVersion.setVisibility(View.VISIBLE);

            TextView versionBeta = activity.findViewById(ResourceIds.aboutBetaVersion);
            ViewExtensionsKt.margin(versionBeta, 0, 0, 0, 16);

            TextView version = activity.findViewById(ResourceIds.aboutVersion);
            ViewExtensionsKt.margin(version, 0, 0, 0, 4);
        }
    }

    public void initViews() {
        setupToolbar();
        setupLinks();
        setupVersion();
        setupLogoAndName();
    }

}
