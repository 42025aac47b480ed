package com.cymetia.app.v2.ui.fragments;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.R;
import com.cymetia.app.databinding.ConstraintScrollBinding;
import com.cymetia.app.v2.data.models.CollectionModel;
import com.cymetia.app.v2.data.models.ExplorerTypeModel;
import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.ExploreResponse;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.viewmodels.HistoryViewModel;

import java.util.List;

public final class ExplorerSelectionListener implements ItemClickListener, AdsCallback {
    public final int action;
    public final ExplorerFragment fragment;

    public ExplorerSelectionListener(ExplorerFragment explorerFragment, int i) {
        this.action = i;
        this.fragment = explorerFragment;
    }

    @Override // br.zenvofen.androidutils.v2.ads.utils.AdsCallback
    public void onDismiss(View view) {
        ExplorerFragment explorerFragment = this.fragment;
        explorerFragment.viewManager.showLoading();
        HistoryViewModel historyViewModel = explorerFragment.viewModel;
        ApiRepository.fetch(historyViewModel.repository.api.explore(explorerFragment.typeTag, explorerFragment.releaseYear, explorerFragment.ratingText, explorerFragment.page), ExploreResponse.class).observe(explorerFragment.getViewLifecycleOwner(), explorerFragment.adsCallback);
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public void onItemClick(Object obj, int i) {
        // 0: type chosen, 2: year chosen, 3: rating chosen, anything else: collection clicked
        switch (this.action) {
            case 0:
                String str = (String) obj;
                int i2 = i;
                ExplorerFragment explorerFragment = this.fragment;
                ConstraintScrollBinding constraintScrollBinding = (ConstraintScrollBinding) explorerFragment.binding;
                String string = explorerFragment.getString(R.string.type);
                List list = explorerFragment.typeModels;
                String str2 = "";
                if (list == null || list.isEmpty() || i2 >= explorerFragment.typeModels.size()) {
                    String[] stringArray = explorerFragment.getResources().getStringArray(R.array.types);
                    if (i2 > 0) {
                        string = stringArray[i2];
                    }
                } else if (i2 != 0) {
                    string = ((ExplorerTypeModel) explorerFragment.typeModels.get(i2)).getName();
                }
                constraintScrollBinding.labelText.setText(string);
                List list2 = explorerFragment.typeModels;
                if (list2 == null || list2.isEmpty() || i2 >= explorerFragment.typeModels.size()) {
                    String[] stringArray2 = explorerFragment.getResources().getStringArray(R.array.types);
                    if (i2 > 0) {
                        str2 = stringArray2[i2];
                    }
                } else {
                    str2 = ((ExplorerTypeModel) explorerFragment.typeModels.get(i2)).getTag();
                }
                explorerFragment.typeTag = str2;
                explorerFragment.typeIndex = i2;
                explorerFragment.page = 1;
                explorerFragment.reload();
                return;
            default:
                CollectionModel collectionModel = (CollectionModel) obj;
                ExplorerFragment explorerFragment2 = this.fragment;
                explorerFragment2.showAd(explorerFragment2.adsSettings, new androidx.media3.exoplayer.analytics.c(20, explorerFragment2, collectionModel));
                return;
            case 2:
                String str3 = (String) obj;
                ExplorerFragment explorerFragment3 = this.fragment;
                ((ConstraintScrollBinding) explorerFragment3.binding).valueText.setText(i == 0 ? explorerFragment3.getString(R.string.release_year) : str3);
                explorerFragment3.releaseYear = i == 0 ? "" : str3;
                explorerFragment3.yearIndex = i;
                explorerFragment3.page = 1;
                explorerFragment3.reload();
                return;
            case 3:
                PostRatingModel postRatingModel = (PostRatingModel) obj;
                PostRatingModel postRatingModel2 = postRatingModel;
                int i3 = i;
                ExplorerFragment explorerFragment4 = this.fragment;
                ((ConstraintScrollBinding) explorerFragment4.binding).subtitleText.setText(postRatingModel2.getDescription());
                explorerFragment4.ratingText = postRatingModel2.getText();
                if (postRatingModel2.isEnabled()) {
                    ((ConstraintScrollBinding) explorerFragment4.binding).titleText.setVisibility(0);
                    ((ConstraintScrollBinding) explorerFragment4.binding).titleText.setText(postRatingModel2.getText());
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(0);
                    gradientDrawable.setColor(Color.parseColor(postRatingModel2.getCardColor()));
                    gradientDrawable.setStroke(2, Color.parseColor(postRatingModel2.getStrokeColor()));
                    gradientDrawable.setCornerRadius(16.0f);
                    ((ConstraintScrollBinding) explorerFragment4.binding).titleText.setBackground(gradientDrawable);
                    ((ConstraintScrollBinding) explorerFragment4.binding).titleText.setTextColor(Color.parseColor(postRatingModel2.getTextColor()));
                } else {
                    ((ConstraintScrollBinding) explorerFragment4.binding).titleText.setVisibility(8);
                }
                explorerFragment4.ratingIndex = i3;
                explorerFragment4.page = 1;
                explorerFragment4.reload();
                return;
        }
    }
}
