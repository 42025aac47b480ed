package com.cymetia.app.v2.ui.fragments;

import android.view.ViewTreeObserver;

import com.cymetia.app.databinding.ScreenDetailBinding;

// The app's after-layout actions, one per kind; each runs once.
public final class BlurLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public BlurLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        // Each kind removes itself on its first call, because global layout fires on every layout
        // pass.
        switch (kind) {
            case 6: {
                UserDetailsFragment fragment = (UserDetailsFragment) target;
                ((ScreenDetailBinding) fragment.binding).viewHistoric.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // isAdded is checked because layout can finish after the fragment is detached, and
                // requireContext would then throw IllegalStateException.
                if (fragment.isAdded()) {
                    fragment.blurHelper.applyBlurToIncludedViews(fragment.binding.getRoot(), fragment.requireContext());
                }
                break;
            }
            case 5: {
                ExplorerFragment fragment = (ExplorerFragment) target;
                fragment.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (fragment.isAdded()) {
                    fragment.blurHelper.applyBlurToIncludedViews(fragment.binding.getRoot(), fragment.requireContext());
                }
                break;
            }
        }
    }
}
