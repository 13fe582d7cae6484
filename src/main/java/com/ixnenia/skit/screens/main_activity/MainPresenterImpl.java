/*
 * Drives the main screen's bottom navigation. On construction it shows the first fragment, which
 * is the apps tab or the one saved in the state bundle, and syncs the navigation view's selection.
 * It may then drop the statistics tab, attaches listeners, and passes any intent extras to
 * CloudMessagingService's deep-link handling. Later taps arrive through selectItem and replace the
 * content fragment. The saved Bundle is kept and written under LAST_CHOSEN_ITEM on each switch.
 */
package com.ixnenia.skit.screens.main_activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.analytics.messaging.CloudMessagingService;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.base.BaseFragment;
import com.ixnenia.skit.details.helpers.AppNavigator;
import com.ixnenia.skit.screens.main_activity.analytics.AnalyticsFragment;
import com.ixnenia.skit.screens.main_activity.applications.ApplicationsFragment;
import com.ixnenia.skit.screens.main_activity.other.OtherFragment;
import com.ixnenia.skit.screens.main_activity.statistics.StatisticsFragment;

public final class MainPresenterImpl implements MainPresenter {
   private final Bundle savedState;
   private final BaseActivity activity;

   /**
    * Maps a menu id to a new fragment. An unknown id leaves fragment null, so nothing is replaced
    * or recorded.
    */
   private final void showFragment(int id) {
      BaseFragment fragment = null;
      switch(id) {
         case R.id.navigation_apps:
            fragment = new ApplicationsFragment();
            break;
         case R.id.navigation_analytics:
            fragment = new AnalyticsFragment();
            break;
         case R.id.navigation_statistics:
            fragment = new StatisticsFragment();
            break;
         case R.id.navigation_other:
            fragment = new OtherFragment();
      }

      if(fragment != null) {
         FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
         transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
         transaction.replace(R.id.mainLayoutContent, fragment);
         // commitNow applies the swap immediately instead of queuing it.
         transaction.commitNow();
         // Only the Bundle given at creation is written; when it is null, the choice is not
         // recorded.
         Bundle savedState = this.savedState;
         if(savedState != null) {
            savedState.putInt("LAST_CHOSEN_ITEM", id);
         }
      }

   }

   public void handleIncomingIntent() {
      Intent intent = this.activity.getIntent();
      Bundle extras;
      if((extras = intent.getExtras()) != null) {
         CloudMessagingService.Companion.handleDeepLink(this.activity, extras);
      }

   }

   public void setupNavigation() {
      Bundle state;
      // Without saved state the apps tab is shown; otherwise LAST_CHOSEN_ITEM is restored. getInt
      // returns 0 for an absent key, which matches no case in showFragment, so no fragment is
      // shown then.
      if((state = this.savedState) == null) {
         this.showFragment(R.id.navigation_apps);
         ((BottomNavigationView)this.activity.findViewById(ResourceIds.mainNavigation)).setSelectedItemId(R.id.navigation_apps);
      } else {
         this.showFragment(state.getInt("LAST_CHOSEN_ITEM"));
         ((BottomNavigationView)this.activity.findViewById(ResourceIds.mainNavigation)).setSelectedItemId(this.savedState.getInt("LAST_CHOSEN_ITEM"));
      }

      // Listeners are attached only after the setSelectedItemId calls above, so those calls
      // trigger no listener and showFragment runs once during setup.
      if(!AppNavigator.instance.isAvailable()) {
         BottomNavigationView navigationView = (BottomNavigationView)this.activity.findViewById(ResourceIds.mainNavigation);
         navigationView.getMenu().removeItem(R.id.navigation_statistics);
      }

      ((BottomNavigationView)this.activity.findViewById(ResourceIds.mainNavigation)).setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
      ((BottomNavigationView)this.activity.findViewById(ResourceIds.mainNavigation)).setOnNavigationItemReselectedListener(BottomNavigationReselectListener.INSTANCE);
   }

   public void init() {
      this.setupNavigation();
      this.handleIncomingIntent();
   }

   public MainPresenterImpl(BaseActivity activity, Bundle savedState) {
      this.activity = activity;
      this.savedState = savedState;
      this.init();
   }

   public static final void selectItem(MainPresenterImpl presenter, int id) {
      presenter.showFragment(id);
   }
}
