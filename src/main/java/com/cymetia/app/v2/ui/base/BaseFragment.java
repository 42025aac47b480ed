package com.cymetia.app.v2.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;
import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.ui.tools.BlurConfigManager;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.shashank.sony.fancytoastlib.FancyToast;

public abstract class BaseFragment extends Fragment {
    public ViewBinding binding;
    public ViewManager viewManager;
    public SharedPreferences preferences;
    public BlurConfigManager blurHelper;

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews();

    public ViewManager createViewManager() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Ready from attach on, before the view is made, so tip checks work in setupViews.
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The config is read on each view creation, so a changed config applies when the view is
        // rebuilt.
        ConfigResponse config = ConfigUtils.getInstance(requireContext()).getConfig();
        blurHelper = new BlurConfigManager(config != null ? config.getBlurConfig() : null);
        // Blur goes onto the included views before setupViews runs.
        blurHelper.applyBlurToIncludedViews(view, requireContext());
        // Null unless the subclass overrides createViewManager.
        viewManager = createViewManager();
        setupViews();
    }

    public void showAd(AdsSettings adsSettings, AdsCallback callback) {
        ActivityBase.showAd(requireActivity(), adsSettings, callback);
    }

    public void openActivity(Bundle extras, Class<?> activityClass) {
        openActivity(extras, activityClass, false);
    }

    public void openActivity(Bundle extras, Class<?> activityClass, boolean finish) {
        android.content.Intent intent = new android.content.Intent(requireContext(), activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finish) {
            // Closes the host activity, not just this fragment.
            requireActivity().finish();
        }
    }

    public void showMessage(String message) {
        FancyToast.makeText(requireContext(), message, FancyToast.LENGTH_SHORT, FancyToast.INFO, false).show();
    }

    public void showSuccess(String message) {
        FancyToast.makeText(requireContext(), message, FancyToast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
    }

    public void showError(String message) {
        FancyToast.makeText(requireContext(), message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    public void showOverview(String overview) {
        // A null listener just closes the dialog on OK.
        new MaterialAlertDialogBuilder(requireContext()).setMessage(overview).setPositiveButton(android.R.string.ok, null).show();
    }

    // First-time tips: true until markTipShown(key)
    public boolean shouldShowTip(String key) {
        // Every fragment shares the app_preferences file, so a marked key hides the tip across the
        // app.
        return !preferences.getBoolean(key, false);
    }

    public void markTipShown(String key) {
        preferences.edit().putBoolean(key, true).apply();
    }

    public Typeface loadTypeface() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    }
}
