/*
 * Holds skip-button settings from JSON: an on/off flag, button and info texts, and the segments to
 * skip.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SkipModel implements Serializable {

    /**
     * These defaults leave the feature off and the texts empty when the JSON omits their keys.
     */
    private boolean enable = false;
    @SerializedName("button_text")
    private String buttonText = "";
    @SerializedName("info_title")
    private String infoTitle = "";
    @SerializedName("info_text")
    private String infoText = "";

    private List<SkipSegmentModel> segments = new ArrayList<>();
}
