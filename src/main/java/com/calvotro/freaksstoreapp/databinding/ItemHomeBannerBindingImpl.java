/*
 * Loads a banner's image into an ImageView. setData stores the BannerImage, sets dirty bit 0,
 * notifies listeners and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads the URL from the banner when bit 0 or the invalidate-all bit 1 is set, and passes it
 * to BindingAdapters.setImageUri.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage;

public final class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding  {

    public long mDirtyFlags = -1L;

    public ItemHomeBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root layout and 1 the image, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the image's binding tag now that it is held in a field.
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; the masks in executeBindings cover it.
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
        // Only id 7, data, is accepted; other ids return false.
        boolean variableSet = true;
        // 7: data
        if (7 == variableId) {
            setData((BannerImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable BannerImage Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the banner dirty even when the same object is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying and resetting under one lock keeps a concurrent setData bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage data = mData;
        // Starts as null, so a null banner still reaches setImageUri, with a null URL.
        java.lang.String dataUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The null check lets an unset or cleared banner bind without throwing.
                if (data != null) {
                    // read data.url
                    dataUrl = data.getUrl();
                }
        }
        // 0x3 is the data bit 0x1 plus invalidate-all 0x2. The constructor leaves 0x2, and 0x2 &
        // 0x3 = 0x2, so the first bind calls setImageUri even before any data is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calvotro.freaksstoreapp.util.BindingAdapters.setImageUri(this.image, dataUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
