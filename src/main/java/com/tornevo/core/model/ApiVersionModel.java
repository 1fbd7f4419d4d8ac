/*
 * Plain holder with no Gson annotations that pairs an API name with two version strings; the
 * three-argument constructor fills all of them, and afterwards only the two versions can change,
 * since apiName has no setter.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Versions of one cached server list: the version last seen and the newest one announced.
 */
public class ApiVersionModel implements Serializable {

    private String newVersion;

    private String oldVersion;

    private String apiName;

    /**
     * Leaves apiName, oldVersion and newVersion all null.
     */
    public ApiVersionModel() {
    }

    public ApiVersionModel(String apiName, String oldVersion, String newVersion) {
        this.apiName = apiName;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
