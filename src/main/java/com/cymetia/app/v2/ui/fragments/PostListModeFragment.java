/*
 * Post list for a given mode and VIP user. setupViews reads "key-list-mode" and "key-user-vip-id",
 * which default to "" and 0. It then wires retry with FragmentClickListener code 22, stores a
 * ResponseDispatcher with code 20, and loads. loadPosts sets the loading state and passes a
 * CallbackDispatcher with code 6 to showAd. A row click also goes through an ad and hands the post
 * to a ModelAdsCallback with code 10.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentPostsBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import androidx.viewbinding.ViewBinding;

public class PostListModeFragment extends HiltInjectedFragment implements ItemClickListener {

    public RepositoryViewModel viewModel;
    public AdsSettings adsSettings;

    public int page = 1;
    public long vipId;

    public String mode;

    public ResponseDispatcher refreshCallback;

    public PostListModeFragment() {
        super(13);
    }

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(((FragmentPostsBinding) binding).viewLoading,
                ((FragmentPostsBinding) binding).viewNotFound);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentPostsBinding.inflate(inflater, parent);
    }

    @Override
    public void setupViews() {
        // The defaults keep mode non-null and vipId at 0 when the caller passes no such argument.
        mode = requireArguments().getString("key-list-mode", "");
        vipId = requireArguments().getLong("key-user-vip-id", 0);

        viewManager.setRetryOnClickListener(new FragmentClickListener(this, 22));

        refreshCallback = new ResponseDispatcher(this, 20);

        loadPosts();
    }

    public final void loadPosts() {
        viewManager.showLoading();
        // Loading and not-found states are reset before the ad, so an earlier empty result is
        // cleared from view.
        viewManager.hideNotFound();
        showAd(adsSettings, new CallbackDispatcher(this, 6));
    }

    @Override
    public void onItemClick(Object item, int position) {
        PostListModel model = (PostListModel) item;
        showAd(adsSettings, new ModelAdsCallback(10, this, model));
    }
}
