package br.zenvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Frame sized from the screen width: width = screen / screenDivider (or the parent's width when matchParent),
// height = heightPercentage % of the screen width, scaled with the width.
public class AdaptiveFrameLayout extends FrameLayout {
    public int screenDivider = 3;
    public int heightPercentage = 45;
    public boolean matchParent;

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScreenDivider(int screenDivider) {
        this.screenDivider = screenDivider;
    }

    public void setHeightPercentage(int heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public void setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // An UNSPECIFIED spec gives no usable size, so the width then falls back to the
        // screen-based one.
        int width = matchParent && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(widthMeasureSpec) : screenWidth / screenDivider;
        // Multiplies before dividing to keep integer precision. Example: a 1080 px screen with
        // divider 3 gives width 360 and height 360*3*45/100 = 486, which is 45% of the full screen
        // width. screenDivider must not be 0.
        int height = width * screenDivider * heightPercentage / 100;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
