/*
 * Holds final references to the ranking fragment's views. These are a query EditText with a search
 * ImageButton, a message TextView, a nested LayoutVideosSectionBinding named ranking, a
 * TargetHolder for the loading view and a nested not-found binding. The constructor stores each
 * argument as given, and getRoot() returns the RelativeLayout in root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentRankingBinding implements ViewBinding {

    @NonNull
    public final ImageButton btnSearch;

    @NonNull
    public final RelativeLayout root;

    /**
     * A nested binding, so the video section's own views are reached through it rather than
     * through fields of this class.
     */
    @NonNull
    public final LayoutVideosSectionBinding ranking;

    @NonNull
    public final EditText edtQuery;

    @NonNull
    public final TextView tvMessage;

    /**
     * Holds a TargetHolder wrapper, not the raw loading view.
     */
    @NonNull
    public final com.cymetia.app.TargetHolder viewLoading;

    @NonNull
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    /**
     * Each parameter has a different type, so arguments passed in the wrong order do not compile.
     */
    public FragmentRankingBinding(@NonNull RelativeLayout root,
                            @NonNull ImageButton btnSearch,
                            @NonNull EditText edtQuery,
                            @NonNull LayoutVideosSectionBinding ranking,
                            @NonNull TextView tvMessage,
                            @NonNull com.cymetia.app.TargetHolder viewLoading,
                            @NonNull com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.root = root;
        this.btnSearch = btnSearch;
        this.edtQuery = edtQuery;
        this.ranking = ranking;
        this.tvMessage = tvMessage;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    /**
     * Returns the root field; there is no rootView here.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
