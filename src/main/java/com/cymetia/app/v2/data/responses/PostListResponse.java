/*
 * Maps a paged post list response in which the "content" array becomes the items, next to filter
 * types, ratings, pagination and drag-and-drop settings. Lists and strings start non-null, so keys
 * absent from the JSON leave them empty.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PostListResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;

    @SerializedName("content")
    private List<PostListModel> items = new ArrayList<>();

    private List<TypeModel> types = new ArrayList<>();
    private List<PostRatingModel> ratings = new ArrayList<>();
    private PaginationModel pagination;

    @SerializedName("title")
    private String title = "";

    /**
     * Drag and drop stays enabled, in "all" mode, unless the response sets these keys.
     */
    @SerializedName("drag_drop_enable")
    private boolean dragDropEnable = true;

    @SerializedName("drag_mode")
    private String dragMode = "all";

    /**
     * Builds a response with only a message, so success stays false and pagination stays null.
     */
    public PostListResponse(String message) {
        this.message = message;
    }
}
