package androidx.media3.ui;

import android.view.View;

import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;

// The app's row click handlers, one per kind (R8 moved them here)
public final class l implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public l(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                ViewTypeAdapter adapter = (ViewTypeAdapter) target;
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
