/*
 * Groups the views of a user-details screen into public final fields set once in the constructor.
 * These include avatar, background, name, points, VIP state and expiry, recent episodes, a section
 * list, and historic, ranking, VIP and logout rows with their buttons. Loading and not-found
 * states come through viewLoading and viewNotFound. getRoot returns the FrameLayout passed as
 * rootView.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.SharedListener;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ScreenDetailBinding implements ViewBinding {
    /**
     * line is held as plain View, so only View methods apply to it without a cast.
     */
    public final View line;
    public final LinearLayout recentEpisodes;
    public final FrameLayout cardUserDetails;
    public final RecyclerView rvEpisodes;
    public final NestedScrollView viewUserDetails;
    public final TextView edtMyPoints;
    public final TextView textVipExpireDate;
    public final FrameLayout rootView;
    public final RoundedImageView imgAvatar;
    public final FrameLayout coverFrame;
    public final ImageButton btnLogout;
    public final ImageView imgBackground;
    public final com.cymetia.app.TargetHolder viewLoading;
    public final RecyclerView rvSections;
    public final TextView textTitle;
    public final TextView textName;
    /**
     * cardExpiredVip and cardVip use the different app types SharedListener and
     * com.cymetia.app.SharedCallbacks, so the compiler rejects swapping them.
     */
    public final SharedListener cardExpiredVip;
    public final LinearLayout viewHistoric;
    public final TextView textEpisodesMore;
    public final LinearLayout viewRanking;
    public final ImageButton btnVip;
    public final LinearLayout viewVip;
    public final com.cymetia.app.SharedCallbacks cardVip;
    public final LinearLayout viewLogout;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;
    public final ImageButton btnRanking;
    public final TextView textDate;
    public final TextView tvVip;
    public final ImageButton btnHistoric;

    /**
     * Takes twenty-nine parameters. Runs of the same type accept each other's arguments: the four
     * ImageButtons after rootView, the six TextViews from textDate to tvVip, and the
     * LinearLayouts. A misplaced one compiles and binds the wrong view.
     */
    public ScreenDetailBinding(FrameLayout rootView, ImageButton btnHistoric, ImageButton btnLogout, ImageButton btnRanking, ImageButton btnVip, SharedListener cardExpiredVip, FrameLayout cardUserDetails, com.cymetia.app.SharedCallbacks cardVip, TextView edtMyPoints, FrameLayout coverFrame, RoundedImageView imgAvatar, ImageView imgBackground, View line, LinearLayout recentEpisodes, RecyclerView rvEpisodes, RecyclerView rvSections, TextView textDate, TextView textEpisodesMore, TextView textName, TextView textTitle, TextView textVipExpireDate, TextView tvVip, LinearLayout viewHistoric, com.cymetia.app.TargetHolder viewLoading, LinearLayout viewLogout, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound, LinearLayout viewRanking, NestedScrollView viewUserDetails, LinearLayout viewVip) {
        this.rootView = rootView;
        this.btnHistoric = btnHistoric;
        this.btnLogout = btnLogout;
        this.btnRanking = btnRanking;
        this.btnVip = btnVip;
        this.cardExpiredVip = cardExpiredVip;
        this.cardUserDetails = cardUserDetails;
        this.cardVip = cardVip;
        this.edtMyPoints = edtMyPoints;
        this.coverFrame = coverFrame;
        this.imgAvatar = imgAvatar;
        this.imgBackground = imgBackground;
        this.line = line;
        this.recentEpisodes = recentEpisodes;
        this.rvEpisodes = rvEpisodes;
        this.rvSections = rvSections;
        this.textDate = textDate;
        this.textEpisodesMore = textEpisodesMore;
        this.textName = textName;
        this.textTitle = textTitle;
        this.textVipExpireDate = textVipExpireDate;
        this.tvVip = tvVip;
        this.viewHistoric = viewHistoric;
        this.viewLoading = viewLoading;
        this.viewLogout = viewLogout;
        this.viewNotFound = viewNotFound;
        this.viewRanking = viewRanking;
        this.viewUserDetails = viewUserDetails;
        this.viewVip = viewVip;
    }

    /**
     * Returns the FrameLayout passed as rootView; coverFrame and cardUserDetails are held in their
     * own separate fields.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
