/*
 * Shows a titled option list in a dialog and scrolls to a given position, with the list adapter
 * built around the dialog itself. Title, options, position and listener are held only in final
 * fields, not in fragment arguments, so onCreate dismisses any instance restored from saved state.
 * The remaining code is Hilt fragment support: the context and inflater are wrapped through
 * FragmentComponentManager, the component is built lazily under a lock, and injection runs once on
 * the first attach.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.databinding.VideoQualityBinding;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.base.BaseDialogFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

import java.util.ArrayList;

public final class SingleChoiceDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public final ArrayList items;
    public final ItemClickListener clickListener;

    /**
     * Wrapped context that getContext returns; it is created once, by ensureComponentManager.
     */
    public ContextWrapper componentManager;
    /**
     * Holds Hilt's get-context-fix flag. When true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextReady;
    public final Object lock = new Object();
    /**
     * volatile lets a manager built under the lock be seen by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentCache;
    public final String title;
    /**
     * Keeps injection to a single run even when both onAttach overloads are called.
     */
    public boolean injected = false;
    /**
     * A negative value skips the scroll in setupViews.
     */
    public final int selectedPosition;

    public SingleChoiceDialog() {
        // Produces a null title, null options and a null listener, with position 0.
        this(null, null, 0, null);
    }

    public SingleChoiceDialog(String title, ArrayList options, int selectedPosition, ItemClickListener clickListener) {
        this.title = title;
        this.items = options;
        this.selectedPosition = selectedPosition;
        this.clickListener = clickListener;
    }

    // made again by the system (the screen turned, the app came back): the options and the callback its caller handed it are gone
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance created directly by a caller has null saved state and stays open.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from each creating one.
        if (this.componentCache == null) {
            Object mLock = this.lock;
            synchronized (mLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final void setupViews() {
        ((VideoQualityBinding) this.binding).textName.setText(this.title);
        ((VideoQualityBinding) this.binding).rvOptions.setAdapter(new ViewTypeAdapter(this, this.items, 9));
        // For example, position 3 smooth-scrolls to row 3, and -1 leaves the list unscrolled.
        int i = this.selectedPosition;
        if (i >= 0) {
            ((VideoQualityBinding) this.binding).rvOptions.smoothScrollToPosition(i);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, like a plain fragment, unless the flag was set when the
        // wrapper was built.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VideoQualityBinding.inflate(inflater, container);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Must run after attach, when super.getContext() is non-null; both onAttach overloads
            // call it after their super call.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The cast checks that the component is this dialog's generated injector; no inject method
        // is called on it here.
        if (!this.injected) {
            this.injected = true;
            ((SingleChoiceDialog_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters obtained through this fragment use the Hilt-wrapped context, so views inflated
        // in createBinding see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment is attached again to a different activity, because the wrapper
        // built for the first activity would be kept.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SingleChoiceDialog_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }
}
