// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, pre-2020 API), which the package registry does not serve.
package com.google.firebase.remoteconfig;

/** Settings of the remote config; built with its Builder. */
public class FirebaseRemoteConfigSettings {

    /**
     * Nothing in these stubs acts on this flag, whereas in Firebase developer mode relaxes the
     * fetch throttling.
     */
    private final boolean developerModeEnabled;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    public static class Builder {

        private boolean developerModeEnabled;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            developerModeEnabled = enabled;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
