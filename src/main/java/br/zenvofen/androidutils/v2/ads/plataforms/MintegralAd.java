package br.zenvofen.androidutils.v2.ads.plataforms;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;
import br.zenvofen.androidutils.v2.ads.plataforms.banners.BannerAd;
import br.zenvofen.androidutils.v2.ads.plataforms.banners.BannerCallbacks;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.InterstitialAd;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.InterstitialListener;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Mintegral ad: the banner (built with BannerCallbacks, listener = the callbacks) or the interstitial (instance = the
 * one interstitial, listener = its InterstitialListener); initialized once the SDK is, loadAd() loads.
 */
public final class MintegralAd implements BannerAd, InterstitialAd, BannerAdListener, NewInterstitialListener {
    public static MintegralAd instance;
    public Activity activity;
    public final AdsSettings settings;
    public final boolean banner;
    /**
     * Holds BannerCallbacks in banner mode and InterstitialListener otherwise. Each callback casts
     * to the type of its own mode, so the mode and the listener type must match.
     */
    public Object listener;
    public boolean initialized;
    public MBBannerView bannerView;
    public MBNewInterstitialHandler interstitial;

    public MintegralAd(FragmentActivity activity, AdsSettings settings, BannerCallbacks callbacks) {
        this.activity = activity;
        this.settings = settings;
        this.listener = callbacks;
        this.banner = true;
    }

    /**
     * The interstitial starts with no listener until setListener; the interstitial callbacks check
     * for null before using it.
     */
    public MintegralAd(Activity activity, AdsSettings settings) {
        this.activity = activity;
        this.settings = settings;
        this.banner = false;
    }

    // init callbacks: TargetHolder kind 17 (banner) or 18 (interstitial)
    public void init() {
        AdsSettings.Mintegral ids = settings.getMintegral();
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        sdk.init(sdk.getMBConfigurationMap(ids.getAppId(), ids.getAppKey()), activity.getApplicationContext(),
                new com.cymetia.app.TargetHolder(this, banner ? 17 : 18));
    }

    public void loadAd() {
        AdsSettings.Mintegral ids = settings.getMintegral();
        if (banner) {
            // The previous banner is released before it is replaced, so repeated loads do not
            // leave an older view alive with this object as its listener.
            if (bannerView != null) bannerView.release();
            bannerView = new MBBannerView(activity);
            // Standard 320x50 banner.
            bannerView.init(new BannerSize(BannerSize.STANDARD_TYPE, 320, 50), ids.getBannerPlacementId(), ids.getBannerId());
            bannerView.setBannerAdListener(this);
            bannerView.load();
        } else {
            // Each load builds a new handler, and the previous one is dropped.
            interstitial = new MBNewInterstitialHandler(activity, ids.getInterstitialPlacementId(), ids.getInterstitialId());
            interstitial.setInterstitialVideoListener(this);
            interstitial.load();
        }
    }

    @Override
    public void load() {
        // Before initialization this only starts the SDK init. It does not load in the same call.
        if (initialized) loadAd();
        else init();
    }

    @Override
    public void destroy() {
        // Only the banner holds a view to release; the interstitial handler is left as it is.
        if (bannerView != null) {
            bannerView.release();
            bannerView = null;
        }
    }

    @Override
    public void initAndLoad() {
        load();
    }

    @Override
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return interstitial != null && interstitial.isReady();
    }

    @Override
    public void show() {
        // Even with no ad ready, the listener is told the ad completed, so whatever waits on the
        // ad goes on without it.
        if (isReady()) interstitial.show();
        else if (listener != null) ((InterstitialListener) listener).onAdCompleted();
    }

    @Override
    public void onLoadSuccessed(MBridgeIds ids) {
        ((BannerCallbacks) listener).showView(bannerView);
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String message) {
        ((BannerCallbacks) listener).onFailed();
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds ids) {
        if (listener != null) ((InterstitialListener) listener).onAdLoaded();
    }

    @Override
    public void onResourceLoadFail(MBridgeIds ids, String message) {
        // This callback carries no error code, so 0 is passed along with the message.
        if (listener != null) ((InterstitialListener) listener).onAdFailedToLoad(0, message);
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        // A failed show counts as completed, so the waiting flow is not left hanging.
        if (listener != null) ((InterstitialListener) listener).onAdCompleted();
    }

    @Override
    public void onAdClose(MBridgeIds ids, RewardInfo info) {
        if (listener != null) ((InterstitialListener) listener).onAdCompleted();
        // Reloads right after close so that isReady() can turn true again for the next show().
        loadAd();
    }
}
