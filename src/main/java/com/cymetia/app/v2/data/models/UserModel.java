package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserModel {
    private String username;
    private String avatar;
    /**
     * Arrives as a string, not a number. The vip flags map from is_ keys.
     */
    private String points;
    @SerializedName("create_at") private String createAt;
    @SerializedName("is_vip") private boolean vip;
    @SerializedName("is_expired_vip") private boolean expiredVip;
    @SerializedName("vip_expire_at") private String vipExpireAt;
}
