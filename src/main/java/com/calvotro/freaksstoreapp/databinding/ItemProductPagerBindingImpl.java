/*
 * Shows one product image. setImageXX stores an Image, marks bit 0x1 and requests a rebind, and
 * executeBindings passes that image's URL to BindingAdapters.setImageUri for the single ImageView.
 * A second bit, 0x2, is set by invalidateAll to force a refresh even when no new image was given.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemProductPagerBindingImpl extends ItemProductPagerBinding {

    public ItemProductPagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots are mapped: 0 is the root ConstraintLayout and 1 is the ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemProductPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (android.widget.ImageView) bindings[1]
              );
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the next pass reloads the image even if setImageXX
                // was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this layout accepts; any other id returns false.
        if (15 == variableId) {
            setImageXX((com.calvotro.freaksstoreapp.db.remote.model.response.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageXX(@Nullable com.calvotro.freaksstoreapp.db.remote.model.response.Image ImageXX) {
        this.mImageXX = ImageXX;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step, so a setter arriving during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.calvotro.freaksstoreapp.db.remote.model.response.Image imageXX = mImageXX;
        java.lang.String imageXXUrl = null;

        if (((dirtyFlags & 0x3L) != 0)) {

                // read imageXX != null ? imageXX.url : null
                imageXXUrl = (imageXX != null) ? imageXX.getUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calvotro.freaksstoreapp.util.BindingAdapters.setImageUri(this.image, imageXXUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageXX
        flag 1 (0x2L): null
    flag mapping end*/
}
