package br.zenvofen.androidutils.v2.ads.plataforms.banners;

// The banner of no ad network: nothing to load or show
public final class NoBannerAd implements BannerAd {
}
