package com.cymetia.app;

public final class ViewModelCBuilder implements dagger.hilt.android.internal.lifecycle.d, dagger.hilt.internal.a {
    public final AppComponent2 component;

    public ViewModelCBuilder(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }
}
