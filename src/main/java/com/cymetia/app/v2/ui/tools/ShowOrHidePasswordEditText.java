package com.cymetia.app.v2.ui.tools;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.cymetia.R;

// Password field with an eye icon at the end that shows or hides the text
public class ShowOrHidePasswordEditText extends EditText {
    public boolean visible;

    public ShowOrHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        update();
    }

    private void update() {
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, visible ? R.drawable.ic_baseline_visibility_off : R.drawable.ic_baseline_visibility_on, 0);
        // Puts the cursor back at the end after the transformation changes.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift inside the end padding, where the icon is drawn, toggles visibility.
        // That touch is consumed.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - getTotalPaddingEnd()) {
            visible = !visible;
            update();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
