/*
 * Shows a picker dialog in one of two modes, fixed at construction. Mode 0 inflates
 * layout_select_item and lists the items with ViewTypeAdapter view type 6. Any other mode uses
 * VideoQualityBinding with view type 10. createBinding and setupViews both switch on mode, so the
 * binding cast in setupViews matches only if mode is the same for both calls. The class also wires
 * Hilt by hand: onAttach, getContext and onGetLayoutInflater wrap the host context through
 * FragmentComponentManager, and generatedComponent lazily creates one component manager that all
 * of these share. The items, the selected position and the listener are held only in fields, not
 * in arguments.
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
import com.cymetia.app.databinding.LayoutSelectItemBinding;
import com.cymetia.app.databinding.VideoQualityBinding;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.base.BaseDialogFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

import java.util.ArrayList;
import java.util.List;
import com.cymetia.app.v2.ui.activities.PlayerCallbacks;

@SuppressWarnings("all")
public final class SelectItemDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    // Selects the layout and adapter: 0 is the item list, anything else the quality list
    public int mode;
    public List items;
    public int selectedPosition;
    public ItemClickListener itemClickListener;

    /**
     * This is the constructor the system uses when it re-creates the fragment. It leaves items and
     * itemClickListener null and selectedPosition at 0, which is why onCreate dismisses a restored
     * instance.
     */
    public SelectItemDialog() {
        this(0);
    }

    public SelectItemDialog(int mode) {
        super();
        this.mode = mode;
    }

    public SelectItemDialog(int selectedPosition, ItemClickListener itemClickListener, List items) {
        this(0);
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.itemClickListener = itemClickListener;
    }

    /**
     * This constructor selects mode 1. The PlayerCallbacks argument can be assigned to the
     * ItemClickListener field only because that type is an ItemClickListener.
     */
    public SelectItemDialog(ArrayList items, int selectedPosition, PlayerCallbacks itemClickListener) {
        this(1);
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.itemClickListener = itemClickListener;
    }

    // made again by the system (the screen turned, the app came back): the options and the callback its caller handed it are gone
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Override
    public final void setupViews() {
        // The binding cast in each branch relies on createBinding having taken the same branch for
        // the same mode value.
        switch (mode) {
            case 0:
                ((LayoutSelectItemBinding) binding).rvOptions.setAdapter(new ViewTypeAdapter(this, items, 6));
                ((LayoutSelectItemBinding) binding).rvOptions.smoothScrollToPosition(selectedPosition);
                return;
            default:
                ((VideoQualityBinding) binding).rvOptions.setAdapter(new ViewTypeAdapter(this, (ArrayList) items, 10));
                ((VideoQualityBinding) binding).rvOptions.smoothScrollToPosition(selectedPosition);
                return;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater,
                                           ViewGroup container) {
        switch (mode) {
            case 0: {
                // The layout is inflated without attaching it to the container. Its root is cast
                // to LinearLayout and must be one.
                View view = inflater.inflate(R.layout.layout_select_item, container, false);
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_options);
                if (recyclerView == null) {
                    String resourceName = view.getResources().getResourceName(R.id.rv_options);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new LayoutSelectItemBinding((LinearLayout) view, recyclerView);
            }
            default:
                return VideoQualityBinding.inflate(inflater, container);
        }
    }

    /**
     * This field wraps the fragment's base context. It is created once by the initialize methods
     * and returned by getContext from then on.
     */
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Both branches do the same work, because the two initialize methods have identical
        // bodies.
        switch (mode) {
            case 0:
                // disableGetContextFix stays false until the first initialization, so before the
                // first attach, or after detach while the flag is false, this returns null instead
                // of the cached wrapper.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeItemListContext();
                return componentContext;
            default:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeQualityListContext();
                return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * This runs only while componentContext is null. The first call sets both the wrapper and the
     * flag, and later calls do nothing.
     */
    public void initializeItemListContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initializeQualityListContext() {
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
        // A re-attach must come from the same activity that the cached wrapper was built on.
        // Otherwise checkState throws IllegalStateException with the message below.
        ContextWrapper currentContext = componentContext;
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        switch (mode) {
            case 0:
                initializeItemListContext();
                // The injected flag makes the injector cast run at most once per instance, even
                // though both onAttach overloads can be called.
                if (!injected) {
                    injected = true;
                    ((SelectItemDialog_GeneratedInjector) generatedComponent()).getClass();
                }
                return;
            default:
                initializeQualityListContext();
                if (!injected) {
                    injected = true;
                    ((VideoQualityDialogEntryPoint) generatedComponent()).getClass();
                }
                return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        switch (mode) {
            case 0:
                initializeItemListContext();
                if (!injected) {
                    injected = true;
                    ((SelectItemDialog_GeneratedInjector) generatedComponent()).getClass();
                }
                return;
            default:
                initializeQualityListContext();
                if (!injected) {
                    injected = true;
                    ((VideoQualityDialogEntryPoint) generatedComponent()).getClass();
                }
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater on a component-wrapped context means views inflated by this
        // fragment see that wrapper as their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This uses double-checked locking. The volatile field lets threads that skip the lock see
        // the manager as soon as it is assigned, and the lock makes sure only one manager is ever
        // created.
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
    /**
     * This object is used only as the monitor for creating generatedComponentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;
}
