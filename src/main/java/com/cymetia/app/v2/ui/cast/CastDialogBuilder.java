package com.cymetia.app.v2.ui.cast;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the cast screens' dialogs: title, message, a code field and a check box hidden until wanted, buttons;
 * show() shows it, dialog is the dialog once built.
 */
public final class CastDialogBuilder {
    public final Context context;
    public final LinearLayout layout;
    public final LinearLayout buttons;
    public final TextView title;
    public final TextView message;
    /**
     * Holds the EditText and CheckBox as Object, so callers cast them back, as
     * DialogActionRunnable does with checkBox.
     */
    public final Object codeField;
    public final Object checkBox;
    public Object dialog;

    public CastDialogBuilder(Context context) {
        this.context = context;
        // Padding is 20 dp in pixels, e.g. 40 px at density 2.0. The bottom gets half, since the
        // button row sits there.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad / 2);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Every row starts GONE. setTitle and setMessage reveal theirs; the code field and check
        // box have no setter and are shown by the caller.
        title.setVisibility(View.GONE);
        message = new TextView(context);
        message.setVisibility(View.GONE);
        EditText code = new EditText(context);
        code.setSingleLine();
        code.setVisibility(View.GONE);
        CheckBox check = new CheckBox(context);
        check.setVisibility(View.GONE);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // The add order is the top-to-bottom order, with the buttons always last.
        layout.addView(title);
        layout.addView(message);
        layout.addView(code);
        layout.addView(check);
        layout.addView(buttons);
        codeField = code;
        checkBox = check;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    public void addButton(String text, boolean dismiss, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new DismissClickListener(this, action, dismiss, 0));
        buttons.addView(button);
    }

    public void show() {
        // The dialog is built once. The layout can have only one parent, so wrapping it in a
        // second ScrollView would throw.
        if (dialog == null) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(layout);
            // Only the custom view is set, so the AlertDialog shows no built-in title or buttons.
            dialog = new AlertDialog.Builder(context).setView(scroll).create();
        }
        ((AlertDialog) dialog).show();
    }
}
