/*
 * Keeps a comment row's views (avatar, user name, date, status, message, rating bar, remove
 * control and cardVip) as public final fields set once in the constructor, with getRoot returning
 * the LinearLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RowCommentsBinding implements ViewBinding {
    public final RoundedImageView imgAvatar;
    public final TextView textUser;
    public final TextView textStatus;
    public final ImageView btnRemove;
    /**
     * cardVip has the type com.cymetia.app.SharedCallbacks, so what can be done with it depends on
     * that class.
     */
    public final com.cymetia.app.SharedCallbacks cardVip;
    public final MaterialRatingBar ratingBar;
    public final LinearLayout rootView;
    public final TextView textMessage;
    public final TextView textDate;

    /**
     * textDate, textMessage, textStatus and textUser are all TextView and follow one another, so a
     * swap among them compiles and binds the wrong text.
     */
    public RowCommentsBinding(LinearLayout rootView, ImageView btnRemove, com.cymetia.app.SharedCallbacks cardVip, RoundedImageView imgAvatar, MaterialRatingBar ratingBar, TextView textDate, TextView textMessage, TextView textStatus, TextView textUser) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.cardVip = cardVip;
        this.imgAvatar = imgAvatar;
        this.ratingBar = ratingBar;
        this.textDate = textDate;
        this.textMessage = textMessage;
        this.textStatus = textStatus;
        this.textUser = textUser;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
