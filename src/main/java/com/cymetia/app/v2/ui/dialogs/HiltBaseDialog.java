package com.cymetia.app.v2.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.databinding.VideoQualityBinding;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.base.BaseDialogFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

import java.util.ArrayList;

public final class HiltBaseDialog extends BaseDialogFragment implements dagger.hilt.internal.b {
    public final ArrayList items;
    public final ItemClickListener clickListener;

    public dagger.hilt.android.internal.managers.h componentManager;
    public boolean contextReady;
    public final Object lock = new Object();
    public volatile dagger.hilt.android.internal.managers.f componentCache;
    public final String title;
    public boolean injected = false;
    public final int initialPosition;

    public HiltBaseDialog(String title, ArrayList options, int selectedPosition, ItemClickListener clickListener) {
        this.title = title;
        this.items = options;
        this.initialPosition = selectedPosition;
        this.clickListener = clickListener;
    }

    @Override
    public final Object c() {
        if (this.componentCache == null) {
            Object mLock = this.lock;
            synchronized (mLock) {
                if (this.componentCache == null) {
                    this.componentCache = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.componentCache.c();
    }

    @Override
    public final void setupViews() {
        ((VideoQualityBinding) this.binding).nameText.setText(this.title);
        ((VideoQualityBinding) this.binding).optionsRecyclerView.setAdapter(new ViewTypeAdapter(this, this.items, 9));
        int i = this.initialPosition;
        if (i >= 0) {
            ((VideoQualityBinding) this.binding).optionsRecyclerView.smoothScrollToPosition(i);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.versionedparcelable.a.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return VideoQualityBinding.inflate(inflater, container);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
            this.contextReady = org.jsoup.helper.g.m(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentMarker) this.c()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle p1) {
        LayoutInflater mLayoutInflater = super.onGetLayoutInflater(p1);
        return mLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h(mLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity p1) {
        super.onAttach(p1);
        androidx.work.y.k(this.componentManager == null || dagger.hilt.android.internal.managers.f.b(this.componentManager) == p1, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentMarker) this.c()).getClass();
        }
    }
}
