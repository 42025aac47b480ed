package com.cymetia.app.v2.ui.fragments;

import android.view.View;

// The app's click handlers, one per kind.
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds without a case do nothing.
        switch (kind) {
            case 11:
                ((com.cymetia.app.databinding.RowRequestsBinding) target).btnRequest.performClick();
                break;
            case 16:
                ((GenresFragment) target).loadGenres();
                break;
            case 17: {
                GoogleLoginFragment fragment = (GoogleLoginFragment) target;
                // Progress shows before the sign-in screen opens. The sign-in result comes back to
                // onActivityResult with request code 9001.
                fragment.progressDialog.show();
                fragment.startActivityForResult(fragment.googleSignInClient.getSignInIntent(), 9001);
                break;
            }
            case 18:
                ((RatingsFragment) target).loadRatings();
                break;
            case 19:
                ((RequestsFragment) target).loadRequests();
                break;
            case 22: {
                PostListModeFragment fragment = (PostListModeFragment) target;
                // Resets to page 1 so a retry starts the list over.
                fragment.page = 1;
                fragment.loadPosts();
                break;
            }
            case 21:
                ((EpisodeListFragment) target).loadEpisodes();
                break;
        }
    }
}
