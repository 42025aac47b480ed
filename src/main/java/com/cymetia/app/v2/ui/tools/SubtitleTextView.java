package com.cymetia.app.v2.ui.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

// TextView with a dark halo so it reads over any picture
public class SubtitleTextView extends TextView {
    public SubtitleTextView(Context context) {
        this(context, null);
    }

    public SubtitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius 4 with zero offset spreads the shadow evenly around the glyphs.
        setShadowLayer(4f, 0f, 0f, Color.BLACK);
    }
}
