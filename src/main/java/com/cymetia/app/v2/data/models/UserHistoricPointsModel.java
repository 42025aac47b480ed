package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserHistoricPointsModel {
    private String type;
    @SerializedName("type_formatted") private String typeFormatted;
    private int points;
    @SerializedName("post_title") private String postTitle;
    @SerializedName("post_subtitle") private String postSubtitle;
    private String message;
    @SerializedName("message_html") private String messageHtml;
    /**
     * Raw and formatted forms of type and date both come from JSON. Minutes may be fractional.
     */
    @SerializedName("minutes_watched") private double minutesWatched;
    private String date;
    @SerializedName("date_formatted") private String dateFormatted;
}
