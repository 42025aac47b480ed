package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cymetia.app.AfterAdCallback;

// UserDetailsFragment: 2 = Google sign-out done, then the logout; 3 = an episode played after the ad;
// 5 = a section's whole list, 6 = a title's details
public final class FragmentActionCallback implements OnCompleteListener, AdsCallback {
    public final int action;
    public final UserDetailsFragment fragment;
    public final Object item;

    public FragmentActionCallback(int action, UserDetailsFragment fragment, Object item) {
        this.action = action;
        this.fragment = fragment;
        this.item = item;
    }

    /**
     * Ignores action and item: every completed task goes to ListLauncherCallback with id 0.
     */
    @Override
    public final void onComplete(Task task) {
        new ListLauncherCallback(fragment, 0).onComplete(task);
    }

    @Override
    public final void onDismiss(View view) {
        Bundle bundle = new Bundle();
        // Any action besides 5 and 6 treats item as an EpisodeModel, so the item's type must match
        // the action.
        switch (action) {
            case 5: {
                SectionModel section = (SectionModel) item;
                bundle.putString("key-list-title", section.getTitle());
                bundle.putBoolean("key-list-mode-path", true);
                // Sections without a filter open with an empty mode string.
                bundle.putString("key-list-mode", section.getFilter() != null ? section.getFilter().getMode() : "");
                fragment.openActivity(bundle, ListActivity.class);
                break;
            }
            case 6:
                // Item must be a PostListModel here. It travels as a Serializable under
                // "key-post".
                bundle.putSerializable("key-post", (PostListModel) item);
                fragment.openActivity(bundle, DetailsActivity.class);
                break;
            default:
                AfterAdCallback.playEpisode(fragment, (EpisodeModel) item);
        }
    }
}
