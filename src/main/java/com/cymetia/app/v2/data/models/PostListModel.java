/*
 * Summarises one post for lists, and can mark itself as recently viewed.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class PostListModel implements Serializable {
    private long id;
    private String name;
    @SerializedName("tmdb_id")
    private String tmdbId;
    private TypeModel type;
    private String year;
    private String lang;
    private String poster;
    private String backdrop;
    private boolean recents;
    /**
     * No SerializedName here, so the JSON key must be exactly recentAt.
     */
    private Date recentAt;
    private PostRatingModel rating = new PostRatingModel();

    /**
     * Changes this same instance rather than a copy and returns it, so the call can be chained.
     */
    public PostListModel toRecent() {
        setRecents(true);
        setRecentAt(new Date());
        return this;
    }
}
