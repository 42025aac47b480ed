package com.airbnb.lottie.network;

import android.view.LayoutInflater;
import android.widget.ImageButton;

import com.cymetia.R;
import com.cymetia.app.v2.ui.fragments.PostListFragment;
import com.cymetia.app.v2.ui.fragments.TypeListFragment;
import com.cymetia.app.v2.ui.widgets.PageChangeListener;

// Shared holder: G(inflater) = binding of layout_img_filter (b = the toolbar filter button); 28-29 = load-more pagers
public final class c implements PageChangeListener {
    public final Object target;
    public final int id;
    public ImageButton b;

    public c(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    public static c G(LayoutInflater inflater) {
        c binding = new c(null, 0);
        binding.b = (ImageButton) inflater.inflate(R.layout.layout_img_filter, null, false);
        return binding;
    }

    @Override
    public final void onPreviousPage(int page) {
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
            default: {
                PostListFragment fragment = (PostListFragment) target;
                fragment.page = page;
                fragment.loadPosts();
            }
        }
    }
}
