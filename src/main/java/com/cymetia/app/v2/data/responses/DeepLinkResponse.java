/*
 * Deep-link lookup result parsed from JSON, whose "content" key fills item; the message
 * constructor leaves success false and item null.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PostListModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeepLinkResponse {

    private boolean success;
    private String message;
    @SerializedName("content")
    private PostListModel item;

    public DeepLinkResponse(String message) {
        this.message = message;
    }
}
