/*
 * Gson reads the hls key into one Hls object and the progressive key into a list of Progressive
 * entries. Either one is null when its key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Video files of a Vimeo player config: the HLS stream and the progressive MP4 files.
 */
public class Files implements Serializable {

    @SerializedName("hls")
    private Hls hls;

    @SerializedName("progressive")
    private List<Progressive> progressive;

    public Hls getHls() {
        return hls;
    }

    public List<Progressive> getProgressive() {
        return progressive;
    }
}
