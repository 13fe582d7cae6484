/*
 * Passes the id of a tapped bottom-navigation item to MainPresenterImpl.selectItem, which swaps
 * the content fragment. Returning true tells the view to show the item as selected.
 */
package com.ixnenia.skit.screens.main_activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   final MainPresenterImpl presenter;

   BottomNavigationListener(MainPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      MainPresenterImpl.selectItem(this.presenter, item.getItemId());
      return true;
   }
}
