package com.cymetia.app.v2.ui.adapters;

import android.view.View;

// The app's row click handlers, one per kind (1: removes the row from a ViewTypeAdapter)
public final class RowRemoveClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public RowRemoveClickListener(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Other kinds do nothing.
        switch (kind) {
            case 1: {
                ViewTypeAdapter adapter = (ViewTypeAdapter) target;
                // Removes by the position captured at bind time; notifyDataSetChanged rebinds
                // every row, so later rows get their new positions.
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
