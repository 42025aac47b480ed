/*
 * Gson reply to a payment check, with a success flag, a message, a welcome message and premium
 * status.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.AppMessageModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CheckPaymentResponse {
    private boolean success;
    private String message;
    @SerializedName("welcome") private AppMessageModel welcome;

    @SerializedName("is_premium") private boolean premium;

    /**
     * Message-only reply: success and premium stay false, and welcome stays null.
     */
    public CheckPaymentResponse(String message) {
        this.message = message;
    }

}
