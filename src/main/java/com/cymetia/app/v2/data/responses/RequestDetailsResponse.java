package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.RequestDetailsModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RequestDetailsResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private RequestDetailsModel details;

    /**
     * Sets only the message, so success stays false.
     */
    public RequestDetailsResponse(String message) {

        this.message = message;
    }
}
