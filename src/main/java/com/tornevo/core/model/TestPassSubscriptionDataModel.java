/*
 * Holds one test pass subscription as Gson reads it: id, course name, thumbnail, price and an int
 * paid flag. Fields and getters keep the JSON's underscores, and the flag is read through
 * is_paid() rather than a get method; Gson leaves it 0 when absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test pass subscription data, as the server sends it (read by Gson).
 */
public class TestPassSubscriptionDataModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("is_paid")
    private int is_paid;

    @SerializedName("course_name")
    private String course_name;

    @SerializedName("course_thumbnail")
    private String course_thumbnail;

    @SerializedName("price")
    private String price;

    public String getId() {
        return id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public int is_paid() {
        return is_paid;
    }
}
