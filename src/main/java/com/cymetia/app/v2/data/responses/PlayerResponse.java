/*
 * Maps a player response whose "content" array becomes the list of player entries, next to title,
 * timeout, next button, quality, skip and tips settings. Through the no-argument constructor, keys
 * missing from the JSON keep the defaults set on these fields.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.NextModel;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.data.models.SkipModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PlayerResponse implements Serializable {
    private long id;
    private boolean success;
    private String title = "";
    private String subtitle = "";
    private String message;
    private String backdrop;
    private boolean redirect;

    @SerializedName("refactor_options")
    private boolean refactorOptions;

    /**
     * Stays 2500 when the response has no "timeout" key.
     */
    private int timeout = 2500;

    @SerializedName("next_button")
    private NextModel next;

    @SerializedName("quality_button")
    private boolean qualityButton;

    /**
     * Starts empty rather than null, so callers can loop over it when "content" is absent.
     */
    @SerializedName("content")
    private List<PlayerModel> players = new ArrayList<>();

    @SerializedName("file_name")
    private String fileName = "";

    @SerializedName("alert_msg")
    private String alertMessage = "";

    @SerializedName("skip")
    private SkipModel skip;

    @SerializedName("tips_enable")
    private boolean tipsEnable;

    @SerializedName("tips_title")
    private String tipsTitle = "";

    @SerializedName("tips_msg")
    private String tipsMsg = "";

    @SerializedName("tips_key")
    private String tipsKey = "";

    /**
     * Creates a response holding only a message, with success false and every other field at its
     * default.
     */
    public PlayerResponse(String message) {
        this.message = message;
    }
}
