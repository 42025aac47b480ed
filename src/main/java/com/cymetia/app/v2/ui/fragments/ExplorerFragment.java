package com.cymetia.app.v2.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.ConstraintScrollBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.HistoryViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

import java.util.ArrayList;
import java.util.List;

public class ExplorerFragment extends HiltInjectedFragment implements ItemClickListener {
    public ResponseDispatcher adsCallback;
    public AdsSettings adsSettings;
    public HistoryViewModel viewModel;
    public int typeIndex;
    public int yearIndex;
    public int ratingIndex;
    public ArrayList yearOptions = new ArrayList();
    public List typeModels = new ArrayList();
    public ArrayList ratingOptions = new ArrayList();
    public int page = 1;
    public String typeTag = "";
    public String releaseYear = "";
    public String ratingText = "";

    public ExplorerFragment() {
        super(0);
    }

    // Hides the result list and the load-more footer while true.
    public final void setLoading(boolean loading) {
        ((ConstraintScrollBinding) this.binding).secondList.setVisibility(loading ? 8 : 0);
        ((ConstraintScrollBinding) this.binding).loadMoreItems.setVisibility(loading ? 8 : 0);
    }

    public final void reload() {
        setLoading(false);
        this.viewManager.hideNotFound();
        showAd(this.adsSettings, new ExplorerSelectionListener(this, 1));
        ((ConstraintScrollBinding) this.binding).root.getViewTreeObserver().addOnGlobalLayoutListener(new androidx.appcompat.view.menu.d(this, 5));
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((ConstraintScrollBinding) this.binding).viewLoading, ((ConstraintScrollBinding) this.binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        this.blurHelper.skipBlurForView((RelativeLayout) ((ConstraintScrollBinding) this.binding).viewNotFound.a);
        this.viewManager.setRetryOnClickListener(new ExplorerFilterClickListener2(this, 0));
        ((ConstraintScrollBinding) this.binding).labelText.setOnClickListener(new ExplorerFilterClickListener2(this, 1));
        ((ConstraintScrollBinding) this.binding).valueText.setOnClickListener(new ExplorerFilterClickListener2(this, 2));
        ((ConstraintScrollBinding) this.binding).frame.setOnClickListener(new ExplorerFilterClickListener2(this, 3));
        this.adsCallback = new ResponseDispatcher(this, 7);
        reload();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_explorer, viewGroup, false);
        int i = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItemsLayout = (LoadMoreItemsLayout) okhttp3.internal.platform.l.s(R.id.load_more_items, inflate);
        if (loadMoreItemsLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.rv_collection;
            RecyclerView recyclerView = (RecyclerView) okhttp3.internal.platform.l.s(R.id.rv_collection, inflate);
            if (recyclerView != null) {
                i = R.id.rv_videos;
                RecyclerView recyclerView2 = (RecyclerView) okhttp3.internal.platform.l.s(R.id.rv_videos, inflate);
                if (recyclerView2 != null) {
                    i = R.id.scroll_view;
                    NestedScrollView nestedScrollView = (NestedScrollView) okhttp3.internal.platform.l.s(R.id.scroll_view, inflate);
                    if (nestedScrollView != null) {
                        i = R.id.text_rating;
                        FrameLayout frameLayout = (FrameLayout) okhttp3.internal.platform.l.s(R.id.text_rating, inflate);
                        if (frameLayout != null) {
                            i = R.id.text_rating_badge;
                            TextView textView = (TextView) okhttp3.internal.platform.l.s(R.id.text_rating_badge, inflate);
                            if (textView != null) {
                                i = R.id.text_rating_label;
                                TextView textView2 = (TextView) okhttp3.internal.platform.l.s(R.id.text_rating_label, inflate);
                                if (textView2 != null) {
                                    i = R.id.text_type;
                                    TextView textView3 = (TextView) okhttp3.internal.platform.l.s(R.id.text_type, inflate);
                                    if (textView3 != null) {
                                        i = R.id.text_year;
                                        TextView textView4 = (TextView) okhttp3.internal.platform.l.s(R.id.text_year, inflate);
                                        if (textView4 != null) {
                                            i = R.id.tv_collection;
                                            TextView textView5 = (TextView) okhttp3.internal.platform.l.s(R.id.tv_collection, inflate);
                                            if (textView5 != null) {
                                                i = R.id.view_container;
                                                LinearLayout linearLayout = (LinearLayout) okhttp3.internal.platform.l.s(R.id.view_container, inflate);
                                                if (linearLayout != null) {
                                                    i = R.id.view_filter;
                                                    LinearLayout linearLayout2 = (LinearLayout) okhttp3.internal.platform.l.s(R.id.view_filter, inflate);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.view_loading;
                                                        View loadingView = okhttp3.internal.platform.l.s(R.id.view_loading, inflate);
                                                        if (loadingView != null) {
                                                            org.slf4j.impl.b loading = new org.slf4j.impl.b((RelativeLayout) loadingView, 22);
                                                            View notFoundView = okhttp3.internal.platform.l.s(R.id.view_not_found, inflate);
                                                            if (notFoundView != null) {
                                                                return new ConstraintScrollBinding(constraintLayout, loadMoreItemsLayout, constraintLayout, recyclerView, recyclerView2, nestedScrollView, frameLayout, textView, textView2, textView3, textView4, textView5, linearLayout, linearLayout2, loading, com.google.firebase.messaging.m.c(notFoundView));
                                                            }
                                                            i = R.id.view_not_found;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onItemClick(Object obj, int i) {
        showAd(this.adsSettings, new androidx.media3.exoplayer.analytics.c(21, this, (PostListModel) obj));
    }
}
