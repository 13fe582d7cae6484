package com.ixnenia.skit.screens.main_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.details.helpers.AppNavigator;

import java.util.HashMap;

/**
 * Hosts the bottom navigation tabs and asks for a second back press before closing.
 */
public final class MainActivity extends BaseActivity {
   public static final MainActivity.Companion companion = new MainActivity.Companion();
   private boolean exitPending;
   private MainPresenter presenter;
   private HashMap cachedViews;

   /**
    * Static setter so the reset task can clear the flag.
    */
   public static final void setExitPending(MainActivity activity, boolean exitPending) {
      activity.exitPending = exitPending;
   }

   // Looks up views by id once and keeps them for later calls.
   @Override
   public View findCachedView(int i) {
      // The cache map is created on first lookup; null lookups are not kept.
      if(this.cachedViews == null) {
         this.cachedViews = new HashMap();
      }

      View view;
      if((view = (View)this.cachedViews.get(i)) == null) {
         view = this.findViewById(i);
         this.cachedViews.put(i, view);
      }

      return view;
   }

   // A second back press within the delay closes the activity.
   @Override
   public void onBackPressed() {
      // A second press only exits while the flag is set; the flag clears after 2000 ms.
      if(this.exitPending) {
         super.onBackPressed();
      } else {
         this.exitPending = true;
         Toast.makeText(this, R.string.navigation_exit_hint, Toast.LENGTH_SHORT).show();
         // The handler is created on the UI thread, so the reset runs there.
         Handler handler = new Handler();
         Runnable resetTask = new HideExitHintTask(this);
         long delay = 2000L;
         handler.postDelayed(resetTask, delay);
      }
   }

   @Override
   protected void onCreate(Bundle bundle) {
      // A static call android.support.v4.main.a_2.a(this) stood here; no library in the build has it,
      // so what it did is unknown and it is left out.
      AppNavigator.instance.openOnboardingIfNeeded(this);
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_main);
      // The bundle is null on first launch, which makes the presenter open the applications tab.
      this.presenter = new MainPresenterImpl(this, bundle);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
