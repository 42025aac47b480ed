package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.EpisodeUserModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.data.models.UserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserDetailsResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;
    private UserModel user;
    private List<SectionModel> sections = new ArrayList<>();
    private EpisodeUserModel episodes;
    @SerializedName("ranking_enabled") private boolean rankingEnabled;
    @SerializedName("show_loading") private boolean showLoading;
    @SerializedName("card_image_url") private String cardImageUrl;
    @SerializedName("card_image_blur") private boolean cardImageBlur;

    public UserDetailsResponse(String message) {
        this.message = message;
    }
}
