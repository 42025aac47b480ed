/*
 * Observer for the list page fragment with two roles chosen by type. Type 0 takes a
 * PostListResponse: it sets the title, filter types and drag mode, shows the reorder button and
 * the one-time tips, and then either asks for the user's saved order through a new type 1 observer
 * or renders the page right away with any saved order applied. Any other type gets that ordered
 * list and shows the fragment's current page from it, or an empty-order message. The fragment's
 * loaded flag records which of the two paths filled the list.
 */
package com.cymetia.app.v2.ui.fragments;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentPostsBinding;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.adapters.PostListAdapter;
import com.cymetia.app.v2.ui.utils.UserSession;

import java.util.List;

public final class PostListObserver implements Observer {
    public final int type;
    public final ListPageFragment fragment;

    public PostListObserver(ListPageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0 -> {
                var response = (PostListResponse) value;
                // Set only when a type 1 load is started, so hiding the loading view is left to
                // that observer.
                var hasRefresh = false;
                if (response.isSuccess()) {

                    if (!TextUtils.isEmpty(response.getTitle())) {
                        fragment.requireActivity().setTitle(response.getTitle());
                    }

                    // On a failed response types keep their previous value, which the checks after
                    // this block still read.
                    fragment.types = response.getTypes();
                    var dragEnabled = response.isDragDropEnable();
                    // A null drag mode keeps the fragment's current one.
                    if (response.getDragMode() != null) {
                        fragment.dragMode = response.getDragMode();
                    }
                    // The reorder button tracks each response's drag flag, so it can disappear on
                    // a later load.
                    fragment.reorderButton.setVisibility(dragEnabled ? View.VISIBLE : View.GONE);
                    // The reorder tip appears once, and only when there are no types or the filter
                    // tip has already been shown; otherwise the filter tip further down goes
                    // first.
                    if (dragEnabled && fragment.shouldShowTip("user_reorder_button")
                            && (fragment.types.isEmpty() || !fragment.shouldShowTip("user_viewed_posts"))) {
                        try {
                            Typeface typeface = fragment.loadTypeface();
                            FragmentActivity activity = fragment.requireActivity();
                            String title = fragment.getString(R.string.reorder_tutorial_title);
                            String content = fragment.getString(R.string.reorder_tutorial);
                            ImageButton target = fragment.reorderButton;
                            var guide = new smartdevelop.ir.eram.showcaseviewlib.GuideView(activity, target);
                            guide.mGravity = 1;
                            guide.dismissType = 1;
                            guide.pointerType = 2;
                            float density = activity.getResources().getDisplayMetrics().density;
                            guide.setTitle(title);
                            if (content != null) {
                                guide.setContentText(content);
                            }
                            if (typeface != null) {
                                guide.setTitleTypeFace(typeface);
                            }
                            if (typeface != null) {
                                guide.setContentTypeFace(typeface);
                            }
                            guide.show();
                            // Marked only after show returns, so a failure leaves the tip to be
                            // tried again on the next response.
                            fragment.markTipShown("user_reorder_button");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (response.getItems() != null && !response.getItems().isEmpty()) {
                        // Page size follows the latest non-empty page; an empty or missing item
                        // list keeps the old value.
                        fragment.pageSize = response.getItems().size();
                    }

                    // Saved orders are keyed by user and list mode; a user key u1 with mode recent
                    // gives "u1:recent".
                    var listUserKey = UserSession.getUserKey(fragment.requireContext()) + ":" + fragment.mode;
                    PaginationModel pagination = response.getPagination();
                    // a saved order is only applied to short lists
                    var shouldTryCache = dragEnabled
                            && TextUtils.isEmpty(fragment.slug)
                            && pagination != null && pagination.getTotalPages() <= 15;

                    // Even a qualifying list uses the cache only when an order is saved under this
                    // key; otherwise the response is rendered directly. For example, drag enabled,
                    // no slug and 15 total pages tries the cache, while 16 pages or a null
                    // pagination does not.
                    if (shouldTryCache && !fragment.updateViewModel.repository.getSavedOrder(listUserKey).isEmpty()) {
                        fragment.loaded = true;
                        // Loading stays visible until the type 1 observer receives the ordered
                        // list.
                        fragment.viewManager.showLoading();
                        // Observing with the view lifecycle owner stops delivery once the
                        // fragment's view is destroyed.
                        fragment.updateViewModel.loadOrderedList(listUserKey, fragment.mode).observe(fragment.getViewLifecycleOwner(), new PostListObserver(fragment, 1));
                        hasRefresh = true;
                    } else {
                        fragment.loaded = false;

                        var items = response.getItems();
                        var pageInfo = response.getPagination();
                        // Reorders this page's items by any saved order before display, using a
                        // key built the same way as listUserKey.
                        items = fragment.updateViewModel.repository.applySavedOrder(UserSession.getUserKey(fragment.requireContext()) + ":" + fragment.mode, items);
                        fragment.pendingItems = items;
                        ((FragmentPostsBinding) fragment.binding).rvVideos.setAdapter(new PostListAdapter(items, false, fragment));
                        ((FragmentPostsBinding) fragment.binding).scrollView.scrollTo(0, 0);
                        // The load-more control is updated only when the response carries
                        // pagination.
                        if (pageInfo != null) {
                            ((FragmentPostsBinding) fragment.binding).loadMoreItems.setPagination(pageInfo.getPage(), pageInfo.getTotalPages());
                        }
                    }

                    fragment.viewManager.hideNotFound();
                } else {
                    fragment.viewManager.showNotFound(response);
                }
                // Runs after failures too: with no types the filter button is hidden and the
                // toolbar title is cleared.
                if (fragment.types.isEmpty()) {
                    fragment.filterButton.setVisibility(View.GONE);
                    ((ListActivity) fragment.requireActivity()).setToolbarTitle("");
                }
                if (!hasRefresh) {
                    fragment.viewManager.hideLoading();
                }
                // The filter tip needs at least one type and stays pending until markTipShown
                // records it.
                if (!fragment.types.isEmpty() && fragment.shouldShowTip("user_viewed_posts")) {
                    try {
                        Typeface typeface = fragment.loadTypeface();
                        FragmentActivity activity = fragment.requireActivity();
                        ImageButton target = fragment.filterButton;
                        var guide = new smartdevelop.ir.eram.showcaseviewlib.GuideView(activity, target);
                        guide.mGravity = 1;
                        guide.dismissType = 1;
                        guide.pointerType = 2;
                        float density = activity.getResources().getDisplayMetrics().density;
                        guide.setTitle("Filtros");
                        guide.setContentText("Explore o conteúdo tocando no botão para selecionar o tipo de filtro desejado ou escolha 'todos' para ver todos os tipos disponíveis.");
                        if (typeface != null) {
                            guide.setTitleTypeFace(typeface);
                        }
                        if (typeface != null) {
                            guide.setContentTypeFace(typeface);
                        }
                        guide.show();
                        fragment.markTipShown("user_viewed_posts");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the reorder tip, a failure here is also shown to the user.
                        fragment.showError(e.getMessage());
                    }
                }
            }
            default -> {
                var items = (List) value;
                // Loading is hidden first, whatever the result.
                fragment.viewManager.hideLoading();
                if (items != null && !items.isEmpty()) {
                    // The whole ordered list is kept and showPage is asked for the fragment's
                    // current page.
                    fragment.allItems = items;
                    fragment.showPage(fragment.page);
                } else {
                    // Clearing loaded marks that no ordered list is in use when the stored order
                    // yields nothing.
                    fragment.loaded = false;
                    fragment.viewManager.showNotFound(fragment.getString(R.string.reorder_empty));
                }
            }
        }
    }
}
