/*
 * Handles the post list's reload and filter buttons, chosen by actionId. Action 0 restarts from
 * page 1. Action 1 opens a single-choice dialog of type names, and any other value opens a rating
 * dialog. Each dialog reports back through a PostListSelectionCallback carrying the matching
 * action. If the type or rating list has not loaded yet, a short wait message is shown instead of
 * a dialog.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;
import com.cymetia.app.v2.ui.dialogs.SelectRatingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// 0: recarrega a partir da pagina 1; 1: filtro de tipo; outros: filtro de avaliacao.
public final class PostListClickListener implements View.OnClickListener {
    public final PostListFragment fragment;
    public final int actionId;

    public PostListClickListener(PostListFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                PostListFragment postListFragment = fragment;
                postListFragment.page = 1;
                postListFragment.loadPosts();
                break;
            }
            case 1: {
                PostListFragment postListFragment = fragment;
                if (!postListFragment.types.isEmpty()) {
                    // Names are added in list order, so a reported position indexes fragment.types
                    // directly in PostListSelectionCallback.
                    ArrayList<String> typeNames = new ArrayList<>();
                    Iterator<TypeModel> it = postListFragment.types.iterator();
                    while (it.hasNext()) {
                        TypeModel next = it.next();
                        typeNames.add(next.getName());
                    }
                    // selectedIndex preselects the current type. The dialog is shown on the parent
                    // fragment manager, not the child one.
                    new SelectItemDialog(postListFragment.selectedIndex, new PostListSelectionCallback(postListFragment, 1), typeNames).show(postListFragment.getParentFragmentManager(), "ExplorerFilterFragment");
                } else {
                    postListFragment.showMessage("Aguarde carregar...");
                }
                break;
            }
            default: {
                PostListFragment postListFragment = fragment;
                List<PostRatingModel> list = postListFragment.ratings;
                // A null rating list is treated the same as an empty one and shows the wait
                // message.
                if (list != null && !list.isEmpty()) {
                    new SelectRatingDialog(postListFragment.ratings, new PostListSelectionCallback(postListFragment, 2)).show(postListFragment.getParentFragmentManager(), "ExplorerRatingFilterFragment");
                } else {
                    postListFragment.showMessage("Aguarde carregar...");
                }
                break;
            }
        }
    }
}
