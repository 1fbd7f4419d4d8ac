/*
 * Gson fills this envelope for a subjective test reply: status, message and a single
 * TestSubjectiveModel under "data", read back through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a selected subjective test, as the server sends it (read by Gson).
 */
public class SelectedSubjectiveTest implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the reply omits "data" or sends JSON null.
     */
    @SerializedName("data")
    private TestSubjectiveModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestSubjectiveModel getData() {
        return data;
    }
}
