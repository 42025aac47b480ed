package androidx.appcompat.app;

import android.net.Uri;
import android.view.View;

import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;
import com.cymetia.app.v2.ui.utils.AppUtils;

// 4: trailer button of the details screen in limited access; 5: lock button of the player
public final class b implements View.OnClickListener {
    public final Object a;
    public final int id;

    public b(Object activity, int id) {
        this.a = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (id == 4) {
            DetailsActivity activity = (DetailsActivity) a;
            AppUtils.startApplicationUrl(activity, "https://www.youtube.com/results?search_query="
                    + Uri.encode(activity.post.getName() + " trailer"));
            return;
        }
        ExoPlayerActivity activity = (ExoPlayerActivity) a;
        activity.locked = !activity.locked;
        activity.playerView.setUseController(!activity.locked);
        if (activity.locked) {
            activity.playerView.hideController();
        }
        activity.lockButton.setSelected(activity.locked);
    }
}
