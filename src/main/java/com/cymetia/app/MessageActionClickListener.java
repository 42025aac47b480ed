package com.cymetia.app;

import android.os.Bundle;
import android.view.View;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.data.models.UserModel;
import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.dialogs.MessageDialog;
import com.cymetia.app.v2.ui.fragments.GoogleLoginFragment;
import com.cymetia.app.v2.ui.fragments.RankingFragment;
import com.cymetia.app.v2.ui.utils.AppUtils;

// The app's dialog button actions, one per kind; owner, first and second are their arguments.
public final class MessageActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Each kind expects owner, first and second to have specific types. A mismatch throws
     * ClassCastException on the click.
     */
    public MessageActionClickListener(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A kind with no case, such as 0 or 6, does nothing.
        switch (kind) {
            case 1:
                // player error panel: the help link of the config
                AppUtils.startApplicationUrl((ExoPlayerActivity) owner, ((ConfigResponse) first).getPlayerErrorLink());
                break;
            case 2: {
                // player skip button info
                AppMessageModel info = new AppMessageModel();
                info.setTitle((String) first);
                info.setMessage((String) second);
                info.setCancelable(true);
                MessageDialog.newInstance(info).show(((ExoPlayerActivity) owner).getSupportFragmentManager(), "AppMessageDialogFragment");
                break;
            }
            // Closes the dialog before the fragment is handed the loaded user.
            case 3:
                ((MessageDialog) first).dismiss();
                ((GoogleLoginFragment) owner).onUserLoaded((UserModel) second);
                break;
            // first holds the query text and second holds the dialog.
            case 5: {
                // request terms accepted: search the typed title to request
                ((MessageDialog) second).dismiss();
                RankingFragment fragment = (RankingFragment) owner;
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", fragment.getString(R.string.results));
                bundle.putBoolean("key-search-requests-query", true);
                bundle.putString("key-list-query", (String) first);
                fragment.openActivity(bundle, ListActivity.class);
                break;
            }
            // Kind 4 only closes the dialog.
            case 4:
                ((MessageDialog) second).dismiss();
                break;
        }
    }
}
