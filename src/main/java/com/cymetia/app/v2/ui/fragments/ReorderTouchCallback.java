package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ReorderTouchCallback extends androidx.recyclerview.widget.z {
    public final ReorderFragment fragment;
    public int dragFromPosition;
    public int dragToPosition;

    public ReorderTouchCallback(ReorderFragment reorderFragment) {
        this.fragment = reorderFragment;
        this.a = -1;
        this.dragFromPosition = -1;
        this.dragToPosition = -1;
    }

    @Override
    public final void e(RecyclerView recyclerView, androidx.recyclerview.widget.w0 viewHolder) {
        View view = viewHolder.itemView;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        ReorderFragment reorderFragment = this.fragment;
        if (reorderFragment.isSwapMode) {
            final int fromPosition = this.dragFromPosition;
            final int toPosition = this.dragToPosition;
            this.dragFromPosition = -1;
            this.dragToPosition = -1;
            if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition) {
                recyclerView.post(new DeferredAction(fromPosition, toPosition, 0, this));
            }
        } else {
            ReorderFragment.saveOrder(reorderFragment);
        }
    }
}
