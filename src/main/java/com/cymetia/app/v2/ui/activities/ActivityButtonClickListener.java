package com.cymetia.app.v2.ui.activities;

import android.net.Uri;
import android.view.View;

import com.cymetia.app.v2.ui.utils.AppUtils;

// 4: trailer button of the details screen in limited access; 5: lock button of the player
public final class ActivityButtonClickListener implements View.OnClickListener {
    public final Object activity;
    public final int id;

    public ActivityButtonClickListener(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (id == 4) {
            DetailsActivity activity = (DetailsActivity) this.activity;
            AppUtils.startApplicationUrl(activity, "https://www.youtube.com/results?search_query="
                    + Uri.encode(activity.post.getName() + " trailer"));
            return;
        }
        ExoPlayerActivity activity = (ExoPlayerActivity) this.activity;
        activity.locked = !activity.locked;
        activity.playerView.setUseController(!activity.locked);
        if (activity.locked) {
            activity.playerView.hideController();
        }
        activity.lockButton.setSelected(activity.locked);
    }
}
