/*
 * Marks the view as not clickable and not focusable both when a slide-out animation starts and
 * when it ends. The view therefore takes no input while moving or after it has left. Repeats
 * change nothing.
 */
package com.ixnenia.skit.details.helpers;

import android.view.View;
import android.view.animation.Animation;

public final class ViewDisableAnimationListener
  implements Animation.AnimationListener {
    final View view;

    ViewDisableAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setClickable(false);
        this.view.setFocusable(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setClickable(false);
        this.view.setFocusable(false);
    }
}
