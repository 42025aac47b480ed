package com.cymetia.app.v2.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.media3.ui.t;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.databinding.RowPostsBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.utils.ImageUtils;

import java.util.List;

public final class PostListAdapter extends t {
    public final boolean isCompact;
    public final ItemClickListener clickListener;
    public ConfigUtils configUtils;

    public PostListAdapter(List<PostListModel> list, boolean isCompact, ItemClickListener clickListener) {
        super(list);
        this.isCompact = isCompact;
        this.clickListener = clickListener;
    }

    @Override
    public final void a(ViewBinding binding, Object data, int position) {
        RowPostsBinding b = (RowPostsBinding) binding;
        PostListModel item = (PostListModel) data;
        b.textName.setText(item.getName());
        b.textYear.setText(item.getYear());
        b.textLanguage.setText(item.getLang());
        b.textLanguage.setTextColor(Color.parseColor(item.getType().getColor()));
        b.textType.setTextColor(Color.parseColor(item.getType().getPostColor()));
        b.textType.setText(item.getType().getName());
        b.btnRemove.setVisibility(item.isRecents() ? View.VISIBLE : View.GONE);
        ImageUtils.loadImageUrl(item.getPoster(), b.imgPoster);
        if (item.getRating() != null && item.getRating().isEnabled()) {
            b.cardRating.setVisibility(View.VISIBLE);
            b.textRating.setText(item.getRating().getText());
            b.textRating.setTextColor(Color.parseColor(item.getRating().getTextColor()));
            GradientDrawable circleDrawable = new GradientDrawable();
            circleDrawable.setShape(GradientDrawable.RECTANGLE);
            circleDrawable.setColor(Color.parseColor(item.getRating().getCardColor()));
            circleDrawable.setStroke(2, Color.parseColor(item.getRating().getStrokeColor()));
            circleDrawable.setCornerRadius(16f);
            b.textRating.setBackground(circleDrawable);
        } else {
            b.cardRating.setVisibility(View.GONE);
        }
        if (!this.isCompact) {
            b.rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            b.adaptiveLayout.setScreenDivider(3);
            b.adaptiveLayout.setHeightPercentage(45);
        }
        b.adaptiveLayout.setMatchParent(!this.isCompact);
        b.adaptiveLayout.setLayoutParams(b.adaptiveLayout.getLayoutParams());
        b.rootView.setOnClickListener(new PostClickListener(this, item, position, 0));
        b.btnRemove.setOnClickListener(new PostClickListener(this, item, position, 1));
        Context context = b.rootView.getContext();
        View[] blur = {b.textLanguage, b.divider};
        if (this.configUtils == null) {
            this.configUtils = ConfigUtils.getInstance(context);
        }
        if (!this.configUtils.isValidAccess()) {
            for (int i = 0; i < 2; i++) {
                blur[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final ViewBinding b(LayoutInflater inflater, ViewGroup viewGroup) {
        return RowPostsBinding.inflate(inflater, viewGroup);
    }
}
