/*
 * One leaderboard row, a name and an int score, filled by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a poll leaderboard, as the server sends it (read by Gson).
 */
public class PollLeaderboardModel implements Serializable {

    @SerializedName("name")
    private String name;

    /**
     * Gson leaves this at 0 when the key is missing, so a missing score and a real zero look the
     * same.
     */
    @SerializedName("score")
    private int score;

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
