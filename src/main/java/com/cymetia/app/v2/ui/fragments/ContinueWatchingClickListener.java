/*
 * Opens ListActivity from the home fragment with the from-watching flag set and the
 * continue_watching string as the list title, passing false as openActivity's third argument.
 */
package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.ListActivity;

public final class ContinueWatchingClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public ContinueWatchingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        var args = new Bundle();
        args.putBoolean("key-from-watching", true);
        args.putString("key-list-title", fragment.getString(R.string.continue_watching));
        fragment.openActivity(args, ListActivity.class, false);
    }
}
