// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (Firebase is a
// service that can't be had here): the app builds it with the default settings only.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    /**
     * Lacks the library's setters, such as setMinimumFetchIntervalInSeconds.
     */
    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
