package com.cymetia.app.v2.ui.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

// Check box with its own change listener type
public class SmoothCheckBox extends CheckBox {
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // An overload, not an override. A null listener throws on the next change instead of
        // clearing.
        super.setOnCheckedChangeListener((button, checked) -> listener.onCheckedChanged(this, checked));
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
