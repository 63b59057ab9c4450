/*
 * Base binding for a price range row that only exposes its RangeSeekBar; with no bindable fields,
 * it serves as typed access to that view.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jaygoo.widget.RangeSeekBar;

public abstract class ItemPticeNarrowBarBinding extends androidx.databinding.ViewDataBinding {

    public ItemPticeNarrowBarBinding(Object _bindingComponent, View _root
        , RangeSeekBar rangeBar
        ) {
        super(_bindingComponent, _root, 0);
        this.rangeBar = rangeBar;
    }

    @NonNull
    public final RangeSeekBar rangeBar;
}
