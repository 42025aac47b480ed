/*
 * Focus handler for the MainActivity search view: when the field loses focus, the search action
 * view collapses and the typed query is reset.
 */
package com.cymetia.app;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final MainActivity activity;
    public final SearchView searchView;

    public SearchFocusListener(MainActivity mainActivity, SearchView searchView) {
        this.activity = mainActivity;
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MainActivity mainActivity = this.activity;
        if (!hasFocus) {
            mainActivity.searchMenuItem.collapseActionView();
            // Passing false clears the text without triggering a query submission.
            this.searchView.setQuery("", false);
        }
    }
}
