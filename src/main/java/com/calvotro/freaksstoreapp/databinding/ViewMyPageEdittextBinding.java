/*
 * Declares the views and the bindable values for a multi-line edit field: the edit text, the
 * header title and the error icon. It also holds the view model, input type, hint, error, title,
 * contents, a required flag and an error flag. Subclasses implement the setters and decide which
 * views each value refreshes.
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

public abstract class ViewMyPageEdittextBinding extends ViewDataBinding {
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
    @Bindable
    public Boolean mRequired;
    @Bindable
    public Boolean mIsError;

    public ViewMyPageEdittextBinding(Object _bindingComponent, View _root
        , EditText editText, TextView headerTitle, ImageView iconError
    ) {
        // The 2 reserves two observed-field slots. The implementation uses them for the view
        // model's errorVisibility (slot 0) and isError (slot 1) LiveData.
        super(_bindingComponent, _root, 2);
        this.editText = editText;
        this.headerTitle = headerTitle;
        this.iconError = iconError;
    }
    public abstract void setViewModel(@Nullable MyPageEditTextViewModel ViewModel);

    public abstract void setInputType(@Nullable Integer InputType);

    public abstract void setEditHint(@Nullable String EditHint);

    public abstract void setEditError(@Nullable String EditError);

    public abstract void setEditTitle(@Nullable String EditTitle);

    public abstract void setRequired(@Nullable Boolean Required);

    public abstract void setIsError(@Nullable Boolean IsError);

    /**
     * This returns the stored field only. It does not read the view model's isError LiveData.
     */
    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }
}
