/*
 * A wrapper around the Firebase Remote Config singleton. The constructor turns developer mode off
 * and loads in-app defaults from the config_firebase_remote XML resource. fetchConfig asks for
 * fresh values and hands completion to FetchCallback, which activates the values on success and
 * then calls back. isPromotionSaleEnabled reads from the active set, so before the first
 * activation it returns the XML default.
 */
package com.ixnenia.skit.remote.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixnenia.skit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteConfigManager {

    public static final Companion Companion = new Companion();

    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = firebaseRemoteConfig;

        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();

        // Developer mode off makes fetchConfig use the one-hour cache expiry.
        configSettings.setDeveloperModeEnabled(false);

        firebaseRemoteConfig.setConfigSettings(configSettings.build());
        firebaseRemoteConfig.setDefaults(R.xml.config_firebase_remote);
    }

    /**
     * Static accessor so FetchCallback in this package can reach the instance to activate fetched
     * values.
     */
    public static final FirebaseRemoteConfig getRemoteConfig(RemoteConfigManager manager) {
        return manager.remoteConfig;
    }

    public final void fetchConfig(final Function0<Unit> onDataFetched) {
        FirebaseRemoteConfigInfo remoteConfigInfo = remoteConfig.getInfo();

        FirebaseRemoteConfigSettings configSettings = remoteConfigInfo.getConfigSettings();

        // With developer mode off, the expiry is 3600 seconds. A fetch within an hour of the last
        // successful one is served from the cached values, not the server.
        long cacheExpiration = configSettings.isDeveloperModeEnabled() ? 0 : 60 * 60; // Cache expiration in seconds
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new FetchCallback<>(this, onDataFetched));
    }

    public final boolean isPromotionSaleEnabled() {
        // If the key is in neither the active values nor the XML defaults, Remote Config returns
        // false.
        return remoteConfig.getBoolean("promotion_sale_enabled");
    }

    /*
        Static
    */

    public static final class Companion {

        private Companion() {
        }
    }
}
