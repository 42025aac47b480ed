package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Modelo que tiene el formato de los paths permitidos y las url que se deben
 * capturar en el webview para hacer el video playback
 */

@Data
public class WebviewParamsModel implements Serializable {
    /**
     * Both lists start empty, so missing JSON keys leave empty lists instead of null.
     */
    @SerializedName("allow_paths")
    private List<String> allowPaths = new ArrayList<>();
    @SerializedName("captured_urls")
    private List<String> capturedUrls = new ArrayList<>();
}
