/*
 * Maps each item of a list onto one of seven row layouts, picked once by the viewType given to the
 * constructor rather than per item. createBinding inflates the layout for that viewType and checks
 * its required child views; bind later casts the binding and the item to the matching concrete
 * types and fills the views. Both switches use the same case numbers, so a binding made by
 * createBinding matches the cast that bind applies to it. Every item in the list must be the model
 * type of that viewType, or the cast in bind throws ClassCastException. Taps are routed through
 * listener objects built on each bind, each given this adapter, the item, its position and an
 * integer code.
 */
package com.cymetia.app.v2.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cymetia.R;
import com.cymetia.app.databinding.RowRequestsBinding;
import com.cymetia.app.databinding.RowSearchRequestBinding;
import com.cymetia.app.databinding.RowLatestEpisodesBinding;
import com.cymetia.app.databinding.RowCommentsBinding;
import com.cymetia.app.databinding.RowLatestepisodes2Binding;
import com.cymetia.app.databinding.RowUserHistoricPointsBinding;
import com.cymetia.app.databinding.UserBadgeBinding;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.RankingBadgeModel;
import com.cymetia.app.v2.data.models.RankingUserModel;
import com.cymetia.app.v2.data.models.RatingListModel;
import com.cymetia.app.v2.data.models.RequestListModel;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.models.UserHistoricPointsModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cymetia.app.v2.ui.fragments.FragmentClickListener;

/**
 * Adapter com vários tipos de linha; o layout e o preenchimento de cada item
 * são escolhidos pelo viewType.
 */
public final class MultiRowAdapter extends BindingListAdapter {

    // ── Campos ────────────────────────────────────────────────────────────────
    public final int            viewType;
    /**
     * Public and final, so anything holding the adapter can read it, including the listener
     * objects that bind constructs with this adapter as their first argument.
     */
    public final ItemClickListener clickListener;

    /** Cria o adapter sem lista inicial, com viewType = 0. */
    public MultiRowAdapter(ItemClickListener clickListener) {
        // With viewType fixed at 0, every row uses row_latestepisodes_2 and every item must be an
        // EpisodeModel; the list comes from whatever the no-argument super constructor sets up.
        super();
        this.viewType      = 0;
        this.clickListener = clickListener;
    }

    /**
     * viewType values 0 to 5 pick a specific layout, and any other value, negative ones included,
     * falls to the default historic-points branch in both switches. The raw List goes to the
     * superclass, so nothing checks its elements until bind casts them.
     */
    public MultiRowAdapter(int viewType, ItemClickListener clickListener, List items) {
        super(items);
        this.viewType      = viewType;
        this.clickListener = clickListener;
    }

    // ── Binding por posição ───────────────────────────────────────────────────
    /**
     * Faz o cast do binding e do item para os tipos concretos do viewType
     * e preenche as views da linha.
     */
    @Override
    public final void bind(ViewBinding binding, Object item, int position) {

        // The switch runs on the adapter's fixed viewType, not on the item, so one adapter never
        // mixes layouts. Each case casts first, so a binding or item of the wrong type throws
        // ClassCastException before any view is touched.
        switch (viewType) {
            // ── row_latestepisodes_2 ──────────────────────────────────────────────
            case 0: {
                // These cast targets match case 0 of createBinding, which builds a
                // RowLatestepisodes2Binding from row_latestepisodes_2.
                RowLatestepisodes2Binding row = (RowLatestepisodes2Binding) binding;
                EpisodeModel episodeModel = (EpisodeModel) item;

                    // Texto principal
                    row.textName.setText(episodeModel.getName());

                    // Nome do post
                    String postName = episodeModel.getPost() != null ? episodeModel.getPost().getName() : null;
                    // When the episode has no post, postName is null and the TextView shows empty
                    // text, which also clears a name left from an earlier bind of this row.
                    row.textPostName.setText(postName);

                    // Imagem de backdrop
                    ImageUtils.loadImageUrl(episodeModel.getBackdrop(), row.imgBackdrop);

                    // Overview
                    if (!android.text.TextUtils.isEmpty(episodeModel.getOverview())) {
                        // The overview is parsed as HTML, so its tags become styled spans. A null
                        // or empty overview hides the view instead, and because both branches set
                        // visibility, a row bound again never keeps the previous item's state.
                        row.textOverview.setText(android.text.Html.fromHtml(episodeModel.getOverview()));
                        row.textOverview.setVisibility(View.VISIBLE);
                    } else {
                        row.textOverview.setVisibility(View.GONE);
                    }

                    // Badge de classificação
                    if (episodeModel.getPost() != null
                            && episodeModel.getPost().getRating() != null
                            && episodeModel.getPost().getRating().isEnabled()) {

                        // The rating badge appears only when the post, its rating and the enabled
                        // flag are all present. Every color comes from a string parsed by
                        // Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB and
                        // throws IllegalArgumentException for anything else; that exception
                        // propagates out of bind.
                        row.cardRating.setVisibility(View.VISIBLE);
                        row.textRating.setText(episodeModel.getPost().getRating().getText());
                        row.textRating.setTextColor(
                                Color.parseColor(episodeModel.getPost().getRating().getTextColor()));

                        // A fresh GradientDrawable is built on each bind instead of editing the
                        // view's existing background, so rows never share one mutable drawable; in
                        // this layout the rating chip is an oval.
                        android.graphics.drawable.GradientDrawable chip =
                                new android.graphics.drawable.GradientDrawable();
                        chip.setShape(android.graphics.drawable.GradientDrawable.OVAL);
                        chip.setColor(Color.parseColor(episodeModel.getPost().getRating().getCardColor()));
                        // GradientDrawable.setStroke takes its width in pixels, so the border is 2
                        // px at every screen density, not 2 dp.
                        chip.setStroke(2, Color.parseColor(episodeModel.getPost().getRating().getStrokeColor()));
                        row.textRating.setBackground(chip);
                    } else {
                        row.cardRating.setVisibility(View.GONE);
                    }

                    // Badge de idioma
                    if (episodeModel.getLang() != null && episodeModel.getLang().isEnabled()) {
                        // The language badge follows the same show-or-hide rule as the rating
                        // badge, but it only needs getLang() to be non-null and enabled, because
                        // it does not depend on the post.
                        row.textLang.setVisibility(View.VISIBLE);
                        row.textLang.setText(episodeModel.getLang().getText());
                        row.textLang.setTextColor(Color.parseColor(episodeModel.getLang().getTextColor()));

                        android.graphics.drawable.GradientDrawable chip =
                                new android.graphics.drawable.GradientDrawable();
                        chip.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
                        chip.setColor(Color.parseColor(episodeModel.getLang().getCardColor()));
                        chip.setStroke(2, Color.parseColor(episodeModel.getLang().getStrokeColor()));
                        // The corner radius is also in pixels; 20 px gives a rounded rectangle
                        // here, unlike the oval used for the rating chip.
                        chip.setCornerRadius(20f);
                        row.textLang.setBackground(chip);
                    } else {
                        row.textLang.setVisibility(View.GONE);
                    }

                    // Clique no cartão inteiro
                    row.rootView.setOnClickListener(
                            new LatestEpisodeClickListener(this, episodeModel, position, 0));

                    // Botão de ação
                    row.buttonAct.setVisibility(
                            episodeModel.isBtnActionEnabled() ? View.VISIBLE : View.GONE);
                    // The action button's listener is set even when the button is GONE, so showing
                    // it on a later bind needs no extra wiring. The three listeners in this case
                    // differ only in their last code: 0 for the whole card, 1 for this button and
                    // 2 for the overview text.
                    row.buttonAct.setOnClickListener(
                            new LatestEpisodeClickListener(this, episodeModel, position, 1));

                    // Clique no overview
                    row.textOverview.setOnClickListener(
                            new LatestEpisodeClickListener(this, episodeModel, position, 2));
                }
            // The braces above only scope the local names, so each case can reuse names such as
            // row and episodeModel.
            break;

            // ── row_latest_episodes ───────────────────────────────────────────────
            case 1: {
                // This case takes the same EpisodeModel input as case 0 but casts to
                // RowLatestEpisodesBinding. It has no overview and no action button, only a single
                // card listener with code 4.
                RowLatestEpisodesBinding row = (RowLatestEpisodesBinding) binding;
                EpisodeModel episodeModel = (EpisodeModel) item;

                    // Botão de remover (oculto nesta variante)
                    row.btnRemove.setVisibility(View.GONE);

                    // Título do episódio
                    String episodeName = episodeModel.getName();
                    row.textName.setText(episodeName);

                    // Nome do post / série
                    String postName = episodeModel.getPost() != null ? episodeModel.getPost().getName() : null;
                    // The serie name comes from the post as in case 0 and is empty when no post is
                    // attached.
                    row.textSerieName.setText(postName);

                    // Imagem de backdrop
                    ImageUtils.loadImageUrl(episodeModel.getBackdrop(), row.imgBackdrop);

                    // Badge de classificação
                    if (episodeModel.getPost() != null
                            && episodeModel.getPost().getRating() != null
                            && episodeModel.getPost().getRating().isEnabled()) {

                        // The visibility condition is the same as in case 0, but here the chip is
                        // a rectangle with 16 px corners instead of an oval, so the two episode
                        // layouts draw the rating badge differently.
                        row.cardRating.setVisibility(View.VISIBLE);
                        row.textRating.setText(episodeModel.getPost().getRating().getText());
                        row.textRating.setTextColor(
                                Color.parseColor(episodeModel.getPost().getRating().getTextColor()));

                        android.graphics.drawable.GradientDrawable chip =
                                new android.graphics.drawable.GradientDrawable();
                        chip.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
                        chip.setColor(Color.parseColor(episodeModel.getPost().getRating().getCardColor()));
                        chip.setStroke(2, Color.parseColor(episodeModel.getPost().getRating().getStrokeColor()));
                        chip.setCornerRadius(16f);
                        row.textRating.setBackground(chip);
                    } else {
                        row.cardRating.setVisibility(View.GONE);
                    }

                    // Badge de idioma
                    if (episodeModel.getLang() != null && episodeModel.getLang().isEnabled()) {
                        // The language chip uses the same 16 px rectangle shape as the rating chip
                        // in this case.
                        row.textLang.setVisibility(View.VISIBLE);
                        row.textLang.setText(episodeModel.getLang().getText());
                        row.textLang.setTextColor(Color.parseColor(episodeModel.getLang().getTextColor()));

                        android.graphics.drawable.GradientDrawable chip =
                                new android.graphics.drawable.GradientDrawable();
                        chip.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
                        chip.setColor(Color.parseColor(episodeModel.getLang().getCardColor()));
                        chip.setStroke(2, Color.parseColor(episodeModel.getLang().getStrokeColor()));
                        chip.setCornerRadius(16f);
                        row.textLang.setBackground(chip);
                    } else {
                        row.textLang.setVisibility(View.GONE);
                    }

                    // Clique no cartão
                    row.rootView.setOnClickListener(
                            new RowClickListener(this, episodeModel, position, 4));
                }
            break;

            // ── row_ranking_user ──────────────────────────────────────────────────
            case 2: {
                // Ranking rows: the avatar is loaded through Glide.with(context) and
                // centre-cropped into imgAvatar, with the context taken from the row's root view.
                UserBadgeBinding row    = (UserBadgeBinding) binding;
                RankingUserModel user = (RankingUserModel) item;

                    // Avatar via Glide
                    Context context = row.rootView.getContext();
                    /* R8 merged another library's internals here; they are left out of the build.
                    com.bumptech.glide.util.f.c(context,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    com.bumptech.glide.n requestManager =
                            com.bumptech.glide.b.a(context).e_3.f(context);
                    */
                    String avatar = user.getAvatar();
                    /* R8 merged another library's internals here; they are left out of the build.
                    Context requestContext = requestManager.b;
                    com.bumptech.glide.b glide = requestManager.a;
                    ((com.bumptech.glide.l) new com.bumptech.glide.l(glide, requestManager, Drawable.class, requestContext)
                            .x(avatar).h()).v(b.imgAvatar);
                    */
                    com.bumptech.glide.Glide.with(context).load(avatar).centerCrop().into(row.imgAvatar);

                    // Número de posição ou emoji (quando badge ativo)
                    RankingBadgeModel badge = user.getBadge();
                    // A badge that is shown and has a non-empty emoji replaces the position number
                    // with that emoji at 20 sp. In every other case, including a null badge, the
                    // numeric position is shown and sized by its character count.
                    if (badge != null
                            && badge.isShow()
                            && !android.text.TextUtils.isEmpty(badge.getEmoji())) {

                        row.textPosition.setText(badge.getEmoji());
                        row.textPosition.setTextSize(
                                android.util.TypedValue.COMPLEX_UNIT_SP, 20f);
                    } else {
                        String posStr = String.valueOf(user.getPosition());
                        row.textPosition.setText(posStr);
                        // Ajusta fonte conforme o tamanho do número
                        if (posStr.length() <= 2) {
                            // Sizes step down as the text grows: position 7 prints as one
                            // character and gets 16 sp; 1234 has four characters and gets 13 sp;
                            // 12345 has five and drops to 10 sp.
                            row.textPosition.setTextSize(
                                    android.util.TypedValue.COMPLEX_UNIT_SP, 16f);
                        } else if (posStr.length() <= 4) {
                            row.textPosition.setTextSize(
                                    android.util.TypedValue.COMPLEX_UNIT_SP, 13f);
                        } else {
                            row.textPosition.setTextSize(
                                    android.util.TypedValue.COMPLEX_UNIT_SP, 10f);
                        }
                    }

                    // Nome de usuário
                    row.textUsername.setText(user.getUsername());

                    // Indicador do usuário atual
                    row.badgeCurrentUser.setVisibility(user.isCurrentUser() ? View.VISIBLE : View.GONE);

                    // Pontuação total
                    StringBuilder pointsText = new StringBuilder();
                    // The %,d flag groups thousands with the default locale's separator, so 12345
                    // points prints as 12,345 under an English locale and 12.345 under a Brazilian
                    // Portuguese one, after the fixed symbol prefix.
                    pointsText.append(String.format(
                            Locale.getDefault(), "\u2b50 %,d pts",
                            user.getTotalUserPoints()));
                    // Period points are appended only when above zero, so zero or negative values
                    // add nothing. For 1234 total and 56 in the period, the total part is followed
                    // by two spaces and then +56 with the period label.
                    if (user.getPeriodPoints() > 0) {
                        pointsText.append(String.format(
                                Locale.getDefault(), "  +%,d per\u00edodo",
                                user.getPeriodPoints()));
                    }
                    row.textPoints.setText(pointsText.toString());

                    // Total de atividades
                    row.textActivities.setText(String.format(
                            Locale.getDefault(), "%,d atividades",
                            user.getTotalActivities()));

                    // Movimento no ranking
                    String movText = "";
                    // movText starts empty and stays empty when movement is null, so the view is
                    // cleared rather than keeping the previous row's text.
                    String movement = user.getMovement();
                    if (movement != null) {
                        // A Java switch on a String compares with equals, so the match is
                        // case-sensitive: "Up" or "UP" fall to the default branch.
                        switch (movement) {
                            case "up":
                                // Both up and down print getMovementPositions() with a plain %d
                                // and no grouping, so a move of 3 places shows 3 inside the fixed
                                // phrase.
                                movText = String.format(
                                        Locale.getDefault(),
                                        "\u25b2 Subiu %d posi\u00e7\u00f5es",
                                        user.getMovementPositions());
                                break;
                            case "down":
                                movText = String.format(
                                        Locale.getDefault(),
                                        "\u25bc Caiu %d posi\u00e7\u00f5es",
                                        user.getMovementPositions());
                                break;
                            case "same":
                                movText = "\u27a1 Manteve posi\u00e7\u00e3o";
                                break;
                            case "new":
                                movText = "\ud83c\udd95 Novo no ranking";
                                break;
                            // Any other movement value uses the model's movementText when it is
                            // non-null; otherwise the empty string stays.
                            default:
                                if (user.getMovementText() != null) {
                                    movText = user.getMovementText();
                                }
                                break;
                        }
                    }
                    row.textMovement.setText(movText);

                    // Emoji do badge
                    if (badge != null
                            && badge.isShow()
                            && !android.text.TextUtils.isEmpty(badge.getEmoji())) {
                        // The badge emoji view uses the same condition that put the emoji in the
                        // position text, so the emoji appears in both views or in neither.
                        row.textBadge.setVisibility(View.VISIBLE);
                        row.textBadge.setText(badge.getEmoji());
                    } else {
                        row.textBadge.setVisibility(View.GONE);
                    }

                    // Destaque para o próprio usuário (borda dourada)
                    if (user.isCurrentUser()) {
                        // The current user's card gets its own stroke color and a thicker border.
                        // These color strings are literals, so parseColor does not depend on model
                        // data here.
                        row.cardUser.setStrokeColor(
                                Color.parseColor("#4DFFD700"));
                        // Widths are converted from dp to pixels by hand, as factor times density,
                        // rounded. At 1.5 times density, 2.0 gives 3 px and 1.5 gives 2.25,
                        // rounded to 2 px; other users get 1.0 times density, which is 2 px at
                        // density 2.0.
                        row.cardUser.setStrokeWidth(Math.round(
                                1.5f * row.rootView.getContext()
                                        .getResources().getDisplayMetrics().density));
                    } else {
                        row.cardUser.setStrokeColor(
                                Color.parseColor("#22FFFFFF"));
                        row.cardUser.setStrokeWidth(Math.round(
                                1.0f * row.rootView.getContext()
                                        .getResources().getDisplayMetrics().density));
                    }

                    // Cor do badge de posição
                    if (badge != null
                            && !android.text.TextUtils.isEmpty(badge.getColor())) {
                        // Only this badge color is parsed inside a try, because it comes from the
                        // model; an unparsable string falls back to white instead of throwing out
                        // of bind.
                        try {
                            row.textPosition.setTextColor(
                                    Color.parseColor(badge.getColor()));
                        } catch (IllegalArgumentException e) {
                            // Cor inválida — usa branco
                            row.textPosition.setTextColor(Color.WHITE);
                        }
                    } else {
                        // White is also set when there is no badge or its color is empty, which
                        // resets any color a previous bind left on this view.
                        row.textPosition.setTextColor(Color.WHITE);
                    }

                    // Clique no card inteiro
                    row.rootView.setOnClickListener(
                            new RowClickListener(this, user, position, 7));
                }
            break;

            // ── comments / rating ─────────────────────────────────────────────────
            case 3: {
                // Rating rows: the VIP chip is reached through cardVip, the wrapper that
                // createBinding builds around the card_vip layout, and its target is cast to
                // LinearLayout before its visibility is toggled.
                RowCommentsBinding row    = (RowCommentsBinding) binding;
                RatingListModel rating = (RatingListModel) item;

                    // Chip "VIP"
                    ((LinearLayout) row.cardVip.target).setVisibility(rating.isVip() ? View.VISIBLE : View.GONE);

                    // Botão de remover (só nos próprios comentários)
                    row.btnRemove.setVisibility(rating.isMy() ? View.VISIBLE : View.GONE);

                    // Chip de status (pode ser ocultado)
                    row.textStatus.setVisibility(
                            rating.isStatusEnable() ? View.VISIBLE : View.GONE);
                    // Visibility is set from isStatusEnable() first, and text and color are set
                    // only when it is enabled, so a hidden status may keep old text but is never
                    // seen.
                    if (rating.isStatusEnable()) {
                        row.textStatus.setText(rating.getStatusText());
                        // mutate() gives this view its own drawable state, so changing its color
                        // does not recolor other views that loaded the same background resource.
                        // The cast requires the layout's status background to be a
                        // GradientDrawable, or it throws ClassCastException.
                        android.graphics.drawable.GradientDrawable bg =
                                (android.graphics.drawable.GradientDrawable
                                        ) row.textStatus.getBackground().mutate();
                        // getStatusColor() is parsed without a fallback, so it must be a string
                        // that parseColor accepts.
                        bg.setColor(Color.parseColor(rating.getStatusColor()));
                        row.textStatus.setBackground(bg);
                    }

                    // Textos da avaliação
                    row.textUser.setText(rating.getUsername());
                    row.textMessage.setText(rating.getComment());
                    // The date is shown exactly as the model supplies it; no formatting happens
                    // here.
                    row.textDate.setText(rating.getDate());

                    // Barra de estrelas
                    row.ratingBar.setRating(rating.getRating());

                    // Avatar
                    com.cymetia.app.v2.ui.utils.ImageUtils
                            .loadImageUrl(rating.getAvatar(), row.imgAvatar);

                    // Clique no avatar e no botão de remover
                    row.imgAvatar.setOnClickListener(
                            new RatingClickListener(this, rating, position, 0));
                    // The avatar and the remove button share RatingClickListener but carry codes 0
                    // and 1. The remove listener is attached even when the button is hidden on
                    // another user's comment.
                    row.btnRemove.setOnClickListener(
                            new RatingClickListener(this, rating, position, 1));
                }
            break;

            // ── requests (ranked) ─────────────────────────────────────────────────
            case 4: {
                // Ranked request rows have two tap targets: the click_request area gets a
                // FragmentClickListener built from the binding and 11, and btnRequest gets a
                // RowClickListener with code 8.
                RowRequestsBinding row    = (RowRequestsBinding) binding;
                RequestModel      request  = (RequestModel) item;

                    // Tingimento do background do badge de posição
                    Drawable positionBg = row.textPosition.getBackground();
                    // The position badge is tinted only if the layout gives it a background.
                    // SRC_IN keeps the drawable's shape and alpha and replaces its color with the
                    // request's background color.
                    if (positionBg != null) {
                        // getBackgroundColor() is parsed only inside the null check, so a view
                        // without a background never parses it; when parsed, it must be a form
                        // parseColor accepts.
                        int bgColor = Color.parseColor(request.getBackgroundColor());
                        positionBg.setColorFilter(
                                new android.graphics.PorterDuffColorFilter(
                                        bgColor,
                                        android.graphics.PorterDuff.Mode.SRC_IN));
                    }

                    // Badge de tipo
                    row.textType.setTextColor(
                            Color.parseColor(request.getType().getPostColor()));
                    // getType() must be non-null, since both the label's color and its name come
                    // from it. The position text set next stacks "#" above the number, so position
                    // 3 shows "#", a line break and "3".
                    row.textType.setText(request.getType().getName());

                    // Nome do título
                    row.textName.setText(request.getName());

                    // Número de posição no ranking
                    row.textPosition.setText("#\n".concat(String.valueOf(request.getPosition())));

                    // Total de pedidos
                    row.textCount.setText(request.getTotalRequests());

                    // Poster
                    com.cymetia.app.v2.ui.utils.ImageUtils
                            .loadImageUrl(request.getPoster(), row.imgPoster);

                    // Clique na área do pedido
                    row.clickRequest.setOnClickListener(
                            new FragmentClickListener(row, 11));

                    // Clique no botão de pedido
                    row.btnRequest.setOnClickListener(
                            new RowClickListener(this, request, position, 8));
                }
            break;

            // ── requests (search) ─────────────────────────────────────────────────
            case 5: {
                // Search results for requests use RequestListModel, which differs from the
                // RequestModel of case 4, so the two request cases cannot share one list.
                RowSearchRequestBinding row    = (RowSearchRequestBinding) binding;
                RequestListModel request  = (RequestListModel) item;

                    // Título / nome
                    row.textName.setText(request.getName());

                    // Ano de lançamento
                    row.textYear.setText(request.getYear());

                    // Rótulo do tipo
                    row.textType.setTextColor(
                            Color.parseColor(request.getType().getPostColor()));
                    row.textType.setText(request.getType().getName());

                    // Poster
                    com.cymetia.app.v2.ui.utils.ImageUtils
                            .loadImageUrl(request.getPoster(), row.imgPoster);

                    // Linha e frame ocupam a largura do pai
                    android.widget.LinearLayout.LayoutParams rparams =
                            new android.widget.LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The root gets new LinearLayout.LayoutParams with match-parent width and
                    // wrap-content height, replacing the params produced at inflation, so each row
                    // fills the list's width.
                    row.rootView.setLayoutParams(rparams);
                    row.adaptiveLayout.setMatchParent(true);
                    // Assigning the frame's own params again makes setLayoutParams request a new
                    // layout pass after setMatchParent(true).
                    row.adaptiveLayout.setLayoutParams(row.adaptiveLayout.getLayoutParams());

                    // Clique no cartão inteiro
                    row.rootView.setOnClickListener(
                            new RowClickListener(this, request, position, 9));
                }
            break;

            // ── user_historic_points ──────────────────────────────────────────────
            default: {
                // The default branch serves every viewType other than 0 to 5, matching the default
                // of createBinding, and expects UserHistoricPointsModel items.
                RowUserHistoricPointsBinding row = (RowUserHistoricPointsBinding) binding;
                UserHistoricPointsModel entry = (UserHistoricPointsModel) item;

                    // Label do tipo de ação
                    String typeLabel = !android.text.TextUtils.isEmpty(entry.getTypeFormatted())
                            ? entry.getTypeFormatted()
                            : entry.getType();
                    // The formatted type is preferred; an empty or null formatted type falls back
                    // to the raw type, so "" counts as missing just like null.
                    row.textType.setText(typeLabel);

                    // Pontos ganhos — exibe "+N pts"
                    row.textPoints.setText(String.format(
                            Locale.getDefault(), "+%d pts", entry.getPoints()));

                    // Título principal
                    if (!android.text.TextUtils.isEmpty(entry.getPostTitle())) {
                        // Title and subtitle are hidden when empty rather than shown blank, and
                        // each branch sets visibility, so a rebound row drops the previous entry's
                        // lines.
                        row.textPostTitle.setVisibility(View.VISIBLE);
                        row.textPostTitle.setText(entry.getPostTitle());
                    } else {
                        row.textPostTitle.setVisibility(View.GONE);
                    }

                    // Subtítulo
                    if (!android.text.TextUtils.isEmpty(entry.getPostSubtitle())) {
                        row.textPostSubtitle.setVisibility(View.VISIBLE);
                        row.textPostSubtitle.setText(entry.getPostSubtitle());
                    } else {
                        row.textPostSubtitle.setVisibility(View.GONE);
                    }

                    // Mensagem HTML, ou a mensagem simples quando não houver
                    String htmlMsg = !android.text.TextUtils.isEmpty(entry.getMessageHtml())
                            ? entry.getMessageHtml()
                            : entry.getMessage();
                    // HTML text takes priority over the plain message, and whichever is chosen
                    // goes through TextViewUtils.setHtmlFormattedText, so a plain message takes
                    // the HTML path too. The view hides only when both are empty.
                    if (!android.text.TextUtils.isEmpty(htmlMsg)) {
                        row.textMessage.setVisibility(View.VISIBLE);
                        com.cymetia.app.v2.ui.utils.TextViewUtils
                                .setHtmlFormattedText(htmlMsg, row.textMessage);
                    } else {
                        row.textMessage.setVisibility(View.GONE);
                    }

                    // Minutos assistidos
                    if (entry.getMinutesWatched() > 0) {
                        // Minutes show only when positive, with one decimal in the default locale,
                        // after a fixed symbol prefix; %.1f needs a floating-point value, and
                        // 12.34 prints as 12.3 in English or 12,3 in Brazilian Portuguese.
                        row.textMinutes.setVisibility(View.VISIBLE);
                        row.textMinutes.setText(String.format(
                                Locale.getDefault(),
                                "\ud83d\udd50 %.1f min assistidos",
                                entry.getMinutesWatched()));
                    } else {
                        row.textMinutes.setVisibility(View.GONE);
                    }

                    // Data
                    String dateStr = !android.text.TextUtils.isEmpty(entry.getDate())
                            ? entry.getDate()
                            : entry.getDateFormatted();
                    // This fallback runs the other way from the type label: the raw date is
                    // preferred, and the formatted date is used only when the raw one is empty.
                    row.textDate.setText(dateStr);

                    // Clique no item
                    row.rootView.setOnClickListener(
                            new RowClickListener(this, entry, position, 10));
                }
            break;
        }
    }

    // ── Criação do ViewBinding por tipo de layout ─────────────────────────────
    /**
     * Infla o layout do viewType e liga as views obrigatórias ao binding.
     * Se alguma faltar, lança NullPointerException com o nome do id ausente.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {

        // Only the adapter's viewType decides the layout, so every binding this adapter creates is
        // of one kind. Each inline case looks up its required children in order and returns a
        // binding only when all of them are found.
        switch (viewType) {
            case 0: {
                // inflate with attachToRoot false returns the layout's own root and leaves
                // attaching it to the caller of createBinding.
                View view = inflater.inflate(R.layout.row_latestepisodes_2, parent, false);
                // id guarda a última view procurada, para a mensagem de erro
                int id = R.id.button_act;
                ImageButton buttonAct = ViewBindings.findChildViewById(view, R.id.button_act);
                if (buttonAct != null) {
                    // button_checked, frame_layout and progress are checked for presence but not
                    // kept, because RowLatestepisodes2Binding's constructor takes none of them; a
                    // layout missing one of them still fails here.
                    id = R.id.button_checked;
                    if (ViewBindings.findChildViewById(view, R.id.button_checked) != null) {
                        id = R.id.card_rating;
                        FrameLayout cardRating = ViewBindings.findChildViewById(view, R.id.card_rating);
                        if (cardRating != null) {
                            id = R.id.frame_layout;
                            if (ViewBindings.findChildViewById(view, R.id.frame_layout) != null) {
                                id = R.id.img_backdrop;
                                RoundedImageView imgBackdrop = ViewBindings.findChildViewById(view, R.id.img_backdrop);
                                if (imgBackdrop != null) {
                                    id = R.id.progress;
                                    if (ViewBindings.findChildViewById(view, R.id.progress) != null) {
                                        id = R.id.text_lang;
                                        TextView textLang = ViewBindings.findChildViewById(view, R.id.text_lang);
                                        if (textLang != null) {
                                            id = R.id.text_name;
                                            TextView textName = ViewBindings.findChildViewById(view, R.id.text_name);
                                            if (textName != null) {
                                                id = R.id.text_overview;
                                                TextView textOverview = ViewBindings.findChildViewById(view, R.id.text_overview);
                                                if (textOverview != null) {
                                                    id = R.id.text_post_name;
                                                    TextView textPostName = ViewBindings.findChildViewById(view, R.id.text_post_name);
                                                    if (textPostName != null) {
                                                        id = R.id.text_rating;
                                                        TextView textRating = ViewBindings.findChildViewById(view, R.id.text_rating);
                                                        if (textRating != null) {
                                                            // The root is cast to LinearLayout, so
                                                            // row_latestepisodes_2 must have a LinearLayout as
                                                            // its top element.
                                                            return new RowLatestepisodes2Binding((LinearLayout) view, buttonAct,
                                                                    cardRating, imgBackdrop, textLang, textName, textOverview,
                                                                    textPostName, textRating);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null. id then holds the first
                // missing child, because each id is assigned just before its lookup and the chain
                // stops at the first failure. getResourceName returns the full package:type/entry
                // name, so a missing card_rating gives a message ending in id/card_rating.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // row_latest_episodes follows the same pattern: adaptive_layout must exist but is not
            // passed to the binding.
            case 1: {
                View view = inflater.inflate(R.layout.row_latest_episodes, parent, false);
                int id = R.id.adaptive_layout;
                if (ViewBindings.findChildViewById(view, R.id.adaptive_layout) != null) {
                    id = R.id.btn_remove;
                    ImageView btnRemove = ViewBindings.findChildViewById(view, R.id.btn_remove);
                    if (btnRemove != null) {
                        id = R.id.card_rating;
                        FrameLayout cardRating = ViewBindings.findChildViewById(view, R.id.card_rating);
                        if (cardRating != null) {
                            id = R.id.img_backdrop;
                            RoundedImageView imgBackdrop = ViewBindings.findChildViewById(view, R.id.img_backdrop);
                            if (imgBackdrop != null) {
                                id = R.id.text_lang;
                                TextView textLang = ViewBindings.findChildViewById(view, R.id.text_lang);
                                if (textLang != null) {
                                    id = R.id.text_name;
                                    TextView textName = ViewBindings.findChildViewById(view, R.id.text_name);
                                    if (textName != null) {
                                        id = R.id.text_rating;
                                        TextView textRating = ViewBindings.findChildViewById(view, R.id.text_rating);
                                        if (textRating != null) {
                                            id = R.id.text_serie_name;
                                            TextView textSerieName = ViewBindings.findChildViewById(view, R.id.text_serie_name);
                                            if (textSerieName != null) {
                                                return new RowLatestEpisodesBinding((LinearLayout) view, btnRemove, cardRating,
                                                        imgBackdrop, textLang, textName, textRating, textSerieName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The ranking layout delegates to UserBadgeBinding.bind instead of the inline lookup
            // chain that the other cases use.
            case 2:
                return UserBadgeBinding.bind(inflater.inflate(R.layout.row_ranking_user, parent, false));
            case 3: {
                View view = inflater.inflate(R.layout.row_comments, parent, false);
                int id = R.id.btn_remove;
                ImageView btnRemove = ViewBindings.findChildViewById(view, R.id.btn_remove);
                if (btnRemove != null) {
                    id = R.id.card_vip;
                    // card_vip is looked up as a plain View and then cast to LinearLayout when
                    // wrapped, so the layout must declare it as a LinearLayout.
                    View cardVipView = ViewBindings.findChildViewById(view, R.id.card_vip);
                    if (cardVipView != null) {
                        // RowCommentsBinding stores this wrapper as cardVip, and case 3 of bind
                        // reads it through its target field.
                        com.cymetia.app.SharedCallbacks cardVip = new com.cymetia.app.SharedCallbacks(
                                (LinearLayout) cardVipView, 18);
                        id = R.id.img_avatar;
                        RoundedImageView imgAvatar = ViewBindings.findChildViewById(view, R.id.img_avatar);
                        if (imgAvatar != null) {
                            id = R.id.rating_bar;
                            MaterialRatingBar ratingBar = ViewBindings.findChildViewById(view, R.id.rating_bar);
                            if (ratingBar != null) {
                                id = R.id.text_date;
                                TextView textDate = ViewBindings.findChildViewById(view, R.id.text_date);
                                if (textDate != null) {
                                    id = R.id.text_message;
                                    TextView textMessage = ViewBindings.findChildViewById(view, R.id.text_message);
                                    if (textMessage != null) {
                                        id = R.id.text_status;
                                        TextView textStatus = ViewBindings.findChildViewById(view, R.id.text_status);
                                        if (textStatus != null) {
                                            id = R.id.text_user;
                                            TextView textUser = ViewBindings.findChildViewById(view, R.id.text_user);
                                            if (textUser != null) {
                                                return new RowCommentsBinding((LinearLayout) view, btnRemove, cardVip,
                                                        imgAvatar, ratingBar, textDate, textMessage, textStatus, textUser);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                View view = inflater.inflate(R.layout.row_requests, parent, false);
                // adaptive_layout is required in row_requests but is not stored in the binding.
                int id = R.id.adaptive_layout;
                if (ViewBindings.findChildViewById(view, R.id.adaptive_layout) != null) {
                    id = R.id.btn_request;
                    ImageView btnRequest = ViewBindings.findChildViewById(view, R.id.btn_request);
                    if (btnRequest != null) {
                        id = R.id.click_request;
                        RelativeLayout clickRequest = ViewBindings.findChildViewById(view, R.id.click_request);
                        if (clickRequest != null) {
                            id = R.id.img_poster;
                            RoundedImageView imgPoster = ViewBindings.findChildViewById(view, R.id.img_poster);
                            if (imgPoster != null) {
                                id = R.id.text_count;
                                TextView textCount = ViewBindings.findChildViewById(view, R.id.text_count);
                                if (textCount != null) {
                                    id = R.id.text_name;
                                    TextView textName = ViewBindings.findChildViewById(view, R.id.text_name);
                                    if (textName != null) {
                                        id = R.id.text_position;
                                        TextView textPosition = ViewBindings.findChildViewById(view, R.id.text_position);
                                        if (textPosition != null) {
                                            id = R.id.text_type;
                                            TextView textType = ViewBindings.findChildViewById(view, R.id.text_type);
                                            if (textType != null) {
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                return new RowRequestsBinding(rootLayout, btnRequest, clickRequest, imgPoster,
                                                        textCount, textName, textPosition, textType);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                View view = inflater.inflate(R.layout.row_search_request, parent, false);
                int id = R.id.adaptive_layout;
                // Here adaptive_layout is kept, because case 5 of bind calls setMatchParent on it;
                // btn_request, click_request and view_top_10 are only checked for presence.
                AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(view, R.id.adaptive_layout);
                if (adaptiveLayout != null) {
                    id = R.id.btn_request;
                    if (ViewBindings.findChildViewById(view, R.id.btn_request) != null) {
                        id = R.id.click_request;
                        if (ViewBindings.findChildViewById(view, R.id.click_request) != null) {
                            id = R.id.img_poster;
                            RoundedImageView imgPoster = ViewBindings.findChildViewById(view, R.id.img_poster);
                            if (imgPoster != null) {
                                id = R.id.text;
                                TextView text = ViewBindings.findChildViewById(view, R.id.text);
                                if (text != null) {
                                    id = R.id.text_name;
                                    TextView textName = ViewBindings.findChildViewById(view, R.id.text_name);
                                    if (textName != null) {
                                        id = R.id.text_top_10;
                                        TextView textTop10 = ViewBindings.findChildViewById(view, R.id.text_top_10);
                                        if (textTop10 != null) {
                                            id = R.id.text_type;
                                            TextView textType = ViewBindings.findChildViewById(view, R.id.text_type);
                                            if (textType != null) {
                                                id = R.id.text_year;
                                                TextView textYear = ViewBindings.findChildViewById(view, R.id.text_year);
                                                if (textYear != null) {
                                                    id = R.id.view_top_10;
                                                    if (ViewBindings.findChildViewById(view, R.id.view_top_10) != null) {
                                                        // The binding also receives text and textTop10,
                                                        // which case 5 of bind does not set.
                                                        return new RowSearchRequestBinding((LinearLayout) view, adaptiveLayout,
                                                                imgPoster, text, textName, textTop10, textType, textYear);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                View view = inflater.inflate(R.layout.row_user_historic_points, parent, false);
                int id = R.id.text_date;
                TextView textDate = ViewBindings.findChildViewById(view, R.id.text_date);
                if (textDate != null) {
                    id = R.id.text_message;
                    TextView textMessage = ViewBindings.findChildViewById(view, R.id.text_message);
                    if (textMessage != null) {
                        id = R.id.text_minutes;
                        TextView textMinutes = ViewBindings.findChildViewById(view, R.id.text_minutes);
                        if (textMinutes != null) {
                            id = R.id.text_points;
                            TextView textPoints = ViewBindings.findChildViewById(view, R.id.text_points);
                            if (textPoints != null) {
                                id = R.id.text_post_subtitle;
                                TextView textPostSubtitle = ViewBindings.findChildViewById(view, R.id.text_post_subtitle);
                                if (textPostSubtitle != null) {
                                    id = R.id.text_post_title;
                                    TextView textPostTitle = ViewBindings.findChildViewById(view, R.id.text_post_title);
                                    if (textPostTitle != null) {
                                        id = R.id.text_type;
                                        TextView textType = ViewBindings.findChildViewById(view, R.id.text_type);
                                        if (textType != null) {
                                            // The root is cast to MaterialCardView, so
                                            // row_user_historic_points must have one as its top
                                            // element, unlike the LinearLayout roots of the other
                                            // inline cases.
                                            return new RowUserHistoricPointsBinding((MaterialCardView) view, textDate,
                                                    textMessage, textMinutes, textPoints, textPostSubtitle,
                                                    textPostTitle, textType);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

}
