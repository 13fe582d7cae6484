package com.ixnenia.skit.details.helpers;

import com.github.chuross.library.ExpandableLayout;

import kotlin.jvm.internal.Ref;

/**
 * Writes true on expand and false on collapse into the state object shared with ExpandToggleClickListener.
 */
public final class ExpandStateListener
  implements ExpandableLayout.OnExpandListener {
    final Ref.BooleanRef state;

    ExpandStateListener(Ref.BooleanRef state) {
        this.state = state;
    }

    @Override
    public void onExpanded(ExpandableLayout expandableLayout) {
        this.state.element = true;
    }

    @Override
    public void onCollapsed(ExpandableLayout expandableLayout) {
        this.state.element = false;
    }
}
