/*
 * Drives the premium screen's views for a BaseActivity. Construction wires the toolbar and the
 * Play Store button at once, so the activity must already have its content view set.
 * loadSaleConfig then fetches remote config and, through SaleConfigCallback, relabels the button
 * with the sale or the plain Play Store text.
 */
package com.ixnenia.skit.screens.premium_activity;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.ixnenia.siga.widgets.ElevationScrollView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.remote.config.RemoteConfigManager;

public final class PremiumPresenter implements PremiumView {

  private RemoteConfigManager promotionSaleConfig;
  private final BaseActivity activity;

  public PremiumPresenter(BaseActivity activity) {
    this.activity = activity;
    initViews();
  }

  /**
   * Static so the package's click listeners can reach the private activity.
   */
  public static final BaseActivity getActivity(PremiumPresenter presenter) {
    return presenter.activity;
  }

  public void setupPlayStoreButton() {
    ((MaterialButton) activity.findViewById(ResourceIds.premiumPlayStore)).setOnClickListener(new PlayStoreClickListener(this));
  }

  /**
   * Needs promotionSaleConfig to have been set by loadSaleConfig first. It picks the sale label
   * when the promotion is enabled and the plain label otherwise.
   */
  public void updatePlayStoreText() {
    if (promotionSaleConfig.isPromotionSaleEnabled()) {
      MaterialButton premiumPlayStore = (MaterialButton) activity.findViewById(ResourceIds.premiumPlayStore);
      premiumPlayStore.setText(activity.getString(R.string.premium_google_play_sale));
    } else {
      MaterialButton premiumPlayStore = (MaterialButton) activity.findViewById(ResourceIds.premiumPlayStore);
      premiumPlayStore.setText(activity.getString(R.string.premium_google_play));
    }
  }

  public void setupToolbar() {
    activity.setSupportActionBar((Toolbar) activity.findViewById(ResourceIds.premiumLayoutToolbar));
    activity.setActionBarTitle("");

    ((Toolbar) activity.findViewById(ResourceIds.premiumLayoutToolbar)).setNavigationOnClickListener(
            new PremiumBackListener(this));

    ((ElevationScrollView) activity.findViewById(ResourceIds.premiumLayoutScroll)).setInstance(activity);
  }

  @Override
  public void loadSaleConfig() {
    // A new manager is made on every call, so each resume replaces the one from before.
    promotionSaleConfig = new RemoteConfigManager();
    promotionSaleConfig.fetchConfig(new SaleConfigCallback(this));
  }

  public void initViews() {
    setupToolbar();
    setupPlayStoreButton();
  }
}
