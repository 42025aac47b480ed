/*
 * Sets the confirm button of a PlanDetailsDialog to full opacity when the terms box is checked and
 * to 0.5 alpha when it is unchecked. This listener changes only the alpha, never the button's
 * enabled state.
 */
package com.cymetia.app.v2.ui.dialogs;

import com.cymetia.app.databinding.LayoutPlanDetailsBinding;
import com.cymetia.app.v2.ui.tools.SmoothCheckBox;

/** Dims the confirm button while the terms checkbox is unchecked. */
public final class CheckAlphaListener implements SmoothCheckBox.OnCheckedChangeListener {
    /**
     * The binding is read on every change, so the dialog's views must still exist whenever the box
     * toggles.
     */
    public final PlanDetailsDialog dialog;

    public CheckAlphaListener(PlanDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
        ((LayoutPlanDetailsBinding) this.dialog.binding).btnConfirm.setAlpha(isChecked ? 1.0f : 0.5f);
    }
}
