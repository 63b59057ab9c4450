/*
 * Abstract binding whose only view reference is a RecyclerView named list, with no bound variables
 * and no observable slots.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNewsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    public FragmentNewsListBinding(Object _bindingComponent, View _root
        , RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

}
