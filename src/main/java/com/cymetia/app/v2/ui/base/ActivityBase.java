package com.cymetia.app.v2.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.InterstitialAd;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.InterstitialListener;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.ScreenAdFactory;
import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.ui.activities.SplashActivity;
import com.cymetia.app.v2.ui.tools.BlurConfigManager;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Base of the app's activities; onCreate sets up the blur helper, the binding, the view manager
 * and then initViews, in that order.
 */
public abstract class ActivityBase extends AppCompatActivity {
    public ViewBinding binding;
    public ViewManager viewManager;
    public BlurConfigManager blurHelper;

    public abstract ViewBinding inflateBinding();

    public abstract void initViews();

    public ViewManager getViewManager() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigResponse config = ConfigUtils.getInstance(this).getConfig();
        // A missing config still gives a helper, built with null blur settings.
        blurHelper = new BlurConfigManager(config != null ? config.getBlurConfig() : null);
        // The binding must exist before setContentView and initViews, which read it.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        // Runs after setContentView so a subclass can build it from the views; null by default.
        viewManager = getViewManager();
        initViews();
    }

    public void setupToolbar(MaterialToolbar toolbar, boolean showBack) {
        setSupportActionBar(toolbar);
        if (showBack) {
            // Not null here, since the toolbar was just set as the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Goes through the back dispatcher so registered back callbacks still run.
            toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        }
    }

    // Pads the view by the system-bar insets of the given WindowInsetsCompat.Type mask
    public static void applyWindowInsets(View view, int insetTypes) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(insetTypes);
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            // The insets are returned unconsumed so child views can apply them too.
            return windowInsets;
        });
    }

    public void applyCardCornerAndMarginView(View view) {
        blurHelper.applyCardCornerAndMarginView(view, this);
    }

    public void openActivity(Bundle extras, Class<?> activityClass) {
        openActivity(extras, activityClass, false);
    }

    public void openActivity(Bundle extras, Class<?> activityClass, boolean finish) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    public void restart() {
        Intent intent = new Intent(this, SplashActivity.class);
        // Clearing the task starts the splash afresh with nothing behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void showMessage(String message) {
        FancyToast.makeText(this, message, FancyToast.LENGTH_SHORT, FancyToast.INFO, false).show();
    }

    public void showSuccess(String message) {
        FancyToast.makeText(this, message, FancyToast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
    }

    public void showError(String message) {
        FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    public void showAd(AdsSettings adsSettings, AdsCallback callback) {
        showAd(this, adsSettings, callback);
    }

    // Shows the periodic interstitial when one is ready, then goes on; without an ad it goes on at once
    public static void showAd(FragmentActivity activity, AdsSettings adsSettings, AdsCallback callback) {
        // No settings means no ad.
        InterstitialAd ad = adsSettings == null ? null : ScreenAdFactory.getPeriodicAd(activity, adsSettings);
        if (ad == null || !ad.isReady()) {
            if (ad != null) {
                // An ad that is not ready starts loading for a later call; this call goes on
                // without waiting.
                ad.initAndLoad();
            }
            callback.onDismiss(null);
            return;
        }
        // The listener is set before show() so no completion is missed.
        ad.setListener(new InterstitialListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdCompleted() {
                callback.onDismiss(null);
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String message) {
                // A failed ad also lets the caller go on.
                callback.onDismiss(null);
            }
        });
        ad.show();
    }
}
