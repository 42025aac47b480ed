package com.cymetia.app.v2.ui.tools;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

// Height animations to open and close a view
public class ViewAnimation {
    public static void expand(View view) {
        // Measured at the parent's width with unbounded height to find the full height. The parent
        // must already be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animate(view, 0, view.getMeasuredHeight(), true);
    }

    public static void collapse(View view) {
        animate(view, view.getHeight(), 0, false);
    }

    private static void animate(View view, int from, int to, boolean expand) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height is set before the view is made visible, so an expanding view does not flash
        // at full size.
        params.height = from;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(200);
        animator.addUpdateListener(a -> {
            params.height = (int) a.getAnimatedValue();
            if (a.getAnimatedFraction() == 1f) {
                // On the last frame the height goes back to WRAP_CONTENT so later content can
                // resize the view; a collapsed view ends GONE.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setVisibility(expand ? View.VISIBLE : View.GONE);
            }
            view.requestLayout();
        });
        animator.start();
    }
}
