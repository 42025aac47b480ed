/*
 * Holds a form's title, two labels and two text inputs as public final fields set once in the
 * constructor; getRoot returns the LinearLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
    public final TextView firstLabel;
    public final EditText firstInput;
    public final TextView secondLabel;
    public final LinearLayout rootView;
    public final TextView titleText;
    public final EditText secondInput;

    /**
     * Arguments put the inputs before the labels, unlike the field order. The two EditText slots
     * and the three TextView slots can be swapped without a compile error.
     */
    public EditFormBinding(LinearLayout rootView, TextView titleText, EditText firstInput, EditText secondInput, TextView firstLabel, TextView secondLabel) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
