/*
 * Receives load, completion and failure events from interstitial implementations.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

public interface InterstitialListener {
    void onAdLoaded();
    void onAdCompleted();
    void onAdFailedToLoad(final int errorCode, final String message);
}
