package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.data.models.UserModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserResponse {
    private boolean success;
    private String message;
    private UserModel user;
    private String token;
    @SerializedName("alert_login_enable") private boolean alertLoginEnable;
    @SerializedName("alert_login_message") private AppMessageModel alertLoginMessage;

    public UserResponse(String message) {
        this.message = message;
    }
}
