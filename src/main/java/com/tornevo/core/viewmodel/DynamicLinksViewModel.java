/*
 * Joins the item's title and the store address with a line break and passes that text and the
 * item's image to AppUtils.shareThumbnail; no state is kept.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.tornevo.core.model.DynamicLinkModel;

import app.util.AppUtils;

/**
 * Makes the link that shares an item (course, PDF, test series...) once the storage permission is
 * granted, and hands it to the share sheet: the item's title and the app's store page, with the
 * item's picture.
 */
public class DynamicLinksViewModel extends BaseViewModel {

    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    public void generateDynamicLink(Context context, DynamicLinkModel link) {
        // The address is built from the running app's package name, so each build points at its
        // own store listing.
        String storePage = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        AppUtils.shareThumbnail(link.getTitle() + "\n" + storePage, context, link.getImage());
    }
}
