/*
 * Told each time BannerCallbacks places a banner into the view.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

public interface BannerListener {
    void onAdLoaded();
}
