/*
 * One instalment of a course price as Gson reads it. ins_no, ins_ispaid and ins_canselect are
 * ints, so a missing key gives 0 rather than null, while price, validity and expiry date stay
 * strings as sent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a course installation, as the server sends it (read by Gson).
 */
public class CourseInstallationModel implements Serializable {

    @SerializedName("ins_canselect")
    private int insCanselect;

    @SerializedName("ins_expiry_date")
    private String insExpiryDate;

    /**
     * An int rather than a boolean, so Gson fails the parse if the server sends true or false
     * here.
     */
    @SerializedName("ins_ispaid")
    private int insIspaid;

    @SerializedName("ins_no")
    private int insNo;

    @SerializedName("ins_price")
    private String insPrice;

    @SerializedName("ins_validity")
    private String insValidity;

    public int getInsCanselect() {
        return insCanselect;
    }

    public String getInsExpiryDate() {
        return insExpiryDate;
    }

    public int getInsIspaid() {
        return insIspaid;
    }

    public int getInsNo() {
        return insNo;
    }

    public String getInsPrice() {
        return insPrice;
    }

    public String getInsValidity() {
        return insValidity;
    }
}
