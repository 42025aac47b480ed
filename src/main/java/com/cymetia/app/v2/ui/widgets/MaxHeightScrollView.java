/*
 * NestedScrollView whose height is capped at the smaller of a configured maxHeight and 60% of the
 * screen height.
 */
package com.cymetia.app.v2.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.cymetia.R;

public class MaxHeightScrollView extends NestedScrollView {

    public int maxHeight;

    public MaxHeightScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);

        float density = context.getResources().getDisplayMetrics().density;
        // The default is 320dp in pixels, for example 880 at density 2.75; a maxHeight attribute
        // in XML overrides it.
        maxHeight = Math.round(density * 320.0F);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            maxHeight = array.getDimensionPixelSize(
                    R.styleable.MaxHeightScrollView_maxHeight,
                    maxHeight
            );
            array.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getResources().getDisplayMetrics().heightPixels;

        // The parent's height spec is replaced entirely. AT_MOST lets shorter content stay short,
        // and on a 2000-pixel screen the cap is min(maxHeight, 1200).
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                Math.min(maxHeight, Math.round((float)height * 0.6f)),
                MeasureSpec.AT_MOST
        );

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
