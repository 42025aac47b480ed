package com.cymetia.app.v2.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.databinding.RowPostsBinding;
import com.cymetia.app.databinding.LayoutVideosSectionBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.ImageUtils;

import java.util.List;

// Home lists by viewType: 0 banner pages, 1 posters (reorder grid), 2 sections (title, "ver mais", row of posts)
public final class HomeItemAdapter extends BindingListAdapter {
    public final int viewType;
    public ItemClickListener clickListener;

    /**
     * viewType picks both the layout and the bind code, so one adapter instance shows one kind of
     * row.
     */
    public HomeItemAdapter(int viewType, ItemClickListener clickListener, List items) {
        super(items);
        this.viewType = viewType;
        this.clickListener = clickListener;
    }

    public HomeItemAdapter(List<PostListModel> items) {
        // Poster grid with no click listener: taps do nothing.
        this(1, null, items);
    }

    @Override
    public void bind(ViewBinding binding, Object item, int position) {
        // Every viewType other than 0 and 1 is bound as a section.
        switch (viewType) {
            case 0: {
                PostListModel post = (PostListModel) item;
                View root = binding.getRoot();
                ImageUtils.loadImageUrl(post.getBackdrop(), (ImageView) root.findViewById(R.id.img_backdrop));
                ((TextView) root.findViewById(R.id.text_name)).setText(post.getName());
                // Unlike type 1, banner and section rows need a non-null click listener or the tap
                // throws.
                root.setOnClickListener(v -> clickListener.onItemClick(post, position));
                break;
            }
            case 1: {
                RowPostsBinding row = (RowPostsBinding) binding;
                PostListModel post = (PostListModel) item;
                row.textName.setText(post.getName());
                row.textYear.setText(post.getYear());
                ImageUtils.loadImageUrl(post.getPoster(), row.imgPoster);
                row.btnRemove.setVisibility(View.GONE);
                row.cardRating.setVisibility(View.GONE);
                // The listener may be null here, as the list-only constructor leaves it.
                row.rootView.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onItemClick(post, position);
                });
                break;
            }
            default: {
                LayoutVideosSectionBinding row = (LayoutVideosSectionBinding) binding;
                SectionModel section = (SectionModel) item;
                row.textTitle.setText(section.getTitle());
                row.textMore.setVisibility(section.isMore() ? View.VISIBLE : View.GONE);
                row.textMore.setOnClickListener(v -> clickListener.onViewMoreClick(section));
                // Each bind gives the inner row a new layout manager and adapter, so a recycled
                // section shows only its own posts.
                row.rvVideos.setLayoutManager(new LinearLayoutManager(row.rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                row.rvVideos.setAdapter(new PostListAdapter(section.getItems(), true, clickListener));
                break;
            }
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.row_home_banner, parent, false);
                // Banner rows have no generated binding; the lambda wraps the inflated view as
                // one.
                return () -> view;
            }
            case 1:
                return RowPostsBinding.inflate(inflater, parent);
            default:
                // Inflated with attachToParent false because RecyclerView adds the row itself.
                return LayoutVideosSectionBinding.bind(inflater.inflate(R.layout.layout_videos_section, parent, false));
        }
    }
}
