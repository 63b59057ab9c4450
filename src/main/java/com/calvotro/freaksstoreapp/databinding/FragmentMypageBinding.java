/*
 * Declares the abstract My Page binding. It keeps final references to the member-stage block, the
 * logout button and the progress bar, and to six included bindings: account, card details, card
 * table, rank, guest and shopping information. It also holds the @Bindable MyPageViewModel. All
 * view and binding references come in through the constructor already resolved.
 */
package com.calvotro.freaksstoreapp.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FragmentMypageBinding extends androidx.databinding.ViewDataBinding {
    public FragmentMypageBinding(Object _bindingComponent, android.view.View _root
        , androidx.constraintlayout.widget.ConstraintLayout aboutMemberStage,com.calvotro.freaksstoreapp.databinding.LayoutAccountInformationBinding account,com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding cardDetail,com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding cardDetailTable,com.calvotro.freaksstoreapp.databinding.LayoutAccountRankBinding cardRank,com.calvotro.freaksstoreapp.databinding.LayoutAccountGuestBinding guest,android.widget.LinearLayout logoutButton,android.widget.ProgressBar progress,com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationBinding shoppingInformation) {
        // The 8 sets how many observable slots ViewDataBinding reserves for the subclass to watch.
        super(_bindingComponent, _root, 8);
        this.aboutMemberStage = aboutMemberStage;
        this.account = account;
        this.cardDetail = cardDetail;
        this.cardDetailTable = cardDetailTable;
        this.cardRank = cardRank;
        this.guest = guest;
        this.logoutButton = logoutButton;
        this.progress = progress;
        this.shoppingInformation = shoppingInformation;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aboutMemberStage;
    @NonNull
    public final com.calvotro.freaksstoreapp.databinding.LayoutAccountInformationBinding account;
    @NonNull
    public final com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding cardDetail;
    @NonNull
    public final com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding cardDetailTable;
    @NonNull
    public final com.calvotro.freaksstoreapp.databinding.LayoutAccountRankBinding cardRank;
    @NonNull
    public final com.calvotro.freaksstoreapp.databinding.LayoutAccountGuestBinding guest;
    /**
     * This is typed as a LinearLayout, so code using it gets only View and ViewGroup methods, not
     * Button ones.
     */
    @NonNull
    public final android.widget.LinearLayout logoutButton;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationBinding shoppingInformation;
    @Bindable
    public com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel mViewModel;
}
