/*
 * Shows one VIP plan taken from the fragment arguments: its name, price and message rows, a close
 * and a confirm button, and a consent line whose "termos de uso." phrase works as a link.
 * createBinding first inflates the layout and checks each required view. setupViews then fills the
 * views from the plan and wires TermsClickListener, TermsLinkSpan and CheckAlphaListener. These
 * listeners read back this dialog's binding and plan field.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.databinding.LayoutPlanDetailsBinding;
import com.cymetia.app.v2.data.models.VipPlansModel;
import com.cymetia.app.v2.ui.activities.VipPlansItemClickListener;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.tools.SmoothCheckBox;

/** Shows a VIP plan's details and the terms-of-use consent. */
public class PlanDetailsDialog extends HiltBaseDialogFragment {
    /**
     * Set in setupViews from the "key-plan" argument; TermsLinkSpan reads it at click time to get
     * the terms URL.
     */
    public VipPlansModel plan;
    /**
     * Not assigned anywhere inside this class.
     */
    public VipPlansItemClickListener callback;

    public PlanDetailsDialog() {
        super(5);
    }

    @Override
    public final void setupViews() {
        // The arguments must hold a serializable VipPlansModel under "key-plan". requireArguments
        // throws when no arguments exist, and a missing plan fails on the next line.
        this.plan = (VipPlansModel) requireArguments().getSerializable("key-plan");
        ((LayoutPlanDetailsBinding) this.binding).textTitle.setText(this.plan.getName());
        ((LayoutPlanDetailsBinding) this.binding).tvPlanName.setText(this.plan.getName());
        ((LayoutPlanDetailsBinding) this.binding).tvPlanPrice.setText(this.plan.getPrice());
        ((LayoutPlanDetailsBinding) this.binding).btnClose.setOnClickListener(new TermsClickListener(this, 0));
        ((LayoutPlanDetailsBinding) this.binding).btnConfirm.setOnClickListener(new TermsClickListener(this, 1));
        // The plan decides whether the dialog can be closed with back or an outside tap.
        setCancelable(this.plan.isCancelable());
        // View type 8 of the shared adapter renders the message rows, using the plan's text
        // colors.
        ViewTypeAdapter viewTypeAdapter = new ViewTypeAdapter(this.plan.getTextColors(), 8);
        viewTypeAdapter.setItems(this.plan.getMessages());
        ((LayoutPlanDetailsBinding) this.binding).rvDetails.setAdapter(viewTypeAdapter);
        // Any exception while building the link is swallowed so that the dialog still opens. In
        // that case the terms view keeps its layout text and has no link.
        try {
            String fullText = getString(R.string.plan_term);
            SpannableString spannableString = new SpannableString(fullText);
            // The phrase must appear exactly, case and final dot included, in R.string.plan_term,
            // and only its first occurrence is linked.
            String target = "termos de uso.";
            int start = fullText.indexOf(target);
            // The phrase is 14 characters long, so a match at index 30 gives a span from 30 to 44.
            // With no match, start is -1 and setSpan throws into the catch.
            int end = start + target.length();
            TermsLinkSpan termsLinkSpan = new TermsLinkSpan(this);
            // Text inserted at either edge does not grow the span. The LinkMovementMethod set
            // below is what routes taps to the span, and the transparent highlight hides the tap
            // color.
            spannableString.setSpan(termsLinkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((LayoutPlanDetailsBinding) this.binding).textTerms.setText(spannableString);
            ((LayoutPlanDetailsBinding) this.binding).textTerms.setMovementMethod(LinkMovementMethod.getInstance());
            ((LayoutPlanDetailsBinding) this.binding).textTerms.setHighlightColor(Color.TRANSPARENT);
        } catch (Exception ex) {
        }
        ((LayoutPlanDetailsBinding) this.binding).checkTerm.setOnCheckedChangeListener(new CheckAlphaListener(this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.layout_plan_details, container, false);
        // missingId moves forward before each lookup, so when a view is absent it names the first
        // one that was not found.
        int missingId = R.id.btn_close;
        ImageButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose != null) {
            missingId = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (btnConfirm != null) {
                missingId = R.id.check_term;
                SmoothCheckBox checkTerm = ViewBindings.findChildViewById(rootView, R.id.check_term);
                if (checkTerm != null) {
                    missingId = R.id.rv_details;
                    RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, R.id.rv_details);
                    if (rvDetails != null) {
                        missingId = R.id.text_terms;
                        TextView textTerms = ViewBindings.findChildViewById(rootView, R.id.text_terms);
                        if (textTerms != null) {
                            missingId = R.id.text_title;
                            TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
                            if (textTitle != null) {
                                missingId = R.id.tv_plan_name;
                                TextView tvPlanName = ViewBindings.findChildViewById(rootView, R.id.tv_plan_name);
                                if (tvPlanName != null) {
                                    missingId = R.id.tv_plan_price;
                                    TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, R.id.tv_plan_price);
                                    if (tvPlanPrice != null) {
                                        // The root view must be a LinearLayout, or this cast
                                        // throws.
                                        return new LayoutPlanDetailsBinding((LinearLayout) rootView, btnClose, btnConfirm, checkTerm, rvDetails, textTerms, textTitle, tvPlanName, tvPlanPrice);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, with btn_confirm absent,
        // missingId is still R.id.btn_confirm and the message names that ID.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
