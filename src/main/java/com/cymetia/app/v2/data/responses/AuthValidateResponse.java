/*
 * Gson reply holding a success flag, a message and an optional login alert; Lombok adds accessors.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.AppMessageModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AuthValidateResponse {
    private boolean success;
    private String message;
    @SerializedName("alert_login_enable") private boolean alertLoginEnable;
    @SerializedName("alert_login_message") private AppMessageModel alertLoginMessage;

    /**
     * Message-only reply: success and alertLoginEnable stay false, and alertLoginMessage stays
     * null.
     */
    public AuthValidateResponse(String message) {
        this.message = message;
    }
}
