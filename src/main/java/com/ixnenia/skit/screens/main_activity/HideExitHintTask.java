/*
 * Posted with a delay on a back press; it clears the exit-pending flag, so the next press shows
 * the warning again.
 */
package com.ixnenia.skit.screens.main_activity;

final class HideExitHintTask implements Runnable {
   final MainActivity activity;

   HideExitHintTask(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity.setExitPending(this.activity, false);
   }
}
