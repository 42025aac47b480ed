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

public final class FragmentHomePageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final BannerView bannerContainer;
    public final ViewPager2 bannerPager;
    public final DotsIndicator indicator;
    public final LinearLayout continueWatchingContainer;
    public final RecyclerView continueWatchingRecycler;
    public final TextView seeAllButton;
    public final LinearLayout episodeContainer;
    public final RecyclerView episodeList;
    public final TextView episodeMoreButton;
    public final RecyclerView sectionList;
    public final RecyclerView messageList;
    public final com.cymetia.app.TargetHolder viewLoading;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    public FragmentHomePageBinding(RelativeLayout rootView, BannerView bannerContainer, ViewPager2 bannerPager, DotsIndicator indicator, LinearLayout continueWatchingContainer, RecyclerView continueWatchingRecycler, TextView seeAllButton, LinearLayout episodeContainer, RecyclerView episodeList, TextView episodeMoreButton, RecyclerView sectionList, RecyclerView messageList, com.cymetia.app.TargetHolder viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerPager = bannerPager;
        this.indicator = indicator;
        this.continueWatchingContainer = continueWatchingContainer;
        this.continueWatchingRecycler = continueWatchingRecycler;
        this.seeAllButton = seeAllButton;
        this.episodeContainer = episodeContainer;
        this.episodeList = episodeList;
        this.episodeMoreButton = episodeMoreButton;
        this.sectionList = sectionList;
        this.messageList = messageList;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        int id = R.id.banner_view;
        BannerView bannerContainer = ViewBindings.findChildViewById(root, id);
        if (bannerContainer != null) {
            id = R.id.banner_pager;
            ViewPager2 bannerPager = ViewBindings.findChildViewById(root, id);
            if (bannerPager != null) {
                id = R.id.indicator;
                DotsIndicator indicator = ViewBindings.findChildViewById(root, id);
                if (indicator != null) {
                    id = R.id.view_continue_watching;
                    LinearLayout continueWatchingContainer = ViewBindings.findChildViewById(root, id);
                    if (continueWatchingContainer != null) {
                        id = R.id.rv_continue_watching;
                        RecyclerView continueWatchingRecycler = ViewBindings.findChildViewById(root, id);
                        if (continueWatchingRecycler != null) {
                            id = R.id.text_see_all;
                            TextView seeAllButton = ViewBindings.findChildViewById(root, id);
                            if (seeAllButton != null) {
                                id = R.id.view_episodes;
                                LinearLayout episodeContainer = ViewBindings.findChildViewById(root, id);
                                if (episodeContainer != null) {
                                    id = R.id.rv_episodes;
                                    RecyclerView episodeList = ViewBindings.findChildViewById(root, id);
                                    if (episodeList != null) {
                                        id = R.id.text_episodes_more;
                                        TextView episodeMoreButton = ViewBindings.findChildViewById(root, id);
                                        if (episodeMoreButton != null) {
                                            id = R.id.rv_sections;
                                            RecyclerView sectionList = ViewBindings.findChildViewById(root, id);
                                            if (sectionList != null) {
                                                id = R.id.view_loading;
                                                View loadingView = ViewBindings.findChildViewById(root, id);
                                                if (loadingView != null) {
                                                    com.cymetia.app.TargetHolder viewLoading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                                                    id = R.id.view_not_found;
                                                    View notFoundView = ViewBindings.findChildViewById(root, id);
                                                    if (notFoundView != null) {
                                                        id = R.id.rv_messages;
                                                        RecyclerView messageList = ViewBindings.findChildViewById(root, id);
                                                        if (messageList != null) {
                                                            return new FragmentHomePageBinding((RelativeLayout) root, bannerContainer, bannerPager, indicator, continueWatchingContainer, continueWatchingRecycler, seeAllButton, episodeContainer, episodeList, episodeMoreButton, sectionList, messageList, viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView));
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
