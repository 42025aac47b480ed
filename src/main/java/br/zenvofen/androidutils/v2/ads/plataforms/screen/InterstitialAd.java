/*
 * Common contract for full-screen ads: load, readiness check, show and listener.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

public interface InterstitialAd {

    void show();

    void setListener(final InterstitialListener listener);

    void initAndLoad();

    boolean isReady();
}
