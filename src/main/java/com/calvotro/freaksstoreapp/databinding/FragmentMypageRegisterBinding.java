/*
 * Holds typed references to the views of one layout: eight edit-text sub-bindings, a drop-down
 * sub-binding, three radio buttons, a progress bar and a button. It also holds the
 * MyPageRegistrationViewModel variable the layout binds against. The class is abstract, so a
 * subclass supplies the views through the constructor and performs the binding. The fields are
 * final, so the set of views cannot change for the life of the binding.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageRegistrationViewModel;

public abstract class FragmentMypageRegisterBinding extends ViewDataBinding {

    /**
     * The included sub-layouts arrive as binding objects of their own types rather than plain
     * views, so callers reach the inner views through them.
     */
    @NonNull
    public final ViewMyPageDropDownButtonBinding birthdayButton;

    @NonNull
    public final ViewMyPageEdittextBinding mailAddress;

    @NonNull
    public final ViewMyPageEdittextBinding name;

    @NonNull
    public final ViewMyPageEdittextBinding nameKana;

    @NonNull
    public final ViewMyPageEdittextBinding newPasswordConfirm;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ViewMyPageEdittextBinding password;

    @NonNull
    public final ViewMyPageEdittextBinding phoneNumber;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RadioButton radioMen;

    @NonNull
    public final RadioButton radioUnselect;

    @NonNull
    public final RadioButton radioWomen;

    @NonNull
    public final ViewMyPageEdittextBinding surname;

    @NonNull
    public final ViewMyPageEdittextBinding surnameKana;

    /**
     * Stays null until a view model is assigned, so any reader must handle null.
     */
    @Bindable
    public MyPageRegistrationViewModel mViewModel;

    public FragmentMypageRegisterBinding(Object _bindingComponent, View _root,
        ViewMyPageDropDownButtonBinding birthdayButton, ViewMyPageEdittextBinding mailAddress,
        ViewMyPageEdittextBinding name, ViewMyPageEdittextBinding nameKana,
        ViewMyPageEdittextBinding newPasswordConfirm, Button nextButton,
        ViewMyPageEdittextBinding password, ViewMyPageEdittextBinding phoneNumber,
        ProgressBar progress, RadioButton radioMen, RadioButton radioUnselect, RadioButton radioWomen,
        ViewMyPageEdittextBinding surname, ViewMyPageEdittextBinding surnameKana) {
        // The 19 is the number of observable field slots the base class reserves for the LiveData
        // or observables this layout's expressions track.
        super(_bindingComponent, _root, 19);
        this.birthdayButton = birthdayButton;
        this.mailAddress = mailAddress;
        this.name = name;
        this.nameKana = nameKana;
        this.newPasswordConfirm = newPasswordConfirm;
        this.nextButton = nextButton;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.progress = progress;
        this.radioMen = radioMen;
        this.radioUnselect = radioUnselect;
        this.radioWomen = radioWomen;
        this.surname = surname;
        this.surnameKana = surnameKana;
    }

}
