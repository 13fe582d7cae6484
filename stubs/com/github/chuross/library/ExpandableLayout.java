// Stand-in for ExpandableLayout (com.github.chuross:expandable-layout), which the package registry does not serve.
package com.github.chuross.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that folds its content away and back, animating its height. It starts expanded.
 * The listener is told when an expand or collapse has finished.
 */
public class ExpandableLayout extends FrameLayout {

    public interface OnExpandListener {

        void onExpanded(ExpandableLayout view);

        void onCollapsed(ExpandableLayout view);
    }

    private static final long DURATION = 300L;

    private boolean expanded = true;
    private OnExpandListener listener;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    /**
     * In this stub, attrs go only to FrameLayout, so XML settings for animation duration or
     * starting state do nothing: it always starts expanded and always animates for 300 ms. The
     * library reads such settings from its own layout attributes.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    private void expand() {
        expanded = true;
        int width = getWidth() > 0 ? getWidth() : ((View) getParent()).getWidth();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(getMeasuredHeight(), true);
    }

    private void collapse() {
        expanded = false;
        animateHeight(0, false);
    }

    private void animateHeight(int target, final boolean expanding) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getHeight(), target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = expanding ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                setLayoutParams(params);
                if (listener != null) {
                    if (expanding) {
                        listener.onExpanded(ExpandableLayout.this);
                    } else {
                        listener.onCollapsed(ExpandableLayout.this);
                    }
                }
            }
        });
        animator.start();
    }
}
