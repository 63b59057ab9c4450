/*
 * Declares the view references of a dialog layout: title and message TextViews plus positive and
 * negative button TextViews, each assigned once by the constructor.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView negativeButton;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView title;

    public LayoutCustomDialogBinding(Object _bindingComponent, View _root, TextView message, TextView negativeButton, TextView positiveButton, TextView title) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }
}
