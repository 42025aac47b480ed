/*
 * Maps a response with a pix payload read from the "content" key, plus a welcome message and a
 * premium flag.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.data.models.PixModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PixResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private PixModel pix;

    @SerializedName("welcome")
    private AppMessageModel welcome;

    @SerializedName("is_premium")
    private boolean premium;

    /**
     * Builds a response that holds only a message, so success and premium stay false.
     */
    public PixResponse(String message) {
        this.message = message;
    }
}
