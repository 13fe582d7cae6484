/*
 * Callback taking one theme option, bound to a picker fragment. Invoking it saves the chosen
 * option's id in the default shared preferences and forwards the option to the fragment's click
 * listener. Both steps run only when the option differs from the theme ThemeManager currently
 * reports.
 */
package app.theme.picker;

import androidx.preference.PreferenceManager;

import app.theme.model.ThemeOption;
import app.theme.ThemeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThemeChangeHandler extends Lambda<Unit> implements Function1<ThemeOption, Unit> {
    final ThemePickerFragment owner;

    ThemeChangeHandler(ThemePickerFragment fragment) {
        // Arity 1 matches the single ThemeOption argument of Function1.
        super(1);
        this.owner = fragment;
    }

    @Override
    public Unit invoke(ThemeOption theme) {
        onThemeSelected(theme);
        return Unit.INSTANCE;
    }

    // Stores the chosen theme and notifies the listener, unless that theme is already active
    public final void onThemeSelected(ThemeOption it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Reference comparison: picking the theme that is already active writes nothing and fires
        // no listener call.
        if (ThemeManager.INSTANCE.getSigaTheme().getTheme() != it) {
            // apply() updates the in-memory preferences at once but writes to disk asynchronously,
            // so the listener below may run before the value is persisted.
            PreferenceManager.getDefaultSharedPreferences(this.owner.getContext()).edit().putString("appearance_interface_theme", it.getId()).apply();
            this.owner.getClickListener().invoke(it);
        }
    }
}
