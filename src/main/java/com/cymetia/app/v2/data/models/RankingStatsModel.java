/*
 * Aggregate ranking statistics read from snake_case JSON keys via @SerializedName; Lombok supplies
 * the accessors.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RankingStatsModel {
    @SerializedName("total_users")
    private int totalUsers;

    @SerializedName("total_points")
    private long totalPoints;

    @SerializedName("total_activities")
    private long totalActivities;

    @SerializedName("last_activity_at")
    private String lastActivityAt;
}
