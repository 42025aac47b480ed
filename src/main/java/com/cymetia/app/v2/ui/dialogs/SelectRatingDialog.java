/*
 * Shows a single-mode picker: items go into layout_select_raring_item's RecyclerView through a
 * ViewTypeAdapter with view type 7, and picks are handled by the ItemClickListener that was passed
 * in. Hilt is wired by hand, as in SelectItemDialog. onAttach builds a wrapped context once and
 * keeps it, getContext returns that wrapper, and generatedComponent lazily builds a shared
 * FragmentComponentManager. Items and the listener are final fields set only through the
 * constructor, so an instance re-created from saved state has neither.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.databinding.LayoutSelectRaringItemBinding;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.base.BaseDialogFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

import java.util.List;

@SuppressWarnings("all")
public final class SelectRatingDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    public SelectRatingDialog() {
        // The system calls this when restoring the dialog. It passes null for both fields, and
        // onCreate then dismisses that instance.
        this(null, null);
    }

    public SelectRatingDialog(List items, ItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    // made again by the system (the screen turned, the app came back): the options and the callback its caller handed it are gone
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    /**
     * Nothing is copied into arguments, so these references live only as long as this instance.
     */
    public final List items;
    public final ItemClickListener itemClickListener;

    @Override
    public final void setupViews() {
        ((LayoutSelectRaringItemBinding) binding).rvOptions.setAdapter(new ViewTypeAdapter(this, items, 7));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater,
                                           ViewGroup container) {
        // The layout is inflated without attaching it. Its root must be a LinearLayout, and it
        // must contain rv_options, or the check below throws NullPointerException naming the
        // missing ID.
        View view = inflater.inflate(R.layout.layout_select_raring_item, container, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_options);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv_options);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LayoutSelectRaringItemBinding((LinearLayout) view, recyclerView);
    }

    @Override
    public final Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so this returns null
        // instead of creating the wrapper early.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public ContextWrapper componentContext;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and the flag are set together on the first call, while componentContext is null.
     * Every later call leaves them as they are.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on a first attach, or on a re-attach to the same activity. A different
        // activity makes it throw IllegalStateException.
        ContextWrapper currentContext = componentContext;
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        // The injected flag makes the injector cast run at most once per instance, even though
        // both onAttach overloads can be called.
        if (!injected) {
            injected = true;
            ((SelectRatingDialog_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SelectRatingDialog_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component-wrapped context, not the plain host
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This uses double-checked locking. The volatile field below lets threads see the manager
        // once it is assigned, and the lock keeps it to a single instance.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;
}
