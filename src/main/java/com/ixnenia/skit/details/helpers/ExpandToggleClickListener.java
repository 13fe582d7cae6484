/*
 * On a header click, toggles the layout and then rotates the icon. The icon uses the shared flag
 * as it stands at click time, before ExpandStateListener updates it for the new state.
 */
package com.ixnenia.skit.details.helpers;

import android.view.View;
import android.widget.ImageView;

import com.github.chuross.library.ExpandableLayout;

import kotlin.jvm.internal.Ref;

final class ExpandToggleClickListener
  implements View.OnClickListener {
    final ExpandableLayout layout;
    final ImageView icon;
    final Ref.BooleanRef expandedState;

    ExpandToggleClickListener(ExpandableLayout layout, ImageView icon, Ref.BooleanRef expandedState) {
        this.layout = layout;
        this.icon = icon;
        this.expandedState = expandedState;
    }

    @Override
    public final void onClick(View view) {
        this.layout.toggle();
        ExpandAnimations.accessRotateIcon(ExpandAnimations.INSTANCE, this.icon, this.expandedState.element);
    }
}
