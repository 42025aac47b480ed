package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

public final class MessageLayoutBinding implements ViewBinding {
    public final TextView actionText;
    public final LinearLayout buttonsLayout;
    public final ImageButton closeButton;
    public final TextView messageText;
    public final LinearLayout rootView;
    public final TextView titleText;

    public MessageLayoutBinding(LinearLayout rootView, TextView actionText, ImageButton closeButton, TextView messageText, TextView titleText, LinearLayout buttonsLayout) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.buttonsLayout = buttonsLayout;
    }

    public static MessageLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.layout_messsage, viewGroup, false);
        int id = R.id.btn_action;
        TextView actionText = ViewBindings.findChildViewById(root, R.id.btn_action);
        if (actionText != null) {
            id = R.id.btn_close;
            ImageButton closeButton = ViewBindings.findChildViewById(root, R.id.btn_close);
            if (closeButton != null) {
                id = R.id.text_message;
                TextView messageText = ViewBindings.findChildViewById(root, R.id.text_message);
                if (messageText != null) {
                    id = R.id.text_title;
                    TextView titleText = ViewBindings.findChildViewById(root, R.id.text_title);
                    if (titleText != null) {
                        id = R.id.view_buttons;
                        LinearLayout buttonsLayout = ViewBindings.findChildViewById(root, R.id.view_buttons);
                        if (buttonsLayout != null) {
                            return new MessageLayoutBinding((LinearLayout) root, actionText, closeButton, messageText, titleText, buttonsLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
