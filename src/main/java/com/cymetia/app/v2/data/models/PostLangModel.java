/*
 * Describes a language badge for a post: whether it shows, its colours and its text, read from
 * JSON by Gson.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class PostLangModel implements Serializable {
    private boolean enabled;
    @SerializedName("card_color")
    private String cardColor;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("stroke_color")
    private String strokeColor = "#FFFFFF";
    private String text;
    private String description;
}
