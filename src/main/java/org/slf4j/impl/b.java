package org.slf4j.impl;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.media3.exoplayer.audio.D;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.plataforms.banners.BannerCallbacks;
import br.zenvofen.androidutils.v2.ads.plataforms.banners.BannerListener;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.InterstitialListener;

import com.cymetia.app.databinding.FragmentHomePageBinding;
import com.cymetia.app.v2.ui.fragments.HomeFragment;
import com.cymetia.app.v2.ui.fragments.SearchRequestsFragment;
import com.cymetia.app.v2.ui.fragments.UserRankingFragment;
import com.cymetia.app.v2.ui.widgets.PageChangeListener;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class b implements SDKInitStatusListener, ViewBinding, BannerListener, PageChangeListener {
    // Selects which of the shared callbacks' behaviours applies to the target.
    public final int kind;
    public Object target;
    // The built FancyAlertDialog (kind 28)
    public Object dialog;

    public b(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return (RelativeLayout) this.target;
    }

    @Override
    public final void onAdLoaded() {
        ((FragmentHomePageBinding) ((HomeFragment) this.target).binding).bannerContainer.setVisibility(0);
    }

    @Override
    public final void onInitFail(String message) {
        D loader = (D) this.target;
        switch (this.kind) {
            default: {
                InterstitialListener interstitialListener = (InterstitialListener) loader.e_3;
                if (interstitialListener != null) {
                    interstitialListener.onAdFailedToLoad(0, message);
                }
                loader.b_3 = false;
                break;
            }
            case 17: {
                ((BannerCallbacks) loader.e_3).onFailed();
                loader.b_3 = false;
            }
        }
    }

    @Override
    public final void onInitSuccess() {
        D loader = (D) this.target;
        switch (this.kind) {
            default: {
                InterstitialListener interstitialListener = (InterstitialListener) loader.e_3;
                if (interstitialListener != null) {
                    interstitialListener.onAdLoaded();
                }
                loader.b_3 = true;
                loader.h();
                break;
            }
            case 17: {
                loader.b_3 = true;
                loader.h();
            }
        }
    }

    @Override
    public final void onNextPage(int page) {
        Object fragment = this.target;
        switch (this.kind) {
            default: {
                ((UserRankingFragment) fragment).page = page;
                ((UserRankingFragment) fragment).loadRanking();
                break;
            }
            case 26: {
                ((SearchRequestsFragment) fragment).page = page;
                ((SearchRequestsFragment) fragment).loadRequests();
            }
        }
    }

    @Override
    public final void onPreviousPage(int page) {
        Object fragment = this.target;
        switch (this.kind) {
            default: {
                ((UserRankingFragment) fragment).page = page;
                ((UserRankingFragment) fragment).loadRanking();
                break;
            }
            case 26: {
                ((SearchRequestsFragment) fragment).page = page;
                ((SearchRequestsFragment) fragment).loadRequests();
            }
        }
    }

    public b(Object binderClass, int kind) {
        this.kind = kind;
        this.target = binderClass;
    }

    public static byte[] fetchBytes(String url) throws IOException {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        for (Map.Entry<String, String> entry : androidx.media3.exoplayer.p2p.b.b.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) continue;
            requestBuilder.header((String)entry.getKey(), (String)entry.getValue());
        }
        String userAgent = androidx.media3.exoplayer.p2p.b.a.isEmpty() ? "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120 Mobile Safari/537.36" : androidx.media3.exoplayer.p2p.b.a;
        requestBuilder.header("User-Agent", userAgent);
        requestBuilder.header("Accept-Encoding", "identity");
        Request request = requestBuilder.build();
        Response response = androidx.media3.exoplayer.p2p.b.d.newCall(request).execute();
        byte[] bytes;
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("origem HTTP " + response.code());
            }
            bytes = body.bytes();
        }
        catch (Throwable throwable) {
            try {
                response.close();
            }
            catch (Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }
            throw throwable;
        }
        response.close();
        return bytes;
    }
}
