/*
 * Abstract binding for a blog layout that exposes its FreaksWebView as a final field set at
 * construction. It declares no variables and passes 0, so the base class watches no observable
 * fields.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.view.FreaksWebView;

public abstract class FragmentBlogBinding extends ViewDataBinding {
    @NonNull
    public final FreaksWebView freakWebView;
    public FragmentBlogBinding(Object _bindingComponent, View _root
        , FreaksWebView freakWebView
    ) {
        super(_bindingComponent, _root, 0);
        this.freakWebView = freakWebView;
    }
}
