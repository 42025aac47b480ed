/*
 * Maps a post details response in which the "content" object becomes the item, next to success,
 * message and an error field.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PostDetailsModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PostDetailsResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;

    @SerializedName("content")
    private PostDetailsModel item;

    /**
     * Builds a response with only a message, so success stays false and item and error stay null.
     */
    public PostDetailsResponse(String message) {
        this.message = message;
    }
}
