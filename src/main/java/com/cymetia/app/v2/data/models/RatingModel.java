/*
 * Holds a rating block parsed from JSON: a title, two display flags and its rating entries.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RatingModel implements Serializable {

    private String title;
    private boolean enable;
    @SerializedName("button_enable")
    private boolean buttonEnable;

    /**
     * Starts empty, so it stays non-null when the JSON has no items key.
     */
    private List<RatingListModel> items = new ArrayList<>();
}
