/*
 * Wires a detail layout's nine views (the root plus eight found by id) into a binding that has no
 * variables and observes no data. The public constructor resolves the view tree once into an
 * array, and the private one hands the root to the superclass. It then calls invalidateAll, which
 * marks the binding dirty and schedules a rebind. executeBindings settles that rebind by zeroing
 * the flags, so a binding pass does nothing else.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public final class ItemShopListDetailBindingImpl extends ItemShopListDetailBinding  {
/**
 * 各レイアウト ID とバインディングフィールドの ID の Sparse Int 配列
 */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the highest
        // slot here, 8, fits the array of 9 requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.address_text, 3);
        sViewsWithIds.put(R.id.opening_time_header, 4);
        sViewsWithIds.put(R.id.opening_time, 5);
        sViewsWithIds.put(R.id.contact_header, 6);
        sViewsWithIds.put(R.id.contact, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    // 現在のプロパティ値に依存しているフラグ。
    public long mDirtyFlags = -1L;


    public ItemShopListDetailBindingImpl(@NonNull View col,@Nullable DataBindingComponent comp) {
        this(comp, col, ViewDataBinding.mapBindings(comp, col, 9, null, sViewsWithIds));
    }

    // レイアウト内のビューは一度だけ解決し、その結果を受け取る
    private ItemShopListDetailBindingImpl(DataBindingComponent comp, View col, Object[] bindings) {
        super(comp, col, (ConstraintLayout) bindings[0]);
        TextView addressText = (TextView) bindings[3];
        TextView contact = (TextView) bindings[7];
        TextView contactHeader = (TextView) bindings[6];
        View divider = (View) bindings[8];
        ImageView mapImage = (ImageView) bindings[1];
        TextView openingTime = (TextView) bindings[5];
        TextView openingTimeHeader = (TextView) bindings[4];
        TextView titleText = (TextView) bindings[2];
        this.parentLayout.setTag(null);
        setRootTag(col);
        // ライトウェイトバインドを実行します。
        invalidateAll();
    }



    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still owed. The initial -1 also counts until the
            // constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }




    @Override
    public  boolean onFieldChange(int index, Object obj, int index2) {
        return false;
    }




    @Override
    public  boolean setVariable(int var, @Nullable Object variable)  {
        // Every variable id, known or not, is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    public  void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only marks the binding clean, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
