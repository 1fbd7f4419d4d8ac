/*
 * Gson target for one testimonial: the author's name and image, a rating and the testimonial text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a testimonials data, as the server sends it (read by Gson).
 */
public class TestimonialsDataModel implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    /**
     * Rating is text, so both a numeric and a quoted rating parse; convert it before using it as a
     * number.
     */
    @SerializedName("rating")
    private String rating;

    @SerializedName("testimonial")
    private String testimonial;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getTestimonial() {
        return testimonial;
    }
}
