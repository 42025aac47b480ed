package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RatingModel;

import lombok.Data;

@Data
public class RatingResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;
    private RatingModel ratings;
    private PaginationModel pagination;

    /**
     * The only constructor; it sets just the message, so success stays false.
     */
    public RatingResponse(String message) {

        this.message = message;
    }
}
