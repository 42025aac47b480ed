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
import androidx.viewbinding.ViewBindings;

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
        this.blurHelper.skipBlurForView((RelativeLayout) ((ConstraintScrollBinding) this.binding).viewNotFound.rootView);
        this.viewManager.setRetryOnClickListener(new ExplorerFilterListener(this, 0));
        ((ConstraintScrollBinding) this.binding).labelText.setOnClickListener(new ExplorerFilterListener(this, 1));
        ((ConstraintScrollBinding) this.binding).valueText.setOnClickListener(new ExplorerFilterListener(this, 2));
        ((ConstraintScrollBinding) this.binding).frame.setOnClickListener(new ExplorerFilterListener(this, 3));
        this.adsCallback = new ResponseDispatcher(this, 7);
        reload();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_explorer, viewGroup, false);
        int i = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItemsLayout = ViewBindings.findChildViewById(inflate, R.id.load_more_items);
        if (loadMoreItemsLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.rv_collection;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.rv_collection);
            if (recyclerView != null) {
                i = R.id.rv_videos;
                RecyclerView recyclerView2 = ViewBindings.findChildViewById(inflate, R.id.rv_videos);
                if (recyclerView2 != null) {
                    i = R.id.scroll_view;
                    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(inflate, R.id.scroll_view);
                    if (nestedScrollView != null) {
                        i = R.id.text_rating;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.text_rating);
                        if (frameLayout != null) {
                            i = R.id.text_rating_badge;
                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.text_rating_badge);
                            if (textView != null) {
                                i = R.id.text_rating_label;
                                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.text_rating_label);
                                if (textView2 != null) {
                                    i = R.id.text_type;
                                    TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.text_type);
                                    if (textView3 != null) {
                                        i = R.id.text_year;
                                        TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.text_year);
                                        if (textView4 != null) {
                                            i = R.id.tv_collection;
                                            TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.tv_collection);
                                            if (textView5 != null) {
                                                i = R.id.view_container;
                                                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.view_container);
                                                if (linearLayout != null) {
                                                    i = R.id.view_filter;
                                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.view_filter);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.view_loading;
                                                        View loadingView = ViewBindings.findChildViewById(inflate, R.id.view_loading);
                                                        if (loadingView != null) {
                                                            com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                                                            View notFoundView = ViewBindings.findChildViewById(inflate, R.id.view_not_found);
                                                            if (notFoundView != null) {
                                                                return new ConstraintScrollBinding(constraintLayout, loadMoreItemsLayout, constraintLayout, recyclerView, recyclerView2, nestedScrollView, frameLayout, textView, textView2, textView3, textView4, textView5, linearLayout, linearLayout2, loading, com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView));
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
