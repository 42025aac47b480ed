/*
 * Lombok-generated holder for a titled episode list, with a filter and a more-pages flag that Gson
 * reads from "is_more".
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class EpisodeUserModel {
    private String title;
    @SerializedName("is_more") private boolean more;
    private FilterModel filter;
    /**
     * Starts as an empty list, so a JSON reply without this key leaves a usable list.
     */
    private List<EpisodeModel> items = new ArrayList<>();
}
