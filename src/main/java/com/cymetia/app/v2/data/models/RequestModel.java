/*
 * Holds one title request as read from JSON, including its request count kept as text, a
 * background color string and a position.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RequestModel {

    private long id;
    private String name;
    @SerializedName("tmdb_id")
    private String tmdbId;
    private String poster;
    private TypeModel type;
    @SerializedName("total_requests")
    private String totalRequests;
    @SerializedName("background_color")
    private String backgroundColor;
    private int position;
}
