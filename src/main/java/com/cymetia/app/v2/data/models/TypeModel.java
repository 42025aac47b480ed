package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class TypeModel implements Serializable {
    private String name;
    private String slug;
    private String color;
    /**
     * Read from the JSON key post_color. The other fields use their own names.
     */
    @SerializedName("post_color") private String postColor;
    private String url;
}
