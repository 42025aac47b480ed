package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.v2.ads.plataforms.banners.BannerView;

import com.cymetia.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Home screen view references. Unlike in the constructor, inflate looks up rvMessages last, after
 * view_not_found, while the constructor takes it before viewLoading. Lookup order and argument
 * order are independent, so changing one does not require changing the other.
 */
public final class FragmentHomePageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final BannerView bannerView;
    public final ViewPager2 bannerPager;
    public final DotsIndicator indicator;
    public final LinearLayout viewContinueWatching;
    public final RecyclerView rvContinueWatching;
    public final TextView textSeeAll;
    public final LinearLayout viewEpisodes;
    public final RecyclerView rvEpisodes;
    public final TextView textEpisodesMore;
    public final RecyclerView rvSections;
    public final RecyclerView rvMessages;
    public final com.cymetia.app.TargetHolder viewLoading;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    public FragmentHomePageBinding(RelativeLayout rootView, BannerView bannerView, ViewPager2 bannerPager, DotsIndicator indicator, LinearLayout viewContinueWatching, RecyclerView rvContinueWatching, TextView textSeeAll, LinearLayout viewEpisodes, RecyclerView rvEpisodes, TextView textEpisodesMore, RecyclerView rvSections, RecyclerView rvMessages, com.cymetia.app.TargetHolder viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.bannerPager = bannerPager;
        this.indicator = indicator;
        this.viewContinueWatching = viewContinueWatching;
        this.rvContinueWatching = rvContinueWatching;
        this.textSeeAll = textSeeAll;
        this.viewEpisodes = viewEpisodes;
        this.rvEpisodes = rvEpisodes;
        this.textEpisodesMore = textEpisodesMore;
        this.rvSections = rvSections;
        this.rvMessages = rvMessages;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    /**
     * Inflates fragment_home_page unattached, so the caller adds getRoot() to its container. Each
     * required view is looked up in turn, and the first absent one ends the search and triggers
     * the exception below.
     */
    public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        // id is reassigned before every lookup, so on failure it names exactly the view that was
        // not found.
        int id = R.id.banner_view;
        BannerView bannerView = ViewBindings.findChildViewById(root, id);
        if (bannerView != null) {
            id = R.id.banner_pager;
            ViewPager2 bannerPager = ViewBindings.findChildViewById(root, id);
            if (bannerPager != null) {
                id = R.id.indicator;
                DotsIndicator indicator = ViewBindings.findChildViewById(root, id);
                if (indicator != null) {
                    id = R.id.view_continue_watching;
                    LinearLayout viewContinueWatching = ViewBindings.findChildViewById(root, id);
                    if (viewContinueWatching != null) {
                        id = R.id.rv_continue_watching;
                        RecyclerView rvContinueWatching = ViewBindings.findChildViewById(root, id);
                        if (rvContinueWatching != null) {
                            id = R.id.text_see_all;
                            TextView textSeeAll = ViewBindings.findChildViewById(root, id);
                            if (textSeeAll != null) {
                                id = R.id.view_episodes;
                                LinearLayout viewEpisodes = ViewBindings.findChildViewById(root, id);
                                if (viewEpisodes != null) {
                                    id = R.id.rv_episodes;
                                    RecyclerView rvEpisodes = ViewBindings.findChildViewById(root, id);
                                    if (rvEpisodes != null) {
                                        id = R.id.text_episodes_more;
                                        TextView textEpisodesMore = ViewBindings.findChildViewById(root, id);
                                        if (textEpisodesMore != null) {
                                            id = R.id.rv_sections;
                                            RecyclerView rvSections = ViewBindings.findChildViewById(root, id);
                                            if (rvSections != null) {
                                                id = R.id.view_loading;
                                                // Fetched as a plain View because it is wrapped
                                                // below rather than stored directly.
                                                View loadingView = ViewBindings.findChildViewById(root, id);
                                                if (loadingView != null) {
                                                    // The lookup result is cast to RelativeLayout, so
                                                    // view_loading must have that type in the layout.
                                                    // This wrapper is created before view_not_found and
                                                    // rv_messages are checked, and it is discarded if
                                                    // either is missing.
                                                    com.cymetia.app.TargetHolder viewLoading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                                                    id = R.id.view_not_found;
                                                    // Stored through LayoutNotFoundBinding.bind rather
                                                    // than as a raw View.
                                                    View notFoundView = ViewBindings.findChildViewById(root, id);
                                                    if (notFoundView != null) {
                                                        id = R.id.rv_messages;
                                                        RecyclerView rvMessages = ViewBindings.findChildViewById(root, id);
                                                        if (rvMessages != null) {
                                                            // The fragment_home_page root must be a
                                                            // RelativeLayout for this cast to succeed.
                                                            return new FragmentHomePageBinding((RelativeLayout) root, bannerView, bannerPager, indicator, viewContinueWatching, rvContinueWatching, textSeeAll, viewEpisodes, rvEpisodes, textEpisodesMore, rvSections, rvMessages, viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from a failed check at any depth of the nesting. The resource name of the last
        // assigned id goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
