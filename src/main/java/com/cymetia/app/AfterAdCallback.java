package com.cymetia.app;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.OptionItemModel;
import com.cymetia.app.v2.data.models.CollectionModel;
import com.cymetia.app.v2.data.models.FilterModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.requests.LoginRequest;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;
import com.cymetia.app.v2.data.responses.UserResponse;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.UserDetailsActivity;
import com.cymetia.app.v2.ui.activities.VipDialogDismissListener;
import com.cymetia.app.v2.ui.activities.VipPlansActivity;
import com.cymetia.app.databinding.ActivityDetailsBinding;
import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.data.models.SeasonModel;
import com.cymetia.app.v2.data.models.VipPlansModel;
import com.cymetia.app.v2.ui.dialogs.PixDetailsDialogFragment;
import com.cymetia.app.v2.ui.dialogs.PixDialog;
import com.cymetia.app.v2.ui.dialogs.RestartVipDialogFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.SeasonUtils;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog;
import com.cymetia.app.v2.ui.fragments.EpisodeClickListener;
import com.cymetia.app.v2.ui.fragments.GoogleLoginFragment;
import com.cymetia.app.v2.ui.fragments.RankingFragment;
import com.cymetia.app.v2.ui.fragments.RequestResponseObserver;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

// The app's callbacks that run after an ad (or a task), one per kind; owner and argument are their arguments.
public final class AfterAdCallback implements AdsCallback, OnCompleteListener, ItemClickListener, PixDetailsDialogFragment.ConfirmListener {
    /**
     * kind picks the action. owner and argument must have the types that kind casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public AfterAdCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // A genre-like list (collection, home section) opened with its filter
    private static void openFilterList(BaseFragment fragment, String title, FilterModel filter) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key-list-genre_id", true);
        bundle.putString("key-list-title", title);
        // filter must not be null; its id is sent as the genre id.
        bundle.putLong("key-genre_id", filter.getId());
        bundle.putString("key-list-mode", filter.getMode());
        bundle.putBoolean("key-filter-show", filter.isFilter());
        bundle.putBoolean("key-rating-show", filter.isRating());
        fragment.openActivity(bundle, ListActivity.class);
    }

    // An episode of a list played: the players of the episode, as on the episodes screen
    public static void playEpisode(BaseFragment fragment, EpisodeModel episode) {
        ArrayList<OptionItemModel> options = new ArrayList<>();
        // Offers a single option, the play action.
        options.add(new OptionItemModel("Assistir", ClickType.PLAY.name(), true, 0));
        PlayerOptionsDialog.newInstance(options, episode.getPost().getType().getName(), episode.getId(), true, ClickType.PLAY)
                .show(fragment.getChildFragmentManager(), "OptionsDialogFragment");
    }

    @Override
    public final void onDismiss(View view) {
        // Kinds not listed here do nothing on dismiss.
        switch (kind) {
            case 13: {
                // a section of another user's profile: that user's list
                UserDetailsActivity activity = (UserDetailsActivity) owner;
                SectionModel section = (SectionModel) argument;
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", section.getTitle());
                bundle.putBoolean("key-list-mode-path-vip", true);
                // A section without a filter sends an empty mode instead of failing.
                bundle.putString("key-list-mode", section.getFilter() != null ? section.getFilter().getMode() : "");
                // The list is opened for the profile's user, whose id comes from the activity.
                bundle.putLong("key-user-vip-id", activity.userVipId);
                activity.openActivity(bundle, ListActivity.class);
                break;
            }
            case 14: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("key-post", (PostListModel) argument);
                ((UserDetailsActivity) owner).openActivity(bundle, DetailsActivity.class);
                break;
            }
            case 15: {
                EpisodeModel episode = (EpisodeModel) argument;
                ArrayList<OptionItemModel> options = new ArrayList<>();
                options.add(new OptionItemModel("Assistir", ClickType.PLAY.name(), true, 0));
                PlayerOptionsDialog.newInstance(options, episode.getPost().getType().getName(), episode.getId(), true, ClickType.PLAY)
                        .show(((UserDetailsActivity) owner).getSupportFragmentManager(), "OptionsDialogFragment");
                break;
            }
            // 19 comes through an EpisodeClickListener and 24 straight from the fragment; both
            // play the same way.
            case 19:
                playEpisode(((EpisodeClickListener) owner).fragment, (EpisodeModel) argument);
                break;
            case 24:
                playEpisode((BaseFragment) owner, (EpisodeModel) argument);
                break;
            case 20: {
                CollectionModel collection = (CollectionModel) argument;
                openFilterList((BaseFragment) owner, collection.getName(), collection.getFilter());
                break;
            }
            // All of these kinds open the details screen of a post from a fragment.
            case 21:
            case 22:
            case 25:
            case 27:
            case 28: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("key-post", (PostListModel) argument);
                ((BaseFragment) owner).openActivity(bundle, DetailsActivity.class);
                break;
            }
            case 29: {
                RankingFragment fragment = (RankingFragment) owner;
                RequestModel request = (RequestModel) argument;
                // The loading dialog is shown before the request goes out; RequestResponseObserver
                // kind 1 handles the response.
                fragment.loadingDialog.show();
                // Observed on the view lifecycle, so the observer stops when the fragment's view
                // is destroyed.
                ApiRepository.fetch(fragment.rankingViewModel.repository.api.getRequestDetails(request.getTmdbId(), request.getType().getSlug()), RequestDetailsResponse.class)
                        .observe(fragment.getViewLifecycleOwner(), new RequestResponseObserver(fragment, 1));
                break;
            }
            case 26: {
                SectionModel section = (SectionModel) argument;
                openFilterList((BaseFragment) owner, section.getTitle(), section.getFilter());
                break;
            }
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // Kinds other than 8 and 18 ignore the click.
        switch (kind) {
            case 8: {
                // season chosen on the details screen, kept for the next visit
                DetailsActivity activity = (DetailsActivity) owner;
                // position indexes the season list passed as argument. The season is saved under
                // the post id as text, so it is restored on the next visit.
                activity.seasonIndex = position;
                SeasonUtils.getInstance(activity).setSeasonCurrent(String.valueOf(activity.post.getId()), position);
                ((ActivityDetailsBinding) activity.binding).btnSeasons.setText(((List<SeasonModel>) argument).get(position).getName());
                break;
            }
            case 18: {
                // PIX paid: welcome, then the app restarts as VIP
                VipPlansActivity activity = (VipPlansActivity) owner;
                ((PixDialog) argument).dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("key-app-message", (AppMessageModel) item);
                RestartVipDialogFragment dialog = new RestartVipDialogFragment();
                dialog.setArguments(bundle);
                // Not cancelable, so back or an outside tap cannot close it; only its action
                // button can.
                dialog.setCancelable(false);
                dialog.onActionClickListener = new VipDialogDismissListener(activity, dialog, 0);
                dialog.show(activity.getSupportFragmentManager(), "RestartVipDialogFragment");
                break;
            }
        }
    }

    // 17: CPF/name typed for the PIX of the chosen plan
    @Override
    public final void onConfirm(String cpf, String name) {
        ((VipPlansActivity) owner).requestPix((VipPlansModel) argument, cpf, name);
    }

    @Override
    public final void onComplete(Task task) {
        // Only kind 23, the Google sign-in task, does anything here.
        switch (kind) {
            case 23: {
                GoogleLoginFragment fragment = (GoogleLoginFragment) owner;
                if (task.isSuccessful()) {
                    // The Firebase user is read only after the task succeeded; argument supplies
                    // the extra string the request needs.
                    LoginRequest request = new LoginRequest().getRequest(false, FirebaseAuth.getInstance().getCurrentUser(), (String) argument);
                    ApiRepository.fetch(fragment.loginViewModel.repository.api.loginGoogle(request), UserResponse.class)
                            .observe(fragment.getViewLifecycleOwner(), new ResponseDispatcher(fragment, 10));
                } else {
                    // Progress is dismissed before the error is shown.
                    fragment.progressDialog.dismiss();
                    // A failed task may carry no exception, and a fixed message covers that case.
                    fragment.showError(task.getException() == null ? "Falha ao entrar com o Google" : task.getException().getMessage());
                }
                break;
            }
        }
    }
}
