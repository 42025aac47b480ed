/*
 * Drives drag-to-reorder for ReorderFragment's grid. In move mode, each onMove step moves the item
 * in adapter.items at once, and clearView saves the order. In swap mode, onMove only records the
 * first source and the latest target, and clearView posts a DeferredAction that swaps those two
 * positions and saves.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ReorderTouchCallback extends ItemTouchHelper.Callback {
    public final ReorderFragment fragment;
    /**
     * Both positions hold -1 when no drag is in progress; dragFromPosition keeps the first source
     * of the current drag.
     */
    public int dragFromPosition;
    public int dragToPosition;

    public ReorderTouchCallback(ReorderFragment fragment) {
        this.fragment = fragment;
        this.dragFromPosition = -1;
        this.dragToPosition = -1;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag is allowed in all four directions for the grid. Swipe flags are 0, so onSwiped is
        // left empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (dragFromPosition == -1) {
            dragFromPosition = from;
        }
        dragToPosition = to;
        if (fragment.isSwapMode) {
            // Returning false leaves the list and views unchanged while dragging, so the source
            // stays fixed and only the target is updated.
            return false;
        }
        List items = (List) fragment.adapter.items;
        // Remove-then-insert shifts the items in between; for example, A,B,C,D moved from 0 to 2
        // gives B,C,A,D.
        items.add(to, items.remove(from));
        fragment.adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Restores the elevation and translation that the touch helper set on the dragged view,
        // since this override does not call the base cleanup.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        if (fragment.isSwapMode) {
            final int fromPosition = this.dragFromPosition;
            final int toPosition = this.dragToPosition;
            // Positions are reset before posting so the next drag starts clean; the posted action
            // keeps its own copies.
            this.dragFromPosition = -1;
            this.dragToPosition = -1;
            if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition) {
                recyclerView.post(new DeferredAction(fromPosition, toPosition, 0, this));
            }
        } else {
            // Move mode already changed the list during the drag, so only saving is left;
            // dragToPosition is not read in this branch.
            this.dragFromPosition = -1;
            ReorderFragment.saveOrder(fragment);
        }
    }
}
