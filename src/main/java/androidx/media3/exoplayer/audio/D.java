package androidx.media3.exoplayer.audio;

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
 * Mintegral ad: the banner (built with BannerCallbacks, e_3 = the callbacks) or the interstitial (g = the one
 * instance, e_3 = its InterstitialListener). c = activity, b_3 = SDK initialised, h() loads.
 */
public final class D implements BannerAd, InterstitialAd, BannerAdListener, NewInterstitialListener {
    public static D g;
    public Activity c;
    public final AdsSettings a;
    public final boolean banner;
    public Object e_3;
    public boolean b_3;
    public MBBannerView bannerView;
    public MBNewInterstitialHandler interstitial;

    public D(FragmentActivity activity, AdsSettings settings, BannerCallbacks callbacks) {
        this.c = activity;
        this.a = settings;
        this.e_3 = callbacks;
        this.banner = true;
    }

    public D(Activity activity, AdsSettings settings) {
        this.c = activity;
        this.a = settings;
        this.banner = false;
    }

    // init callbacks: com.cymetia.app.TargetHolder kind 17 (banner) or 18 (interstitial)
    public void init() {
        AdsSettings.Mintegral ids = a.getMintegral();
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        sdk.init(sdk.getMBConfigurationMap(ids.getAppId(), ids.getAppKey()), c.getApplicationContext(),
                new com.cymetia.app.TargetHolder(this, banner ? 17 : 18));
    }

    public void h() {
        AdsSettings.Mintegral ids = a.getMintegral();
        if (banner) {
            if (bannerView != null) bannerView.release();
            bannerView = new MBBannerView(c);
            bannerView.init(new BannerSize(BannerSize.STANDARD_TYPE, 320, 50), ids.getBannerPlacementId(), ids.getBannerId());
            bannerView.setBannerAdListener(this);
            bannerView.load();
        } else {
            interstitial = new MBNewInterstitialHandler(c, ids.getInterstitialPlacementId(), ids.getInterstitialId());
            interstitial.setInterstitialVideoListener(this);
            interstitial.load();
        }
    }

    @Override
    public void load() {
        if (b_3) h();
        else init();
    }

    @Override
    public void destroy() {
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
        e_3 = listener;
    }

    @Override
    public boolean isReady() {
        return interstitial != null && interstitial.isReady();
    }

    @Override
    public void show() {
        if (isReady()) interstitial.show();
        else if (e_3 != null) ((InterstitialListener) e_3).onAdCompleted();
    }

    @Override
    public void onLoadSuccessed(MBridgeIds ids) {
        ((BannerCallbacks) e_3).showView(bannerView);
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String message) {
        ((BannerCallbacks) e_3).onFailed();
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds ids) {
        if (e_3 != null) ((InterstitialListener) e_3).onAdLoaded();
    }

    @Override
    public void onResourceLoadFail(MBridgeIds ids, String message) {
        if (e_3 != null) ((InterstitialListener) e_3).onAdFailedToLoad(0, message);
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        if (e_3 != null) ((InterstitialListener) e_3).onAdCompleted();
    }

    @Override
    public void onAdClose(MBridgeIds ids, RewardInfo info) {
        if (e_3 != null) ((InterstitialListener) e_3).onAdCompleted();
        h();
    }
}
