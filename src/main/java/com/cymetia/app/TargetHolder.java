package com.cymetia.app;

import android.view.View;
import android.widget.RelativeLayout;

import br.zenvofen.androidutils.v2.ads.plataforms.MintegralAd;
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

/**
 * One target and the behaviour its kind selects: 0 the cast activity of CastManager; 10 the P2P settings;
 * 17 and 18 Mintegral's init callbacks of a banner and an interstitial loader; 22 the binding of layout_loading;
 * 24 the home banner's listener; 26 and 27 the pagers of the search requests and the user ranking;
 * 28 a built FancyAlertDialog.
 */
public final class TargetHolder implements SDKInitStatusListener, ViewBinding, BannerListener, PageChangeListener {
    // Selects which of the shared callbacks' behaviours applies to the target.
    public final int kind;
    /**
     * The object the callbacks act on. Each callback casts it to the type its kind expects:
     * MintegralAd for 17 and 18, RelativeLayout for 22, HomeFragment for 24, and the fragment for
     * 26 and 27. A target of another type fails with ClassCastException on the first such call.
     */
    public Object target;
    // The built FancyAlertDialog (kind 28)
    public Object dialog;

    /**
     * Leaves target and dialog null; callbacks that cast and use target need it assigned first.
     */
    public TargetHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /* R8 merged another library's internals here; they are left out of the build.
    @Override
    public final void A(n menu) {
        P host = (P) this.target;
        boolean overflowShowing = host.a.a_4.n();
        z callback = host.b;
        if (overflowShowing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }
    */

    @Override
    public final View getRoot() {
        // Only valid for kind 22, whose target is the layout's root RelativeLayout. Any other
        // non-null target throws ClassCastException here.
        return (RelativeLayout) this.target;
    }

    /* R8 merged another library's internals here; they are left out of the build.
    @Override
    public final g build() {
        return new g(new com.airbnb.lottie.network.c(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public final org.slf4j.b c(String string) {
        int length = string.length();
        // Shorten names longer than the 23-character tag limit.
        if (length > 23) {
            shortened:
            {
                StringBuilder stringBuilder = new StringBuilder(26);
                int start = 0;
                int builtLength = 0;
                do {
                    int dot;
                    if ((dot = string.indexOf(46, start)) == -1) {
                        if (builtLength == 0 || builtLength + (length - start) > 23) {
                            string = abbreviateName(string);
                        } else {
                            stringBuilder.append(string, start, length);
                            string = stringBuilder.toString();
                        }
                        break shortened;
                    }
                    stringBuilder.append(string.charAt(start));
                    if (dot - start > 1) {
                        stringBuilder.append('*');
                    }
                    stringBuilder.append('.');
                    builtLength = stringBuilder.length();
                    start = dot + 1;
                } while (builtLength <= 23);
                string = abbreviateName(string);
            }
        }
        ConcurrentHashMap loggers = (ConcurrentHashMap) this.target;
        org.slf4j.b logger = (org.slf4j.b) loggers.get(string);
        if (logger == null) {
            a created = new a();
            logger = created;
            created.a = string;
            org.slf4j.b existing = (org.slf4j.b) loggers.putIfAbsent(string, logger);
            if (existing != null) {
                logger = existing;
            }
        }
        return logger;
    }

    @Override
    public final Object create() {
        androidx.core.content.res.d arguments = (androidx.core.content.res.d) this.target;
        return new i((com.bumptech.glide.load.engine.l) arguments.c_3, (x) arguments.d_3);
    }

    @Override
    public final void d(Uri uri) {
        androidx.core.view.c.u((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public final void e(int flags) {
        androidx.core.view.c.t((ContentInfo.Builder) this.target, flags);
    }

    public final LinkedList getBinderList(Class type) {
        LinkedList linkedList = new LinkedList();
        for (Map map : (LinkedList<Map>) this.target) {
            if (map.containsKey(type)) {
                linkedList.add(map.get(type));
            }
        }
        return linkedList;
    }

    @Override
    public final List getCues(long timeUs) {
        if (timeUs >= 0L) {
            return (List)this.target;
        }
        return Collections.emptyList();
    }

    @Override
    public final long getEventTime(int index) {
        androidx.media3.common.util.a.f(index == 0);
        return 0L;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        int index;
        if (timeUs < 0L) {
            index = 0;
        } else {
            index = -1;
        }
        return index;
    }

    public final void handleRouteChange(r provider, androidx.mediarouter.media.n descriptor, ArrayList routes) {
        androidx.mediarouter.media.e router = (androidx.mediarouter.media.e) this.target;
        if (provider == router.v_2 && descriptor != null) {
            A providerRecord = router.u.a;
            String id = descriptor.d();
            B route = new B(providerRecord, id, router.b(providerRecord, id));
            route.g(descriptor);
            if (router.s == route) return;
            router.h(router, route, router.v_2, 3, router.u, routes);
            router.u = null;
            router.v_2 = null;
            return;
        }
        if (provider == router.t) {
            if (descriptor != null) {
                router.n(router.s, descriptor);
            }
            router.s.l(routes);
        }
    }

    public final Metadata readId3Metadata(k input, c0 framePredicate) throws IOException {
        androidx.media3.common.util.q scratch = (androidx.media3.common.util.q) this.target;
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                input.peekFully(scratch.a_4, 0, 10, false);
            }
            catch (EOFException eofException) {
                break;
            }
            scratch.F(0);
            // "ID3" tag header
            if (scratch.w() != 4801587) {
                break;
            }
            scratch.G(3);
            int frameSize = scratch.s();
            int tagSize = frameSize + 10;
            if (metadata == null) {
                byte[] tag = new byte[tagSize];
                System.arraycopy(scratch.a_4, 0, tag, 0, 10);
                input.peekFully(tag, 10, frameSize, false);
                metadata = new androidx.media3.extractor.metadata.id3.b(framePredicate).E(tagSize, tag);
            } else {
                input.c(frameSize, false);
            }
            peekedBytes += tagSize;
        }
        input.f = 0;
        input.c(peekedBytes, false);
        return metadata;
    }

    public final int getImageSupportFlags(androidx.media3.common.q format) {
        String mimeType = format.m;
        if (mimeType != null && F.k(mimeType)) {
            int sdkInt = y.a_4;
            String sampleMimeType = format.m;
            int imageType = -1;
            switch (sampleMimeType) {
                case "image/heif":
                    imageType = 0;
                    break;
                case "image/jpeg":
                    imageType = 1;
                    break;
                case "image/webp":
                    imageType = 2;
                    break;
                case "image/bmp":
                    imageType = 3;
                    break;
                case "image/png":
                    imageType = 4;
                    break;
                default:
                    break;
            }
            switch (imageType) {
                default: {
                    break;
                }
                case 4: 
                case 3: 
                case 2: 
                case 1: {
                    return androidx.media3.exoplayer.d.c(4, 0, 0, 0);
                }
                case 0: {
                    if (y.a_4 < 26) break;
                    return androidx.media3.exoplayer.d.c(4, 0, 0, 0);
                }
            }
            return androidx.media3.exoplayer.d.c(1, 0, 0, 0);
        }
        return androidx.media3.exoplayer.d.c(0, 0, 0, 0);
    }

    @Override
    public final Object n(com.amazon.whisperlink.service.fling.media.a client) {
        try {
            org.apache.thrift.protocol.k message = new org.apache.thrift.protocol.k("getStatus", (byte) 1, ++client.c);
            androidx.media3.common.g output = client.b;
            output.Z(message);
            output.c0();
            output.R();
            output.d0();
            output.a0();
            ((org.apache.thrift.transport.d) output.b).c();
            androidx.media3.common.g input = client.a;
            org.apache.thrift.protocol.k reply = input.B();
            if (reply.b == 3) {
                org.apache.thrift.a error = org.apache.thrift.a.a(input);
                input.C();
                throw error;
            }
            if (reply.c != client.c) {
                throw new org.apache.thrift.a(4, "getStatus failed: out of sequence response");
            }
            input.G();
            f status = null;
            com.amazon.whisperlink.service.fling.media.d failure = null;
            while (true) {
                org.apache.thrift.protocol.d field = input.r();
                byte fieldType = field.a;
                if (fieldType == 0) {
                    input.H();
                    input.C();
                    if (status != null) {
                        return com.amazon.whisperplay.fling.media.controller.impl.e.b(status);
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    throw new org.apache.thrift.a(5, "getStatus failed: unknown result");
                }
                short fieldId = field.b;
                if (fieldId != 0) {
                    if (fieldId != 1) {
                        org.apache.thrift.protocol.a.c(input, fieldType);
                    } else if (fieldType == 12) {
                        failure = new com.amazon.whisperlink.service.fling.media.d();
                        failure.a(input);
                    } else {
                        org.apache.thrift.protocol.a.c(input, fieldType);
                    }
                } else if (fieldType == 12) {
                    status = new f();
                    status.a(input);
                } else {
                    org.apache.thrift.protocol.a.c(input, fieldType);
                }
                input.s();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean o(n menu, MenuItem menuItem) {
        return false;
    }
    */

    @Override
    public final void onAdLoaded() {
        ((FragmentHomePageBinding) ((HomeFragment) this.target).binding).bannerView.setVisibility(0);
    }

    /**
     * Kind 17 is the banner loader; every other kind, 18 included, takes the interstitial path.
     * Both paths leave initialized false, so the loader is not marked ready after a failed init.
     */
    @Override
    public final void onInitFail(String message) {
        MintegralAd loader = (MintegralAd) this.target;
        switch (this.kind) {
            default: {
                InterstitialListener interstitialListener = (InterstitialListener) loader.listener;
                if (interstitialListener != null) {
                    interstitialListener.onAdFailedToLoad(0, message);
                }
                loader.initialized = false;
                break;
            }
            // Here listener must already hold a BannerCallbacks; a null listener throws
            // NullPointerException.
            case 17: {
                ((BannerCallbacks) loader.listener).onFailed();
                loader.initialized = false;
            }
        }
    }

    /**
     * Same kind split as onInitFail. initialized is set before loadAd, so the load starts with the
     * loader already marked ready.
     */
    @Override
    public final void onInitSuccess() {
        MintegralAd loader = (MintegralAd) this.target;
        switch (this.kind) {
            default: {
                // The interstitial listener hears onAdLoaded when the SDK finishes init, before
                // loadAd runs; a null listener is skipped.
                InterstitialListener interstitialListener = (InterstitialListener) loader.listener;
                if (interstitialListener != null) {
                    interstitialListener.onAdLoaded();
                }
                loader.initialized = true;
                loader.loadAd();
                break;
            }
            case 17: {
                loader.initialized = true;
                loader.loadAd();
            }
        }
    }

    /**
     * Kind 26 drives the search requests list; every other kind, 27 included, is treated as a
     * UserRankingFragment. The page is written to the fragment before its load method is called.
     */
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

    /**
     * Does exactly what onNextPage does: the widget supplies the target page number, so the
     * direction makes no difference here.
     */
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

    /* R8 merged another library's internals here; they are left out of the build.
    @Override
    public final void setExtras(Bundle bundle) {
        androidx.core.view.c.v((ContentInfo.Builder) this.target, bundle);
    }
    */

    public TargetHolder(Object target, int kind) {
        // The form used by every kind listed above; target must match what that kind's callbacks
        // cast it to.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches url with a blocking GET and returns the whole body in memory. execute() blocks until
     * the response arrives, so this must run off the main thread.
     */
    public static byte[] fetchBytes(String url) throws IOException {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        for (Map.Entry<String, String> entry : com.cymetia.app.p2p.OriginSettings.headers.entrySet()) {
            // Null keys or values are skipped because OkHttp's header() rejects null.
            if (entry.getKey() == null || entry.getValue() == null) continue;
            requestBuilder.header((String)entry.getKey(), (String)entry.getValue());
        }
        // An empty configured user agent falls back to a fixed mobile-browser string.
        String userAgent = com.cymetia.app.p2p.OriginSettings.userAgent.isEmpty() ? "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120 Mobile Safari/537.36" : com.cymetia.app.p2p.OriginSettings.userAgent;
        // Set after the map's headers, and header() replaces earlier values, so this User-Agent
        // always wins over one from the map.
        requestBuilder.header("User-Agent", userAgent);
        // Setting Accept-Encoding here replaces any value from the map and stops OkHttp from
        // adding gzip itself. The bytes returned are therefore the body as sent, with no
        // transparent decompression.
        requestBuilder.header("Accept-Encoding", "identity");
        Request request = requestBuilder.build();
        Response response = com.cymetia.app.p2p.OriginSettings.client.newCall(request).execute();
        byte[] bytes;
        try {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException carrying the status code,
            // for example "origem HTTP 404".
            if (!response.isSuccessful() || body == null) {
                throw new IOException("origem HTTP " + response.code());
            }
            bytes = body.bytes();
        }
        catch (Throwable throwable) {
            // On any failure the response is closed before rethrowing. An error from close is
            // attached as suppressed, so the caller sees the original exception.
            try {
                response.close();
            }
            catch (Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }
            throw throwable;
        }
        // On success the response is closed only after the body has been fully read.
        response.close();
        return bytes;
    }

    /* R8 merged another library's internals here; they are left out of the build.
    public static String abbreviateName(String string) {
        int length = string.length();
        int lastDot = string.lastIndexOf(46);
        if (lastDot != -1) {
            lastDot++;
            if (length - lastDot <= 23) {
                return string.substring(lastDot);
            }
        }
        length -= 22;
        return "*" + string.substring(length);
    }

    public b(androidx.media3.common.e attributes) {
        this.kind = 7;
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        AudioAttributes.Builder configured = builder.setContentType(0).setFlags(0).setUsage(1);
        int sdkInt = y.a_4;
        if (sdkInt >= 29) {
            androidx.media3.common.c.a(configured, 1);
        }
        if (sdkInt >= 32) {
            androidx.media3.common.d.a(configured, 0);
        }
        this.target = configured.build();
    }

    public b(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new androidx.core.view.inputmethod.g(uri, clipDescription, uri2);
        } else {
            this.target = new m(uri, clipDescription, uri2);
        }
    }

    public b(ClipData clipData, int source) {
        this.kind = 5;
        this.target = androidx.core.view.c.k(clipData, source);
    }

    public b(com.amazon.whisperlink.transport.m transport, j service) {
        this.kind = 20;
        this.target = transport;
    }

    public b(int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.target = new ConcurrentHashMap<>();
                break;
            }
            case 16: {
                // Main-thread handler created as asynchronous where possible.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = androidx.arch.core.executor.d.b(mainLooper);
                } else {
                    try {
                        Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                        handler = constructor.newInstance(mainLooper, null, Boolean.valueOf(true));
                    }
                    catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
                        handler = new Handler(mainLooper);
                    }
                    catch (InvocationTargetException invocationTargetException) {
                        Throwable cause = invocationTargetException.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                break;
            }
            case 12: {
                this.target = new androidx.media3.common.util.q(10);
                break;
            }
            case 11: {
                this.target = new CopyOnWriteArrayList<>();
                break;
            }
            case 9: {
                this.target = new androidx.media3.exoplayer.analytics.d(27);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    */
}
