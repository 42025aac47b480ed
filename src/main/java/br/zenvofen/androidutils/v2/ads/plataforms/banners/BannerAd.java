/*
 * Both operations default to no-ops, so implementations override only what they need.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

public interface BannerAd {
    default void load() {}
    default void destroy() {}
}
