/*
 * Gson reads the cdns object into a Cdns, or leaves it null when it is absent; Java serialization
 * of this object also writes that Cdns.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * HLS part of a Vimeo player config: the CDNs serving the stream.
 */
public class Hls implements Serializable {

    @SerializedName("cdns")
    private Cdns cdns;

    public Cdns getCdns() {
        return cdns;
    }
}
