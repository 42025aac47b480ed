package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

@Data
public class AppMessageModel implements Serializable {
    private String title;
    private String message;
    @SerializedName("action_title") private String actionTitle;
    private boolean cancelable;
    /**
     * Starts as an empty list. Every element must stay Serializable along with the model.
     */
    @SerializedName("additional_buttons") private List<HashMap<String, String>> additionalButtons = new ArrayList<>();
}
