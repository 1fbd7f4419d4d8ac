package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's component (not served): hands out the one config. */
public class RemoteConfigComponent {
    public FirebaseRemoteConfig get(String namespace) {
        // The namespace is ignored; Firebase keeps one config per namespace.
        return FirebaseRemoteConfig.getInstance();
    }
}
