package com.cymetia.app.v2.ui.activities;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Vertical player (id 4): the header keeps its padding plus the status bar / cutout inset
public final class HeaderInsetsListener implements OnApplyWindowInsetsListener {
    public final int basePaddingTop;
    public final int id;

    public HeaderInsetsListener(int basePaddingTop, int id) {
        this.basePaddingTop = basePaddingTop;
        this.id = id;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the top of the system bars and cutout is used; the other sides keep their padding.
        Insets top = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // Adding to the stored base instead of the current padding keeps repeated passes from
        // piling up: 16 + 24 gives 40 every time.
        view.setPadding(view.getPaddingLeft(), basePaddingTop + top.top, view.getPaddingRight(), view.getPaddingBottom());
        // Insets are returned as received, so children still get them.
        return insets;
    }
}
