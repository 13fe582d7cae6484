// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, pre-2020 API), which the package registry does not serve.
package com.google.firebase.remoteconfig;

/** What the remote config knows about itself: its settings. */
public class FirebaseRemoteConfigInfo {

    /**
     * Only the settings are kept; Firebase's info also reports the last fetch time and status.
     */
    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings configSettings) {
        this.configSettings = configSettings;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
