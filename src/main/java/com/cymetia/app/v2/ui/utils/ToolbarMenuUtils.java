package com.cymetia.app.v2.ui.utils;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

// Buttons a screen adds to the activity toolbar, removed when the screen changes
public class ToolbarMenuUtils {
    private static final String TAG = "dynamic-item";

    public static void clearDynamicItems(MaterialToolbar toolbar) {
        // Walks backwards, so removing a child does not shift the children still to be checked.
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            if (TAG.equals(toolbar.getChildAt(i).getTag())) toolbar.removeViewAt(i);
        }
    }

    public static void addDynamicItem(MaterialToolbar toolbar, View view) {
        // The tag is what clearDynamicItems removes by; untagged views added by a screen stay.
        view.setTag(TAG);
        toolbar.addView(view);
    }
}
