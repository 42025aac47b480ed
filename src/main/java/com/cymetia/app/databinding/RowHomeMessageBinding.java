/*
 * Keeps a row's close button and its title and action texts, plus the LinearLayout root returned
 * by getRoot, as fields set once in the constructor.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowHomeMessageBinding implements ViewBinding {
    public final ImageButton buttonClose;
    public final TextView textTitle;
    public final LinearLayout rootView;
    public final TextView textAction;

    /**
     * textAction comes before textTitle and both are TextView, so reversing them compiles.
     */
    public RowHomeMessageBinding(LinearLayout rootView, ImageButton buttonClose, TextView textAction, TextView textTitle) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.textAction = textAction;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
