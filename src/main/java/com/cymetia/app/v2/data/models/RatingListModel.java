/*
 * A single user rating with comment and status labels, deserialized by Gson and Java-serializable;
 * Lombok's @Data generates the accessors.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class RatingListModel implements Serializable {
    private long id;

    @SerializedName("user_id")
    private long userId;

    private String username;

    private String comment;

    private String date;

    private String avatar;

    private float rating;

    @SerializedName("is_vip")
    private boolean isVip;

    @SerializedName("is_my")
    private boolean isMy;

    @SerializedName("status_enable")
    private boolean statusEnable;

    @SerializedName("status_text")
    private String statusText = "";

    @SerializedName("status_color")
    private String statusColor = "";
}
