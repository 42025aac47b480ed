package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.AppMessageModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GenerateDeepLinkResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private AppMessageModel item;

    public GenerateDeepLinkResponse(String message) {
        this.message = message;
    }
}
