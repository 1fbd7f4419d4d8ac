/*
 * Holds a social sign-in profile that cannot change after creation: name, e-mail, phone and photo
 * are set once in the constructor and only read back through getters.
 */
package com.tornevo.core.activity;

/**
 * The profile a social sign-in (Google) handed to the sign-in and sign-up screens, sent on to the
 * server's social sign-in.
 */
public class SocialUserInfo {
    private final String userName;
    private final String userEmail;
    private final String userPhone;
    private final String userPhoto;

    /**
     * Each argument is stored as given, with no checks, so any of them may be null.
     */
    public SocialUserInfo(String userName, String userEmail, String userPhone, String userPhoto) {
        this.userName = userName;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.userPhoto = userPhoto;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
