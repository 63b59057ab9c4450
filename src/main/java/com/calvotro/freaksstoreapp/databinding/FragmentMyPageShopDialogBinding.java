/*
 * Exposes the cancel and done buttons and the NumberPicker of a dialog layout as final fields. It
 * also offers inflate, which builds the binding straight from
 * R.layout.fragment_my_page_shop_dialog.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calvotro.freaksstoreapp.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyPageShopDialogBinding extends androidx.databinding.ViewDataBinding {
    public FragmentMyPageShopDialogBinding(Object _bindingComponent, android.view.View _root
        , android.widget.Button cancelButton,android.widget.Button doneButton,android.widget.NumberPicker numberPicker) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.numberPicker = numberPicker;
    }
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.NumberPicker numberPicker;

    @NonNull
    public static FragmentMyPageShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // window or container itself. The default DataBindingComponent is used.
        return androidx.databinding.ViewDataBinding.<FragmentMyPageShopDialogBinding>inflateInternal(inflater, R.layout.fragment_my_page_shop_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
