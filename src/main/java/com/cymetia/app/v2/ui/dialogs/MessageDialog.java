/*
 * Shows an AppMessageModel as a dialog. newInstance stores the model in the fragment arguments
 * under "key-app-message", and setupViews reads it back to fill the title, the message, the action
 * button, the close button and one extra button per entry in the additional-button list. The
 * message's cancelable flag does three things: it shows the close button, it lets the dialog be
 * dismissed, and it sets the title's gravity. The action button gets a click handler only if
 * onActionClickListener is already set when setupViews runs.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.databinding.MessageLayoutBinding;
import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.ui.activities.ActionClickListener;
import com.cymetia.app.v2.ui.utils.TextViewUtils;

import java.util.HashMap;

public class MessageDialog extends HiltBaseDialogFragment {

    public MessageDialog() {
        super(0);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater,
                                           ViewGroup container) {
        return MessageLayoutBinding.inflate(inflater, container);
    }

    @Override
    public final void setupViews() {
        // requireArguments throws when no arguments were set, so the dialog has to be built
        // through newInstance or given an equal Bundle. If the key is missing, appMessage is null
        // and the next line throws.
        AppMessageModel appMessage = (AppMessageModel) requireArguments().getSerializable("key-app-message");
        TextViewUtils.setHtmlFormattedText(appMessage.getTitle(), ((MessageLayoutBinding) binding).textTitle);
        TextViewUtils.setHtmlFormattedText(appMessage.getMessage(), ((MessageLayoutBinding) binding).textMessage);
        ((MessageLayoutBinding) binding).btnAction.setText(appMessage.getActionTitle());
        ((MessageLayoutBinding) binding).btnAction.setVisibility(TextUtils.isEmpty(appMessage.getActionTitle()) ? View.GONE : View.VISIBLE);

        ((MessageLayoutBinding) binding).btnClose.setVisibility(appMessage.isCancelable() ? View.VISIBLE : View.GONE);
        setCancelable(appMessage.isCancelable());

        // Example: a cancelable message gives CENTER_VERTICAL, which keeps the title at the start
        // edge horizontally; a non-cancelable one gives CENTER, which centres it both ways.
        int gravity = appMessage.isCancelable() ? Gravity.CENTER_VERTICAL : Gravity.CENTER;
        ((MessageLayoutBinding) binding).textTitle.setGravity(gravity);
        
        ((MessageLayoutBinding) binding).btnClose.setOnClickListener(new MessageButtonClickListener(this, 0));

        // The field is read only here, so a listener assigned after the views are set up never
        // reaches the button.
        if (onActionClickListener != null)
            ((MessageLayoutBinding) binding).btnAction.setOnClickListener(onActionClickListener);

        // getAdditionalButtons must not return null. In each map, the "name" entry is the button
        // text, and the whole map goes to ActionClickListener with code 7.
        if (!appMessage.getAdditionalButtons().isEmpty()) {
            for (HashMap<String, String> item : appMessage.getAdditionalButtons()) {
                // The view is inflated with no parent, so addView below attaches it. The root must
                // be a RelativeLayout, or the cast below throws ClassCastException.
                final View view = getLayoutInflater().inflate(R.layout.layout_messsage_buttons, null, false);
                final TextView clickableButton = ViewBindings.findChildViewById(view, R.id.click);
                if (clickableButton == null) {
                    String resourceName = view.getResources().getResourceName(R.id.click);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                final View buttonView = (RelativeLayout) view;
                clickableButton.setText(item.get("name"));
                buttonView.setOnClickListener(new ActionClickListener(7, this, item));
                ((MessageLayoutBinding) binding).viewButtons.addView(buttonView);
            }
        }
    }

    /**
     * This is the intended way to build the dialog: the model travels in the arguments Bundle, so
     * it is still there when the system re-creates the fragment.
     */
    public static MessageDialog newInstance(AppMessageModel appMessage) {
        Bundle args = new Bundle();
        args.putSerializable("key-app-message", appMessage);
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public View.OnClickListener onActionClickListener;

}
