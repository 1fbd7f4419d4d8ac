/*
 * Carries one topic's logo, name and id, which Gson reads from the topic_logo, topic_name and
 * topicid keys; with no setters, the values cannot change after parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a all topic, as the server sends it (read by Gson).
 */
public class AllTopicModel implements Serializable {

    @SerializedName("topic_logo")
    private String topic_logo;

    @SerializedName("topic_name")
    private String topic_name;

    @SerializedName("topicid")
    private String topicid;

    public String getTopic_logo() {
        return topic_logo;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopicid() {
        return topicid;
    }
}
