/*
 * Clickable span placed on the terms phrase in PlanDetailsDialog. A tap opens the plan's terms URL
 * from the dialog's activity, and drawing applies the default link style before overriding it.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cymetia.app.v2.ui.utils.AppUtils;

/**
 * Span "termos de uso" no texto de consentimento: cor verde e sublinhado, abrindo
 * a página de termos via {@link AppUtils#startApplicationUrl}.
 */
public final class TermsLinkSpan extends ClickableSpan {
    public final PlanDetailsDialog dialog;

    public TermsLinkSpan(PlanDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        // A null widget throws before any URL is opened.
        if (widget == null) {
            throw new NullPointerException("widget is marked non-null but is null");
        }
        // The plan is read at click time, so setupViews must already have run. requireActivity
        // throws if the dialog is no longer attached.
        AppUtils.startApplicationUrl(this.dialog.requireActivity(), this.dialog.plan.getTermsUrl());
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        if (ds == null) {
            throw new NullPointerException("ds is marked non-null but is null");
        }
        // The super call applies the default link color and underline first; the color set after
        // it overrides the default.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(Color.parseColor("#00A859"));
    }
}
