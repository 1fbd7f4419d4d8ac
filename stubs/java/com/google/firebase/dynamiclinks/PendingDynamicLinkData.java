package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

/** Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (not served): a link that opened the app. */
public class PendingDynamicLinkData {
    private final DynamicLinkData data;

    public PendingDynamicLinkData(DynamicLinkData data) {
        this.data = data;
    }

    public DynamicLinkData getDynamicLinkData() {
        return data;
    }

    public Uri getLink() {
        return data == null || data.getDeepLink() == null ? null : Uri.parse(data.getDeepLink());
    }
}
