/*
 * Holds a rating form's views (title, MaterialRatingBar, comment input, submit button and progress
 * bar) as public final fields fixed by the constructor; getRoot returns the LinearLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingFormBinding implements ViewBinding {
    public final EditText commentInput;
    public final ProgressBar progressBar;
    public final LinearLayout rootView;
    public final MaterialRatingBar ratingBar;
    public final MaterialButton submitButton;
    public final TextView titleText;

    /**
     * Every argument has a different type, so a misordered call does not compile. The submit
     * button comes right after the root, unlike in the field list.
     */
    public RatingFormBinding(LinearLayout rootView, MaterialButton submitButton, EditText commentInput, ProgressBar progressBar, MaterialRatingBar ratingBar, TextView titleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
