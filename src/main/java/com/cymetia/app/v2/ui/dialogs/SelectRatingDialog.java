package com.cymetia.app.v2.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.databinding.RecyclerPanelBinding;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.base.BaseDialogFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

import java.util.List;

@SuppressWarnings("all")
public final class SelectRatingDialog extends BaseDialogFragment implements dagger.hilt.internal.b {

    public SelectRatingDialog(List items, ItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    public final List items;
    public final ItemClickListener itemClickListener;

    @Override
    public final void bindViews() {
        ((RecyclerPanelBinding) binding).recyclerView.setAdapter(new ViewTypeAdapter(this, items, 7));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater,
                                           ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_select_raring_item, container, false);
        RecyclerView recyclerView = (RecyclerView) okhttp3.internal.platform.l.s(R.id.rv_options, view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv_options);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new RecyclerPanelBinding((LinearLayout) view, recyclerView);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.h componentManager;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.versionedparcelable.a.m(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.h(context, this);
            disableGetContextFix = org.jsoup.helper.g.m(super.getContext());
        }
    }

    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h currentManager = componentManager;
        androidx.work.y.k(currentManager == null || dagger.hilt.android.internal.managers.f.b(currentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((SelectRatingDialogEntryPoint) c()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((SelectRatingDialogEntryPoint) c()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new dagger.hilt.android.internal.managers.h(inflater, this));
    }

    @Override
    public final Object c() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return generatedComponentManager.c();
    }

    public volatile dagger.hilt.android.internal.managers.f generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;
}
