/*
 * Shared, stateless reselect listener. While one is set, the view calls it instead of the selected
 * listener for the current tab, so a repeated tap rebuilds no fragment.
 */
package com.ixnenia.skit.screens.main_activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

final class BottomNavigationReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
   public static final BottomNavigationReselectListener INSTANCE = new BottomNavigationReselectListener();

   // Reselecting the current tab does nothing.
   @Override
   public final void onNavigationItemReselected(MenuItem item) {
   }
}
