/*
 * Carries one recommended row of posts parsed from JSON, tagged with a genre id and a filter for
 * its content.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RecommendationModel implements Serializable {

    private String title;
    @SerializedName("genre_id")
    private int genreId;
    private FilterModel filter;

    private List<PostListModel> items = new ArrayList<>();
}
