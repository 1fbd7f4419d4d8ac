/*
 * Maps one user record from the server's JSON through Gson. It covers identity, contact details,
 * location, the Aadhar image and status, several extra info strings, credentials and a blank flag.
 * Only getters are offered, so every value is whatever the reply held. Keys absent from the reply
 * leave objects null and the boolean false.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a general, as the server sends it (read by Gson).
 */
public class GeneralModel implements Serializable {

    @SerializedName("aadhar_image")
    private String aadharImage;

    /**
     * An Integer, not an int, so a missing key reads as null instead of 0. Unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("aadhar_status")
    private Integer aadharStatus;

    @SerializedName("district")
    private String district;

    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private String id;

    @SerializedName("info_one")
    private String infoOne;

    @SerializedName("info_three")
    private String infoThree;

    @SerializedName("info_two")
    private String infoTwo;

    /**
     * Unlike info_one to info_three, the key has no underscore, so it must stay infofive to match
     * the JSON.
     */
    @SerializedName("infofive")
    private String infofive;

    @SerializedName("infofour")
    private String infofour;

    @SerializedName("name")
    private String name;

    @SerializedName("password")
    private String password;

    /** The session token, sent with the user after sign-in. */
    @SerializedName("token")
    private String token;
    @SerializedName("phone")
    private String phone;

    @SerializedName("state")
    private String state;

    @SerializedName("username")
    private String username;

    /**
     * A primitive, so a missing key and a false value look the same.
     */
    @SerializedName("blank")
    private boolean blank;

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoThree() {
        return infoThree;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getInfofive() {
        return infofive;
    }

    public String getInfofour() {
        return infofour;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }

    public boolean isBlank() {
        return blank;
    }

    public String getToken() {
        return token;
    }
}
