/*
 * Plays a page in a WebView, driven by a PlayerModel passed in the launching intent.
 * inflateBinding looks up each required view and throws a NullPointerException naming the first
 * one that is missing. initViews reads the intent extras, configures the WebView settings and
 * installs a WebPlayerClient bound to this activity. It then loads the model's URL, adding its
 * headers when it has any. The lifecycle overrides forward pause and resume to the WebView and
 * destroy it in onDestroy.
 */
package com.cymetia.app.v2.ui.activities;

import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.HiltBaseActivity;
import com.cymetia.app.databinding.ActivityWebPlayerBinding;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.data.responses.PlayerResponse;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.utils.AppUtils;

import java.nio.charset.StandardCharsets;

public class WebPlayerActivity extends HiltBaseActivity {

    /**
     * Read from the "key-player" extra in initViews; it supplies the URL, headers, user agent and
     * start position.
     */
    public PlayerModel playerModel;

    /**
     * Read from the "key-player-response" extra in initViews.
     */
    public PlayerResponse playerResponse;

    /**
     * Starts at DEFAULT_POSITION (0) and is replaced in initViews by the model's position.
     */
    public int startPosition = DEFAULT_POSITION;

    public boolean pageLoaded;

    public WebPlayerActivity() {
        super(6);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_web_player, null, false);
        int missingId = R.id.error_view;
        View errorView = ViewBindings.findChildViewById(root, R.id.error_view);
        // Binds the layout's views, failing with the ID of the first one that is missing
        missingView:
        {
            // If errorView itself is absent, the block is skipped and the final throw reports
            // R.id.error_view, which is the initial value of missingId.
            if (errorView != null) {
                // missingChildId moves to each child ID before that child is checked, so it names
                // the child that failed. For example, if btn_retry is absent it stays
                // R.id.btn_retry, and the message is built from errorView's resources.
                int missingChildId = R.id.btn_action;
                if (ViewBindings.findChildViewById(errorView, R.id.btn_action) != null) {
                    missingChildId = R.id.btn_retry;
                    if (ViewBindings.findChildViewById(errorView, R.id.btn_retry) != null) {
                        missingChildId = R.id.text_whops;
                        if (ViewBindings.findChildViewById(errorView, R.id.text_whops) != null) {
                            missingChildId = R.id.tv_message;
                            if (ViewBindings.findChildViewById(errorView, R.id.tv_message) != null) {
                                LinearLayout errorLayout = (LinearLayout) errorView;
                                // web_view and webview_loading are direct children of root, so
                                // their failures are tracked in missingId instead.
                                missingId = R.id.web_view;
                                WebView webView = ViewBindings.findChildViewById(root, R.id.web_view);
                                if (webView != null) {
                                    missingId = R.id.webview_loading;
                                    LinearLayout loadingLayout = ViewBindings.findChildViewById(root, 
                                            R.id.webview_loading);
                                    if (loadingLayout != null) {
                                        return new ActivityWebPlayerBinding((ConstraintLayout) root, webView,
                                                loadingLayout);
                                    }
                                }
                                // Reached only when web_view or webview_loading is missing, and
                                // missingId names the lookup that failed. For example, it holds
                                // R.id.webview_loading when the web view exists but the loading
                                // layout does not.
                                break missingView;
                            }
                        }
                    }
                }
                String resourceName = errorView.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ActivityBase.applyWindowInsets(((ActivityWebPlayerBinding) binding).rootView, 5);
        playerModel = (PlayerModel) getIntent().getSerializableExtra("key-player");
        playerResponse = (PlayerResponse) getIntent().getSerializableExtra("key-player-response");

        // playerModel is dereferenced right away, so the intent must carry a PlayerModel under
        // "key-player".
        startPosition = playerModel.getPosition();

        // The WebView's own user agent is kept when the model's value is null or empty, since
        // TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(playerModel.getUserAgent())) {
            ((ActivityWebPlayerBinding) binding).webView.getSettings().setUserAgentString(playerModel.getUserAgent());
        }

        // Cookies are accepted through the process-wide CookieManager, which affects every WebView
        // in the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setAllowFileAccess(true);
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setDomStorageEnabled(true);
        ((ActivityWebPlayerBinding) binding).webView.getSettings()
                .setDefaultTextEncodingName(StandardCharsets.UTF_8.toString());
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setDomStorageEnabled(true);
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setJavaScriptEnabled(true);
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setSupportMultipleWindows(true);
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        ((ActivityWebPlayerBinding) binding).webView.setWebViewClient(new WebPlayerClient(this));

        // All settings and the client are applied before loading, so the first request already
        // uses them. getHeaders must not be null, and an empty map falls back to the plain loadUrl
        // overload.
        if (!playerModel.getHeaders().isEmpty()) {
            ((ActivityWebPlayerBinding) binding).webView.loadUrl(playerModel.getUrl(), playerModel.getHeaders());
        } else {
            ((ActivityWebPlayerBinding) binding).webView.loadUrl(playerModel.getUrl());
        }
    }

    @Override
    public final void onDestroy() {
        ((ActivityWebPlayerBinding) binding).webView.clearHistory();
        ((ActivityWebPlayerBinding) binding).webView.removeAllViews();
        ((ActivityWebPlayerBinding) binding).webView.destroy();
        // The WebView has its history cleared, its child views removed and is destroyed before the
        // base class finishes teardown; it must not be touched after destroy.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ((ActivityWebPlayerBinding) binding).webView.onPause();
        // The WebView is paused together with the activity and resumed again in onResume.
        super.onPause();
    }

    @Override
    public final void onResume() {
        ((ActivityWebPlayerBinding) binding).webView.onResume();
        // The navigation bar is hidden again on every resume, including the first one after
        // initViews.
        AppUtils.hideNavigationBar(this);
        super.onResume();
    }

    /**
     * Initial value of startPosition, used until the intent's PlayerModel is read.
     */
    public static final int DEFAULT_POSITION = 0;
}
