package br.zenvofen.androidutils.v2.ads.utils;

import android.view.View;

/**
 * Runs the action that was waiting behind an ad, once the ad is dismissed.
 */
public interface AdsCallback {
    void onDismiss(View view);
}
