package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LinearTextsBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView firstText,
                              @NonNull TextView secondText,
                              @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
