/*
 * Routes several user-details events back into UserDetailsFragment. onComplete waits 1.5 seconds
 * and then runs a shared runnable. onDismiss opens ListActivity configured by mode, and
 * onItemClick shows an ad before acting on the clicked episode.
 */
package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ListLauncherCallback implements AdsCallback, OnCompleteListener, ItemClickListener {

    public final int mode;
    public final UserDetailsFragment fragment;

    public ListLauncherCallback(UserDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task task) {
        // The no-argument Handler posts on the current thread's Looper, so the runnable runs 1500
        // ms later on the thread that received the completion.
        new Handler().postDelayed(new com.cymetia.app.SharedRunnable(fragment, 16), 1500L);
    }

    @Override
    public void onDismiss(View view) {
        // Mode 0 opens the user ranking; every other mode, including the 3 passed by
        // UserDetailsClickListener, opens the historic points list.
        switch (mode) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", fragment.getString(R.string.ranking));
                bundle.putBoolean("key-user-ranking", true);
                fragment.openActivity(bundle, ListActivity.class);
                break;
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", fragment.getString(R.string.historic_points));
                bundle.putBoolean("key-user-historic-points", true);
                fragment.openActivity(bundle, ListActivity.class);
                break;
            }
        }
    }

    @Override
    public void onItemClick(Object model, int position) {
        // The item is assumed to be an EpisodeModel; any other type throws ClassCastException
        // here.
        EpisodeModel episode = (EpisodeModel) model;
        fragment.showAd(fragment.adsSettings, new FragmentActionCallback(3, fragment, episode));
    }
}
