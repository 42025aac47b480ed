/*
 * Lists VIP plan entries from UserVipDetailsModel. Each row shows the name, price, an optional
 * message and the activation and expiration dates, all rendered from HTML, plus a star button
 * whose background and icon mark whether the plan is active. createBinding inflates the row and
 * checks every child view, failing with the name of the first one missing. Rows get no click
 * listeners here.
 */
package com.cymetia.app.v2.ui.adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.databinding.RowUserPlanItemBinding;
import com.cymetia.app.v2.data.models.UserVipDetailsModel;

import java.util.List;

public final class UserPlanAdapter extends BindingListAdapter {
    public UserPlanAdapter(List<UserVipDetailsModel> list) {
        super(list);
    }

    @Override
    public final void bind(ViewBinding binding, Object data, int position) {
        RowUserPlanItemBinding row = (RowUserPlanItemBinding) binding;
        UserVipDetailsModel item = (UserVipDetailsModel) data;
        // These model fields are treated as HTML markup; tags become styled spans instead of
        // showing as literal text.
        row.tvName.setText(Html.fromHtml(item.getName()));
        row.tvPrice.setText(Html.fromHtml(item.getPrice()));
        // A null or empty message hides its view with GONE, so the row closes up around it.
        if (!TextUtils.isEmpty(item.getMessage())) {
            row.tvMessage.setText(Html.fromHtml(item.getMessage()));
            row.tvMessage.setVisibility(View.VISIBLE);
        } else {
            row.tvMessage.setVisibility(View.GONE);
        }
        row.txtActivationDate.setText(Html.fromHtml(item.getInitialDate()));
        row.txtExpirationDate.setText(Html.fromHtml(item.getFinalDate()));

        // Both branches set the background and the icon, so a recycled row never keeps the
        // previous plan's active or inactive look.
        if (item.isActive()) {
            row.view.setBackgroundResource(R.drawable.bg_diamond_vip_active);
            row.view.setImageResource(R.drawable.star_active);
        } else {
            row.view.setBackgroundResource(R.drawable.bg_diamond_vip_disable);
            row.view.setImageResource(R.drawable.star_disable);

        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.row_user_plan_item, viewGroup, false);
        // id always holds the id of the lookup just made, so on failure the exception below names
        // the first missing view.
        int id = R.id.tv_message;
        TextView messageText = ViewBindings.findChildViewById(inflate, id);
        if (messageText != null) {
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(inflate, id);
            if (nameText != null) {
                id = R.id.tv_price;
                TextView priceText = ViewBindings.findChildViewById(inflate, id);
                if (priceText != null) {
                    id = R.id.txt_activation_date;
                    TextView activationDateText = ViewBindings.findChildViewById(inflate, id);
                    if (activationDateText != null) {
                        id = R.id.txt_expiration_date;
                        TextView expirationDateText = ViewBindings.findChildViewById(inflate, id);
                        if (expirationDateText != null) {
                            id = R.id.view;
                            ImageButton starButton = ViewBindings.findChildViewById(inflate, id);
                            if (starButton != null) {
                                // The root view is cast to LinearLayout, so the layout's root must
                                // be of that type.
                                return new RowUserPlanItemBinding((LinearLayout) inflate, messageText, nameText, priceText, activationDateText, expirationDateText, starButton);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into a readable name for the error.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
