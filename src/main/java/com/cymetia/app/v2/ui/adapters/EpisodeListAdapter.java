/*
 * Binds episode rows for a RecyclerView. createBinding inflates the row and checks every required
 * child view, and bind fills those views from an EpisodeModel. bind also wires each clickable view
 * to an EpisodeClickListener that carries the adapter, item, position and an action kind. Playback
 * progress comes from two places: a full bind reads a saved state from preferences, keyed by post
 * name plus episode name, while a PAYLOAD_PROGRESS partial update uses this adapter's own position
 * and duration fields and touches only the progress bar. The cast button animates only on the row
 * whose item id equals selectedId, and recycling a row stops that animation.
 */
package com.cymetia.app.v2.ui.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cymetia.R;
import com.cymetia.app.databinding.RowEpisodes2Binding;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.ui.activities.EpisodeActionListener;
import com.cymetia.app.v2.ui.base.BaseViewHolder;
import com.cymetia.app.v2.ui.tools.KlPreferences;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.cymetia.app.v2.ui.utils.CastButtonAnimation;

public final class EpisodeListAdapter extends BindingListAdapter {

    /**
     * onBindViewHolder looks for a payload equal to this instance, and Object.equals is identity,
     * so only this exact object triggers the progress-only update instead of a full rebind.
     */
    public static final Object PAYLOAD_PROGRESS = new Object();
    public final EpisodeActionListener listener;
    public KlPreferences preferences;
    /**
     * Playback position read by the partial update. It must be in the same unit as duration,
     * because only their ratio is used.
     */
    public long position;
    /**
     * Id of the item whose cast button animates. It starts at -1, so no row animates until it is
     * set, unless some item's id is -1.
     */
    public long selectedId = -1L;
    /**
     * Playback length for the partial update. A value of 0 or less makes that update change
     * nothing.
     */
    public long duration;

    public EpisodeListAdapter(EpisodeActionListener actionListener) {
        this.listener = actionListener;
    }

    /**
     * Rotation is absolute, 180 degrees for up and 0 for down, so repeated calls land on the same
     * angle. A duration of 0 snaps at once, which bind relies on so a recycled arrow shows its
     * item's state without animating.
     */
    public static void rotateArrow(View v, boolean up, boolean animate) {
        long duration = animate ? 200 : 0;
        if (up) {
            v.animate().setDuration(duration).rotation(180);
        } else {
            v.animate().setDuration(duration).rotation(0);
        }
    }

    /**
     * Every view state is set in both directions because rows are recycled: a view keeps whatever
     * the previous item left on it unless it is reset here. The action kinds handed to
     * EpisodeClickListener are 0 for the row, 1 for cast, 2 for download, 3 for the watched toggle
     * and 4 for translate.
     */
    @Override
    public final void bind(ViewBinding binding, Object data, int position) {
        RowEpisodes2Binding row = (RowEpisodes2Binding) binding;
        EpisodeModel item = (EpisodeModel) data;
        row.textTitle.setText(item.getName());
        ImageUtils.loadImageUrl(item.getBackdrop(), row.imgPoster);
        int watched = item.isWatched() ? R.drawable.ic_baseline_visibility_on : R.drawable.ic_baseline_visibility_off;
        row.buttonChecked.setImageResource(watched);
        row.textDate.setText(item.getDatedAt());
        // A null or empty date hides the date view with GONE, so it takes no space.
        row.textDate.setVisibility(TextUtils.isEmpty(item.getDatedAt()) ? View.GONE : View.VISIBLE);
        row.textSubtitle.setVisibility(TextUtils.isEmpty(item.getOverview()) ? View.GONE : View.VISIBLE);
        row.rootView.setOnClickListener(new EpisodeClickListener(this, item, position, 0));
        row.buttonCast.setOnClickListener(new EpisodeClickListener(this, item, position, 1));
        // The stop branch is needed as well, since this holder may have animated for a different
        // item before it was recycled.
        if (item.getId() == selectedId) {
            CastButtonAnimation.start(row.buttonCast);
        } else {
            CastButtonAnimation.stop(row.buttonCast);
        }
        row.buttonDownload.setOnClickListener(new EpisodeClickListener(this, item, position, 2));
        row.buttonChecked.setOnClickListener(new EpisodeClickListener(this, item, position, 3));
        row.buttonExpand.setOnClickListener(new EpisodeExpandListener(this, position, item, row));
        // Whether a row is expanded is stored on the model, not the view, so it survives scrolling
        // and recycling.
        if (item.isExpanded()) {
            row.llExpand.setVisibility(View.VISIBLE);
        } else {
            row.llExpand.setVisibility(View.GONE);
        }
        rotateArrow(row.buttonExpand, item.isExpanded(), false);
        row.textTranslate.setOnClickListener(new EpisodeClickListener(this, item, position, 4));
        // Once an item is translated, the translate action is disabled and dimmed to half opacity.
        row.textTranslate.setEnabled(!item.isTranslated());
        row.textTranslate.setAlpha(item.isTranslated() ? 0.5f : 1f);
        row.textSubtitle.setText(item.getOverview());
        // Progress is only updated while preferences is assigned.
        if (preferences != null) {
            try {
                KlPreferences.State preferencesState = preferences.getPreferencesState(item.getPostName().concat(item.getName()));
                if (preferencesState != null) {
                    // Integer math divides the duration by 100 first: a position of 30000 with a
                    // duration of 120000 gives 120000/100 = 1200 and 30000/1200 = 25 percent. A
                    // duration under 100 makes the divisor 0, which throws and is handled below.
                    int progress = (int) (preferencesState.getPosition() / (preferencesState.getDuration() / 100L));
                    ProgressBar progressBar = row.progress;
                    progressBar.setMax(100);
                    // A result of 0 hides the bar with INVISIBLE, so the row keeps its height.
                    if (progress > 0) {
                        progressBar.setProgress(progress);
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    row.progress.setVisibility(View.INVISIBLE);
                }
            } catch (Exception err) {
                row.progress.setVisibility(View.INVISIBLE);
            }
        }
        // The rating badge is a round shape with a 2 px stroke. Its three colors are model strings
        // read by Color.parseColor, for example "#FF0000".
        if (item.getRating() != null && item.getRating().isEnabled()) {
            row.cardRating.setVisibility(View.VISIBLE);
            row.textRating.setText(item.getRating().getText());
            row.textRating.setTextColor(Color.parseColor(item.getRating().getTextColor()));
            GradientDrawable circleDrawable = new GradientDrawable();
            circleDrawable.setShape(GradientDrawable.OVAL);
            circleDrawable.setColor(Color.parseColor(item.getRating().getCardColor()));
            circleDrawable.setStroke(2, Color.parseColor(item.getRating().getStrokeColor()));
            row.textRating.setBackground(circleDrawable);
        } else {
            row.cardRating.setVisibility(View.GONE);
        }
    }

    /**
     * Each lookup first stores its id in id. If a lookup returns null, the nested checks fall
     * through with id still holding that view's id.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.row_episodes2, parent, false);
        int id = R.id.button_cast;
        ImageButton castButton = ViewBindings.findChildViewById(inflate, id);
        if (castButton != null) {
            id = R.id.button_checked;
            ImageButton buttonChecked = ViewBindings.findChildViewById(inflate, id);
            if (buttonChecked != null) {
                id = R.id.button_download;
                ImageButton downloadButton = ViewBindings.findChildViewById(inflate, id);
                if (downloadButton != null) {
                    id = R.id.button_expand;
                    ImageButton expandButton = ViewBindings.findChildViewById(inflate, id);
                    if (expandButton != null) {
                        id = R.id.card_rating;
                        FrameLayout ratingCard = ViewBindings.findChildViewById(inflate, id);
                        if (ratingCard != null) {
                            id = R.id.frame_layout;
                            AdaptiveFrameLayout adaptiveFrameLayout = ViewBindings.findChildViewById(inflate, id);
                            if (adaptiveFrameLayout != null) {
                                id = R.id.img_poster;
                                RoundedImageView posterImage = ViewBindings.findChildViewById(inflate, id);
                                if (posterImage != null) {
                                    id = R.id.ll_expand;
                                    LinearLayout llExpand = ViewBindings.findChildViewById(inflate, id);
                                    if (llExpand != null) {
                                        id = R.id.progress;
                                        ProgressBar progress = ViewBindings.findChildViewById(inflate, id);
                                        if (progress != null) {
                                            id = R.id.text_date;
                                            TextView textDate = ViewBindings.findChildViewById(inflate, id);
                                            if (textDate != null) {
                                                id = R.id.text_rating;
                                                TextView textRating = ViewBindings.findChildViewById(inflate, id);
                                                if (textRating != null) {
                                                    id = R.id.text_subtitle;
                                                    TextView textSubtitle = ViewBindings.findChildViewById(inflate, id);
                                                    if (textSubtitle != null) {
                                                        id = R.id.text_title;
                                                        TextView textTitle = ViewBindings.findChildViewById(inflate, id);
                                                        if (textTitle != null) {
                                                            id = R.id.text_translate;
                                                            TextView translateText = ViewBindings.findChildViewById(inflate, id);
                                                            if (translateText != null) {
                                                                // The root view is cast to LinearLayout, so the
                                                                // layout's root must be of that type.
                                                                return new RowEpisodes2Binding((LinearLayout) inflate, castButton, buttonChecked, downloadButton, expandButton, ratingCard, posterImage, llExpand, progress, textDate, textRating, textSubtitle, textTitle, translateText);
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
                }
            }
        }
        // getResourceName turns the failing id into a readable name for the exception message.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Progress-only path: if duration is 0 or less, the bar is left untouched, which also avoids
     * dividing by zero. The multiply comes first here, so a position of 45000 with a duration of
     * 90000 gives 4500000/90000 = 50. Any other payload, or none, falls through to a full bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (!(payloads.isEmpty()) && payloads.contains(PAYLOAD_PROGRESS)) {
            RowEpisodes2Binding row = (RowEpisodes2Binding) ((BaseViewHolder) holder).binding;
            if (this.duration > 0L) {
                int percent = (int) (this.position * 100L / this.duration);
                row.progress.setMax(100);
                ProgressBar progressBar = row.progress;
                if (percent > 0) {
                    progressBar.setProgress(percent);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            super.onBindViewHolder((BaseViewHolder) holder, position, payloads);
        }
    }

    /**
     * Stops the cast animation so a reused view does not keep animating for an unrelated item.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        RowEpisodes2Binding row = (RowEpisodes2Binding) ((BaseViewHolder) holder).binding;
        CastButtonAnimation.stop(row.buttonCast);
    }
}
