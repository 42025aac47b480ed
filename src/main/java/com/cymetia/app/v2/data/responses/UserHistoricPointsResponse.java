package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.UserHistoricPointsModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserHistoricPointsResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;

    @SerializedName("content")
    private List<UserHistoricPointsModel> items = new ArrayList<>();

    private PaginationModel pagination;

    public UserHistoricPointsResponse(String message) {
        this.message = message;
    }
}
