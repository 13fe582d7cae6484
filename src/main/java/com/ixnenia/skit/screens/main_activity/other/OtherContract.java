/*
 * Two separate entry points for the other screen: binding its views, and fetching promotion state.
 */
package com.ixnenia.skit.screens.main_activity.other;

public interface OtherContract {

    void setupViews();

    void loadPromotion();

}
