package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.UserVipDetailsModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserVipDetailsResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;

    @SerializedName("content")
    private List<UserVipDetailsModel> items = new ArrayList<>();

    public UserVipDetailsResponse(String message) {
        this.message = message;
    }
}
