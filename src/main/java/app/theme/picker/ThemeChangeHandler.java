package app.theme.picker;

import androidx.preference.PreferenceManager;

import app.ids.settings.model.ThemeOption;
import app.theme.ThemeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback given the picked ThemeOption. It keeps the fragment so it can reach that fragment's
 * context and click listener.
 */
final class ThemeChangeHandler extends Lambda implements Function1 {
    final ThemePickerFragment owner;

    ThemeChangeHandler(ThemePickerFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if this is invoked with anything other than a
        // ThemeOption.
        onThemeSelected((ThemeOption) obj);
        return Unit.INSTANCE;
    }

    // Stores the chosen theme and notifies the listener, unless that theme is already active
    public final void onThemeSelected(ThemeOption it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (ThemeManager.INSTANCE.getAppTheme().getTheme() != it) {
            // apply() writes to disk in the background. The in-memory preferences already hold the
            // new id when the listener below runs.
            PreferenceManager.getDefaultSharedPreferences(this.owner.getContext()).edit().putString("appearance_interface_theme", it.getId()).apply();
            // The listener is optional. Without one, the choice is still saved.
            if (ThemePickerFragment.getClickListener(this.owner) != null) {
                ThemePickerFragment.requireClickListener(this.owner).onThemeSelected(it);
            }
        }
    }
}
