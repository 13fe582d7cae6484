/*
 * Keeps the view non-clickable and non-focusable while a slide-in animation runs, then makes it
 * clickable and focusable when it ends. The view accepts input only once it is in place.
 */
package com.ixnenia.skit.details.helpers;

import android.view.View;
import android.view.animation.Animation;

public final class ViewEnableAnimationListener
  implements Animation.AnimationListener {
    final View view;

    ViewEnableAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setClickable(true);
        this.view.setFocusable(true);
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
