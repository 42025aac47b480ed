package com.cymetia.app.v2.ui.activities;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cymetia.app.databinding.ActivityGlobalMessageBinding;

/**
 * Loading of the message page while it is below 100%.
 */
public final class GlobalWebChromeClient extends WebChromeClient {
    public final GlobalMessageActivity activity;

    public GlobalWebChromeClient(GlobalMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Visible for any progress below 100, so the indicator stays until the page reports complete.
     */
    @Override
    public void onProgressChanged(WebView view, int progress) {
        ((ActivityGlobalMessageBinding) activity.binding).webviewLoading.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
