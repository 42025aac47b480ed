package com.cymetia.app.v2.data.requests;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginRequest {

    /**
     * Without a SerializedName this field keeps its Java name, "validate", as its key.
     */
    private boolean validate;

    @SerializedName("google_id")
    private String googleId;

    private String email;

    @SerializedName("display_name")
    private String displayName;

    private String avatar;

    @SerializedName("id_token")
    private String idToken;

    // Reads the photo URL of the Firebase user
    private String getPhotoUrl(FirebaseUser firebaseUser){

        try{

            /* R8 merged another library's internals here; they are left out of the build.
            zzab userInfo = ((zzaf)firebaseUser).b;
            String photoUrl = userInfo.d;
            if (!TextUtils.isEmpty(photoUrl) && userInfo.e == null) {
                userInfo.e = Uri.parse(photoUrl);
            }
            return userInfo.e.toString();
            */
            Uri photoUrl = firebaseUser.getPhotoUrl();
            // Firebase returns a null photo URL for users without one. The resulting exception is
            // caught below, so avatar becomes "" instead of null.
            return photoUrl.toString();

        }catch (Exception ignored){
            return "";
        }
    }

    /**
     * Builds a new request only from the arguments and the Firebase user. The fields of this
     * instance are never read.
     */
    public LoginRequest getRequest(boolean validate, FirebaseUser firebaseUser, String idToken) {

        /* R8 merged another library's internals here; they are left out of the build.
        // internal user info fields: a = uid, f = email, c = display name
        zzab userInfo = ((zzaf)firebaseUser).b;
        */
        return new LoginRequest(validate,
                firebaseUser.getUid(),
                firebaseUser.getEmail(),
                firebaseUser.getDisplayName(),
                getPhotoUrl(firebaseUser),
                idToken);
    }

}
