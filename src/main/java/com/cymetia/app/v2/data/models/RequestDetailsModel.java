/*
 * Describes one title's request page as parsed from JSON: display data, translation and in-app
 * flags, a request count kept as text, and a linked post.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class RequestDetailsModel implements Serializable {

    @SerializedName("tmdb_id")
    private String tmdbId;
    private String name;
    private String overview;
    private String poster;
    private String backdrop;
    private String year;
    private boolean translated;
    @SerializedName("in_app")
    private boolean inApp;
    @SerializedName("total_requests")
    private String totalRequests;
    private TypeModel type;
    /**
     * Read from the JSON key post and holds the matching post entry.
     */
    @SerializedName("post")
    private PostListModel item;
}
