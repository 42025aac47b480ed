/*
 * Turns a submitted search into a ListActivity launch, passing a title, search and filter flags
 * and the query in a Bundle through MainActivity.openActivity; typing alone triggers nothing.
 */
package com.cymetia.app;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.ListActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;
    public final SearchView searchView;

    public SearchQueryListener(MainActivity mainActivity, SearchView searchView) {
        this.activity = mainActivity;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Returning false leaves each text change to the SearchView's default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Focus is cleared before the new screen opens.
        this.searchView.clearFocus();
        Bundle bundle = new Bundle();
        bundle.putString("key-list-title", this.activity.getString(R.string.results));
        bundle.putBoolean("key-search-query", true);
        bundle.putBoolean("key-filter-show", true);
        bundle.putString("key-list-query", query);
        this.activity.openActivity(bundle, ListActivity.class);
        // True marks the submit as handled, so SearchView does not run its own submit action as
        // well.
        return true;
    }
}
