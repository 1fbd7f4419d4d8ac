/*
 * Maps only the akfire_interconnect_quic key of the object into its field; no other key of the
 * object is read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CDNs of a Vimeo HLS stream.
 */
public class Cdns implements Serializable {

    @SerializedName("akfire_interconnect_quic")
    private AkfireInterconnectQuic akfireInterconnectQuic;

    public AkfireInterconnectQuic getAkfireInterconnectQuic() {
        return akfireInterconnectQuic;
    }
}
