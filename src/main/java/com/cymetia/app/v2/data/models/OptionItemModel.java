/*
 * Describes one selectable option entry. Gson's @SerializedName maps the snake_case JSON keys onto
 * the camelCase fields, and Serializable lets instances be passed as serialized objects.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class OptionItemModel implements Serializable {

    private String name;
    @SerializedName(value = "action_type")
    private String actionType;
    @SerializedName(value = "app_package")
    private String appPackage;
    private String icon;
    private boolean internal;
    @SerializedName(value = "app_alert")
    private boolean appAlert;
    @SerializedName(value = "alert_url")
    private String alertUrl;
    /**
     * Holds 0 unless the four-argument constructor or the setter assigns a value.
     */
    private int iconRes = 0;

    /**
     * Builds an entry in code, and the app package, icon, alert and alert URL fields keep their
     * Java defaults of null or false.
     */
    public OptionItemModel(String name, String actionType, boolean internal, int iconRes) {
        this.name = name;
        this.actionType = actionType;
        this.internal = internal;
        this.iconRes = iconRes;
    }
}
