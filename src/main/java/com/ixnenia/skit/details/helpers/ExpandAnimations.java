/*
 * Animates expandable sections and sliding views. bindExpandToggle links a header click to an
 * ExpandableLayout toggle through one shared Ref.BooleanRef. ExpandToggleClickListener reads that
 * flag to pick the icon's rotation direction, and ExpandStateListener keeps it current. slideIn
 * and slideOut move a view vertically by its height and attach listeners that switch its clickable
 * and focusable state. The *Default statics pick a duration when the caller leaves it out.
 */
package com.ixnenia.skit.details.helpers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.chuross.library.ExpandableLayout;

import kotlin.jvm.internal.Ref;

@SuppressWarnings("MagicNumber")
public final class ExpandAnimations {
    public static final ExpandAnimations INSTANCE = new ExpandAnimations();

    private ExpandAnimations() {
    }

    private final void rotateIcon(ImageView icon, boolean isExpanded) {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.setFillAfter(true);
        set.setFillEnabled(true);

        // When isExpanded is true the icon turns from 0 to 180 degrees; when false, from 180 to
        // 360. In both cases it pivots on its centre over 300 ms, and fillAfter keeps the final
        // angle.
        RotateAnimation animation = new RotateAnimation(isExpanded ? 0.0f : 180.0f, isExpanded ? 180.0f : 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300L);
        animation.setFillAfter(true);

        set.addAnimation(animation);

        icon.startAnimation(set);
    }

    // Uses a duration of 200 ms when the caller leaves it out
    public static void slideOutDefault(ExpandAnimations animations, View view, int duration, int mask, Object marker) {
        // Only bit 2 of mask is read. When it is set, duration becomes 200; otherwise the passed
        // value is used.
        animations.slideOut(view, (mask & 2) != 0 ? 200 : duration);
    }

    /**
     * Static bridge that lets ExpandToggleClickListener reach the private rotateIcon.
     */
    public static final void accessRotateIcon(ExpandAnimations animations, ImageView icon, boolean isExpanded) {
        animations.rotateIcon(icon, isExpanded);
    }

    // Uses a duration of 150 ms when the caller leaves it out
    public static void slideInDefault(ExpandAnimations animations, View view, int duration, int mask, Object marker) {
        animations.slideIn(view, (mask & 2) != 0 ? 150 : duration);
    }

    public final void slideOut(View view, int duration) {
        view.setVisibility(View.VISIBLE);

        // The view moves down by twice its height. Before layout getHeight() is 0, so the
        // translation is 0 and nothing visibly moves.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, view.getHeight() * 2);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);

        view.setVisibility(View.GONE);

        animation.setAnimationListener(new ViewDisableAnimationListener(view));
    }

    public final void bindExpandToggle(LinearLayout header, ExpandableLayout layout, ImageView icon) {
        Ref.BooleanRef expandedState = new Ref.BooleanRef();
        // The flag starts true, so the first click rotates 0→180. After that ExpandStateListener
        // rewrites it whenever the layout expands or collapses.
        expandedState.element = true;

        header.setOnClickListener(new ExpandToggleClickListener(layout, icon, expandedState));

        layout.setOnExpandListener(new ExpandStateListener(expandedState));
    }

    public final void slideIn(View view, int duration) {
        view.setVisibility(View.VISIBLE);

        // The view starts one height below its place and ends at its laid-out position. fillAfter
        // keeps it there.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, view.getHeight(), 0.0f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);

        animation.setAnimationListener(new ViewEnableAnimationListener(view));
    }
}
