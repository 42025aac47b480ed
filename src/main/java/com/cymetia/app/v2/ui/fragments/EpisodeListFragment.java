/*
 * Episode list screen. setupViews reads the VIP user id from the arguments, attaches a
 * MultiRowAdapter whose clicks go through EpisodeItemListener, wires the retry button, then starts
 * loading. loadEpisodes puts the view into its loading state and leaves the next step to the
 * callback passed to showAd.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.app.databinding.FragmentEpisodesBinding;
import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;

public class EpisodeListFragment extends HiltInjectedFragment {

    public MultiRowAdapter adapter;
    public RepositoryViewModel viewModel;
    public AdsSettings adsSettings;
    public int page = 1;
    public long vipId;

    public EpisodeListFragment() {
        super(12);
    }

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(
                ((FragmentEpisodesBinding) binding).viewLoading,
                ((FragmentEpisodesBinding) binding).viewNotFound);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentEpisodesBinding.inflate(inflater, parent);
    }

    @Override
    public void setupViews() {
        // A missing "key-user-vip-id" argument leaves vipId at 0 rather than failing.
        vipId = requireArguments().getLong("key-user-vip-id", 0);

        adapter = new MultiRowAdapter(new EpisodeItemListener(this));

        ((FragmentEpisodesBinding) binding).rvEpisodes.setAdapter(adapter);

        viewManager.setRetryOnClickListener(new FragmentClickListener(this, 21));

        loadEpisodes();
    }

    public final void loadEpisodes() {
        viewManager.showLoading();
        viewManager.hideNotFound();
        // Loading is shown and any earlier not-found view hidden before the ad call; the
        // CallbackDispatcher with code 5 carries the follow-up.
        showAd(adsSettings, new CallbackDispatcher(this, 5));
    }
}
