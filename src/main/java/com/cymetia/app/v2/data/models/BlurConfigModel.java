package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BlurConfigModel {
    /**
     * Initializers are the values kept when the JSON omits a key, because Gson builds instances
     * through the no-argument constructor.
     */
    @SerializedName("blur_tag") private String blurTag = "blur_tag";
    @SerializedName("blur_alpha") private float blurAlpha = 1f;
    @SerializedName("blur_image_url") private String blurImageUrl;
    @SerializedName("blur_radius") private int blurRadius = 25;
    @SerializedName("blur_sampling") private int blurSampling = 1;
    @SerializedName("blur_overlay_enabled") private boolean blurOverlayEnabled;
    @SerializedName("blur_overlay_color") private String blurOverlayColor;
    @SerializedName("blur_overlay_alpha") private float blurOverlayAlpha;
    @SerializedName("blur_card_enabled") private boolean blurCardEnabled;
    @SerializedName("blur_background_enabled") private boolean blurBackgroundEnabled;
}
