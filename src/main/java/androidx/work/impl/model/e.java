package androidx.work.impl.model;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

// Binding of a tag chip of the details screen (row_tag): b = root, c = text
public final class e implements ViewBinding {
    public final Object b;
    public final Object c;

    public e(RelativeLayout root, TextView text) {
        this.b = root;
        this.c = text;
    }

    public static e t(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.row_tag, null, false);
        TextView text = ViewBindings.findChildViewById(view, R.id.text_tag);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_tag)));
        }
        return new e((RelativeLayout) view, text);
    }

    @Override
    public View getRoot() {
        return (View) b;
    }
}
