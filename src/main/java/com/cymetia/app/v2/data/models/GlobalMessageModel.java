/*
 * Serializable message record with Lombok all-args and no-args constructors; under the no-args
 * path the strings start empty and userAgent starts with a fixed browser string.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GlobalMessageModel implements Serializable {
    private String title = "";
    private String url = "";
    private boolean cancelable;
    @SerializedName("toolbar_enable") private boolean toolbarEnable;
    @SerializedName("manual_install") private boolean manualInstall;
    private String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36";
}
