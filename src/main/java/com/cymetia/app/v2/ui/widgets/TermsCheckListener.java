/*
 * Checkbox listener for the dialog's terms option, which saves the new checked state through
 * NetworkUtils using the builder's weakly held Context.
 */
package com.cymetia.app.v2.ui.widgets;

import android.content.Context;
import android.widget.CompoundButton;

import com.cymetia.app.v2.ui.utils.NetworkUtils;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FancyAlertDialogBuilder builder;
    public final MaterialCheckBox checkBox;

    public TermsCheckListener(FancyAlertDialogBuilder builder, MaterialCheckBox checkBox) {
        this.builder = builder;
        this.checkBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // get returns null once the Context has been collected, and that null is passed on
        // unchanged.
        NetworkUtils.setTermsNoAlertMessage((Context) builder.contextRef.get(), checkBox.isChecked());
    }
}
