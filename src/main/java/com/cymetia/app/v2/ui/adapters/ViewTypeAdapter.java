/*
 * Binds one fixed kind of row per adapter instance. The viewType chosen at construction selects
 * both the layout that createBinding inflates and the model cast and bind logic in bind, so every
 * item in the list must be the model type that matches it. Bindings are built by looking up each
 * required child view and throwing a NullPointerException that names the first one absent. Clicks
 * go to RowClickListener or RowRemoveClickListener with a per-type action code, and several bind
 * branches cast host to a dialog or a list, so host and viewType must be chosen together.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.databinding.RowHomeMessageBinding;
import com.cymetia.app.databinding.RowPlanItemBinding;
import com.cymetia.app.databinding.RowOptionBinding;
import com.cymetia.app.databinding.RowPlayerBinding;
import com.cymetia.app.databinding.RowSelectRaringItemBinding;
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

public final class ViewTypeAdapter extends BindingListAdapter {

    /**
     * Its meaning depends on the view type: bind casts it to SelectItemDialog for type 6 and
     * unknown types, to SingleChoiceDialog for type 9, and to a List of per-row color strings for
     * type 8.
     */
    public final Object host;

    /**
     * Fixed for the adapter's lifetime. createBinding and bind switch on it rather than on the
     * item, so one adapter never mixes row layouts, and values outside 0 to 9 fall into the
     * default select-item branch.
     */
    public final int viewType;

    /**
     * Stores the listener as a plain Object, so nothing here checks that it suits viewType; a
     * mismatch only shows up as a ClassCastException in bind.
     */
    public ViewTypeAdapter(int viewType, ItemClickListener host, List items) {
        super(items);
        this.viewType = viewType;
        this.host = host;
    }

    /**
     * Takes a dialog host; types 6, 9 and the default branch need it to be the matching dialog
     * subclass, or bind throws ClassCastException.
     */
    public ViewTypeAdapter(BaseDialogFragment dialog, List items, int viewType) {
        super(items);
        this.viewType = viewType;
        this.host = dialog;
    }

    /**
     * Uses BindingListAdapter's no-argument constructor instead of passing a list, and accepts any
     * host, which is how type 8 can receive its color list.
     */
    public ViewTypeAdapter(Object host, int viewType) {
        super();
        this.viewType = viewType;
        this.host = host;
    }

    /** Inflates the row layout for this adapter's view type and binds its child views. */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        switch (viewType) {
            case 0: {
                // Inflated with attachToRoot false, so parent only supplies layout params and the
                // inflater does not add the row to it.
                View view = inflater.inflate(R.layout.row_genres, parent, false);
                TextView nameText = ViewBindings.findChildViewById(view, R.id.text_name);
                if (nameText == null) {
                    String resourceName = view.getResources().getResourceName(R.id.text_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root is cast to RelativeLayout, so the layout's root element must be one, or
                // this throws ClassCastException.
                return new RowGenresBinding((RelativeLayout) view, nameText);
            }
            case 1: {
                View view = inflater.inflate(R.layout.row_list_genres, parent, false);
                // missingId is advanced just before each lookup, so when the chain stops it names
                // the first child that was absent. For example, if adaptive_layout is found but
                // img_backdrop is not, the exception names img_backdrop. adaptive_layout is only
                // checked for presence and is not passed to the binding.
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
                                    // The root RelativeLayout is passed twice, as the binding root
                                    // and as the container field that bind uses for the plan
                                    // background and the click target.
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
                // Types 6 and 9 and any unknown value share the select-item layout, built by the
                // binding's own inflate instead of a manual lookup chain.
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
                            return new RowSelectRaringItemBinding((LinearLayout) view, badgeText, titleText, lineLayout);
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
    public final void bind(ViewBinding binding, Object item, int position) {
        // Most branches set both sides of each visible-or-gone and checked-or-unchecked choice; if
        // a binding is reused for another position, a one-sided update would leave the previous
        // row's state showing.
        switch (viewType) {
            case 0: {
                RowGenresBinding row = (RowGenresBinding) binding;
                CollectionModel model = (CollectionModel) item;
                row.textName.setText(model.getName());
                // The tint is applied only for a non-empty color, which must be parseable by
                // Color.parseColor (for example "#3F51B5"). An unparsable value throws
                // IllegalArgumentException here, whereas tintBackground swallows it. SRC_IN keeps
                // the background's shape and alpha and replaces its color.
                if (!TextUtils.isEmpty(model.getColor())) {
                    Drawable bg = row.textName.getBackground();
                    if (bg != null) {
                        bg.setColorFilter(new PorterDuffColorFilter(Color.parseColor(model.getColor()), PorterDuff.Mode.SRC_IN));
                    }
                }
                // Each view type passes its own action code (1 here, 2 for genres, 3 for message
                // actions, and so on), so RowClickListener receives which kind of row was clicked.
                row.rootView.setOnClickListener(new RowClickListener(this, model, position, /* action= */ 1));
                break;
            }
            case 1: {
                RowListGenresBinding row = (RowListGenresBinding) binding;
                GenreModel genre = (GenreModel) item;
                row.textName.setText(genre.getName());
                // Loading is skipped for an empty backdrop, which leaves whatever image the view
                // already shows.
                if (!TextUtils.isEmpty(genre.getBackdrop())) {
                    ImageUtils.loadGenreImageUrl(genre.getBackdrop(), row.imgBackdrop);
                }
                row.rootView.setOnClickListener(new RowClickListener(this, genre, position, /* action= */ 2));
                break;
            }
            case 2: {
                RowHomeMessageBinding row = (RowHomeMessageBinding) binding;
                HomeMessageModel message = (HomeMessageModel) item;
                // The background and text colors are parsed without a guard, so both must be valid
                // color strings or bind throws.
                row.rootView.setBackgroundColor(Color.parseColor(message.getBgColor()));
                Spanned html = Html.fromHtml(message.getMessage());
                row.textTitle.setText(html);
                row.textTitle.setLinkTextColor(ContextCompat.getColor(row.rootView.getContext(), android.R.color.holo_blue_light));
                // Linkify runs after the HTML text is set, so plain web URLs in the message also
                // become links. Those links take the holo blue link color set just above, and the
                // setTextColor that follows changes only the non-link text.
                Linkify.addLinks(row.textTitle, Linkify.WEB_URLS);
                row.textTitle.setTextColor(Color.parseColor(message.getTextColor()));
                String url = message.getAction();
                // The action text shows the raw action string and is hidden entirely when actions
                // are disabled.
                row.textAction.setText(url);
                row.textAction.setVisibility(message.isActionEnable() ? View.VISIBLE : View.GONE);
                row.buttonClose.setVisibility(message.isCloseEnable() ? View.VISIBLE : View.GONE);
                row.buttonClose.setColorFilter(new PorterDuffColorFilter(Color.parseColor(message.getTextColor()), PorterDuff.Mode.SRC_IN));
                // Close removes by position through RowRemoveClickListener, while the action text
                // forwards the whole message model with action 3.
                row.buttonClose.setOnClickListener(new RowRemoveClickListener(this, position, 1));
                row.textAction.setOnClickListener(new RowClickListener(this, message, position, /* action= */ 3));
                break;
            }
            case 3: {
                RowOptionBinding row = (RowOptionBinding) binding;
                OptionItemModel model = (OptionItemModel) item;
                row.textTitle.setText(model.getName());
                // A positive value is taken as a drawable resource id; zero or a negative value
                // falls back to loading the icon URL.
                if (model.getIconRes() > 0) {
                    row.imgIcon.setImageResource(model.getIconRes());
                } else {
                    ImageUtils.loadImageUrl(model.getIcon(), row.imgIcon);
                }
                row.rootView.setOnClickListener(new RowClickListener(this, model, position, /* action= */ 5));
                break;
            }
            case 4: {
                RowPlayerBinding row = (RowPlayerBinding) binding;
                PlayerModel player = (PlayerModel) item;
                row.textTitle.setText(player.getName());
                row.textLanguage.setText(player.getLang());
                // Uses tintBackground, so a missing or malformed color leaves the badge untinted
                // instead of throwing.
                tintBackground(row.textLanguage, player.getColor());
                // The encoding label is shown only when it is non-empty and is hidden otherwise,
                // so a reused row never shows another player's label.
                if (!TextUtils.isEmpty(player.getEncLabel())) {
                    row.textEncLabel.setVisibility(View.VISIBLE);
                    row.textEncLabel.setText(player.getEncLabel());
                    tintBackground(row.textEncLabel, player.getEncColor());
                } else {
                    row.textEncLabel.setVisibility(View.GONE);
                }
                row.rootView.setOnClickListener(new RowClickListener(this, player, position, /* action= */ 6));
                break;
            }
            case 5: {
                RowPlanItemBinding row = (RowPlanItemBinding) binding;
                VipPlansModel planModel = (VipPlansModel) item;
                row.tvName.setText(planModel.getName());
                row.tvPrice.setText(planModel.getPrice());
                row.tvRealPrice.setText(planModel.getRealPrice());
                row.tvPeriod.setText(planModel.getPeriod());
                // OR-ing keeps the view's other paint flags and is idempotent, so repeated binds
                // leave the strike-through set and change nothing else.
                row.tvRealPrice.setPaintFlags(row.tvRealPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (!TextUtils.isEmpty(planModel.getCardMessage())) {
                    row.tvCard.setText(planModel.getCardMessage());
                    row.tvCard.setVisibility(View.VISIBLE);
                } else {
                    row.tvCard.setVisibility(View.GONE);
                }

                // The background reflects the model's active flag, the same flag getActivePlan
                // reads to find the selected plan.
                if(planModel.isActive()){
                    row.container.setBackgroundResource(R.drawable.bg_pain_active);
                }else{
                    row.container.setBackgroundResource(R.drawable.bg_pain_disable);
                }
                // The listener is attached to container, which createBinding made the root view,
                // so the whole row is clickable.
                row.container.setOnClickListener(new RowClickListener(this, planModel, position, /* action= */ 11));

                break;
            }
            case 6: {
                RowSelectItemBinding row = (RowSelectItemBinding) binding;
                String option = (String) item;
                // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show
                // it and position 2 does not.
                if (position == items.size() - 1) {
                    row.viewLine.setVisibility(View.GONE);
                } else {
                    row.viewLine.setVisibility(View.VISIBLE);
                }
                int icon = R.drawable.ic_baseline_radio_button_unchecked_24;
                // Reads the host dialog's selectedPosition at bind time, so the checked icon moves
                // only when that field changes and the rows are bound again.
                if (((SelectItemDialog) host).selectedPosition == position) {
                    icon = R.drawable.ic_baseline_radio_button_checked_24;
                }
                row.tvTitle.setText(option);
                row.img.setImageResource(icon);
                row.rootView.setOnClickListener(new RowClickListener(this, option, position, /* action= */ 12));
                break;
            }
            case 7: {
                RowSelectRaringItemBinding row = (RowSelectRaringItemBinding) binding;
                PostRatingModel option = (PostRatingModel) item;
                if (position == items.size() - 1) {
                    row.viewLine.setVisibility(View.GONE);
                } else {
                    row.viewLine.setVisibility(View.VISIBLE);
                }
                // The title is cleared with null when the description is empty, so text from an
                // earlier bind does not remain.
                if (!TextUtils.isEmpty(option.getDescription())) {
                    row.tvTitle.setText(option.getDescription());
                } else {
                    row.tvTitle.setText(null);
                }
                // The badge appears only for enabled options that have text. Its drawable is
                // rebuilt on each bind as a rectangle filled with cardColor, with a 2 px stroke in
                // strokeColor and 16 px corners; all three colors must be parseable.
                if (option.isEnabled() && !TextUtils.isEmpty(option.getText())) {
                    row.textRatingBadge.setVisibility(View.VISIBLE);
                    row.textRatingBadge.setText(option.getText());
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(GradientDrawable.RECTANGLE);
                    background.setColor(Color.parseColor(option.getCardColor()));
                    background.setStroke(2, Color.parseColor(option.getStrokeColor()));
                    background.setCornerRadius(16f);
                    row.textRatingBadge.setBackground(background);
                    row.textRatingBadge.setTextColor(Color.parseColor(option.getTextColor()));
                } else {
                    row.textRatingBadge.setVisibility(View.GONE);
                }
                row.rootView.setOnClickListener(new RowClickListener(this, option, position,/* action= */13));
                break;
            }
            case 8:{
                RowPlanDetailsItemBinding row = (RowPlanDetailsItemBinding) binding;
                String line = (String) item;
                // The line is treated as HTML-formatted text and rendered through TextViewUtils.
                TextViewUtils.setHtmlFormattedText(line, row.textTitle);
                @SuppressWarnings("unchecked")
                List<String> colors = (List<String>) host;
                // Color entries are optional and indexed by row position. With colors ["#FF0000",
                // ""] and three lines, row 0 turns red while rows 1 and 2 keep their current text
                // color. No click listener is set for this type.
                if (colors != null && position < colors.size()) {
                    String color = colors.get(position);
                    if (!TextUtils.isEmpty(color)) {
                        row.textTitle.setTextColor(Color.parseColor(color));
                    }
                }
                break;
            }
            case 9: {
                RowSelectItemBinding row = (RowSelectItemBinding) binding;
                String option = (String) item;
                if (position == items.size() - 1) {
                    row.viewLine.setVisibility(View.GONE);
                } else {
                    row.viewLine.setVisibility(View.VISIBLE);
                }
                int icon = R.drawable.ic_baseline_radio_button_unchecked_24;
                // Works like type 6, except the selection comes from a SingleChoiceDialog host and
                // clicks use action 14.
                if (((SingleChoiceDialog) host).selectedPosition == position) {
                    icon = R.drawable.ic_baseline_radio_button_checked_24;
                }
                row.tvTitle.setText(option);
                row.img.setImageResource(icon);
                row.rootView.setOnClickListener(new RowClickListener(this, option, position, /* action= */ 14));
                break;
            }
            default: {
                RowSelectItemBinding row = (RowSelectItemBinding) binding;
                String option = (String) item;
                if (position == items.size() - 1) {
                    row.viewLine.setVisibility(View.GONE);
                } else {
                    row.viewLine.setVisibility(View.VISIBLE);
                }
                int icon = R.drawable.ic_baseline_radio_button_unchecked_24;
                // Unknown view types mirror type 6, so they also need a SelectItemDialog host;
                // their clicks carry action 15.
                if (((SelectItemDialog) host).selectedPosition == position) {
                    icon = R.drawable.ic_baseline_radio_button_checked_24;
                }
                row.tvTitle.setText(option);
                row.img.setImageResource(icon);
                row.rootView.setOnClickListener(new RowClickListener(this, option, position, /* action= */ 15));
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
                // Color.parseColor throws IllegalArgumentException for unknown strings; that
                // exception is caught and ignored, so the drawable keeps any color filter it
                // already had.
                bg.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /** Returns the VIP plan whose {@code isActive()} returns {@code true}, or {@code null} if none. */
    public VipPlansModel getActivePlan() {
        // Returns the first active plan in list order and null for an empty list. Every item must
        // be a VipPlansModel, so this only works on a type 5 adapter; otherwise the loop throws
        // ClassCastException.
        for (VipPlansModel item : (List<VipPlansModel>) items) {
            if (item.isActive()) {
                return item;
            }
        }
        return null;
    }
}
