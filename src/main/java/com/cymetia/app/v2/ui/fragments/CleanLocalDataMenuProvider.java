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
                    AppMessageModel appMessageModel = new AppMessageModel();
                    appMessageModel.setTitle(fragment.getString(R.string.clear_local_title));
                    appMessageModel.setMessage(fragment.getString(R.string.clear_recents_message));
                    appMessageModel.setActionTitle(fragment.getString(R.string.clear_confirm));
                    appMessageModel.setCancelable(true);
                    MessageDialog newInstance = MessageDialog.newInstance(appMessageModel);
                    newInstance.onActionClickListener = new ActionClickListener(10, fragment, newInstance);
                    newInstance.show(fragment.getChildFragmentManager(), "AppMessageDialogFragment");
                    return true;
                }
                break;
            default:
                ListWatchingFragment watchingFragment = (ListWatchingFragment) baseFragment;
                if (item.getItemId() == R.id.action_filter) {
                    AppMessageModel appMessageModel2 = new AppMessageModel();
                    appMessageModel2.setTitle(watchingFragment.getString(R.string.clear_local_title));
                    appMessageModel2.setMessage(watchingFragment.getString(R.string.clear_watching_message));
                    appMessageModel2.setActionTitle(watchingFragment.getString(R.string.clear_confirm));
                    appMessageModel2.setCancelable(true);
                    MessageDialog newInstance2 = MessageDialog.newInstance(appMessageModel2);
                    newInstance2.onActionClickListener = new ActionClickListener(15, watchingFragment, newInstance2);
                    newInstance2.show(watchingFragment.getChildFragmentManager(), "AppMessageDialogFragment");
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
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
