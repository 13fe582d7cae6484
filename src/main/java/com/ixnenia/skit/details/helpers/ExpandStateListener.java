package com.ixnenia.skit.details.helpers;

import com.github.chuross.library.ExpandableLayout;
import com.github.chuross.library.b_2;

/**
 * Writes true in a and false in b into the state object shared with ExpandToggleClickListener.
 */
public final class ExpandStateListener
  implements b_2 {
    final kotlin.e.b.o state;

    ExpandStateListener(kotlin.e.b.o state) {
        this.state = state;
    }

    @Override
    public void a(ExpandableLayout expandableLayout) {
        this.state.a = true;
    }

    @Override
    public void b(ExpandableLayout expandableLayout) {
        this.state.a = false;
    }
}
