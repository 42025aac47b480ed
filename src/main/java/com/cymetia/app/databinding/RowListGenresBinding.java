package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.tools.SubtitleTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowListGenresBinding implements ViewBinding {
    public final RoundedImageView coverImage;
    public final View dividerView;
    public final LinearLayout rootView;
    public final SubtitleTextView subtitleText;

    public RowListGenresBinding(LinearLayout rootView, RoundedImageView coverImage, SubtitleTextView subtitleText, View dividerView) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
