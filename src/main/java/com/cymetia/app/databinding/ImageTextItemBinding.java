/*
 * Holds a row made of two images and two text lines as public final fields set by the constructor;
 * getRoot returns the RelativeLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    public final TextView detailText;
    public final ImageView firstImage;
    public final RelativeLayout rootView;
    public final ImageView secondImage;
    public final TextView titleText;

    /**
     * Parameters run image, text, text, image. firstImage/secondImage and titleText/detailText can
     * each be swapped without a compile error.
     */
    public ImageTextItemBinding(RelativeLayout rootView, ImageView firstImage, TextView titleText, TextView detailText, ImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.detailText = detailText;
        this.secondImage = secondImage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
