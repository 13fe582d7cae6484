/*
 * Contract the premium activity calls on resume to load the sale config.
 */
package com.ixnenia.skit.screens.premium_activity;

public interface PremiumView {
    void loadSaleConfig();
}
