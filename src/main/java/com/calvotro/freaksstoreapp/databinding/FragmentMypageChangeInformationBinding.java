/*
 * Abstract base binding for the change-information fragment layout. It holds references to the
 * included edit-field bindings, a drop-down binding and three radio buttons, all handed in once
 * through the constructor. It also keeps the bindable view model field, which getViewModel returns
 * and which a concrete subclass sets through setViewModel.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel;

public abstract class FragmentMypageChangeInformationBinding extends ViewDataBinding {
    @NonNull
    public final ViewMyPageDropDownButtonBinding birthdayButton;

    @NonNull
    public final ViewMyPageEdittextSingleLineBinding mailAddress;

    @NonNull
    public final ViewMyPageEdittextSingleLineBinding name;

    @NonNull
    public final ViewMyPageEdittextSingleLineBinding nameKana;

    @NonNull
    public final ViewMyPageEdittextSingleLineBinding phoneNumber;

    /**
     * The radio buttons are plain views and not included bindings, so they have no binding
     * lifecycle of their own.
     */
    @NonNull
    public final RadioButton radioMen;

    @NonNull
    public final RadioButton radioUnselect;

    @NonNull
    public final RadioButton radioWomen;

    @NonNull
    public final ViewMyPageEdittextSingleLineBinding surnamaKana;

    @NonNull
    public final ViewMyPageEdittextSingleLineBinding surname;

    /**
     * Only getViewModel reads this field here; assigning it is left to the setViewModel
     * implementation.
     */
    @Bindable
    public MypageChangeInfoViewModel mViewModel;

    public FragmentMypageChangeInformationBinding(Object _bindingComponent, View _root,
        ViewMyPageDropDownButtonBinding birthdayButton, ViewMyPageEdittextSingleLineBinding mailAddress,
        ViewMyPageEdittextSingleLineBinding name, ViewMyPageEdittextSingleLineBinding nameKana,
        ViewMyPageEdittextSingleLineBinding phoneNumber, RadioButton radioMen, RadioButton radioUnselect,
        RadioButton radioWomen, ViewMyPageEdittextSingleLineBinding surnamaKana,
        ViewMyPageEdittextSingleLineBinding surname) {
        // The 13 is the number of observable local field slots given to ViewDataBinding for this
        // layout.
        super(_bindingComponent, _root, 13);
        this.birthdayButton = birthdayButton;
        this.mailAddress = mailAddress;
        this.name = name;
        this.nameKana = nameKana;
        this.phoneNumber = phoneNumber;
        this.radioMen = radioMen;
        this.radioUnselect = radioUnselect;
        this.radioWomen = radioWomen;
        this.surnamaKana = surnamaKana;
        this.surname = surname;
    }

    /**
     * Only declared here, and what getViewModel returns depends on what the implementation stores
     * in mViewModel.
     */
    public abstract void setViewModel(@Nullable MypageChangeInfoViewModel viewModel);

    @Nullable
    public MypageChangeInfoViewModel getViewModel() {
        return mViewModel;
    }
}
