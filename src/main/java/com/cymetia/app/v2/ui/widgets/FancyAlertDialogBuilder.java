/*
 * Collects dialog settings in public fields and turns them into a themed Dialog when create is
 * called, so callers set the fields first. create picks a theme from style, inflates the layout,
 * fills in the text and colour, and wires the buttons to DialogButtonListener and the checkbox to
 * TermsCheckListener. The Dialog is kept on the builder, where those listeners reach it to dismiss
 * it, and is also returned inside a TargetHolder. The Context is held only weakly, so it must
 * still be alive when create or setBackgroundColor runs.
 */
package com.cymetia.app.v2.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymetia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.lang.ref.WeakReference;

public final class FancyAlertDialogBuilder {
    public final WeakReference contextRef;

    public String title;

    public String message;

    public int style;

    public int backgroundColor;

    public boolean cancelable;

    public String positiveText;

    public String negativeText;

    public boolean showTerms;

    public com.shashank.sony.fancydialoglib.FancyAlertDialogListener positiveListener;

    public com.shashank.sony.fancydialoglib.FancyAlertDialogListener negativeListener;

    public Dialog dialog;

    public FancyAlertDialogBuilder(Context context) {
        super();
        this.contextRef = new WeakReference(context);
    }

    public final com.cymetia.app.TargetHolder create() {
        View background;
        // Styles 1, 2 and 3 select PopTheme, SideTheme and SlideTheme. Any other value, including
        // the default 0, uses the platform's default dialog theme.
        if (this.style == 1) {
            this.dialog = new Dialog((Context) this.contextRef.get(), R.style.PopTheme);
        } else if (style == 2) {
            this.dialog = new Dialog((Context) this.contextRef.get(), R.style.SideTheme);
        } else if (style == 3) {
            this.dialog = new Dialog((Context) this.contextRef.get(), R.style.SlideTheme);
        } else {
            this.dialog = new Dialog((Context) this.contextRef.get());
        }

        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        this.dialog.requestWindowFeature(1);
        Window win = this.dialog.getWindow();
        // A transparent window background leaves only the layout's own background visible.
        win.setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(this.cancelable);
        this.dialog.setContentView(R.layout.layout_fancyalertdialog);
        background = this.dialog.findViewById(R.id.background);
        TextView titleView = (TextView) this.dialog.findViewById(R.id.title);
        TextView messageView = (TextView) this.dialog.findViewById(R.id.message);
        ImageView iconView = (ImageView) this.dialog.findViewById(R.id.icon);
        MaterialButton negativeButton = (MaterialButton) this.dialog.findViewById(R.id.negativeBtn);
        MaterialButton positiveButton = (MaterialButton) this.dialog.findViewById(R.id.positiveBtn);
        View termsView = this.dialog.findViewById(R.id.terms);
        MaterialCheckBox checkBox = (MaterialCheckBox) this.dialog.findViewById(R.id.btn_terms);
        checkBox.setOnCheckedChangeListener(new TermsCheckListener(this, checkBox));
        termsView.setVisibility(this.showTerms ? View.VISIBLE : View.GONE);
        titleView.setText(this.title);
        messageView.setText(this.message);
        // A null text keeps the label that the layout defines.
        if (this.positiveText != null) {
            positiveButton.setText(this.positiveText);
        }

        if (this.negativeText != null) {
            negativeButton.setText(this.negativeText);
        }

        iconView.setVisibility(View.VISIBLE);
        // Zero counts as unset and keeps the layout's background. The field holds a resolved
        // colour from setBackgroundColor, not a resource id.
        if (this.backgroundColor != 0) {
            background.setBackgroundColor(backgroundColor);
        }

        // Without a positive listener the button still works, but it only closes the dialog.
        if (this.positiveListener != null) {
            positiveButton.setOnClickListener(new DialogButtonListener(this, 0));
        } else {
            positiveButton.setOnClickListener(new DialogButtonListener(this, 1));
        }

        // The negative button is shown and made clickable only when a listener exists; otherwise
        // it keeps the layout's visibility.
        if (this.negativeListener != null) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new DialogButtonListener(this, 2));
        }

        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so both labels are 10sp.
        positiveButton.setTextSize(2, 10);
        negativeButton.setTextSize(2, 10);
        com.cymetia.app.TargetHolder holder = new com.cymetia.app.TargetHolder(28, false);
        holder.dialog = this.dialog;
        return holder;
    }

    public final void setBackgroundColor(int colorRes) {
        // Resolves the resource id to a colour at once, so create later needs no resources.
        this.backgroundColor = ((Context) this.contextRef.get()).getResources().getColor(colorRes);
    }
}
