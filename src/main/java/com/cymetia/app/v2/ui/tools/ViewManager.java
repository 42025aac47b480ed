package com.cymetia.app.v2.ui.tools;

import android.view.View;

import com.cymetia.app.v2.data.responses.ApiError;
import com.cymetia.app.v2.data.responses.ErrorAware;
import com.cymetia.app.v2.ui.utils.TextViewUtils;

// Shows the loading and not-found views a screen includes
public class ViewManager {
    public final com.cymetia.app.TargetHolder loading;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding notFound;
    /**
     * After showRetryButton(false), API errors never show retry until it is turned back on.
     */
    public boolean retryEnabled = true;

    public ViewManager(com.cymetia.app.TargetHolder loading, com.cymetia.app.databinding.LayoutNotFoundBinding notFound) {
        this.loading = loading;
        this.notFound = notFound;
    }

    public void showLoading() {
        loading.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.getRoot().setVisibility(View.GONE);
    }

    public void showNotFound(ErrorAware response) {
        showNotFound(response.getMessage(), response.getError());
    }

    // a local empty list: the retry button stays as the screen set it
    public void showNotFound(String message) {
        TextViewUtils.setHtmlFormattedText(message, notFound.textNotFound);
        notFound.rootView.setVisibility(View.VISIBLE);
    }

    public void showNotFound(String message, ApiError error) {
        showNotFound(message);
        // Retry shows only when enabled and the error is absent or allows a retry.
        notFound.btnRetry.setVisibility(retryEnabled && (error == null || error.showRetry()) ? View.VISIBLE : View.GONE);
    }

    public void hideNotFound() {
        notFound.rootView.setVisibility(View.GONE);
    }

    public void setRetryOnClickListener(View.OnClickListener listener) {
        notFound.btnRetry.setOnClickListener(listener);
    }

    public void showRetryButton(boolean show) {
        retryEnabled = show;
        notFound.btnRetry.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
