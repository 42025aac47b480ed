package okhttp3.internal.platform;

import android.view.View;

import androidx.viewbinding.ViewBindings;

// R8 name of ViewBindings.findChildViewById (arguments swapped)
public final class l {
    public static <T extends View> T s(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
