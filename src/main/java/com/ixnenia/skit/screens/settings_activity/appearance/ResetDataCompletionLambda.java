/*
 * Adapts a Kotlin one-argument callback. When it receives a theme option, it has the appearance
 * presenter show its updating snackbar; the option itself is ignored.
 */
package com.ixnenia.skit.screens.settings_activity.appearance;

import app.theme.model.ThemeOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResetDataCompletionLambda extends Lambda implements Function1 {

  ResetDataCompletionLambda(AppearancePresenter paramAppearancePresenter) {
    // Arity 1 matches the single argument that Function1 takes.
    super(1);
    owner = paramAppearancePresenter;
  }


  public final void onCompleted(ThemeOption paramAppClass) {
    owner.showUpdatingSnackbar();
  }

  final AppearancePresenter owner;

  @Override
  public Object invoke(Object arg1) {
    // A non-null argument that is not a ThemeOption makes the cast throw; otherwise the result is
    // always Unit.
    onCompleted((ThemeOption) arg1);
    return Unit.INSTANCE;
  }
}
