/*
 * Shows the user's profile screen: VIP status, points, avatar, recent episodes and a list of
 * sections whose items can follow a locally saved order. setupViews wires the buttons, observes
 * the view model state and fetches user details from the API, with UserDetailsObserver receiving
 * the result. bindUserDetails fills every view from a UserDetailsResponse and hands the sections
 * to bindSections, which merges each filtered section with the order saved for that user and
 * filter mode. onResume compares the view model's orderVersion with a stored snapshot and rebinds
 * the kept sections when it has moved.
 */
package com.cymetia.app.v2.ui.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.databinding.ScreenDetailBinding;
import com.cymetia.app.v2.data.models.EpisodeUserModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.UserDetailsResponse;
import com.cymetia.app.v2.ui.activities.ActionClickListener;
import com.cymetia.app.v2.ui.adapters.HomeItemAdapter;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.cymetia.app.v2.ui.utils.TextViewUtils;
import com.cymetia.app.v2.ui.utils.UserSession;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.OrderViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Implements ItemClickListener so the sections adapter created in bindSections can report item and
 * view-more taps back to this fragment.
 */
public class UserDetailsFragment extends HiltInjectedFragment implements ItemClickListener {

    public HistoricPointsViewModel userViewModel;
    public OrderViewModel sectionViewModel;
    public AdsSettings adsSettings;
    public AuthUserUtils authUserUtils;
    public ConfigUtils configUtils;
    public ProgressDialog loadingDialogHelper;
    /**
     * Set from the response's isShowLoading flag each time bindUserDetails runs.
     */
    public boolean loadingEnabled;
    /**
     * The last list passed to bindSections, kept so onResume can rebind it. It is null until the
     * first bind.
     */
    public List sections;
    /**
     * Snapshot of sectionViewModel.orderVersion, taken at setup and after each rebind in onResume.
     * A differing view model value triggers a rebind.
     */
    public long orderVersion;

    public UserDetailsFragment() {
        super(10);
    }

    @Override
    public final ViewManager createViewManager() {
        // Both views are read from the binding, so this relies on inflateBinding having already
        // set it.
        return new ViewManager(((ScreenDetailBinding) binding).viewLoading, ((ScreenDetailBinding) binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        // The snapshot is taken before anything loads, so any later change to the view model's
        // version is caught in onResume.
        orderVersion = sectionViewModel.orderVersion;

        // Each button gets its own UserDetailsClickListener mode, and mode 0 is used for the view
        // manager's retry action.
        viewManager.setRetryOnClickListener(new UserDetailsClickListener(this, 0));
        ((ScreenDetailBinding) binding).btnHistoric.setOnClickListener(new UserDetailsClickListener(this, 1));
        ((ScreenDetailBinding) binding).btnRanking.setOnClickListener(new UserDetailsClickListener(this, 2));
        ((ScreenDetailBinding) binding).btnLogout.setOnClickListener(new UserDetailsClickListener(this, 3));
        ((ScreenDetailBinding) binding).viewHistoric.getViewTreeObserver()
                .addOnGlobalLayoutListener(new BlurLayoutListener(this, 6));
        blurHelper.applyCardCornerAndMarginView(((ScreenDetailBinding) binding).cardUserDetails, getContext());

        // Observers are tied to getViewLifecycleOwner, so LiveData stops delivering once the view
        // is destroyed and never touches a binding from a destroyed view.
        userViewModel.state.observe(getViewLifecycleOwner(), new UserDetailsObserver(this, 2));
        // The screen starts in the loading state with not-found hidden, and stays that way until
        // the API result reaches UserDetailsObserver with mode 0.
        viewManager.showLoading();
        viewManager.hideNotFound();
        ApiRepository.fetch(userViewModel.repository.api.getUserDetails(), UserDetailsResponse.class)
                .observe(getViewLifecycleOwner(), new UserDetailsObserver(this, 0));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        View view = inflater.inflate(R.layout.fragment_user_details, container, false);
        // missingId always holds the ID of the view looked up next. When a lookup returns null,
        // the nested ifs fall through to the throw with that ID, so the error names the first
        // missing view in this order.
        int missingId = R.id.btn_historic;
        ImageButton historicButton = ViewBindings.findChildViewById(view, R.id.btn_historic);
        if (historicButton != null) {
            missingId = R.id.btn_logout;
            ImageButton logoutButton = ViewBindings.findChildViewById(view, R.id.btn_logout);
            if (logoutButton != null) {
                missingId = R.id.btn_ranking;
                ImageButton rankingButton = ViewBindings.findChildViewById(view, R.id.btn_ranking);
                if (rankingButton != null) {
                    missingId = R.id.btn_vip;
                    ImageButton vipButton = ViewBindings.findChildViewById(view, R.id.btn_vip);
                    if (vipButton != null) {
                        missingId = R.id.card_expired_vip;
                        View expiredVipView = ViewBindings.findChildViewById(view, R.id.card_expired_vip);
                        if (expiredVipView != null) {
                            // The expired-VIP card, the VIP card and the loading view are wrapped
                            // in numbered helper objects, and the not-found view is bound through
                            // its own LayoutNotFoundBinding, because the binding's constructor
                            // takes those objects in their slots.
                            com.cymetia.app.SharedListener expiredVipCard = new com.cymetia.app.SharedListener((LinearLayout) expiredVipView, 24);
                            missingId = R.id.card_user_details;
                            FrameLayout userDetailsCard = ViewBindings.findChildViewById(view, R.id.card_user_details);
                            if (userDetailsCard != null) {
                                missingId = R.id.card_vip;
                                View vipView = ViewBindings.findChildViewById(view, R.id.card_vip);
                                if (vipView != null) {
                                    com.cymetia.app.SharedCallbacks vipCard = new com.cymetia.app.SharedCallbacks((LinearLayout) vipView, 18);
                                    missingId = R.id.edt_my_points;
                                    TextView pointsText = ViewBindings.findChildViewById(view, R.id.edt_my_points);
                                    if (pointsText != null) {
                                        // The root is cast to FrameLayout and passed twice to the
                                        // binding: once as its root and once in the slot between
                                        // pointsText and avatarImage.
                                        FrameLayout rootLayout = (FrameLayout) view;
                                        missingId = R.id.img_avatar;
                                        RoundedImageView avatarImage = ViewBindings.findChildViewById(view, R.id.img_avatar);
                                        if (avatarImage != null) {
                                            missingId = R.id.img_background;
                                            ImageView backgroundImage = ViewBindings.findChildViewById(view, R.id.img_background);
                                            if (backgroundImage != null) {
                                                missingId = R.id.line;
                                                View line = ViewBindings.findChildViewById(view, R.id.line);
                                                if (line != null) {
                                                    missingId = R.id.recent_episodes;
                                                    LinearLayout recentEpisodesLayout = ViewBindings.findChildViewById(view, R.id.recent_episodes);
                                                    if (recentEpisodesLayout != null) {
                                                        missingId = R.id.rv_episodes;
                                                        RecyclerView episodesList = ViewBindings.findChildViewById(view, R.id.rv_episodes);
                                                        if (episodesList != null) {
                                                            missingId = R.id.rv_sections;
                                                            RecyclerView sectionsList = ViewBindings.findChildViewById(view, R.id.rv_sections);
                                                            if (sectionsList != null) {
                                                                missingId = R.id.text_date;
                                                                TextView dateText = ViewBindings.findChildViewById(view, R.id.text_date);
                                                                if (dateText != null) {
                                                                    missingId = R.id.text_episodes_more;
                                                                    TextView episodesMoreText = ViewBindings.findChildViewById(view, R.id.text_episodes_more);
                                                                    if (episodesMoreText != null) {
                                                                        missingId = R.id.text_name;
                                                                        TextView nameText = ViewBindings.findChildViewById(view, R.id.text_name);
                                                                        if (nameText != null) {
                                                                            missingId = R.id.text_title;
                                                                            TextView titleText = ViewBindings.findChildViewById(view, R.id.text_title);
                                                                            if (titleText != null) {
                                                                                missingId = R.id.text_vip_expire_date;
                                                                                TextView vipExpireDateText = ViewBindings.findChildViewById(view, R.id.text_vip_expire_date);
                                                                                if (vipExpireDateText != null) {
                                                                                    missingId = R.id.tv_vip;
                                                                                    TextView vipText = ViewBindings.findChildViewById(view, R.id.tv_vip);
                                                                                    if (vipText != null) {
                                                                                        missingId = R.id.view_historic;
                                                                                        LinearLayout historicLayout = ViewBindings.findChildViewById(view, R.id.view_historic);
                                                                                        if (historicLayout != null) {
                                                                                            missingId = R.id.view_loading;
                                                                                            View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                                                                                            if (loadingView != null) {
                                                                                                com.cymetia.app.TargetHolder loadingState = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                                                                                                missingId = R.id.view_logout;
                                                                                                LinearLayout logoutLayout = ViewBindings.findChildViewById(view, R.id.view_logout);
                                                                                                if (logoutLayout != null) {
                                                                                                    missingId = R.id.view_not_found;
                                                                                                    View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                                                                                                    if (notFoundView != null) {
                                                                                                        com.cymetia.app.databinding.LayoutNotFoundBinding notFoundState = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                                                                                                        missingId = R.id.view_ranking;
                                                                                                        LinearLayout rankingLayout = ViewBindings.findChildViewById(view, R.id.view_ranking);
                                                                                                        if (rankingLayout != null) {
                                                                                                            missingId = R.id.view_user_details;
                                                                                                            NestedScrollView userDetailsScroll = ViewBindings.findChildViewById(view, R.id.view_user_details);
                                                                                                            if (userDetailsScroll != null) {
                                                                                                                missingId = R.id.view_vip;
                                                                                                                LinearLayout vipLayout = ViewBindings.findChildViewById(view, R.id.view_vip);
                                                                                                                if (vipLayout != null) {
                                                                                                                    // Reached only when every lookup above found its
                                                                                                                    // view.
                                                                                                                    return new ScreenDetailBinding(rootLayout,
                                                                                                                            historicButton, logoutButton, rankingButton, vipButton, expiredVipCard,
                                                                                                                            userDetailsCard, vipCard, pointsText, rootLayout, avatarImage,
                                                                                                                            backgroundImage, line, recentEpisodesLayout, episodesList, sectionsList,
                                                                                                                            dateText, episodesMoreText, nameText, titleText, vipExpireDateText,
                                                                                                                            vipText, historicLayout, loadingState, logoutLayout, notFoundState,
                                                                                                                            rankingLayout, userDetailsScroll, vipLayout);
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
        // getResourceName turns the numeric ID into its resource name, so the exception says which
        // layout view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the profile from one response. The response's user must be non-null, since getUser is
     * dereferenced without checks throughout.
     */
    public final void bindUserDetails(UserDetailsResponse details) {
        ((LinearLayout) ((ScreenDetailBinding) binding).cardVip.target).setVisibility(details.getUser().isVip() ? View.VISIBLE : View.GONE);
        ((ScreenDetailBinding) binding).textVipExpireDate.setVisibility(details.getUser().isVip() ? View.VISIBLE : View.GONE);
        ((ScreenDetailBinding) binding).viewRanking.setVisibility(details.isRankingEnabled() ? View.VISIBLE : View.GONE);
        ((ScreenDetailBinding) binding).tvVip.setText(getString(details.getUser().isVip() ? R.string.meu_vip : R.string.ser_vip));
        TextViewUtils.setHtmlFormattedText(details.getUser().getVipExpireAt(), ((ScreenDetailBinding) binding).textVipExpireDate);
        TextViewUtils.setHtmlFormattedText(details.getUser().getPoints(), ((ScreenDetailBinding) binding).edtMyPoints);
        TextViewUtils.setHtmlFormattedText(details.getUser().getUsername(), ((ScreenDetailBinding) binding).textName);
        TextViewUtils.setHtmlFormattedText(details.getUser().getCreateAt(), ((ScreenDetailBinding) binding).textDate);
        // The avatar is loaded from the user's URL into the rounded image view.
        ImageUtils.loadImageUrl(details.getUser().getAvatar(), ((ScreenDetailBinding) binding).imgAvatar);
        // An expired VIP overrides the earlier visibility: the expired card and the expiry date
        // are made visible even when the isVip checks above hid them, and the date text is set
        // again.
        if (details.getUser().isExpiredVip()) {
            ((LinearLayout) ((ScreenDetailBinding) binding).cardExpiredVip.target).setVisibility(View.VISIBLE);
            ((ScreenDetailBinding) binding).textVipExpireDate.setVisibility(View.VISIBLE);
            TextViewUtils.setHtmlFormattedText(details.getUser().getVipExpireAt(), ((ScreenDetailBinding) binding).textVipExpireDate);
        }

        // bindSections needs a non-null list, because it calls isEmpty on it before anything else.
        bindSections(details.getSections());

        EpisodeUserModel episodes = details.getEpisodes();
        // With no episodes block, the recent-episodes area is hidden. Otherwise it shows only when
        // there are items, but the adapter, title and view-more listener are set either way.
        if (episodes == null) {
            ((ScreenDetailBinding) binding).recentEpisodes.setVisibility(View.GONE);
        } else {
            ((ScreenDetailBinding) binding).recentEpisodes.setVisibility(episodes.getItems().isEmpty() ? View.GONE : View.VISIBLE);
            ((ScreenDetailBinding) binding).rvEpisodes.setAdapter(
                    new MultiRowAdapter(1, new ListLauncherCallback(this, 2), episodes.getItems()));
            ((ScreenDetailBinding) binding).textTitle.setText(episodes.getTitle());
            ((ScreenDetailBinding) binding).textEpisodesMore.setOnClickListener(new ActionClickListener(14, this, episodes));
        }

        loadingEnabled = details.isShowLoading();

        // The card background is loaded only when a URL is present, and isCardImageBlur picks the
        // blurred or the plain loader. With an empty URL, imgBackground keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(details.getCardImageUrl())) {
            if (details.isCardImageBlur()) {
                ImageUtils.loadImageUrlWithBlur(details.getCardImageUrl(), ((ScreenDetailBinding) binding).imgBackground);
            } else {
                ImageUtils.loadImageUrl(details.getCardImageUrl(), ((ScreenDetailBinding) binding).imgBackground);
            }
        }

        ((ScreenDetailBinding) binding).btnVip.setOnClickListener(new ActionClickListener(13, this, details));
        ((ScreenDetailBinding) binding).viewVip.setVisibility(configUtils.getConfig().isAccountVipButtonEnable() ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the list for onResume, reorders each section by its saved order, installs the
     * adapter, and then asks for ordered lists for sections that already have a saved order. An
     * empty list hides rvSections and both loops do nothing.
     */
    public final void bindSections(List sectionModels) {
        sections = sectionModels;
        ((ScreenDetailBinding) binding).rvSections.setVisibility(sectionModels.isEmpty() ? View.GONE : View.VISIBLE);

        // Saved orders are keyed per user and filter mode. For example, user key "abc" and mode
        // "recent" give the list key "abc:recent", so one user's order is not applied to another
        // user's list.
        String key = UserSession.getUserKey(requireContext());
        // Merge each filtered section with the locally stored history for that filter mode.
        for (SectionModel sectionModel : (List<SectionModel>) sections) {
            // Sections without a filter or a filter mode have no key, so they keep their items as
            // delivered.
            if (sectionModel.getFilter() == null || sectionModel.getFilter().getMode() == null)
                continue;
            String listKey = key + ":" + sectionModel.getFilter().getMode();
            // applySavedOrder's result replaces the section's items, so the adapter created next
            // sees the reordered lists.
            sectionModel.setItems(sectionViewModel.repository.applySavedOrder(listKey, sectionModel.getItems()));
        }

        ((ScreenDetailBinding) binding).rvSections.setAdapter(new HomeItemAdapter(2, this, sections));

        // This second pass runs after the adapter is set, so the ordered loads it starts come
        // after the first display of the sections.
        for (SectionModel sectionModel : (List<SectionModel>) sections) {
            if (sectionModel.getFilter() == null || sectionModel.getFilter().getMode() == null)
                continue;
            String mode = sectionModel.getFilter().getMode();
            String listKey = key + ":" + mode;
            List savedOrder = sectionViewModel.repository.getSavedOrder(listKey);
            // A section with no saved order is skipped, so no ordered load is requested for it.
            if (savedOrder.isEmpty())
                continue;
            // Null items count as zero and are skipped too. For example, a section with 8 items
            // and a saved order calls loadOrderedList, and SectionItemsObserver receives size 8
            // along with the section.
            int size = sectionModel.getItems() != null ? sectionModel.getItems().size() : 0;
            if (size <= 0)
                continue;
            // The observer is bound to the view lifecycle, so results stop arriving once the view
            // is gone.
            sectionViewModel.loadOrderedList(listKey, mode)
                    .observe(getViewLifecycleOwner(), new SectionItemsObserver(this, size, sectionModel));
        }
    }

    /**
     * Item taps from the sections adapter are deferred behind an ad, and FragmentActionCallback
     * with mode 6 acts on the post after dismissal. The cast requires the adapter to deliver
     * PostListModel items.
     */
    @Override
    public final void onItemClick(Object item, int index) {
        PostListModel postListModel = (PostListModel) item;
        showAd(adsSettings, new FragmentActionCallback(6, this, postListModel));
    }

    /**
     * View-more taps take the same ad route, with mode 5 and the tapped section.
     */
    @Override
    public final void onViewMoreClick(SectionModel sectionModel) {
        showAd(adsSettings, new FragmentActionCallback(5, this, sectionModel));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the view model's orderVersion has moved since the last snapshot, the stored
        // sections are rebound so the saved order is applied again. Equal versions return early
        // and skip the work.
        long currentOrderVersion = sectionViewModel.orderVersion;
        if (currentOrderVersion == orderVersion)
            return;
        // The snapshot is updated before rebinding, so a later resume with no new change returns
        // early.
        orderVersion = currentOrderVersion;
        // sections stays null until bindSections has first run, so a resume before that skips the
        // rebind while still updating the snapshot.
        if (sections != null) {
            bindSections(sections);
        }
    }
}
