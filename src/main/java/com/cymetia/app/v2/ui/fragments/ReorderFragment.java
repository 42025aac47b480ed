/*
 * Shows an ordered list in a three-column grid whose items are dragged to reorder them, and stores
 * the resulting order per user key and list mode. setupViews reads the list and drag modes from
 * the arguments, builds listKey and the adapter, attaches a ReorderTouchCallback, adds toolbar
 * buttons, then loads the ordered list through the view model. The touch callback and
 * DeferredAction change adapter.items and call saveOrder, which rewrites the stored order for
 * listKey. isSwapMode, read by the callback on each drag, decides whether a drag moves an item
 * along the list or only swaps its two ends.
 */
package com.cymetia.app.v2.ui.fragments;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentReorderBinding;
import com.cymetia.app.v2.data.db.UserOrderDao;
import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.UserOrderModel;
import com.cymetia.app.v2.ui.adapters.HomeItemAdapter;
import com.cymetia.app.v2.ui.dialogs.MessageButtonClickListener;
import com.cymetia.app.v2.ui.dialogs.MessageDialog;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ToolbarMenuUtils;
import com.cymetia.app.v2.ui.utils.UserSession;
import com.cymetia.app.v2.ui.viewmodels.OrderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.cymetia.app.v2.ui.cast.CastUiRunnable;

public class ReorderFragment extends HiltInjectedFragment {
    public OrderViewModel viewModel;
    public HomeItemAdapter adapter;
    /**
     * True when the drag mode argument is "all". In that case the tune button lets the user pick
     * move or swap, and a stored preference decides isSwapMode.
     */
    public boolean isAllDragMode;
    public boolean isSwapMode;
    /**
     * listMode and listKey start empty, so saveOrder returns early until setupViews has built the
     * key.
     */
    public String listMode;
    public String listKey;

    public ReorderFragment() {

        super(8);

        this.listMode = "";
        this.listKey = "";
    }

    /**
     * Snapshots the ids in the adapter's current order and replaces every stored row for listKey
     * with one row per id, numbered by position. For example, ids 42, 7, 9 become (key, 42, 0),
     * (key, 7, 1), (key, 9, 2).
     */
    public static void saveOrder(ReorderFragment fragment) {
        ArrayList<Long> postIds = new ArrayList<Long>();
        Iterator<PostListModel> iterator = ((List<PostListModel>) fragment.adapter.items).iterator();
        while (iterator.hasNext()) {
            postIds.add(iterator.next().getId());
        }
        // An empty list or an empty key returns before the delete, so an empty adapter never wipes
        // a saved order.
        if (postIds.isEmpty() || TextUtils.isEmpty(fragment.listKey)) {
            return;
        }
        final OrderViewModel viewModel = fragment.viewModel;
        final String listKey = fragment.listKey;
        final UserOrderDao userOrderDao = viewModel.repository.userOrderDao;
        // Deleting first keeps rows from a longer earlier order from surviving next to the new
        // ones.
        userOrderDao.deleteByKey(listKey);
        final ArrayList<UserOrderModel> orders = new ArrayList<UserOrderModel>();
        for (int i = 0; i < postIds.size(); ++i) {
            orders.add(new UserOrderModel(listKey, (long) postIds.get(i), i));
        }
        userOrderDao.insertAll(orders);
        // Bumped once per completed save; the early return above leaves it unchanged.
        ++viewModel.orderVersion;
    }

    @Override
    public final ViewBinding inflateBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_reorder, viewGroup, false);
        int missingId = R.id.rv_reorder;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_reorder);
        if (recyclerView != null) {
            missingId = R.id.view_loading;
            View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
            if (loadingView != null) {
                // The loading view reaches the binding wrapped in a TargetHolder, not as a raw
                // view.
                com.cymetia.app.TargetHolder viewLoading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (notFoundView != null) {
                    com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                    return new FragmentReorderBinding((RelativeLayout) view, recyclerView, viewLoading, viewNotFound);
                }
                missingId = R.id.view_not_found;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a cancelable message dialog from string resources and shows it in the child fragment
     * manager. The help button and the first-time tip both open it.
     */
    public final void showReorderHelp() {
        final AppMessageModel appMessageModel = new AppMessageModel();
        appMessageModel.setTitle(this.getString(R.string.reorder));
        appMessageModel.setMessage(this.getString(R.string.reorder_hint));
        appMessageModel.setActionTitle(this.getString(R.string.reorder_got_it));
        appMessageModel.setCancelable(true);
        final MessageDialog instance = MessageDialog.newInstance(appMessageModel);
        instance.onActionClickListener = new MessageButtonClickListener(instance, 1);
        instance.show(this.getChildFragmentManager(), "ReorderHelp");
    }

    @Override
    public final ViewManager createViewManager() {
        // Casts binding, so this must run after inflateBinding has produced it.
        return new ViewManager(((FragmentReorderBinding) this.binding).viewLoading, ((FragmentReorderBinding) this.binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        // Both argument lookups use requireArguments, so the fragment must be created with an
        // arguments bundle or this throws.
        this.listMode = this.requireArguments().getString("key-list-mode", "");
        // Joins the user key and list mode with a colon; for example, user key u1 and mode fav
        // give u1:fav. Because the result always contains the colon, saveOrder's empty-key check
        // never stops a save after this line.
        this.listKey = UserSession.getUserKey(this.requireContext()) + ":" + this.listMode;
        final String dragMode = this.requireArguments().getString("key-list-drag-mode", "move");
        // With drag mode "all" in any letter case, the stored reorder_drag_mode preference
        // decides, and only its exact value "swap" selects swap mode. Otherwise the argument
        // decides, ignoring case. For example, argument SWAP gives swap mode without the tune
        // button, and argument all with preference move gives move mode with the tune button.
        this.isSwapMode = (this.isAllDragMode = "all".equalsIgnoreCase(dragMode)) ? "swap".equals(preferences.getString("reorder_drag_mode", "move")) : "swap".equalsIgnoreCase(dragMode);
        (this.adapter = new HomeItemAdapter(new ArrayList<PostListModel>())).clickListener = new CastUiRunnable(this, 9);
        ((FragmentReorderBinding) this.binding).rvReorder.setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
        ((FragmentReorderBinding) this.binding).rvReorder.setAdapter(this.adapter);
        // The callback keeps this fragment and reads isSwapMode on every drag, so a later mode
        // change takes effect without reattaching.
        final ReorderTouchCallback callback = new ReorderTouchCallback(this);
        /* R8 merged another library's internals here; they are left out of the build.
        final androidx.recyclerview.widget.C touchHelper = new androidx.recyclerview.widget.C(callback);
        final RecyclerView recyclerView = ((FragmentReorderBinding) this.binding).recyclerView;
        final RecyclerView attachedView = touchHelper.r;
        // Attach the drag helper to the list, detaching it from any previous one
        if (attachedView != recyclerView) {
            final androidx.recyclerview.widget.w itemTouchListener = touchHelper.z_2;
            if (attachedView != null) {
                attachedView.removeItemDecoration(touchHelper);
                touchHelper.r.removeOnItemTouchListener(itemTouchListener);
                touchHelper.r.removeOnChildAttachStateChangeListener(touchHelper);
                ArrayList recoverAnimations = touchHelper.p;
                for (int i = recoverAnimations.size() - 1; i >= 0; --i) {
                    final androidx.recyclerview.widget.x animation = (androidx.recyclerview.widget.x) recoverAnimations.get(0);
                    animation.g.cancel();
                    touchHelper.m.e(touchHelper.r, animation.e);
                }
                recoverAnimations.clear();
                touchHelper.w = null;
                final VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                final androidx.recyclerview.widget.A gestureListener = touchHelper.y;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    touchHelper.y = null;
                }
                if (touchHelper.x != null) {
                    touchHelper.x = null;
                }
            }
            touchHelper.r = recyclerView;
            final Resources resources = recyclerView.getResources();
            touchHelper.f = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_velocity);
            touchHelper.g = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_max_velocity);
            touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
            touchHelper.r.addItemDecoration(touchHelper);
            touchHelper.r.addOnItemTouchListener(itemTouchListener);
            touchHelper.r.addOnChildAttachStateChangeListener(touchHelper);
            touchHelper.y = new androidx.recyclerview.widget.A(touchHelper);
            touchHelper.x = new com.airbnb.lottie.network.d(touchHelper.r.getContext(), touchHelper.y);
        }
        */
        new ItemTouchHelper(callback).attachToRecyclerView(((FragmentReorderBinding) this.binding).rvReorder);
        // The toolbar belongs to the activity, so any dynamic items already on it are cleared
        // before this fragment adds its own.
        final MaterialToolbar toolbar = this.requireActivity().findViewById(R.id.toolbar);
        ToolbarMenuUtils.clearDynamicItems(toolbar);
        // The tune button, which opens the move/swap choice, exists only in all-drag mode; in the
        // other modes the argument fixes the drag mode.
        if (this.isAllDragMode) {
            final View tuneView = this.getLayoutInflater().inflate(R.layout.layout_img_tune, null, false);
            if (tuneView == null) {
                throw new NullPointerException("rootView");
            }
            final View tuneButton = (ImageButton) tuneView;
            final Toolbar.LayoutParams tuneLayoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tuneLayoutParams.gravity = Gravity.END;
            tuneButton.setLayoutParams(tuneLayoutParams);
            ToolbarMenuUtils.addDynamicItem(toolbar, tuneButton);
            tuneButton.setOnClickListener(new ToolbarButtonListener(this, 0));
        }

        // The help button is added in every drag mode.
        final View helpView = this.getLayoutInflater().inflate(R.layout.layout_img_help, null, false);
        if (helpView == null) {
            throw new NullPointerException("rootView");
        }
        final View helpButton = (ImageButton) helpView;
        final Toolbar.LayoutParams helpLayoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helpLayoutParams.gravity = Gravity.END;
        helpButton.setLayoutParams(helpLayoutParams);
        ToolbarMenuUtils.addDynamicItem(toolbar, helpButton);
        helpButton.setOnClickListener(new ToolbarButtonListener(this, 1));

        // Help opens automatically only when shouldShowTip allows it for this flag, and the flag
        // is marked before the dialog is shown.
        if (this.shouldShowTip("reorder_help_seen")) {
            this.markTipShown("reorder_help_seen");
            this.showReorderHelp();
        }
        this.viewManager.showLoading();
        this.viewManager.hideNotFound();
        // Loading is shown and not-found hidden before the request. The result is observed with
        // the view lifecycle owner, so delivery is tied to this view and not to the fragment.
        this.viewModel.loadOrderedList(this.listKey, this.listMode).observe(this.getViewLifecycleOwner(), new ResponseDispatcher(this, 16));
    }
}
