/*
 * Exposes a shopping information layout built from five included cell layouts, each held as its
 * own LayoutShoppingInformationCellBinding and assigned once in the constructor.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShoppingInformationBinding extends ViewDataBinding {
    /**
     * Each field is a complete nested binding, so a cell's own views and values are reached
     * through that binding rather than through this class.
     */
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageAboutDelivery;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageAboutReturn;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageContact;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPagePrivacyPolicy;
    @NonNull
    public final LayoutShoppingInformationCellBinding myPageSpecifiedCommercial;

    public LayoutShoppingInformationBinding(Object _bindingComponent, View _root, LayoutShoppingInformationCellBinding myPageAboutDelivery, LayoutShoppingInformationCellBinding myPageAboutReturn, LayoutShoppingInformationCellBinding myPageContact, LayoutShoppingInformationCellBinding myPagePrivacyPolicy, LayoutShoppingInformationCellBinding myPageSpecifiedCommercial) {
        // The 5 gives ViewDataBinding five local-field slots for observed values, equal to the
        // number of cell bindings held here.
        super(_bindingComponent, _root, 5);
        this.myPageAboutDelivery = myPageAboutDelivery;
        this.myPageAboutReturn = myPageAboutReturn;
        this.myPageContact = myPageContact;
        this.myPagePrivacyPolicy = myPagePrivacyPolicy;
        this.myPageSpecifiedCommercial = myPageSpecifiedCommercial;
    }
}
