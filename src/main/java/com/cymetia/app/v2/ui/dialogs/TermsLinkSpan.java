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

    public TermsLinkSpan(PlanDetailsDialog p1) {
        this.dialog = p1;
    }

    @Override
    public final void onClick(View p1) {
        if (p1 == null) {
            throw new NullPointerException("widget is marked non-null but is null");
        }
        PlanDetailsDialog planDetailsDialog = this.dialog;
        AppUtils.startApplicationUrl(planDetailsDialog.requireActivity(), planDetailsDialog.plan.getTermsUrl());
    }

    @Override
    public final void updateDrawState(TextPaint p1) {
        if (p1 == null) {
            throw new NullPointerException("ds is marked non-null but is null");
        }
        super.updateDrawState(p1);
        p1.setUnderlineText(true);
        p1.setColor(Color.parseColor("#00A859"));
    }
}
