/*
 * Kotlin no-argument function handed to RemoteConfigManager.fetchConfig. Each invocation updates
 * the presenter's Play Store button text and returns Unit.
 */
package com.ixnenia.skit.screens.premium_activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleConfigCallback extends Lambda<Unit> implements Function0<Unit> {

    final PremiumPresenter presenter;

    SaleConfigCallback(PremiumPresenter premiumPresenter) {
        // Arity zero matches Function0.
        super(0);
        presenter = premiumPresenter;
    }

    @Override
    public Unit invoke() {
        onSaleConfigLoaded();
        return Unit.INSTANCE;
    }

    public final void onSaleConfigLoaded() {
        presenter.updatePlayStoreText();
    }
}
