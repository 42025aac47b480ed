package com.cymetia.app.v2.ui.fragments;

import android.view.LayoutInflater;
import android.widget.ImageButton;

import com.cymetia.R;
import com.cymetia.app.v2.ui.widgets.PageChangeListener;

// Shared holder: inflateFilterButton(inflater) = binding of layout_img_filter (button = the toolbar filter button);
// 28-29 = load-more pagers
public final class FilterButtonPageListener implements PageChangeListener {
    public final Object target;
    public final int id;
    public ImageButton button;

    public FilterButtonPageListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    /**
     * Returns a holder with no target and id 0. Only its button is meant for use, since onNextPage
     * would fail on the null target.
     */
    public static FilterButtonPageListener inflateFilterButton(LayoutInflater inflater) {
        FilterButtonPageListener binding = new FilterButtonPageListener(null, 0);
        binding.button = (ImageButton) inflater.inflate(R.layout.layout_img_filter, null, false);
        return binding;
    }

    @Override
    public final void onPreviousPage(int page) {
        // Both directions just load the requested page, so they share one path.
        onNextPage(page);
    }

    @Override
    public final void onNextPage(int page) {
        switch (id) {
            case 28: {
                TypeListFragment fragment = (TypeListFragment) target;
                fragment.page = page;
                fragment.loadEpisodes();
                return;
            }
            // Any id other than 28 needs a PostListFragment target, or the cast throws.
            default: {
                PostListFragment fragment = (PostListFragment) target;
                fragment.page = page;
                fragment.loadPosts();
            }
        }
    }
}
