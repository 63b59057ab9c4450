/*
 * Holds two non-null RecyclerViews for a card-information table, one for titles and one for
 * details, as given to the constructor; no bindable variables or observed fields are declared.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCardInformationTableBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView detailView;

    @NonNull
    public final RecyclerView titleView;

    public LayoutCardInformationTableBinding(Object _bindingComponent, View _root,
        RecyclerView detailView, RecyclerView titleView) {
        super(_bindingComponent, _root, 0);
        this.detailView = detailView;
        this.titleView = titleView;
    }
}
