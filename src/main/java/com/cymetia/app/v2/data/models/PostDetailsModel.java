/*
 * Holds the full details of one post as Gson reads them from JSON, with SerializedName mapping
 * snake_case keys onto camelCase fields. Lombok @Data generates the accessors, equals, hashCode
 * and toString, and a no-arg constructor, so the field initializers below run on deserialization.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PostDetailsModel implements Serializable {
    private long id;
    private String name;
    @SerializedName("tmdb_id")
    private String tmdbId;
    private TypeModel type;
    private String year;
    private String lang;
    private String poster;
    private String backdrop;
    private String description;
    private boolean recents;
    private boolean favorited;
    private boolean visited;
    @SerializedName("total_views")
    private String totalViews;
    private MyRatingModel rating;
    private RatingModel ratings;
    @SerializedName("post_rating")
    private PostRatingModel postRating = new PostRatingModel();
    @SerializedName("alert_enable")
    private boolean alertEnable;
    @SerializedName("alert_message")
    private AppMessageModel alertMessage;
    private List<GenreModel> genres = new ArrayList<>();
    private List<SeasonModel> seasons = new ArrayList<>();
    private RecommendationModel recommendations;
    private OptionListModel options;
    /**
     * These two field names differ from their JSON keys, so the annotations must follow any
     * renamed key.
     */
    @SerializedName("native_back_empty")
    private boolean backgroundEmpty;
    @SerializedName("native_stroke_color")
    private String uniqueColor;
}
