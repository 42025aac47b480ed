/*
 * Serializable genre record that Gson fills from snake_case JSON keys through @SerializedName,
 * with accessors from Lombok @Data.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class GenreModel implements Serializable {
    private long id;
    private String name;
    private String backdrop;
    @SerializedName("valid_rating") private boolean validRating;
    /**
     * This field alone is public, so callers can read or set it directly as well as through the
     * generated accessors.
     */
    @SerializedName("valid_filter") public boolean validFilter;
    @SerializedName("color_stroke") private String colorStroke;
    @SerializedName("color_background") private String colorBackground;
}
