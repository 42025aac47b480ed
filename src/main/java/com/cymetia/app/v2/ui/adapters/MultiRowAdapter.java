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

import androidx.media3.ui.t;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cymetia.R;
import com.cymetia.app.databinding.RowRequestsBinding;
import com.cymetia.app.databinding.CardItemBinding;
import com.cymetia.app.databinding.ImageCardBinding;
import com.cymetia.app.databinding.RatingItemBinding;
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

/**
 * Adapter com vários tipos de linha; o layout e o preenchimento de cada item
 * são escolhidos pelo viewType.
 */
public final class MultiRowAdapter extends t {

    // ── Campos ────────────────────────────────────────────────────────────────
    public final int            viewType;
    public final ItemClickListener clickListener;

    /** Cria o adapter sem lista inicial, com viewType = 0. */
    public MultiRowAdapter(ItemClickListener clickListener) {
        super();
        this.viewType      = 0;
        this.clickListener = clickListener;
    }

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
    public final void a(ViewBinding holder, Object obj, int position) {

        switch (viewType) {
            // ── row_latestepisodes_2 ──────────────────────────────────────────────
            case 0: {
                RowLatestepisodes2Binding b = (RowLatestepisodes2Binding) holder;
                EpisodeModel episodeModel = (EpisodeModel) obj;

                    // Texto principal
                    b.textName.setText(episodeModel.getName());

                    // Nome do post
                    String typeName = episodeModel.getPost() != null ? episodeModel.getPost().getName() : null;
                    b.textPostName.setText(typeName);

                    // Imagem de backdrop
                    ImageUtils.loadImageUrl(episodeModel.getBackdrop(), b.imgBackdrop);

                    // Overview
                    if (!android.text.TextUtils.isEmpty(episodeModel.getOverview())) {
                        b.textOverview.setText(android.text.Html.fromHtml(episodeModel.getOverview()));
                        b.textOverview.setVisibility(View.VISIBLE);
                    } else {
                        b.textOverview.setVisibility(View.GONE);
                    }

                    // Badge de classificação
                    if (episodeModel.getPost() != null
                            && episodeModel.getPost().getRating() != null
                            && episodeModel.getPost().getRating().isEnabled()) {

                        b.cardRating.setVisibility(View.VISIBLE);
                        b.textRating.setText(episodeModel.getPost().getRating().getText());
                        b.textRating.setTextColor(
                                Color.parseColor(episodeModel.getPost().getRating().getTextColor()));

                        android.graphics.drawable.GradientDrawable chip =
                                new android.graphics.drawable.GradientDrawable();
                        chip.setShape(android.graphics.drawable.GradientDrawable.OVAL);
                        chip.setColor(Color.parseColor(episodeModel.getPost().getRating().getCardColor()));
                        chip.setStroke(2, Color.parseColor(episodeModel.getPost().getRating().getStrokeColor()));
                        b.textRating.setBackground(chip);
                    } else {
                        b.cardRating.setVisibility(View.GONE);
                    }

                    // Badge de idioma
                    if (episodeModel.getLang() != null && episodeModel.getLang().isEnabled()) {
                        b.textLang.setVisibility(View.VISIBLE);
                        b.textLang.setText(episodeModel.getLang().getText());
                        b.textLang.setTextColor(Color.parseColor(episodeModel.getLang().getTextColor()));

                        android.graphics.drawable.GradientDrawable chip =
                                new android.graphics.drawable.GradientDrawable();
                        chip.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
                        chip.setColor(Color.parseColor(episodeModel.getLang().getCardColor()));
                        chip.setStroke(2, Color.parseColor(episodeModel.getLang().getStrokeColor()));
                        chip.setCornerRadius(20f);
                        b.textLang.setBackground(chip);
                    } else {
                        b.textLang.setVisibility(View.GONE);
                    }

                    // Clique no cartão inteiro
                    b.rootView.setOnClickListener(
                            new EpisodeClickListener2(this, episodeModel, position, 0));

                    // Botão de ação
                    b.buttonAct.setVisibility(
                            episodeModel.isBtnActionEnabled() ? View.VISIBLE : View.GONE);
                    b.buttonAct.setOnClickListener(
                            new EpisodeClickListener2(this, episodeModel, position, 1));

                    // Clique no overview
                    b.textOverview.setOnClickListener(
                            new EpisodeClickListener2(this, episodeModel, position, 2));
                }
            break;

            // ── row_latest_episodes ───────────────────────────────────────────────
            case 1: {
                ImageCardBinding b = (ImageCardBinding) holder;
                EpisodeModel episodeModel = (EpisodeModel) obj;

                    // Botão de remover (oculto nesta variante)
                    b.btnRemove.setVisibility(View.GONE);

                    // Título do episódio
                    String episodeName = episodeModel.getName();
                    b.textName.setText(episodeName);

                    // Nome do post / série
                    String postName = episodeModel.getPost() != null ? episodeModel.getPost().getName() : null;
                    b.textSerieName.setText(postName);

                    // Imagem de backdrop
                    ImageUtils.loadImageUrl(episodeModel.getBackdrop(), b.imgBackdrop);

                    // Badge de classificação
                    if (episodeModel.getPost() != null
                            && episodeModel.getPost().getRating() != null
                            && episodeModel.getPost().getRating().isEnabled()) {

                        b.cardRating.setVisibility(View.VISIBLE);
                        b.textRating.setText(episodeModel.getPost().getRating().getText());
                        b.textRating.setTextColor(
                                Color.parseColor(episodeModel.getPost().getRating().getTextColor()));

                        android.graphics.drawable.GradientDrawable chip =
                                new android.graphics.drawable.GradientDrawable();
                        chip.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
                        chip.setColor(Color.parseColor(episodeModel.getPost().getRating().getCardColor()));
                        chip.setStroke(2, Color.parseColor(episodeModel.getPost().getRating().getStrokeColor()));
                        chip.setCornerRadius(16f);
                        b.textRating.setBackground(chip);
                    } else {
                        b.cardRating.setVisibility(View.GONE);
                    }

                    // Badge de idioma
                    if (episodeModel.getLang() != null && episodeModel.getLang().isEnabled()) {
                        b.textLang.setVisibility(View.VISIBLE);
                        b.textLang.setText(episodeModel.getLang().getText());
                        b.textLang.setTextColor(Color.parseColor(episodeModel.getLang().getTextColor()));

                        android.graphics.drawable.GradientDrawable chip =
                                new android.graphics.drawable.GradientDrawable();
                        chip.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
                        chip.setColor(Color.parseColor(episodeModel.getLang().getCardColor()));
                        chip.setStroke(2, Color.parseColor(episodeModel.getLang().getStrokeColor()));
                        chip.setCornerRadius(16f);
                        b.textLang.setBackground(chip);
                    } else {
                        b.textLang.setVisibility(View.GONE);
                    }

                    // Clique no cartão
                    b.rootView.setOnClickListener(
                            new RowClickListener(this, episodeModel, position, 4));
                }
            break;

            // ── row_ranking_user ──────────────────────────────────────────────────
            case 2: {
                UserBadgeBinding b    = (UserBadgeBinding) holder;
                RankingUserModel user = (RankingUserModel) obj;

                    // Avatar via Glide
                    Context context = b.rootView.getContext();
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
                    com.bumptech.glide.Glide.with(context).load(avatar).centerCrop().into(b.imgAvatar);

                    // Número de posição ou emoji (quando badge ativo)
                    RankingBadgeModel badge = user.getBadge();
                    if (badge != null
                            && badge.isShow()
                            && !android.text.TextUtils.isEmpty(badge.getEmoji())) {

                        b.textPosition.setText(badge.getEmoji());
                        b.textPosition.setTextSize(
                                android.util.TypedValue.COMPLEX_UNIT_SP, 20f);
                    } else {
                        String posStr = String.valueOf(user.getPosition());
                        b.textPosition.setText(posStr);
                        // Ajusta fonte conforme o tamanho do número
                        if (posStr.length() <= 2) {
                            b.textPosition.setTextSize(
                                    android.util.TypedValue.COMPLEX_UNIT_SP, 16f);
                        } else if (posStr.length() <= 4) {
                            b.textPosition.setTextSize(
                                    android.util.TypedValue.COMPLEX_UNIT_SP, 13f);
                        } else {
                            b.textPosition.setTextSize(
                                    android.util.TypedValue.COMPLEX_UNIT_SP, 10f);
                        }
                    }

                    // Nome de usuário
                    b.textUsername.setText(user.getUsername());

                    // Indicador do usuário atual
                    b.badgeCurrentUser.setVisibility(user.isCurrentUser() ? View.VISIBLE : View.GONE);

                    // Pontuação total
                    StringBuilder pointsText = new StringBuilder();
                    pointsText.append(String.format(
                            Locale.getDefault(), "\u2b50 %,d pts",
                            user.getTotalUserPoints()));
                    if (user.getPeriodPoints() > 0) {
                        pointsText.append(String.format(
                                Locale.getDefault(), "  +%,d per\u00edodo",
                                user.getPeriodPoints()));
                    }
                    b.textPoints.setText(pointsText.toString());

                    // Total de atividades
                    b.textActivities.setText(String.format(
                            Locale.getDefault(), "%,d atividades",
                            user.getTotalActivities()));

                    // Movimento no ranking
                    String movText = "";
                    String movement = user.getMovement();
                    if (movement != null) {
                        switch (movement) {
                            case "up":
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
                            default:
                                if (user.getMovementText() != null) {
                                    movText = user.getMovementText();
                                }
                                break;
                        }
                    }
                    b.textMovement.setText(movText);

                    // Emoji do badge
                    if (badge != null
                            && badge.isShow()
                            && !android.text.TextUtils.isEmpty(badge.getEmoji())) {
                        b.textBadge.setVisibility(View.VISIBLE);
                        b.textBadge.setText(badge.getEmoji());
                    } else {
                        b.textBadge.setVisibility(View.GONE);
                    }

                    // Destaque para o próprio usuário (borda dourada)
                    if (user.isCurrentUser()) {
                        b.cardUser.setStrokeColor(
                                Color.parseColor("#4DFFD700"));
                        b.cardUser.setStrokeWidth(Math.round(
                                1.5f * b.rootView.getContext()
                                        .getResources().getDisplayMetrics().density));
                    } else {
                        b.cardUser.setStrokeColor(
                                Color.parseColor("#22FFFFFF"));
                        b.cardUser.setStrokeWidth(Math.round(
                                1.0f * b.rootView.getContext()
                                        .getResources().getDisplayMetrics().density));
                    }

                    // Cor do badge de posição
                    if (badge != null
                            && !android.text.TextUtils.isEmpty(badge.getColor())) {
                        try {
                            b.textPosition.setTextColor(
                                    Color.parseColor(badge.getColor()));
                        } catch (IllegalArgumentException e) {
                            // Cor inválida — usa branco
                            b.textPosition.setTextColor(Color.WHITE);
                        }
                    } else {
                        b.textPosition.setTextColor(Color.WHITE);
                    }

                    // Clique no card inteiro
                    b.rootView.setOnClickListener(
                            new RowClickListener(this, user, position, 7));
                }
            break;

            // ── comments / rating ─────────────────────────────────────────────────
            case 3: {
                RatingItemBinding b    = (RatingItemBinding) holder;
                RatingListModel row = (RatingListModel) obj;

                    // Chip "VIP"
                    ((LinearLayout) b.cardVip.b_3).setVisibility(row.isVip() ? View.VISIBLE : View.GONE);

                    // Botão de remover (só nos próprios comentários)
                    b.btnRemove.setVisibility(row.isMy() ? View.VISIBLE : View.GONE);

                    // Chip de status (pode ser ocultado)
                    b.textStatus.setVisibility(
                            row.isStatusEnable() ? View.VISIBLE : View.GONE);
                    if (row.isStatusEnable()) {
                        b.textStatus.setText(row.getStatusText());
                        android.graphics.drawable.GradientDrawable bg =
                                (android.graphics.drawable.GradientDrawable
                                        ) b.textStatus.getBackground().mutate();
                        bg.setColor(Color.parseColor(row.getStatusColor()));
                        b.textStatus.setBackground(bg);
                    }

                    // Textos da avaliação
                    b.textUser.setText(row.getUsername());
                    b.textMessage.setText(row.getComment());
                    b.textDate.setText(row.getDate());

                    // Barra de estrelas
                    b.ratingBar.setRating(row.getRating());

                    // Avatar
                    com.cymetia.app.v2.ui.utils.ImageUtils
                            .loadImageUrl(row.getAvatar(), b.imgAvatar);

                    // Clique no avatar e no botão de remover
                    b.imgAvatar.setOnClickListener(
                            new RatingClickListener(this, row, position, 0));
                    b.btnRemove.setOnClickListener(
                            new RatingClickListener(this, row, position, 1));
                }
            break;

            // ── requests (ranked) ─────────────────────────────────────────────────
            case 4: {
                RowRequestsBinding b    = (RowRequestsBinding) holder;
                RequestModel      row  = (RequestModel) obj;

                    // Tingimento do background do badge de posição
                    Drawable positionBg = b.textPosition.getBackground();
                    if (positionBg != null) {
                        int bgColor = Color.parseColor(row.getBackgroundColor());
                        positionBg.setColorFilter(
                                new android.graphics.PorterDuffColorFilter(
                                        bgColor,
                                        android.graphics.PorterDuff.Mode.SRC_IN));
                    }

                    // Badge de tipo
                    b.textType.setTextColor(
                            Color.parseColor(row.getType().getPostColor()));
                    b.textType.setText(row.getType().getName());

                    // Nome do título
                    b.textName.setText(row.getName());

                    // Número de posição no ranking
                    b.textPosition.setText("#\n".concat(String.valueOf(row.getPosition())));

                    // Total de pedidos
                    b.textCount.setText(row.getTotalRequests());

                    // Poster
                    com.cymetia.app.v2.ui.utils.ImageUtils
                            .loadImageUrl(row.getPoster(), b.imgPoster);

                    // Clique na área do pedido
                    b.clickRequest.setOnClickListener(
                            new androidx.media3.ui.g(b, 11));

                    // Clique no botão de pedido
                    b.btnRequest.setOnClickListener(
                            new RowClickListener(this, row, position, 8));
                }
            break;

            // ── requests (search) ─────────────────────────────────────────────────
            case 5: {
                CardItemBinding b    = (CardItemBinding) holder;
                RequestListModel row  = (RequestListModel) obj;

                    // Título / nome
                    b.textName.setText(row.getName());

                    // Ano de lançamento
                    b.textYear.setText(row.getYear());

                    // Rótulo do tipo
                    b.textType.setTextColor(
                            Color.parseColor(row.getType().getPostColor()));
                    b.textType.setText(row.getType().getName());

                    // Poster
                    com.cymetia.app.v2.ui.utils.ImageUtils
                            .loadImageUrl(row.getPoster(), b.imgPoster);

                    // Linha e frame ocupam a largura do pai
                    android.widget.LinearLayout.LayoutParams rparams =
                            new android.widget.LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    b.rootView.setLayoutParams(rparams);
                    b.adaptiveLayout.setMatchParent(true);
                    b.adaptiveLayout.setLayoutParams(b.adaptiveLayout.getLayoutParams());

                    // Clique no cartão inteiro
                    b.rootView.setOnClickListener(
                            new RowClickListener(this, row, position, 9));
                }
            break;

            // ── user_historic_points ──────────────────────────────────────────────
            default: {
                RowUserHistoricPointsBinding b = (RowUserHistoricPointsBinding) holder;
                UserHistoricPointsModel pt = (UserHistoricPointsModel) obj;

                    // Label do tipo de ação
                    String typeLabel = !android.text.TextUtils.isEmpty(pt.getTypeFormatted())
                            ? pt.getTypeFormatted()
                            : pt.getType();
                    b.textType.setText(typeLabel);

                    // Pontos ganhos — exibe "+N pts"
                    b.textPoints.setText(String.format(
                            Locale.getDefault(), "+%d pts", pt.getPoints()));

                    // Título principal
                    if (!android.text.TextUtils.isEmpty(pt.getPostTitle())) {
                        b.textPostTitle.setVisibility(View.VISIBLE);
                        b.textPostTitle.setText(pt.getPostTitle());
                    } else {
                        b.textPostTitle.setVisibility(View.GONE);
                    }

                    // Subtítulo
                    if (!android.text.TextUtils.isEmpty(pt.getPostSubtitle())) {
                        b.textPostSubtitle.setVisibility(View.VISIBLE);
                        b.textPostSubtitle.setText(pt.getPostSubtitle());
                    } else {
                        b.textPostSubtitle.setVisibility(View.GONE);
                    }

                    // Mensagem HTML, ou a mensagem simples quando não houver
                    String htmlMsg = !android.text.TextUtils.isEmpty(pt.getMessageHtml())
                            ? pt.getMessageHtml()
                            : pt.getMessage();
                    if (!android.text.TextUtils.isEmpty(htmlMsg)) {
                        b.textMessage.setVisibility(View.VISIBLE);
                        com.cymetia.app.v2.ui.utils.TextViewUtils
                                .setHtmlFormattedText(htmlMsg, b.textMessage);
                    } else {
                        b.textMessage.setVisibility(View.GONE);
                    }

                    // Minutos assistidos
                    if (pt.getMinutesWatched() > 0) {
                        b.textMinutes.setVisibility(View.VISIBLE);
                        b.textMinutes.setText(String.format(
                                Locale.getDefault(),
                                "\ud83d\udd50 %.1f min assistidos",
                                pt.getMinutesWatched()));
                    } else {
                        b.textMinutes.setVisibility(View.GONE);
                    }

                    // Data
                    String dateStr = !android.text.TextUtils.isEmpty(pt.getDate())
                            ? pt.getDate()
                            : pt.getDateFormatted();
                    b.textDate.setText(dateStr);

                    // Clique no item
                    b.rootView.setOnClickListener(
                            new RowClickListener(this, pt, position, 10));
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
    public final ViewBinding b(LayoutInflater inflater, ViewGroup parent) {

        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.row_latestepisodes_2, parent, false);
                // id guarda a última view procurada, para a mensagem de erro
                int id = R.id.button_act;
                ImageButton buttonAct = ViewBindings.findChildViewById(view, R.id.button_act);
                if (buttonAct != null) {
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
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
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
                                                return new ImageCardBinding((LinearLayout) view, btnRemove, cardRating,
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
            case 2:
                return UserBadgeBinding.bind(inflater.inflate(R.layout.row_ranking_user, parent, false));
            case 3: {
                View view = inflater.inflate(R.layout.row_comments, parent, false);
                int id = R.id.btn_remove;
                ImageView btnRemove = ViewBindings.findChildViewById(view, R.id.btn_remove);
                if (btnRemove != null) {
                    id = R.id.card_vip;
                    View cardVipView = ViewBindings.findChildViewById(view, R.id.card_vip);
                    if (cardVipView != null) {
                        com.google.firebase.platforminfo.c cardVip = new com.google.firebase.platforminfo.c(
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
                                                return new RatingItemBinding((LinearLayout) view, btnRemove, cardVip,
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
                                                        return new CardItemBinding((LinearLayout) view, adaptiveLayout,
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
