/*
 * Holds the app's remote configuration as parsed from JSON. Gson maps each snake_case key named in
 * @SerializedName onto a camelCase field, and Lombok's @Data generates the accessors, equals,
 * hashCode and toString. Most features arrive as a boolean enable flag next to its payload model,
 * so a reader checks the flag before using the payload. The explicit no-args constructor is needed
 * because declaring the message constructor removes Java's implicit one.
 */
package com.cymetia.app.v2.data.responses;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.data.models.BlurConfigModel;
import com.cymetia.app.v2.data.models.GlobalMessageModel;
import com.cymetia.app.v2.data.models.HomeMessageModel;
import com.cymetia.app.v2.data.models.HomePopupModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ConfigResponse {

    private boolean success;
    private String message;
    private AdsSettings monetization;

    @SerializedName("alert_vip_button_enable")
    private boolean alertVipButtonEnable;
    @SerializedName("vip_account_button_enable")
    private boolean accountVipButtonEnable;
    @SerializedName("app_message_enable")
    private boolean appMessageEnable;
    @SerializedName("app_message")
    private AppMessageModel appMessage;
    /**
     * The empty-string initializers remain when a key is absent from the JSON, since Gson then
     * leaves the field as construction set it, so these three read as empty rather than null;
     * playerActionTitle has no initializer and stays null in that case.
     */
    @SerializedName("player_error_title")
    private String playerErrorTitle = "";
    @SerializedName("player_error_message")
    private String playerErrorMessage = "";
    @SerializedName("player_error_link")
    private String playerErrorLink = "";
    @SerializedName("player_error_action_title")
    private String playerActionTitle;
    @SerializedName("app_access_enable")
    private boolean appAccessEnable;
    @SerializedName("app_default_message")
    private String appDefaultMessage;
    @SerializedName("app_home_messages_enable")
    private boolean appHomeMessagesEnable;
    @SerializedName("app_home_messages")
    private List<HomeMessageModel> homeMessages = new ArrayList<>();
    @SerializedName("app_force_update_enable")
    private boolean appForceUpdateEnable;
    @SerializedName("app_force_update_message")
    private GlobalMessageModel forceUpdateMessage;
    @SerializedName("app_global_message_enable")
    private boolean appGlobalMessageEnable;
    @SerializedName("app_global_message")
    private GlobalMessageModel globalMessage;
    @SerializedName("app_requests_enable")
    private boolean appRequestEnable;
    @SerializedName("app_requests_terms")
    private AppMessageModel requestTerms;
    @SerializedName("app_home_seconds_ads")
    private long homeSecondsAds;
    @SerializedName("app_home_popup_enable")
    private boolean appPopupEnable;
    @SerializedName("app_home_popup")
    private HomePopupModel appPopup;
    @SerializedName("app_google_login_enable")
    private boolean googleLoginEnable;
    @SerializedName("app_alert_not_connection_enable")
    private boolean alertNoConnectionEnable;
    @SerializedName("app_alert_not_connection_api_enable")
    private boolean alertNoConnectionInApiEnable;
    /**
     * Like homeMessages, this starts as an empty instance, so a missing blur_config key still
     * leaves a non-null value.
     */
    @SerializedName("blur_config")
    private BlurConfigModel blurConfig = new BlurConfigModel();

    /**
     * Sets only the message, leaving success false and every other field at its initial value.
     */
    public ConfigResponse(String message) {
        this.message = message;
    }
}
