/*
 * Click handler for ReorderFragment's toolbar buttons: mode 0 is the tune button, which offers the
 * move and swap drag modes, and any other mode shows the reorder help.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;

import java.util.Arrays;

public final class ToolbarButtonListener implements View.OnClickListener {
    public final int mode;
    public final ReorderFragment fragment;

    public ToolbarButtonListener(ReorderFragment reorderFragment, int mode) {
        this.mode = mode;
        this.fragment = reorderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The preselected index follows the list order, with move at 0 and swap at 1, so
                // the current isSwapMode is the checked choice when the dialog opens.
                SelectItemDialog selectItemDialog = new SelectItemDialog(fragment.isSwapMode ? 1 : 0, new CallbackDispatcher(fragment, 3), Arrays.asList(fragment.getString(R.string.drag_mode_move), fragment.getString(R.string.drag_mode_swap)));
                selectItemDialog.show(fragment.getParentFragmentManager(), "DragModeDialog");
                break;
            }
            default: {
                fragment.showReorderHelp();
                break;
            }
        }
    }
}
