/*
 * Holds one concept's id, name and logo as Gson reads them from the concept_logo, concept_name and
 * conceptid keys. There are no setters, so only deserialization fills it, and any absent key
 * leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a all concept, as the server sends it (read by Gson).
 */
public class AllConceptModel implements Serializable {

    @SerializedName("concept_logo")
    private String concept_logo;

    @SerializedName("concept_name")
    private String concept_name;

    @SerializedName("conceptid")
    private String conceptid;

    public String getConcept_logo() {
        return concept_logo;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConceptid() {
        return conceptid;
    }
}
