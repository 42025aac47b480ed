package com.cymetia.app.v2.data.requests;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzab;
import com.google.firebase.auth.internal.zzaf;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginRequest {

    private boolean validate;

    @SerializedName("google_id")
    private String googleId;

    private String email;

    @SerializedName("display_name")
    private String displayName;

    private String avatar;

    @SerializedName("id_token")
    private String idToken;

    // Reads the photo URL from Firebase's internal user info, caching the parsed Uri there
    private String getPhotoUrl(FirebaseUser fu){

        try{

            zzab userInfo = ((zzaf)fu).b;
            String photoUrl = userInfo.d;
            if (!TextUtils.isEmpty(photoUrl) && userInfo.e == null) {
                userInfo.e = Uri.parse(photoUrl);
            }
            return userInfo.e.toString();

        }catch (Exception ignored){
            return "";
        }
    }

    public LoginRequest getRequest(boolean validate, FirebaseUser fu, String idTocke) {

        // internal user info fields: a = uid, f = email, c = display name
        zzab userInfo = ((zzaf)fu).b;
        return new LoginRequest(validate,
                userInfo.a,
                userInfo.f,
                userInfo.c,
                getPhotoUrl(fu),
                idTocke);
    }

}
