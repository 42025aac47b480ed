package com.cymetia.app.v2.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cymetia.app.databinding.ActivityGlobalMessageBinding;

/**
 * Hides the loading of the message page once it is shown.
 */
public final class GlobalWebViewClient extends WebViewClient {
    public final GlobalMessageActivity activity;
    public final int id;

    public GlobalWebViewClient(GlobalMessageActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    /**
     * The indicator is hidden on every finished page, whatever the progress client last set; id is
     * not read here.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        ((ActivityGlobalMessageBinding) activity.binding).webviewLoading.setVisibility(View.GONE);
    }
}
