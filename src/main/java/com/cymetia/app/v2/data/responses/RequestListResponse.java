package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RequestListModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RequestListResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;

    @SerializedName("content")
    private List<RequestListModel> items = new ArrayList<>();

    private List<TypeModel> types = new ArrayList<>();
    private PaginationModel pagination;

    /**
     * Sets only the message, so success stays false.
     */
    public RequestListResponse(String message) {

        this.message = message;
    }
}
