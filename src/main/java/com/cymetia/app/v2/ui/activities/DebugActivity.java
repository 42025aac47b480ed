package com.cymetia.app.v2.ui.activities;

import androidx.viewbinding.ViewBinding;

import com.cymetia.app.HiltBaseActivity;
import com.cymetia.app.databinding.ActivityDebugBinding;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.utils.AppUtils;
import com.cymetia.app.v2.ui.viewmodels.ConfigViewModel;

// Crash screen: shows the error and turns on debug mode for this device
public class DebugActivity extends HiltBaseActivity {
    public static final String DEBUG_KEY = "cymetia-debug";
    public ConfigViewModel viewModel;
    public ProgressDialog loadingDialog;

    public DebugActivity() {
        super(7);
    }

    @Override
    public ViewBinding inflateBinding() {
        return ActivityDebugBinding.inflate(getLayoutInflater(), null);
    }

    @Override
    public void initViews() {
        ActivityDebugBinding screen = (ActivityDebugBinding) binding;
        setupToolbar(screen.toolbar, true);
        // Both listeners are the same class, told apart by id: 1 for the toolbar navigation, 0 for
        // the debug button.
        screen.toolbar.setNavigationOnClickListener(new DebugClickListener(this, 1));
        screen.textDevice.setText(AppUtils.getDeviceId(this));
        // Without an "error" extra this is null, and the text view shows empty text.
        screen.textError.setText(getIntent().getStringExtra("error"));
        screen.btnDebug.setOnClickListener(new DebugClickListener(this, 0));
    }

    public String getDebugKey() {
        return DEBUG_KEY;
    }
}
