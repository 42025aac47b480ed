package androidx.media3.exoplayer;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Vertical player (id 4): the header keeps its padding plus the status bar / cutout inset
public final class t implements OnApplyWindowInsetsListener {
    public final int a;
    public final int id;

    public t(int basePaddingTop, int id) {
        this.a = basePaddingTop;
        this.id = id;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets top = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(view.getPaddingLeft(), a + top.top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
