package com.cymetia.app.v2.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.shashank.sony.fancytoastlib.FancyToast;

public abstract class BaseDialogFragment extends DialogFragment {
    public ViewBinding binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for subclasses; setupViews runs later in onViewCreated, once the view exists.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public void showMessage(String message) {
        // requireContext throws if the dialog is no longer attached.
        FancyToast.makeText(requireContext(), message, FancyToast.LENGTH_SHORT, FancyToast.INFO, false).show();
    }

    public void showSuccess(String message) {
        FancyToast.makeText(requireContext(), message, FancyToast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
    }

    public void showError(String message) {
        FancyToast.makeText(requireContext(), message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }
}
