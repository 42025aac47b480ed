package com.cymetia.app.v2.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.MainApplication;
import com.cymetia.app.databinding.MessageLayoutBinding;
import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.ui.utils.TextViewUtils;

// "VIP activated": the app must restart to unlock it; the action button restarts
public class RestartVipDialogFragment extends HiltBaseDialogFragment {
    /**
     * Not kept in the arguments, so a re-created dialog has null here and its action button gets
     * no listener.
     */
    public View.OnClickListener onActionClickListener;

    public RestartVipDialogFragment() {
        super(3);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MessageLayoutBinding.inflate(inflater, container);
    }

    @Override
    public void setupViews() {
        MessageLayoutBinding messageBinding = (MessageLayoutBinding) binding;
        // Arguments are optional here. With no message, every text falls back to the restart_vip
        // string resources.
        Bundle args = getArguments();
        AppMessageModel message = args == null ? null : (AppMessageModel) args.getSerializable("key-app-message");
        TextViewUtils.setHtmlFormattedText(message != null ? message.getTitle() : getString(R.string.restart_vip_title), messageBinding.textTitle);
        TextViewUtils.setHtmlFormattedText(message != null ? message.getMessage() : getString(R.string.restart_vip_message), messageBinding.textMessage);
        // A message without an action title still gets the default button text.
        messageBinding.btnAction.setText(message != null && message.getActionTitle() != null ? message.getActionTitle() : getString(R.string.restart_vip_action));
        messageBinding.btnAction.setVisibility(View.VISIBLE);
        // With close hidden, the dialog ends only through the action button or a cancel (back or
        // an outside touch).
        messageBinding.btnClose.setVisibility(View.GONE);
        if (onActionClickListener != null) messageBinding.btnAction.setOnClickListener(onActionClickListener);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Unlike setupViews, this needs arguments: requireArguments throws IllegalStateException
        // when none were set. A missing key stores null as pending.
        super.onCancel(dialogInterface);
        // closed without restarting: VipDialogManager shows it again on the next screen
        ((MainApplication) requireActivity().getApplication()).vipDialogManager.pending = (AppMessageModel) requireArguments().getSerializable("key-app-message");
    }
}
