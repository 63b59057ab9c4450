/*
 * Declares the views and the bindable values for a single-line edit field: the edit text, the
 * header title and the error icon. It also holds the view model, input type, hint, error, title
 * and contents. Subclasses implement the setters, including one for the contents and one for an
 * error flag.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel;

public abstract class ViewMyPageEdittextSingleLineBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView iconError;
    @Bindable
    public MyPageEditTextViewModel mViewModel;
    @Bindable
    public Integer mInputType;
    @Bindable
    public String mEditHint;
    @Bindable
    public String mEditError;
    @Bindable
    public String mEditTitle;
    @Bindable
    public String mEditContents;

    public ViewMyPageEdittextSingleLineBinding(Object _bindingComponent, View _root
        , EditText editText, TextView headerTitle, ImageView iconError
    ) {
        // The 1 reserves a single observed-field slot, where the multi-line variant reserves two.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.headerTitle = headerTitle;
        this.iconError = iconError;
    }
    public abstract void setViewModel(@Nullable MyPageEditTextViewModel ViewModel);

    public abstract void setInputType(@Nullable Integer InputType);

    public abstract void setEditHint(@Nullable String EditHint);

    public abstract void setEditError(@Nullable String EditError);

    public abstract void setEditTitle(@Nullable String EditTitle);

    /**
     * This declares an abstract setter for the contents. ViewMyPageEdittextBinding has no such
     * setter, and its implementation sets the contents only through setVariable.
     */
    public abstract void setEditContents(@Nullable String EditContents);

    public abstract void setIsError(@Nullable Boolean IsError);
}
