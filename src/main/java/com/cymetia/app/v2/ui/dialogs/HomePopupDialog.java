/*
 * Shows a HomePopupModel, passed under the "key-message" argument, in the shared message layout:
 * an HTML title and body with web addresses made clickable, an action button shown only when it
 * has a title, and a close button that dismisses the dialog.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymetia.app.databinding.MessageLayoutBinding;
import com.cymetia.app.v2.data.models.HomePopupModel;
import com.cymetia.app.v2.ui.activities.ActionClickListener;

public class HomePopupDialog extends HiltBaseDialogFragment {

    public final boolean cancelable;

    public ActionClickListener clickListener;

    /**
     * Variant 1 selects this class's paths in HiltBaseDialogFragment; cancelable is fixed at true,
     * so the close button is always shown and back or outside taps can cancel.
     */
    public HomePopupDialog() {
        super(1);
        this.cancelable = true;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return MessageLayoutBinding.inflate(layoutInflater, parent);
    }

    @Override
    public final void setupViews() {
        // requireArguments throws IllegalStateException when no arguments were set; if the key is
        // missing, popup is null and the getTitle call below fails.
        HomePopupModel popup = (HomePopupModel) requireArguments().getSerializable("key-message");
        ((MessageLayoutBinding) binding).btnClose.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        ((MessageLayoutBinding) binding).textTitle.setText(Html.fromHtml(popup.getTitle()));
        ((MessageLayoutBinding) binding).textMessage.setText(Html.fromHtml(popup.getMessage()));
        ((MessageLayoutBinding) binding).textMessage.setLinkTextColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.holo_blue_light));
        // Runs after the HTML text is set, so plain web addresses in the rendered body become
        // tappable links in the light blue colour set just above.
        Linkify.addLinks(((MessageLayoutBinding) binding).textMessage, Linkify.WEB_URLS);
        ((MessageLayoutBinding) binding).btnAction.setText(popup.getActionTitle());
        ((MessageLayoutBinding) binding).btnAction.setVisibility(TextUtils.isEmpty(popup.getActionTitle()) ? View.GONE : View.VISIBLE);
        ((MessageLayoutBinding) binding).btnClose.setOnClickListener(v -> {
            dismiss();
        });
        // The listener must be assigned before setupViews runs; otherwise the action button has no
        // click handler.
        if (clickListener != null) ((MessageLayoutBinding) binding).btnAction.setOnClickListener(clickListener);
        setCancelable(cancelable);
    }
}
