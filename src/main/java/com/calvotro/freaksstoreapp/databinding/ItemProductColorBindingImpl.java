/*
 * Binds a color-choice list item: a Powertype fills a CircleView and a TextView with its color
 * name, and a Boolean selection flag swaps the root ConstraintLayout's background between a
 * selected frame drawable and an empty one. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock, and requests a rebind. executeBindings later takes the
 * flags, clears them, and updates only the views whose inputs changed. The constructor looks up
 * the three views from the inflated root and calls invalidateAll, so the first pass binds
 * everything.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public final class ItemProductColorBindingImpl extends ItemProductColorBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductColorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a three-slot array: index 0 is the root layout, 1
        // the circle and 2 the title, and the private constructor relies on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemProductColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (com.mikhaellopez.circleview.CircleView) bindings[1]
              , (android.widget.TextView) bindings[2]
              );
        // These tags were only needed so mapBindings could locate the views, so they are cleared
        // once the views are held in fields.
        this.colorCircle.setTag(null);
        this.colorTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and overlaps both masks, so the next pass refreshes the
                // background and the color views; for example 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4,
                // both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 selects isSelected and id 27 selects powerType; any other id returns false so the
        // caller knows this layout does not take that variable.
        if (21 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (27 == variableId) {
            setPowerType((com.calvotro.freaksstoreapp.db.remote.model.response.Powertype) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so a selection change redraws just the
            // background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setPowerType(@Nullable com.calvotro.freaksstoreapp.db.remote.model.response.Powertype PowerType) {
        this.mPowerType = PowerType;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x6, so only the circle and the title are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter racing with this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.calvotro.freaksstoreapp.db.remote.model.response.Powertype powerType = mPowerType;
        java.lang.String powerTypeColorName = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableBackground = null;
        boolean isSelectedBoolean = false;

        if (((dirtyFlags & 0x5L) != 0)) {

                // read isSelected
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isSelected ? @drawable/frame_product_color_selected : @drawable/empty_background
                mboundView0AndroidDrawableBackground = isSelectedBoolean ?
                    (android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.frame_product_color_selected) :
                    (android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.empty_background);
        }
        if (((dirtyFlags & 0x6L) != 0)) {

                // read powerType
                powerType = mPowerType;

                // With a null Powertype the title gets null text, and setCircleColor still
                // receives the null.
                if (powerType != null) {
                    // read powerType.colorName
                    powerTypeColorName = powerType.colorName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.calvotro.freaksstoreapp.util.BindingAdapters.setCircleColor(this.colorCircle, powerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTitle, powerTypeColorName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setIsSelected(true) alone leaves dirtyFlags at 0x1; 0x1 & 0x5 is nonzero,
            // so the frame drawable is applied, while 0x1 & 0x6 is 0 and the circle and title stay
            // untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): powerType
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? @drawable/frame_product_color_selected : @drawable/empty_background
        flag 4 (0x10L): isSelected ? @drawable/frame_product_color_selected : @drawable/empty_background
    flag mapping end*/
}
