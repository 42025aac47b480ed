package com.cymetia.app.v2.ui.activities;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cymetia.app.databinding.ActivityWebPlayerBinding;
import com.cymetia.app.p2p.EventDispatcher;

/**
 * Web player page events: hides the loading when the page is shown, tries the next server on an error.
 */
public final class WebPlayerClient extends WebViewClient {
    public final WebPlayerActivity activity;

    public WebPlayerClient(WebPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.pageLoaded = true;
        ((ActivityWebPlayerBinding) activity.binding).webviewLoading.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures switch servers; a broken image or script inside the page is
        // ignored.
        if (request.isForMainFrame()) {
            // Moved to the UI thread because the server switch touches views.
            activity.runOnUiThread(new EventDispatcher(1, this, view));
        }
    }
}
