package com.google.firebase.dynamiclinks.internal;

/** Stand-in for Firebase Dynamic Links' DynamicLinkData (not served): the deep link of a dynamic link. */
public class DynamicLinkData {
    private final String deepLink;

    public DynamicLinkData(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getDeepLink() {
        return deepLink;
    }
}
