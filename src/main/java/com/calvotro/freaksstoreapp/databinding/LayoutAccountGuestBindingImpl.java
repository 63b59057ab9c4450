/*
 * Binds the guest account layout, which has a root card plus five views found by id, without any
 * variables or data. Construction resolves the six views once, tags the root with this binding and
 * schedules a rebind. Every later pass only clears the dirty flags.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public final class LayoutAccountGuestBindingImpl extends LayoutAccountGuestBinding {
/**
 * 各レイアウト ID とバインディングフィールドの ID の Sparse Int 配列
 */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are assigned by id and slot 0 is the root card, which fits the array of 6
        // requested by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.register_button, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.has_card, 5);
    }

    // 現在のプロパティ値に依存しているフラグ。
    public long mDirtyFlags = -1L;



    public LayoutAccountGuestBindingImpl(@NonNull View col,@Nullable DataBindingComponent comp) {
        this(comp, col, ViewDataBinding.mapBindings(comp, col, 6, null, sViewsWithIds));
    }

    // レイアウト内のビューは一度だけ解決し、その結果を受け取る
    private LayoutAccountGuestBindingImpl(DataBindingComponent comp, View col, Object[] bindings) {
        super(comp, col, (ConstraintLayout) bindings[0]);
        ConstraintLayout guest = (ConstraintLayout) bindings[1];
        TextView hasCard = (TextView) bindings[5];
        Button loginButton = (Button) bindings[4];
        Button registerButton = (Button) bindings[3];
        TextView title = (TextView) bindings[2];
        this.cardBackground.setTag(null);
        setRootTag(col);
        // ライトウェイトバインドを実行します。
        invalidateAll();
    }



    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run at least once after the last
            // invalidateAll.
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
        // No data is observed, so no field change ever marks this binding dirty.
        return false;
    }




    @Override
    public  boolean setVariable(int var, @Nullable Object variable)  {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    public  void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
}
