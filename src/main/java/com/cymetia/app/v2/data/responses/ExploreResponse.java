package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.CollectionModel;
import com.cymetia.app.v2.data.models.ExplorerTypeModel;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.PostRatingModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ExploreResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;

    @SerializedName("content")
    private List<PostListModel> items = new ArrayList<>();

    private List<ExplorerTypeModel> types = new ArrayList<>();
    private List<CollectionModel> collections = new ArrayList<>();
    private List<String> years = new ArrayList<>();
    private List<PostRatingModel> ratings = new ArrayList<>();
    private PaginationModel pagination;

    public ExploreResponse(String message) {
        this.message = message;
    }
}
