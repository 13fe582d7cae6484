/*
 * Drives the other screen: it colours the premium card text, gives each control a listener that
 * opens a screen or the store page, and shows either the buy or the bought premium layout.
 * setupViews runs those three steps on the supplied view. loadPromotion works separately: it
 * fetches remote config only while AppNavigator.instance.isAvailable() is false, then toggles the
 * sale text from its callback. The click listeners reach the activity through the static
 * getActivity, and promotionSaleConfig is the one piece of state that is shared between
 * loadPromotion and updateSaleDescription.
 */
package com.ixnenia.skit.screens.main_activity.other;

import android.view.View;
import android.widget.TextView;

import app.theme.util.ColorUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixnenia.skit.R;
import com.ixnenia.skit.remote.config.RemoteConfigManager;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.details.helpers.AppNavigator;
import com.ixnenia.skit.utils.CommonUtilsKt;

import kotlin.Unit;

public final class OtherPresenter implements OtherContract {

    private final BaseActivity activity;
    private final View view;

    /**
     * Null until loadPromotion creates it, which only happens while isAvailable() is false;
     * updateSaleDescription reads it from inside the fetch callback.
     */
    private RemoteConfigManager promotionSaleConfig;

    public OtherPresenter(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Static accessor used by this package's click listeners to start screens or open the store
     * from this presenter's activity.
     */
    public static final BaseActivity getActivity(OtherPresenter presenter) {
        return presenter.activity;
    }

    /* Lifecycle methods */

    @Override
    public void setupViews() {
        // Setup never touches the sale text; that only changes after a fetch started by
        // loadPromotion reports back.
        applyTextColors();
        bindClickListeners();
        updateBoughtState();
    }

    @Override
    public void loadPromotion() {
        // Same condition under which updateBoughtState shows the buy layout; when isAvailable() is
        // true no config is fetched and the sale text keeps whatever visibility the layout gives
        // it.
        if (!AppNavigator.instance.isAvailable()) {
            promotionSaleConfig = new RemoteConfigManager();
            // The callback returns Unit.INSTANCE because it implements a Kotlin function type; the
            // sale text is updated only once the fetch calls back.
            promotionSaleConfig.fetchConfig(() -> {
                updateSaleDescription();
                return Unit.INSTANCE;
            });
        }
    }

    /* Setup elements */

    public void bindClickListeners() {
        ((TextView) view.findViewById(com.ixnenia.skit.ResourceIds.otherControlFeedback)).setOnClickListener(new FeedbackClickListener(this));
        ((TextView) view.findViewById(com.ixnenia.skit.ResourceIds.otherControlHub)).setOnClickListener(new HubClickListener(this));
        ((TextView) view.findViewById(com.ixnenia.skit.ResourceIds.otherControlAbout)).setOnClickListener(new AboutClickListener(this));
        ((TextView) view.findViewById(com.ixnenia.skit.ResourceIds.otherControlSettings)).setOnClickListener(new SettingsClickListener(this));
        // The two premium buttons are bound as plain Views, while applyTextColors casts the same
        // ids to MaterialButton.
        view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumDetails).setOnClickListener(new PremiumDetailsClickListener(this));
        view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumPlayStore).setOnClickListener(new PremiumPlayStoreClickListener(this));
    }

    public void updateBoughtState() {
        TextView boughtDescriptionView = view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumBoughtDescription);
        // The bought description is set from a string resource in code; its colour from
        // applyTextColors is kept, since setting text does not reset the text colour.
        boughtDescriptionView.setText(activity.getText(R.string.other_premium_description_bought));

        MaterialCardView buyLayout = view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumLayoutBuy);
        // The buy and bought layouts get opposite values of isAvailable(), read twice, so they are
        // toggled as a pair.
        CommonUtilsKt.changeVisibility(buyLayout, !AppNavigator.instance.isAvailable());

        MaterialCardView boughtLayout = view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumLayoutBought);
        CommonUtilsKt.changeVisibility(boughtLayout, AppNavigator.instance.isAvailable());
    }

    public void updateSaleDescription() {
        TextView saleView = view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumDescriptionSale);
        // Dereferences promotionSaleConfig, so it may only run after loadPromotion has assigned
        // it, as the fetch callback guarantees.
        CommonUtilsKt.changeVisibility(saleView, promotionSaleConfig.isPromotionSaleEnabled());
    }

    /**
     * Each of the six premium texts and buttons gets the same colour: the contrast colour for the
     * activity's accent colour, recomputed for every view.
     */
    public void applyTextColors() {
        ((TextView) view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumTitle)).setTextColor(ColorUtils.instance.getContrastColor(activity, ColorUtils.instance.getAccentColor(activity)));
        ((TextView) view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumSubtitle)).setTextColor(ColorUtils.instance.getContrastColor(activity, ColorUtils.instance.getAccentColor(activity)));
        ((MaterialButton) view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumPlayStore)).setTextColor(ColorUtils.instance.getContrastColor(activity, ColorUtils.instance.getAccentColor(activity)));
        ((MaterialButton) view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumDetails)).setTextColor(ColorUtils.instance.getContrastColor(activity, ColorUtils.instance.getAccentColor(activity)));
        ((TextView) view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumBoughtTitle)).setTextColor(ColorUtils.instance.getContrastColor(activity, ColorUtils.instance.getAccentColor(activity)));
        ((TextView) view.findViewById(com.ixnenia.skit.ResourceIds.otherPremiumBoughtDescription)).setTextColor(ColorUtils.instance.getContrastColor(activity, ColorUtils.instance.getAccentColor(activity)));
    }

}
