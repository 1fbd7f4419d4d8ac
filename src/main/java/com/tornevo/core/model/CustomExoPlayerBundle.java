/*
 * Bundles the address and title of a video for a player screen; both are fixed at construction and
 * only read afterwards.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Video a player screen opens: its address and title, handed over as the "model" extra.
 */
public class CustomExoPlayerBundle implements Serializable {

    private String url;

    private String title;

    /**
     * Stores both arguments as given, with no null or format check on the address.
     */
    public CustomExoPlayerBundle(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
