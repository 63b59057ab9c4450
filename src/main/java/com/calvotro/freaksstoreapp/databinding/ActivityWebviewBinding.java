/*
 * Abstract binding for a screen built around a FreaksWebView. It exposes the back and logo images,
 * the web view and the push-notification icon as fields fixed at construction, and
 * ActivityWebviewBindingImpl finds those views and passes them in.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.view.FreaksWebView;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final FreaksWebView freakWebView;
    @NonNull
    public final ImageView iconLogo;
    @NonNull
    public final ImageView iconNotificationPush;
    public ActivityWebviewBinding(Object _bindingComponent, View _root
        , ImageView back, FreaksWebView freakWebView, ImageView iconLogo, ImageView iconNotificationPush
    ) {
        // The 0 tells the base class that this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.freakWebView = freakWebView;
        this.iconLogo = iconLogo;
        this.iconNotificationPush = iconNotificationPush;
    }
}
