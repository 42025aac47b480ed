/*
 * Holds final references to a LinearLayout containing a title, a ProgressBar and four further
 * TextViews named first to fourth. The constructor stores each argument as given, and getRoot()
 * returns the LinearLayout.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearProgressTextsBinding implements ViewBinding {

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Four TextViews follow the ProgressBar in first-to-fourth order, after titleText. Since all
     * are TextViews, a misordered call compiles but binds texts to the wrong slots.
     */
    public LinearProgressTextsBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView titleText,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull TextView firstText,
                                      @NonNull TextView secondText,
                                      @NonNull TextView thirdText,
                                      @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Returns rootView, the LinearLayout passed first.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
