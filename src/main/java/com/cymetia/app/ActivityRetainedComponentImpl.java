/*
 * Acts as both the builder and the activity-retained component. `savedStateHandleHolder` stores
 * the holder and returns this same object, and `build` returns it unchanged, so the holder must be
 * set before the component is used. Each `activityComponentBuilder` call creates a new activity
 * component wired to the shared singleton component. The lifecycle object is created once per
 * instance and returned on every `getActivityRetainedLifecycle` call.
 */
package com.cymetia.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponentBuilder, ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    /**
     * Not final because it is assigned after construction by `savedStateHandleHolder`; it stays
     * null until that call.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * One lifecycle per retained component, so every caller of `getActivityRetainedLifecycle` gets
     * the same instance.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    // The retained component is this builder
    @Override
    public ActivityRetainedComponent build() {
        return this;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // The new activity component receives only the singleton component, not this retained
        // component or its holder, and a fresh one is built on every call.
        return new ActivityComponentImpl(singletonComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }
}
