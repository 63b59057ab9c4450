/*
 * Holds the web view of the size detail layout and a bindable fragment variable whose setter is
 * abstract. Unlike the other bindings with variables here, it offers no getter for the fragment.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.product.SizeDetailFragment;

public abstract class FragmentSizeDetailBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    /**
     * Null until setFragment has run in the subclass.
     */
    @Bindable
    public SizeDetailFragment mFragment;

    public FragmentSizeDetailBinding(Object _bindingComponent, View _root,
                                        WebView webView) {
        // Zero watched observable fields.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

    public abstract void setFragment(@Nullable SizeDetailFragment fragment);
}
