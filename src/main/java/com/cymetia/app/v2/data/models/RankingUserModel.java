/*
 * One entry in a ranking list, parsed from JSON by Gson; it carries the user's position and
 * movement, point totals and a nested badge.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RankingUserModel {
    private int position;

    @SerializedName("previous_position")
    private Integer previousPosition;

    private String movement;

    @SerializedName("movement_positions")
    private int movementPositions;

    @SerializedName("movement_text")
    private String movementText;

    @SerializedName("user_id")
    private long userId;

    private String username;

    private String avatar;

    @SerializedName("total_points")
    private int totalUserPoints;

    @SerializedName("period_points")
    private int periodPoints;

    @SerializedName("total_activities")
    private int totalActivities;

    @SerializedName("last_activity_at")
    private String lastActivityAt;

    private RankingBadgeModel badge;

    @SerializedName("is_current_user")
    private boolean isCurrentUser;
}
