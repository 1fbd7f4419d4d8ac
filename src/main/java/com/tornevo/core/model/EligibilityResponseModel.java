/*
 * Gson reads only the data key into a list of EligibilityListModel; any status or message keys in
 * the reply are dropped.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Server reply for the eligibility calculator: the courses and test series the answers allow. */
public class EligibilityResponseModel implements Serializable {

    @SerializedName("data")
    private List<EligibilityListModel> data;

    public List<EligibilityListModel> getData() {
        return data;
    }
}
