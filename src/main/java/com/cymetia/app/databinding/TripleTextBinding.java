/*
 * Holds three TextViews under a LinearLayout root as public final fields set once by the
 * constructor; getRoot returns the root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {
    public final TextView firstText;
    public final LinearLayout rootView;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * All three text arguments are TextView, so their order is checked only by position.
     */
    public TripleTextBinding(LinearLayout rootView, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
