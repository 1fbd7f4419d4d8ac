/*
 * Holds the sign-up form values as plain strings, so height, weight and dob keep whatever text was
 * entered, with no parsing or checks. The values are fixed after creation because there are no
 * setters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** The fields of the sign-up form with gender, height, weight and date of birth, as sent to the server. */
public class NewSignUpPostModel implements Serializable {
    private String email;
    private String password;
    private String phone;
    private String name;
    private String city;
    private String state;
    private String referralCode;
    private String gender;
    private String height;
    private String weight;
    private String dob;

    public NewSignUpPostModel() {
    }

    /**
     * The constructor takes eleven Strings in the field order shown; a misplaced argument still
     * compiles, so keep call sites in step with this order. The no-argument constructor leaves
     * every field null.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String city, String state,
                              String referralCode, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.city = city;
        this.state = state;
        this.referralCode = referralCode;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }

    public String getEmail() { return email; }
    public String getPassword() { return password; }
    public String getPhone() { return phone; }
    public String getName() { return name; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getReferralCode() { return referralCode; }
    public String getGender() { return gender; }
    public String getHeight() { return height; }
    public String getWeight() { return weight; }
    public String getDob() { return dob; }
}
