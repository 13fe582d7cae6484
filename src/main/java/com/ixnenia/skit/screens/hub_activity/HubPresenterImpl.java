/*
 * Wires up the hub screen from its constructor. init makes the toolbar the support action bar,
 * sets its title and close handler, and ties the elevation scroll view to the activity. It then
 * binds the two store buttons. Each listener keeps the presenter and reaches the activity through
 * getActivity.
 */
package com.ixnenia.skit.screens.hub_activity;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.ixnenia.siga.widgets.ElevationScrollView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;

public final class HubPresenterImpl implements HubPresenter {
   private final BaseActivity activity;

   public void setupButtons() {
      ((MaterialButton)this.activity.findViewById(ResourceIds.hubCastroDownload)).setOnClickListener(new CastroDownloadClickListener(this));
      ((MaterialButton)this.activity.findViewById(ResourceIds.hubCastroBuyPremium)).setOnClickListener(new CastroPremiumClickListener(this));
   }

   public void setupToolbar() {
      this.activity.setSupportActionBar((Toolbar)this.activity.findViewById(ResourceIds.hubLayoutToolbar));
      this.activity.setTitle(R.string.navigation_applications_hub);
      ((Toolbar)this.activity.findViewById(ResourceIds.hubLayoutToolbar)).setNavigationOnClickListener(new HubCloseClickListener(this));
      ((ElevationScrollView)this.activity.findViewById(ResourceIds.hubLayoutScroll)).setInstance(this.activity);
   }

   public void init() {
      this.setupToolbar();
      this.setupButtons();
   }

   public HubPresenterImpl(BaseActivity activity) {
      this.activity = activity;
      this.init();
   }

   /**
    * Static accessor used by this package's listeners, which hold the presenter but not the
    * activity.
    */
   public static final BaseActivity getActivity(HubPresenterImpl presenter) {
      return presenter.activity;
   }
}
