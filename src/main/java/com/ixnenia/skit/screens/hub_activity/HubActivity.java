/*
 * Hosts the hub screen. The layout is set in onCreate before HubPresenterImpl is built, because
 * its constructor looks up the toolbar, scroll view and buttons at once.
 */
package com.ixnenia.skit.screens.hub_activity;

import android.os.Bundle;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

public final class HubActivity extends BaseActivity {
   private HubPresenter presenter;
   /**
    * Created on the first lookup. A null result from findViewById is stored, but the id is still
    * looked up again, because get then returns null.
    */
   private HashMap cachedViews;

   // Looks up views by id once and keeps them for later calls.
   @Override
   public View findCachedView(int i) {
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

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_hub);
      this.presenter = new HubPresenterImpl(this);
   }
}
