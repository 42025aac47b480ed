package com.cymetia.app.v2.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.v2.ui.base.BaseDialogFragment;

// Shown while the update APK downloads
public class ApkDownloadDialogFragment extends BaseDialogFragment {
    public View root;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_apk_download, container, false);
        root = view;
        // The binding's root is the inflated view; the lambda fills ViewBinding's single method.
        return () -> view;
    }

    @Override
    public void setupViews() {
        // Back and outside taps cannot close it during the download.
        setCancelable(false);
        // Missing arguments or a missing flag mean the normal message.
        boolean manual = getArguments() != null && getArguments().getBoolean("MANUAL_INSTALL");
        ((TextView) root.findViewById(R.id.tv_message)).setText(manual ? R.string.apk_download_manual : R.string.apk_download);
    }
}
