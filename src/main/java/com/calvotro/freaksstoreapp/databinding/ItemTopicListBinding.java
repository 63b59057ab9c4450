/*
 * Holds the four views of a topic list row and two bindable values, a topic item and an entry. The
 * item has a getter here and an abstract setter for the concrete binding, while the entry is
 * exposed only as a field. No observable slots are reserved, so nothing here is watched for
 * changes.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.Entry;
import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartTopicItem;

/**
 * トピックリストのアイテムのバインディング
 */
public abstract class ItemTopicListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textCategory;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView title;
    @Bindable
    public StaffStartTopicItem mItem;
    @Bindable
    public Entry mEntry;

    public ItemTopicListBinding(Object obj, View col, ImageView imageView, TextView textCategory, TextView textDate,
                                   TextView title) {
        super(obj, col, 0);
        this.imageView = imageView;
        this.textCategory = textCategory;
        this.textDate = textDate;
        this.title = title;
    }

    public abstract void setItem(@Nullable StaffStartTopicItem item);

    @Nullable
    public StaffStartTopicItem getItem() {
        // Returns the last item stored in mItem, or null before one is set.
        return mItem;
    }

}
