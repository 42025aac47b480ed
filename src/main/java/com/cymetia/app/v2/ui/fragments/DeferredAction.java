/*
 * Runs a deferred reorder step on the list's UI thread. In mode 0 it swaps two positions in the
 * reorder adapter's list, refreshes both cells and saves the order. ReorderTouchCallback creates
 * it with the drag's start and end positions and itself as target, and posts it from clearView.
 * Any mode other than 0 falls through the switch and does nothing.
 */
package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.ui.adapters.HomeItemAdapter;

import java.util.Collections;
import java.util.List;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object target;
    public final int fromPosition;
    public final int toPosition;

    public DeferredAction(int fromPosition, int toPosition, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Swap the two dragged items, then persist the new order
                int toPosition;
                ReorderTouchCallback reorderTouchCallback = (ReorderTouchCallback) target;
                ReorderFragment fragment = reorderTouchCallback.fragment;
                HomeItemAdapter homeItemAdapter = fragment.adapter;
                int fromPosition = this.fromPosition;
                // Both positions must lie inside the current list and differ. For example, from 1
                // to 4 on a six-item list swaps them, but if the list has shrunk to four items, 4
                // fails the bound and nothing is swapped.
                if (fromPosition >= 0 && (toPosition = this.toPosition) >= 0 && fromPosition < homeItemAdapter.items.size() && toPosition < homeItemAdapter.items.size() && fromPosition != toPosition) {
                    Collections.swap((List) homeItemAdapter.items, fromPosition, toPosition);
                    homeItemAdapter.notifyItemChanged(fromPosition);
                    homeItemAdapter.notifyItemChanged(toPosition);
                }
                // Saving runs even when the swap was skipped, so the stored order matches whatever
                // the adapter holds at this point.
                ReorderFragment.saveOrder(fragment);
                break;
            }
            /* R8 merged another library's internals here; they are left out of the build.
            case 1: {
                SurfaceTextureHelper.g((SurfaceTextureHelper) target, this.fromPosition, this.toPosition);
                break;
            }
            default: {
                SurfaceViewRenderer.a((SurfaceViewRenderer) target, this.fromPosition, this.toPosition);
                break;
            }
            */
        }
    }
}
