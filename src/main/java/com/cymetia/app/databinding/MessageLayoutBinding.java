/*
 * Binds a message panel from the layout_messsage resource: title, message text, an action button,
 * a close button and the row that holds the buttons. inflate looks up the five children in
 * sequence and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the LinearLayout root.
 */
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
    public final TextView btnAction;
    public final LinearLayout viewButtons;
    public final ImageButton btnClose;
    public final TextView textMessage;
    public final LinearLayout rootView;
    public final TextView textTitle;

    /**
     * btnAction, textMessage and textTitle share the TextView type, so swapping them in a call
     * compiles.
     */
    public MessageLayoutBinding(LinearLayout rootView, TextView btnAction, ImageButton btnClose, TextView textMessage, TextView textTitle, LinearLayout viewButtons) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
        this.viewButtons = viewButtons;
    }

    public static MessageLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The tree is inflated detached from viewGroup; the caller adds the root to a parent when
        // it wants it shown.
        View root = layoutInflater.inflate(R.layout.layout_messsage, viewGroup, false);
        int id = R.id.btn_action;
        // Each lookup repeats its R.id constant instead of reading id. The constant and the
        // assignment above it must be changed together, or the error names a different view than
        // the one missing.
        TextView btnAction = ViewBindings.findChildViewById(root, R.id.btn_action);
        if (btnAction != null) {
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(root, R.id.btn_close);
            if (btnClose != null) {
                id = R.id.text_message;
                TextView textMessage = ViewBindings.findChildViewById(root, R.id.text_message);
                if (textMessage != null) {
                    id = R.id.text_title;
                    TextView textTitle = ViewBindings.findChildViewById(root, R.id.text_title);
                    if (textTitle != null) {
                        id = R.id.view_buttons;
                        LinearLayout viewButtons = ViewBindings.findChildViewById(root, R.id.view_buttons);
                        if (viewButtons != null) {
                            return new MessageLayoutBinding((LinearLayout) root, btnAction, btnClose, textMessage, textTitle, viewButtons);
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
