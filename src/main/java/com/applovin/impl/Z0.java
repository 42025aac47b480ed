package com.applovin.impl;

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

// The app's dialog button actions, one per kind; a, b and c are their arguments.
public final class Z0 implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public Z0(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // player error panel: the help link of the config
                AppUtils.startApplicationUrl((ExoPlayerActivity) a, ((ConfigResponse) b).getPlayerErrorLink());
                break;
            case 2: {
                // player skip button info
                AppMessageModel info = new AppMessageModel();
                info.setTitle((String) b);
                info.setMessage((String) c);
                info.setCancelable(true);
                MessageDialog.newInstance(info).show(((ExoPlayerActivity) a).getSupportFragmentManager(), "AppMessageDialogFragment");
                break;
            }
            case 3:
                ((MessageDialog) b).dismiss();
                ((GoogleLoginFragment) a).onUserLoaded((UserModel) c);
                break;
            case 5: {
                // request terms accepted: search the typed title to request
                ((MessageDialog) c).dismiss();
                RankingFragment fragment = (RankingFragment) a;
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", fragment.getString(R.string.results));
                bundle.putBoolean("key-search-requests-query", true);
                bundle.putString("key-list-query", (String) b);
                fragment.openActivity(bundle, ListActivity.class);
                break;
            }
            case 4:
                ((MessageDialog) c).dismiss();
                break;
        }
    }
}
