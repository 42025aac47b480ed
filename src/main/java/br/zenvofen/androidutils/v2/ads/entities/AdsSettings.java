package br.zenvofen.androidutils.v2.ads.entities;

import com.google.gson.annotations.SerializedName;

import br.zenvofen.androidutils.v2.ads.enums.AdsType;
import lombok.Data;

// The monetization block of the app config: which ad networks run and with which ids
@Data
public class AdsSettings {
    @SerializedName("debug_mode") private boolean debugMode;
    /**
     * Arrays start empty, not null, so a key missing from the JSON leaves an empty list to
     * iterate; an explicit JSON null still overwrites it.
     */
    @SerializedName("devices_ids") private String[] devicesIds = new String[0];
    /**
     * A missing key leaves EMPTY rather than null.
     */
    @SerializedName("ads_type") private AdsType adsType = AdsType.EMPTY;
    @SerializedName("banner_type") private AdsType bannerType = AdsType.EMPTY;
    @SerializedName("ads_available") private String[] adsAvailable = new String[0];
    @SerializedName("delay_milliseconds") private long delayMilliseconds;
    @SerializedName("app_lovin") private AppLovin appLovin;
    private Unity unity;
    private Mintegral mintegral;

    @Data
    public static class AppLovin {
        @SerializedName("banner_id") private String bannerId;
        @SerializedName("interstitial_id") private String interstitialId;
    }

    @Data
    public static class Unity {
        @SerializedName("game_id") private String gameId;
        @SerializedName("banner_id") private String bannerId;
        @SerializedName("interstitial_id") private String interstitialId;
    }

    @Data
    public static class Mintegral {
        @SerializedName("app_id") private String appId;
        @SerializedName("app_key") private String appKey;
        @SerializedName("banner_placement_id") private String bannerPlacementId;
        @SerializedName("banner_id") private String bannerId;
        @SerializedName("interstitial_placement_id") private String interstitialPlacementId;
        @SerializedName("interstitial_id") private String interstitialId;
    }
}
