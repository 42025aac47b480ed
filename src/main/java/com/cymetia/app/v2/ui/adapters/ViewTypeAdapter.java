package com.cymetia.app.v2.ui.adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.media3.ui.t;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.databinding.RowHomeMessageBinding;
import com.cymetia.app.databinding.RowPlanItemBinding;
import com.cymetia.app.databinding.RowOptionBinding;
import com.cymetia.app.databinding.RowPlayerBinding;
import com.cymetia.app.databinding.LinearTextsBinding;
import com.cymetia.app.databinding.RowSelectItemBinding;
import com.cymetia.app.databinding.RowGenresBinding;
import com.cymetia.app.databinding.RowPlanDetailsItemBinding;
import com.cymetia.app.databinding.RowListGenresBinding;
import com.cymetia.app.v2.data.models.CollectionModel;
import com.cymetia.app.v2.data.models.GenreModel;
import com.cymetia.app.v2.data.models.HomeMessageModel;
import com.cymetia.app.v2.data.models.OptionItemModel;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.models.VipPlansModel;
import com.cymetia.app.v2.ui.base.BaseDialogFragment;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;
import com.cymetia.app.v2.ui.dialogs.SingleChoiceDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.SubtitleTextView;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.cymetia.app.v2.ui.utils.TextViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class ViewTypeAdapter extends t {

    public final Object host;

    public final int viewType;

    public ViewTypeAdapter(int customViewId, ItemClickListener host, List items) {
        super(items);
        this.viewType = customViewId;
        this.host = host;
    }

    public ViewTypeAdapter(BaseDialogFragment baseDialogFragment, List list, int desiredViewType) {
        super(list);
        this.viewType = desiredViewType;
        this.host = baseDialogFragment;
    }

    public ViewTypeAdapter(Object host, int desiredViewType) {
        super();
        this.viewType = desiredViewType;
        this.host = host;
    }

    /** Inflates the row layout for this adapter's view type and binds its child views. */
    @Override
    public final ViewBinding b(LayoutInflater inflater, ViewGroup parent) {
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.row_genres, parent, false);
                TextView nameText = ViewBindings.findChildViewById(view, R.id.text_name);
                if (nameText == null) {
                    String resourceName = view.getResources().getResourceName(R.id.text_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new RowGenresBinding((RelativeLayout) view, nameText);
            }
            case 1: {
                View view = inflater.inflate(R.layout.row_list_genres, parent, false);
                int missingId = R.id.adaptive_layout;
                if (ViewBindings.findChildViewById(view, R.id.adaptive_layout) != null) {
                    missingId = R.id.img_backdrop;
                    RoundedImageView backdropImage = ViewBindings.findChildViewById(view, R.id.img_backdrop);
                    if (backdropImage != null) {
                        missingId = R.id.text_name;
                        SubtitleTextView nameText = ViewBindings.findChildViewById(view, R.id.text_name);
                        if (nameText != null) {
                            missingId = R.id.view_fading;
                            View fadingView = ViewBindings.findChildViewById(view, R.id.view_fading);
                            if (fadingView != null) {
                                return new RowListGenresBinding((LinearLayout) view, backdropImage, nameText, fadingView);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                View view = inflater.inflate(R.layout.row_home_message, parent, false);
                int missingId = R.id.button_close;
                ImageButton closeButton = ViewBindings.findChildViewById(view, R.id.button_close);
                if (closeButton != null) {
                    missingId = R.id.text_action;
                    TextView actionText = ViewBindings.findChildViewById(view, R.id.text_action);
                    if (actionText != null) {
                        missingId = R.id.text_title;
                        TextView titleText = ViewBindings.findChildViewById(view, R.id.text_title);
                        if (titleText != null) {
                            return new RowHomeMessageBinding((LinearLayout) view, closeButton, actionText, titleText);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                View view = inflater.inflate(R.layout.row_option, parent, false);
                int missingId = R.id.img_icon;
                ImageView iconImage = ViewBindings.findChildViewById(view, R.id.img_icon);
                if (iconImage != null) {
                    missingId = R.id.text_title;
                    TextView titleText = ViewBindings.findChildViewById(view, R.id.text_title);
                    if (titleText != null) {
                        return new RowOptionBinding((LinearLayout) view, iconImage, titleText);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                View view = inflater.inflate(R.layout.row_player, parent, false);
                int missingId = R.id.text_enc_label;
                TextView encLabelText = ViewBindings.findChildViewById(view, R.id.text_enc_label);
                if (encLabelText != null) {
                    missingId = R.id.text_language;
                    TextView languageText = ViewBindings.findChildViewById(view, R.id.text_language);
                    if (languageText != null) {
                        missingId = R.id.text_title;
                        TextView titleText = ViewBindings.findChildViewById(view, R.id.text_title);
                        if (titleText != null) {
                            return new RowPlayerBinding((LinearLayout) view, encLabelText, languageText, titleText);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                View view = inflater.inflate(R.layout.row_plan_item, parent, false);
                int missingId = R.id.tv_card;
                TextView cardText = ViewBindings.findChildViewById(view, R.id.tv_card);
                if (cardText != null) {
                    missingId = R.id.tv_name;
                    TextView nameText = ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (nameText != null) {
                        missingId = R.id.tv_period;
                        TextView periodText = ViewBindings.findChildViewById(view, R.id.tv_period);
                        if (periodText != null) {
                            missingId = R.id.tv_price;
                            TextView priceText = ViewBindings.findChildViewById(view, R.id.tv_price);
                            if (priceText != null) {
                                missingId = R.id.tv_real_price;
                                TextView realPriceText = ViewBindings.findChildViewById(view, R.id.tv_real_price);
                                if (realPriceText != null) {
                                    RelativeLayout layout = (RelativeLayout) view;
                                    return new RowPlanItemBinding(layout, cardText, nameText, periodText, priceText, realPriceText, layout);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6:
                return RowSelectItemBinding.inflate(inflater, parent);
            case 7: {
                View view = inflater.inflate(R.layout.row_select_raring_item, parent, false);
                int missingId = R.id.text_rating_badge;
                TextView badgeText = ViewBindings.findChildViewById(view, R.id.text_rating_badge);
                if (badgeText != null) {
                    missingId = R.id.tv_title;
                    TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (titleText != null) {
                        missingId = R.id.view_line;
                        LinearLayout lineLayout = ViewBindings.findChildViewById(view, R.id.view_line);
                        if (lineLayout != null) {
                            return new LinearTextsBinding((LinearLayout) view, badgeText, titleText, lineLayout);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 8: {
                View view = inflater.inflate(R.layout.row_plan_details_item, parent, false);
                TextView titleText = ViewBindings.findChildViewById(view, R.id.text_title);
                if (titleText == null) {
                    String resourceName = view.getResources().getResourceName(R.id.text_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new RowPlanDetailsItemBinding((LinearLayout) view, titleText);
            }
            case 9:
                return RowSelectItemBinding.inflate(inflater, parent);

            default:
                return RowSelectItemBinding.inflate(inflater, parent);
        }
    }

    @Override
    public final void a(ViewBinding binding, Object item, int position) {
        switch (viewType) {
            case 0: {
                RowGenresBinding temp = (RowGenresBinding) binding;
                CollectionModel model = (CollectionModel) item;
                temp.titleText.setText(model.getName());
                if (!TextUtils.isEmpty(model.getColor())) {
                    Drawable bg = temp.titleText.getBackground();
                    if (bg != null) {
                        bg.setColorFilter(new PorterDuffColorFilter(Color.parseColor(model.getColor()), PorterDuff.Mode.SRC_IN));
                    }
                }
                temp.rootView.setOnClickListener(new RowClickListener(this, model, position, /* action= */ 1));
                break;
            }
            case 1: {
                RowListGenresBinding temp = (RowListGenresBinding) binding;
                GenreModel genre = (GenreModel) item;
                temp.subtitleText.setText(genre.getName());
                if (!TextUtils.isEmpty(genre.getBackdrop())) {
                    ImageUtils.loadGenreImageUrl(genre.getBackdrop(), temp.coverImage);
                }
                temp.rootView.setOnClickListener(new RowClickListener(this, genre, position, /* action= */ 2));
                break;
            }
            case 2: {
                RowHomeMessageBinding temp = (RowHomeMessageBinding) binding;
                HomeMessageModel message = (HomeMessageModel) item;
                temp.rootView.setBackgroundColor(Color.parseColor(message.getBgColor()));
                Spanned html = Html.fromHtml(message.getMessage());
                temp.detailText.setText(html);
                temp.detailText.setLinkTextColor(ContextCompat.getColor(temp.rootView.getContext(), android.R.color.holo_blue_light));
                Linkify.addLinks(temp.detailText, Linkify.WEB_URLS);
                temp.detailText.setTextColor(Color.parseColor(message.getTextColor()));
                String url = message.getAction();
                temp.titleText.setText(url);
                temp.titleText.setVisibility(message.isActionEnable() ? View.VISIBLE : View.GONE);
                temp.actionButton.setVisibility(message.isCloseEnable() ? View.VISIBLE : View.GONE);
                temp.actionButton.setColorFilter(new PorterDuffColorFilter(Color.parseColor(message.getTextColor()), PorterDuff.Mode.SRC_IN));
                temp.actionButton.setOnClickListener(new androidx.media3.ui.l(this, position, 1));
                temp.titleText.setOnClickListener(new RowClickListener(this, message, position, /* action= */ 3));
                break;
            }
            case 3: {
                RowOptionBinding temp = (RowOptionBinding) binding;
                OptionItemModel model = (OptionItemModel) item;
                temp.titleText.setText(model.getName());
                if (model.getIconRes() > 0) {
                    temp.iconImage.setImageResource(model.getIconRes());
                } else {
                    ImageUtils.loadImageUrl(model.getIcon(), temp.iconImage);
                }
                temp.rootView.setOnClickListener(new RowClickListener(this, model, position, /* action= */ 5));
                break;
            }
            case 4: {
                RowPlayerBinding temp = (RowPlayerBinding) binding;
                PlayerModel player = (PlayerModel) item;
                temp.detailText.setText(player.getName());
                temp.valueText.setText(player.getLang());
                tintBackground(temp.valueText, player.getColor());
                if (!TextUtils.isEmpty(player.getEncLabel())) {
                    temp.labelText.setVisibility(View.VISIBLE);
                    temp.labelText.setText(player.getEncLabel());
                    tintBackground(temp.labelText, player.getEncColor());
                } else {
                    temp.labelText.setVisibility(View.GONE);
                }
                temp.rootView.setOnClickListener(new RowClickListener(this, player, position, /* action= */ 6));
                break;
            }
            case 5: {
                RowPlanItemBinding temp = (RowPlanItemBinding) binding;
                VipPlansModel planModel = (VipPlansModel) item;
                temp.subtitleText.setText(planModel.getName());
                temp.ratingText.setText(planModel.getPrice());
                temp.valueText.setText(planModel.getRealPrice());
                temp.dateText.setText(planModel.getPeriod());
                temp.valueText.setPaintFlags(temp.valueText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (!TextUtils.isEmpty(planModel.getCardMessage())) {
                    temp.titleText.setText(planModel.getCardMessage());
                    temp.titleText.setVisibility(View.VISIBLE);
                } else {
                    temp.titleText.setVisibility(View.GONE);
                }

                if(planModel.isActive()){
                    temp.container.setBackgroundResource(R.drawable.bg_pain_active);
                }else{
                    temp.container.setBackgroundResource(R.drawable.bg_pain_disable);
                }
                temp.container.setOnClickListener(new RowClickListener(this, planModel, position, /* action= */ 11));

                break;
            }
            case 6: {
                RowSelectItemBinding temp = (RowSelectItemBinding) binding;
                String option = (String) item;
                if (position == items.size() - 1) {
                    temp.lineView.setVisibility(View.GONE);
                } else {
                    temp.lineView.setVisibility(View.VISIBLE);
                }
                int icon = R.drawable.ic_baseline_radio_button_unchecked_24;
                if (((SelectItemDialog) host).selectedPosition == position) {
                    icon = R.drawable.ic_baseline_radio_button_checked_24;
                }
                temp.titleText.setText(option);
                temp.iconImage.setImageResource(icon);
                temp.rootView.setOnClickListener(new RowClickListener(this, option, position, /* action= */ 12));
                break;
            }
            case 7: {
                LinearTextsBinding temp = (LinearTextsBinding) binding;
                PostRatingModel option = (PostRatingModel) item;
                if (position == items.size() - 1) {
                    LinearLayout layout = temp.container;
                    layout.setVisibility(View.GONE);
                } else {
                    temp.container.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(option.getDescription())) {
                    temp.secondText.setText(option.getDescription());
                } else {
                    temp.secondText.setText(null);
                }
                if (option.isEnabled() && !TextUtils.isEmpty(option.getText())) {
                    temp.firstText.setVisibility(View.VISIBLE);
                    temp.firstText.setText(option.getText());
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(GradientDrawable.RECTANGLE);
                    background.setColor(Color.parseColor(option.getCardColor()));
                    background.setStroke(2, Color.parseColor(option.getStrokeColor()));
                    background.setCornerRadius(16f);
                    temp.firstText.setBackground(background);
                    temp.firstText.setTextColor(Color.parseColor(option.getTextColor()));
                } else {
                    temp.firstText.setVisibility(View.GONE);
                }
                temp.rootView.setOnClickListener(new RowClickListener(this, option, position,/* action= */13));
                break;
            }
            case 8:{
                RowPlanDetailsItemBinding temp = (RowPlanDetailsItemBinding) binding;
                String opt = (String) item;
                TextViewUtils.setHtmlFormattedText(opt, temp.textView);
                @SuppressWarnings("unchecked")
                List<String> urls = (List<String>) host;
                if (urls != null && position < urls.size()) {
                    String direction = urls.get(position);
                    if (!TextUtils.isEmpty(direction)) {
                        temp.textView.setTextColor(Color.parseColor(direction));
                    }
                }
                break;
            }
            case 9: {
                RowSelectItemBinding temp = (RowSelectItemBinding) binding;
                String option = (String) item;
                if (position == items.size() - 1) {
                    temp.lineView.setVisibility(View.GONE);
                } else {
                    temp.lineView.setVisibility(View.VISIBLE);
                }
                int icon = R.drawable.ic_baseline_radio_button_unchecked_24;
                if (((SingleChoiceDialog) host).selectedPosition == position) {
                    icon = R.drawable.ic_baseline_radio_button_checked_24;
                }
                temp.titleText.setText(option);
                temp.iconImage.setImageResource(icon);
                temp.rootView.setOnClickListener(new RowClickListener(this, option, position, /* action= */ 14));
                break;
            }
            default: {
                RowSelectItemBinding temp = (RowSelectItemBinding) binding;
                String option = (String) item;
                if (position == items.size() - 1) {
                    temp.lineView.setVisibility(View.GONE);
                } else {
                    temp.lineView.setVisibility(View.VISIBLE);
                }
                int icon = R.drawable.ic_baseline_radio_button_unchecked_24;
                if (((SelectItemDialog) host).selectedPosition == position) {
                    icon = R.drawable.ic_baseline_radio_button_checked_24;
                }
                temp.titleText.setText(option);
                temp.iconImage.setImageResource(icon);
                temp.rootView.setOnClickListener(new RowClickListener(this, option, position, /* action= */ 15));
                break;
            }
        }
    }

    /**
     * Tints the background drawable of a TextView with the given color.
     * Skipped if there is no background, the color string is null/empty or it cannot be parsed.
     */
    public static void tintBackground(TextView textView, String colorHex) {
        Drawable bg = textView.getBackground();
        if (bg != null && !TextUtils.isEmpty(colorHex)) {
            try {
                bg.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /** Returns the VIP plan whose {@code isActive()} returns {@code true}, or {@code null} if none. */
    public VipPlansModel getActivePlan() {
        for (VipPlansModel item : (List<VipPlansModel>) items) {
            if (item.isActive()) {
                return item;
            }
        }
        return null;
    }
}
