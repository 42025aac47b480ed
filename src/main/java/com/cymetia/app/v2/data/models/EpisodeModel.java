package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class EpisodeModel {
    private long id;
    private String name;
    private String overview;
    private String backdrop;
    private PostListModel post;
    @SerializedName("post_name") private String postName;
    @SerializedName("dated_at") private String datedAt;
    private PostLangModel lang;
    private PostRatingModel rating;
    private boolean watched;
    private boolean translated;
    @SerializedName("btn_action_enabled") private boolean btnActionEnabled;
    /**
     * Gson skips transient fields, so expanded never comes from or goes to JSON.
     */
    private transient boolean expanded;
}
