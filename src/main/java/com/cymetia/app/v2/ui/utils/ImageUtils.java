package com.cymetia.app.v2.ui.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cymetia.R;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class ImageUtils {
    public static void loadImageUrl(String url, ImageView view) {
        // Picasso rejects an empty path, so a null or empty url shows the placeholder directly.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.bg_place_holder);
            return;
        }
        Picasso.get().load(url).placeholder(R.drawable.bg_place_holder).error(R.drawable.bg_place_holder).into(view);
    }

    public static void loadGenreImageUrl(String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.bg_place_holder);
            return;
        }
        // fit() waits until the view has been measured; centerCrop then fills it.
        Picasso.get().load(url).fit().centerCrop().placeholder(R.drawable.bg_place_holder).into(view);
    }

    public static void loadImageUrlWithBlur(String url, ImageView view) {
        // A null or empty url leaves the current image in place. Blur radius 25 on a copy scaled
        // down by 3.
        if (TextUtils.isEmpty(url)) return;
        Picasso.get().load(url).transform(new BlurTransformation(view.getContext(), 25, 3)).into(view);
    }
}
