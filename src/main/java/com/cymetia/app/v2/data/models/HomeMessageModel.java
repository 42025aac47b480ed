/*
 * Lombok bean for a home message: its text, action, link and colours, plus flags for showing the
 * action and close controls.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeMessageModel {
    private String message;
    private String action;
    private String link;
    @SerializedName("bg_color") private String bgColor;
    @SerializedName("text_color") private String textColor;
    @SerializedName("action_enable") boolean actionEnable;
    @SerializedName("close_enable") boolean closeEnable;
}
