/*
 * Groups six shopping-information cell bindings that make up an account information section. Each
 * is stored as a final field from its own constructor argument, so none is replaced after
 * construction.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAccountInformationBinding extends ViewDataBinding {

    /**
     * Each cell field points to a nested binding that is already built when it is passed in, so
     * its views can be used through this parent.
     */
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageChangeInfo;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageChangePassword;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageCreditCard;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageOrderHistory;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageSetting;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageWithdrawal;

    public LayoutAccountInformationBinding(Object obj, View col, LayoutShoppingInformationCellBinding myPageChangeInfo,
                                              LayoutShoppingInformationCellBinding myPageChangePassword, LayoutShoppingInformationCellBinding myPageCreditCard,
                                              LayoutShoppingInformationCellBinding myPageOrderHistory, LayoutShoppingInformationCellBinding myPageSetting,
                                              LayoutShoppingInformationCellBinding myPageWithdrawal) {
        // Six local field slots are reserved, matching the six cell bindings passed in.
        super(obj, col, 6);
        this.myPageChangeInfo = myPageChangeInfo;
        this.myPageChangePassword = myPageChangePassword;
        this.myPageCreditCard = myPageCreditCard;
        this.myPageOrderHistory = myPageOrderHistory;
        this.myPageSetting = myPageSetting;
        this.myPageWithdrawal = myPageWithdrawal;
    }

}
