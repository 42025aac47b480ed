/*
 * Receives the explorer's filter dialog results and collection clicks, and also acts as the ad
 * callback that fetches explore results. Each selection writes a label onto its chip, stores the
 * value and position on the fragment, resets the page to 1 and calls reload. Reload shows an ad
 * with a code 1 instance, whose onDismiss sends the request with those stored values.
 */
package com.cymetia.app.v2.ui.fragments;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentExplorerBinding;
import com.cymetia.app.v2.data.models.CollectionModel;
import com.cymetia.app.v2.data.models.ExplorerTypeModel;
import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.ExploreResponse;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

import java.util.List;
import com.cymetia.app.AfterAdCallback;

public final class ExplorerSelectionListener implements ItemClickListener, AdsCallback {
    /**
     * Codes: 0 type, 1 reload ad callback, 2 year, 3 rating; any code without its own case treats
     * a click as a collection.
     */
    public final int action;
    public final ExplorerFragment fragment;

    public ExplorerSelectionListener(ExplorerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // br.zenvofen.androidutils.v2.ads.utils.AdsCallback
    public void onDismiss(View view) {
        // Runs after the ad closes, not when reload is called, so the loading view only appears
        // then.
        fragment.viewManager.showLoading();
        // Sends the current type tag, year, rating text and page; the response is observed by the
        // fragment's adsCallback against the view lifecycle owner.
        ApiRepository.fetch(fragment.viewModel.repository.api.explore(fragment.typeTag, fragment.releaseYear, fragment.ratingText, fragment.page), ExploreResponse.class).observe(fragment.getViewLifecycleOwner(), fragment.adsCallback);
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public void onItemClick(Object item, int position) {
        // 0: type chosen, 2: year chosen, 3: rating chosen, anything else: collection clicked
        switch (this.action) {
            case 0:
                FragmentExplorerBinding constraintScrollBinding = (FragmentExplorerBinding) fragment.binding;
                String typeName = fragment.getString(R.string.type);
                List list = fragment.typeModels;
                String typeTag = "";
                // Falls back to the bundled types array when there are no models or the position
                // lies past them; position 0 keeps the default type label either way.
                if (list == null || list.isEmpty() || position >= fragment.typeModels.size()) {
                    String[] typeNames = fragment.getResources().getStringArray(R.array.types);
                    if (position > 0) {
                        typeName = typeNames[position];
                    }
                } else if (position != 0) {
                    // Example: with five models, position 2 labels the chip with model 2's name
                    // and sends model 2's tag below.
                    typeName = ((ExplorerTypeModel) fragment.typeModels.get(position)).getName();
                }
                constraintScrollBinding.textType.setText(typeName);
                // From the array, the tag is the same string as the label and position 0 leaves it
                // empty, while with models even position 0 takes model 0's tag.
                if (list == null || list.isEmpty() || position >= fragment.typeModels.size()) {
                    String[] typeTags = fragment.getResources().getStringArray(R.array.types);
                    if (position > 0) {
                        typeTag = typeTags[position];
                    }
                } else {
                    typeTag = ((ExplorerTypeModel) fragment.typeModels.get(position)).getTag();
                }
                fragment.typeTag = typeTag;
                fragment.typeIndex = position;
                fragment.page = 1;
                fragment.reload();
                return;
            default:
                // Opening a collection is deferred to the callback run around the ad.
                CollectionModel collectionModel = (CollectionModel) item;
                fragment.showAd(fragment.adsSettings, new AfterAdCallback(20, fragment, collectionModel));
                return;
            case 2:
                String year = (String) item;
                ((FragmentExplorerBinding) fragment.binding).textYear.setText(position == 0 ? fragment.getString(R.string.release_year) : year);
                // Position 0 clears the year filter and restores the default label; any other
                // position sends the chosen item's text.
                fragment.releaseYear = position == 0 ? "" : year;
                fragment.yearIndex = position;
                fragment.page = 1;
                fragment.reload();
                return;
            case 3:
                PostRatingModel rating = (PostRatingModel) item;
                ((FragmentExplorerBinding) fragment.binding).textRatingLabel.setText(rating.getDescription());
                // The rating text is sent even when the rating is not enabled; isEnabled only
                // decides whether the badge shows.
                fragment.ratingText = rating.getText();
                if (rating.isEnabled()) {
                    ((FragmentExplorerBinding) fragment.binding).textRatingBadge.setVisibility(View.VISIBLE);
                    ((FragmentExplorerBinding) fragment.binding).textRatingBadge.setText(rating.getText());
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    // Color.parseColor throws IllegalArgumentException on an unparsable string, so
                    // the card, stroke and text colors must be in a form it accepts, such as
                    // "#RRGGBB".
                    gradientDrawable.setColor(Color.parseColor(rating.getCardColor()));
                    // Stroke width 2 and corner radius 16 are in pixels.
                    gradientDrawable.setStroke(2, Color.parseColor(rating.getStrokeColor()));
                    gradientDrawable.setCornerRadius(16.0f);
                    ((FragmentExplorerBinding) fragment.binding).textRatingBadge.setBackground(gradientDrawable);
                    ((FragmentExplorerBinding) fragment.binding).textRatingBadge.setTextColor(Color.parseColor(rating.getTextColor()));
                } else {
                    ((FragmentExplorerBinding) fragment.binding).textRatingBadge.setVisibility(View.GONE);
                }
                fragment.ratingIndex = position;
                fragment.page = 1;
                fragment.reload();
                return;
        }
    }
}
