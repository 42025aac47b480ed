package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RequestModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RequestResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;
    /**
     * Starts empty, so a reply that omits this key leaves an empty list, not null.
     */
    private List<RequestModel> items = new ArrayList<>();
    private PaginationModel pagination;

    /**
     * Sets only the message, so success stays false.
     */
    public RequestResponse(String message) {

        this.message = message;
    }
}
