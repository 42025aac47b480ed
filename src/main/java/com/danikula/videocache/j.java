package com.danikula.videocache;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/** Source of the video cache: reads the original url over HTTP. */
public class j {
    public static final OkHttpClient a = new OkHttpClient.Builder()
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .connectTimeout(12L, TimeUnit.SECONDS)
            .readTimeout(25L, TimeUnit.SECONDS)
            .build();

    public final Response n(long offset, String url, long length) throws IOException {
        Request request = new Request.Builder().url(url)
                .header("Range", "bytes=" + offset + "-" + (offset + length - 1L)).build();
        return a.newCall(request).execute();
    }
}
