/*
 * Base binding for the login fragment layout. It exposes the two included edit-text bindings
 * mailAdress and password, the progress bar and the bindable MyPageLoginViewModel, and
 * FragmentMypageLoginBindingImpl supplies the binding logic.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageLoginViewModel;

public abstract class FragmentMypageLoginBinding extends ViewDataBinding {

    @NonNull
    public final ViewMyPageEdittextBinding mailAdress;
    @NonNull
    public final ViewMyPageEdittextBinding password;
    @NonNull
    public final ProgressBar progress;
    @Bindable
    public MyPageLoginViewModel mViewModel;

    public FragmentMypageLoginBinding(Object _bindingComponent, View _root
        , ViewMyPageEdittextBinding mailAdress
        , ViewMyPageEdittextBinding password
        , ProgressBar progress
    ) {
        // 6 is the number of observed local fields, matching the ids 0 to 5 handled in the
        // subclass's onFieldChange.
        super(_bindingComponent, _root, 6);
        this.mailAdress = mailAdress;
        this.password = password;
        this.progress = progress;
    }
}
