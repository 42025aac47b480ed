/*
 * Binds PostListModel rows, showing name, year, language, colored type text, poster and an
 * optional rating badge. The remove button is shown only for recent items. isCompact picks the row
 * shape: a full-width row, or a cell sized by the adaptive layout. Row and remove clicks reach
 * clickListener through PostClickListener with kinds 0 and 1. configUtils is fetched on the first
 * bind and then reused, and when it reports no valid access the language text and divider are
 * hidden.
 */
package com.cymetia.app.v2.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cymetia.app.databinding.RowPostsBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.utils.ImageUtils;

import java.util.List;

public final class PostListAdapter extends BindingListAdapter {
    public final boolean isCompact;
    public final ItemClickListener clickListener;
    /**
     * Null until the first bind, which fills it from the row's context.
     */
    public ConfigUtils configUtils;

    public PostListAdapter(List<PostListModel> list, boolean isCompact, ItemClickListener clickListener) {
        super(list);
        this.isCompact = isCompact;
        this.clickListener = clickListener;
    }

    @Override
    public final void bind(ViewBinding binding, Object data, int position) {
        RowPostsBinding row = (RowPostsBinding) binding;
        PostListModel item = (PostListModel) data;
        row.textName.setText(item.getName());
        row.textYear.setText(item.getYear());
        row.textLanguage.setText(item.getLang());
        // Both type colors are strings read by Color.parseColor.
        row.textLanguage.setTextColor(Color.parseColor(item.getType().getColor()));
        row.textType.setTextColor(Color.parseColor(item.getType().getPostColor()));
        row.textType.setText(item.getType().getName());
        row.btnRemove.setVisibility(item.isRecents() ? View.VISIBLE : View.GONE);
        ImageUtils.loadImageUrl(item.getPoster(), row.imgPoster);
        if (item.getRating() != null && item.getRating().isEnabled()) {
            row.cardRating.setVisibility(View.VISIBLE);
            row.textRating.setText(item.getRating().getText());
            row.textRating.setTextColor(Color.parseColor(item.getRating().getTextColor()));
            GradientDrawable circleDrawable = new GradientDrawable();
            // This badge is a rounded rectangle with a 16 px corner radius and a 2 px stroke.
            circleDrawable.setShape(GradientDrawable.RECTANGLE);
            circleDrawable.setColor(Color.parseColor(item.getRating().getCardColor()));
            circleDrawable.setStroke(2, Color.parseColor(item.getRating().getStrokeColor()));
            circleDrawable.setCornerRadius(16f);
            row.textRating.setBackground(circleDrawable);
        } else {
            row.cardRating.setVisibility(View.GONE);
        }
        // Non-compact rows fill the parent's width and wrap their height. Compact rows give the
        // adaptive layout a screen divider of 3 and a height percentage of 45.
        if (!this.isCompact) {
            row.rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            row.adaptiveLayout.setScreenDivider(3);
            row.adaptiveLayout.setHeightPercentage(45);
        }
        row.adaptiveLayout.setMatchParent(!this.isCompact);
        // Setting the layout's own params back on it makes the view request a new layout, so the
        // settings above take effect.
        row.adaptiveLayout.setLayoutParams(row.adaptiveLayout.getLayoutParams());
        row.rootView.setOnClickListener(new PostClickListener(this, item, position, 0));
        row.btnRemove.setOnClickListener(new PostClickListener(this, item, position, 1));
        Context context = row.rootView.getContext();
        View[] blur = {row.textLanguage, row.divider};
        if (this.configUtils == null) {
            this.configUtils = ConfigUtils.getInstance(context);
        }
        // The loop runs over both entries of blur, the language text and the divider.
        if (!this.configUtils.isValidAccess()) {
            for (int i = 0; i < 2; i++) {
                blur[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return RowPostsBinding.inflate(inflater, viewGroup);
    }
}
