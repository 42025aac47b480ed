/*
 * Holds a tile with a RoundedImageView backdrop, a SubtitleTextView name and an overlay view, with
 * getRoot returning the LinearLayout root. All are set once in the constructor.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.tools.SubtitleTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowListGenresBinding implements ViewBinding {
    public final RoundedImageView imgBackdrop;
    /**
     * viewFading is typed as plain View, so only View methods apply to it without a cast.
     */
    public final View viewFading;
    public final LinearLayout rootView;
    public final SubtitleTextView textName;

    public RowListGenresBinding(LinearLayout rootView, RoundedImageView imgBackdrop, SubtitleTextView textName, View viewFading) {
        this.rootView = rootView;
        this.imgBackdrop = imgBackdrop;
        this.textName = textName;
        this.viewFading = viewFading;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
