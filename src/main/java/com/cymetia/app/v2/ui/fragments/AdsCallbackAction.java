package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.AfterAdCallback;

// Runs after the ad: 7 = an episode of AllTypesFragment played
public final class AdsCallbackAction implements AdsCallback {
    /**
     * Only 7 does anything, and it requires owner to be an AllTypesEpisodeClickListener and item
     * an EpisodeModel. Any other value ignores the dismiss.
     */
    public final int action;
    public final Object owner;
    public final Object item;

    public AdsCallbackAction(int action, Object owner, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onDismiss(View view) {
        switch (action) {
            case 7:
                // The episode plays only after the ad is dismissed, never before it.
                AfterAdCallback.playEpisode(((AllTypesEpisodeClickListener) owner).owner, (EpisodeModel) item);
                break;
        }
    }
}
