/*
 * Serves RankingFragment both as an ad callback and as a row click listener. When an ad is
 * dismissed, type 0 opens ListActivity in request mode, titled with the ranking string, and every
 * other type reloads the ranking. Row clicks ignore the type: each one shows an ad and hands the
 * clicked request to an AfterAdCallback with code 29.
 */
package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.AfterAdCallback;

public final class RankingCallbackListener implements AdsCallback, ItemClickListener {
    public final int type;
    public final RankingFragment fragment;

    public RankingCallbackListener(RankingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(View view) {
        switch (this.type) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", fragment.getString(R.string.ranking));
                bundle.putBoolean("key-requests", true);
                fragment.openActivity(bundle, ListActivity.class);
                break;
            default:
                // RankingClickListener's type 1 and the adapter's type 2 both land here.
                this.fragment.loadRanking();
                break;
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        RequestModel model = (RequestModel) item;
        fragment.showAd(fragment.adsSettings,
                new AfterAdCallback(29, fragment, model));
    }
}
