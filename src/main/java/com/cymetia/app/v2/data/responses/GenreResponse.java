package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.GenreModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GenreResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;
    private List<GenreModel> genres = new ArrayList<>();
    @SerializedName("ratings_enabled") private boolean ratingsEnabled;
    @SerializedName("filter_enabled") private boolean filterEnabled;

    public GenreResponse(String message) {
        this.message = message;
    }
}
