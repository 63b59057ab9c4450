/*
 * Declares the views and bindable variables of an account-rank card: eleven non-null view
 * references, plus three variables for a user response, a next-point string and an expanded flag.
 * The constructor only stores the views it is given; the implementation class fills them in and
 * reacts to the variables.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse;

public abstract class LayoutAccountRankBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardBackground;

    @NonNull
    public final View footerWhite;

    @NonNull
    public final View footerWhite2;

    @NonNull
    public final ImageView iconQr;

    @NonNull
    public final TextView nextRankPoint;

    @NonNull
    public final TextView point;

    @NonNull
    public final TextView pointExpireDate;

    @NonNull
    public final ConstraintLayout qrZone;

    @NonNull
    public final TextView rank;

    @NonNull
    public final TextView userFirstName;

    @NonNull
    public final TextView userLastName;

    /**
     * This value is set through setVariable, and the names, points, rank and expiry text are all
     * read from the first row of this response.
     */
    @Bindable
    public UserXmlResponse mData;

    @Bindable
    public String mNextPoint;

    /**
     * This is a Boolean object, so it can be null, and the implementation treats null the same as
     * false.
     */
    @Bindable
    public Boolean mIsExpanded;

    public LayoutAccountRankBinding(Object _bindingComponent, View _root,
        ConstraintLayout cardBackground, View footerWhite, View footerWhite2, ImageView iconQr,
        TextView nextRankPoint, TextView point, TextView pointExpireDate, ConstraintLayout qrZone,
        TextView rank, TextView userFirstName, TextView userLastName) {
        // The final 0 means no observable fields are tracked, which is why the implementation's
        // onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.cardBackground = cardBackground;
        this.footerWhite = footerWhite;
        this.footerWhite2 = footerWhite2;
        this.iconQr = iconQr;
        this.nextRankPoint = nextRankPoint;
        this.point = point;
        this.pointExpireDate = pointExpireDate;
        this.qrZone = qrZone;
        this.rank = rank;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
    }
}
