/*
 * Home screen button handler: action 0 refreshes the content, and any other action shows an ad
 * with the fragment's adsSettings, handing over a LatestEpisodesHandler with action 3 as its
 * callback.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> fragment.refreshContent();
            default -> fragment.showAd(fragment.adsSettings, new LatestEpisodesHandler(fragment, 3));
        }
    }
}
