/*
 * Supplies the clear-local-data menu to two screens and asks for confirmation before anything is
 * cleared. Mode 0 serves HistoricFragment and any other mode serves ListWatchingFragment. When the
 * action_filter item is picked, it builds a cancelable MessageDialog with a shared title and
 * confirm label but a screen-specific message. The confirm action goes to an ActionClickListener
 * that holds both the fragment and the dialog.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.ui.activities.ActionClickListener;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.dialogs.MessageDialog;

public final class CleanLocalDataMenuProvider implements MenuProvider {

    /**
     * Decides which fragment type baseFragment is cast to. A mode that does not match the real
     * fragment throws ClassCastException on the first menu selection.
     */
    public final int mode;
    public final BaseFragment baseFragment;

    public CleanLocalDataMenuProvider(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.baseFragment = baseFragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        switch (mode) {
            case 0:
                HistoricFragment fragment = (HistoricFragment) baseFragment;
                if (item.getItemId() == R.id.action_filter) {
                    AppMessageModel historicMessage = new AppMessageModel();
                    historicMessage.setTitle(fragment.getString(R.string.clear_local_title));
                    historicMessage.setMessage(fragment.getString(R.string.clear_recents_message));
                    historicMessage.setActionTitle(fragment.getString(R.string.clear_confirm));
                    historicMessage.setCancelable(true);
                    MessageDialog historicDialog = MessageDialog.newInstance(historicMessage);
                    // The listener gets the dialog as well as the fragment. The number 10 here
                    // against 15 in the other branch is the only difference in what the confirm
                    // button is given.
                    historicDialog.onActionClickListener = new ActionClickListener(10, fragment, historicDialog);
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment rather than to the activity.
                    historicDialog.show(fragment.getChildFragmentManager(), "AppMessageDialogFragment");
                    // Returning true marks the selection as consumed. Any other item id falls
                    // through to return false, leaving it for the host or other providers.
                    return true;
                }
                break;
            default:
                ListWatchingFragment watchingFragment = (ListWatchingFragment) baseFragment;
                if (item.getItemId() == R.id.action_filter) {
                    AppMessageModel watchingMessage = new AppMessageModel();
                    watchingMessage.setTitle(watchingFragment.getString(R.string.clear_local_title));
                    watchingMessage.setMessage(watchingFragment.getString(R.string.clear_watching_message));
                    watchingMessage.setActionTitle(watchingFragment.getString(R.string.clear_confirm));
                    watchingMessage.setCancelable(true);
                    MessageDialog watchingDialog = MessageDialog.newInstance(watchingMessage);
                    watchingDialog.onActionClickListener = new ActionClickListener(15, watchingFragment, watchingDialog);
                    watchingDialog.show(watchingFragment.getChildFragmentManager(), "AppMessageDialogFragment");
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Both modes inflate the same menu resource, so the menu looks the same on either screen.
        switch (mode) {
            case 0:
                menuInflater.inflate(R.menu.menu_clean_local_data, menu);
                break;
            default:
                menuInflater.inflate(R.menu.menu_clean_local_data, menu);
                break;
        }
    }
}
