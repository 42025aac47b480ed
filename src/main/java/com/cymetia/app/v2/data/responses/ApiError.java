/*
 * Error payload whose optional flags decide whether the retry, woops and icon elements show.
 */
package com.cymetia.app.v2.data.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ApiError implements Serializable {
    @SerializedName("code") private String code;
    @SerializedName("message") private String message;
    @SerializedName("retry") private Boolean retry;
    @SerializedName("icon") private Boolean icon;
    @SerializedName("woops") private Boolean woops;

    /**
     * Transient, so Gson skips these fields; httpCode stays -1 unless code sets it.
     */
    private transient  boolean networkFail;
    private transient int httpCode = -1;

    /**
     * A retry flag in the payload wins; otherwise 503 or the unset -1 give true, while 404 gives
     * false.
     */
    public boolean showRetry(){

        if (retry != null) return retry;

        if (networkFail) return true;
        if (httpCode >= 500) return true;
        if (httpCode < 400) return true;
        return false;
    }

    /**
     * A missing flag means show.
     */
    public boolean showWoops(){
        return woops == null || woops;
    }

    public boolean showIcon(){
        return icon == null || icon;
    }

}
