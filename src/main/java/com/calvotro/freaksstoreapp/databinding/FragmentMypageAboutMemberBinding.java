/*
 * Holds the two included card bindings of the member page, one for the card details and one for
 * the table. The 2 passed to ViewDataBinding reserves an observable slot for each of them.
 */
package com.calvotro.freaksstoreapp.databinding;

import androidx.annotation.NonNull;

@SuppressWarnings("unchecked")
public abstract class FragmentMypageAboutMemberBinding extends androidx.databinding.ViewDataBinding {
    public FragmentMypageAboutMemberBinding(Object _bindingComponent, android.view.View _root
        , com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding cardDetail,com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding cardDetailTable) {
        super(_bindingComponent, _root, 2);
        this.cardDetail = cardDetail;
        this.cardDetailTable = cardDetailTable;
    }
    @NonNull
    public final com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding cardDetail;
    @NonNull
    public final com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding cardDetailTable;
}
