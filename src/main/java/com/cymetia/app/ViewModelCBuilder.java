package com.cymetia.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelCBuilder implements ActivityRetainedComponentBuilder, ActivityRetainedComponent, GeneratedComponent {
    public final AppComponent2 component;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ViewModelCBuilder(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    // The activity-level component is not built yet: the retained component is this builder
    @Override
    public ActivityRetainedComponent build() {
        return this;
    }
}
