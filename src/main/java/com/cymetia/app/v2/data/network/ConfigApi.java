package com.cymetia.app.v2.data.network;

import com.cymetia.app.v2.data.responses.ConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigApi {
    /**
     * A relative path, resolved against the Retrofit base URL.
     */
    @GET("api/config")
    Call<ConfigResponse> getConfig();
}
