/*
 * Shows a message as a web page in a WebView, configured from a GlobalMessageModel passed in the
 * intent under key-global-message. inflateBinding builds the view binding. initViews then reads
 * the model, sets up the toolbar and title, configures and loads the WebView, and registers
 * BackPressCallback, which reads the public binding and model fields. onRequestPermissionsResult
 * handles request code 1001: once the permission is granted, it starts an APK download from a URL
 * kept in default shared preferences and shows a download dialog fed by the download callback.
 */
package com.cymetia.app.v2.ui.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.HiltBaseActivity;
import com.cymetia.app.databinding.ActivityGlobalMessageBinding;
import com.cymetia.app.v2.data.models.GlobalMessageModel;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.dialogs.ApkDownloadDialogFragment;
import com.cymetia.app.v2.ui.utils.ApkUpdater;
import com.google.android.material.appbar.MaterialToolbar;

import java.nio.charset.StandardCharsets;

public class GlobalMessageActivity extends HiltBaseActivity {
    public static final int NO_FLAGS = 0;

    /**
     * Assigned in initViews and read by BackPressCallback and the permission handler, so it stays
     * null until initViews has run.
     */
    public GlobalMessageModel model;

    public GlobalMessageActivity() {
        super(1);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root is later cast to CoordinatorLayout, so the layout's
        // root element must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_global_message, null, false);
        // Tracks the view currently being looked up, so a missing one can be reported
        int missingId = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
            missingId = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView != null) {
                missingId = R.id.webview_loading;
                LinearLayout loadingLayout = ViewBindings.findChildViewById(view, R.id.webview_loading);
                if (loadingLayout != null) {
                    return new ActivityGlobalMessageBinding((CoordinatorLayout) view, toolbar, webView, loadingLayout);
                }
            }
        }
        // Reached when any of the three views is absent; missingId then holds the first one not
        // found, e.g. toolbar present but web_view absent reports web_view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ActivityBase.applyWindowInsets(((ActivityGlobalMessageBinding)binding).rootView, 3);

        // If the extra is absent, model is null and the isCancelable call just below throws.
        model = (GlobalMessageModel)getIntent().getSerializableExtra("key-global-message");

        // The same cancelable flag decides in BackPressCallback whether back may close the screen.
        setupToolbar(((ActivityGlobalMessageBinding)binding).toolbar, model.isCancelable());
        setTitle(model.getTitle());

        // The WebView setup below disables caching, enables JavaScript and multiple windows,
        // allows media to play without a user gesture, exposes a bridge object to page scripts
        // under the name Android, and takes its user agent from the model, all before the URL is
        // loaded.
        final String url = model.getUrl();

        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setDefaultTextEncodingName(StandardCharsets.UTF_8.toString());
        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setJavaScriptEnabled(true);
        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setSupportMultipleWindows(true);
        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        ((ActivityGlobalMessageBinding)binding).webView.addJavascriptInterface(new WebAppBridge(this, this), "Android");
        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setUseWideViewPort(true);
        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setLoadWithOverviewMode(true);
        ((ActivityGlobalMessageBinding)binding).webView.setWebViewClient(new GlobalWebViewClient(this, 0));
        ((ActivityGlobalMessageBinding)binding).webView.getSettings().setUserAgentString(model.getUserAgent());

        ((ActivityGlobalMessageBinding)binding).webView.setWebChromeClient(new GlobalWebChromeClient(this));

        ((ActivityGlobalMessageBinding)binding).webView.loadUrl(url);

        if (!model.isToolbarEnable())
            getSupportActionBar().hide();

        // Registering with this activity as lifecycle owner ties the callback to the activity, so
        // the dispatcher drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calling super first keeps the result flowing to the base activity and its fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1001 is handled here; any other code goes only to super.
        if (requestCode == 1001) {
            // An empty grantResults array, as after an interrupted request, counts as a denial and
            // shows the message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                // Defaults to an empty string, so if no URL was stored the grant does nothing,
                // with no dialog and no message.
                final String url = prefs.getString("url", "");

                if (url != null && !url.isEmpty()) {
                    final boolean manualInstall = model.isManualInstall();
                    final Bundle bundle = new Bundle();
                    // The dialog learns from the model's manual-install flag under the
                    // MANUAL_INSTALL key.
                    bundle.putBoolean("MANUAL_INSTALL", manualInstall);

                    final ApkDownloadDialogFragment dialog = new ApkDownloadDialogFragment();
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "ApkDownloadDialogFragment");

                    // The dialog is already showing when the download starts, and is handed to
                    // ApkDownloadCallback together with this activity.
                    ApkUpdater.download(this, url, new ApkDownloadCallback(this, dialog));
                }
            } else {
                // The Portuguese text asks the user to accept the permission so the file can be
                // downloaded.
                showMessage("Aceite a permissão para poder fazer o download do arquivo.");
            }
        }
    }
}
