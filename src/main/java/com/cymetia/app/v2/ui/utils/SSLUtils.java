package com.cymetia.app.v2.ui.utils;

import android.app.Application;
import android.text.TextUtils;

import com.cymetia.app.v2.data.network.HostFailoverInterceptor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class SSLUtils {

    public static OkHttpClient getOkHttpClient(Application application) {
        // Main API client: a single default host unless cymetia.hosts gives a list, passed to
        // HostFailoverInterceptor.
        return getConfigAndVipOkHttpClient(application, getHosts("https://api.service.example/"));
    }

    public static OkHttpClient getConfigAndVipOkHttpClient(Application application, List<String> hosts) {
        return new OkHttpClient.Builder().addInterceptor(new HostFailoverInterceptor(hosts)).build();
    }

    public static List<String> getFallbackConfigUrls() {
        // Config and VIP use the same default host; cymetia.hosts overrides these and the main API
        // alike.
        return getHosts("https://links.example/");
    }

    public static List<String> getFallbackVipUrls() {
        return getHosts("https://links.example/");
    }

    // System property cymetia.hosts (comma-separated base URLs) replaces the default host
    private static List<String> getHosts(String defaultHost) {
        String property = System.getProperty("cymetia.hosts");
        List<String> hosts = new ArrayList<>();
        for (String host : TextUtils.isEmpty(property) ? new String[]{defaultHost} : property.split(",")) {
            if (!host.trim().isEmpty()) {
                hosts.add(host.trim());
            }
        }
        return hosts;
    }
}
