/*
 * Shows a ProductData's brand name, product name and first image in a home product item.
 * setProduct or invalidateAll marks mDirtyFlags and requests a rebind. executeBindings snapshots
 * the flags and reads the product. It then adds bit 0x4 or 0x8 to its local copy, depending on
 * whether the image list is empty, and fetches the first image's url only on 0x8. The views are
 * written whenever the product bit or the invalidate bit was set.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;

public final class ItemHomeProductBindingImpl extends ItemHomeProductBinding  {

    public ItemHomeProductBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots, all located by binding tag, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemHomeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 3 the brand name and slot 2 the product text, following the
        // superclass argument order.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        this.brandNameTextView.setTag(null);
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 29 matches the id setProduct reports; other ids return false.
        if (29 == variableId) {
            setProduct((ProductData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(@Nullable ProductData Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            mDirtyFlags = 0;
        }
        java.lang.String ProductImagesUrl = null;
        java.util.List<com.calvotro.freaksstoreapp.db.remote.model.response.Image> ProductImages = null;
        java.lang.String ProductBrandName = null;
        boolean ProductImagesSizeGt0 = false;
        java.lang.String ProductProductName = null;
        com.calvotro.freaksstoreapp.db.remote.model.response.ProductData Product = mProduct;
        com.calvotro.freaksstoreapp.db.remote.model.response.Image productImages0 = null;
        java.lang.String imageUrl = null;

        // The 0x3 mask covers both the product bit and the invalidate bit, so a full invalidate
        // re-reads the product too.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null product leaves the images list null, which the size test treats as 0, so
                // it takes the empty branch.
                if (Product != null) {
                    // read Product.images
                    ProductImages = Product.getImages();
                    // read Product.productName
                    ProductProductName = Product.getProduct_name();
                    // read Product.brandName
                    ProductBrandName = Product.getBrandName();
                }

                // read Product.images.size() > 0
                ProductImagesSizeGt0 = (ProductImages != null ? ProductImages.size() : 0) > 0;
            // The branch bit must be in the local copy before the 0x8 check below, because that
            // check decides whether the first image is read at all.
            if((dirtyFlags & 0x3L) != 0) {
                if(ProductImagesSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a list of two images sets 0x8, so images[0] is read and its url, possibly null,
        // becomes the candidate. An empty list sets 0x4 and skips this block, so get(0) is never
        // called on it.
        if ((dirtyFlags & 0x8L) != 0) {
                if (ProductImages != null) {
                    // read Product.images[0]
                    productImages0 = ProductImages.get(0);
                }

                if (productImages0 != null) {
                    // read Product.images[0].url
                    ProductImagesUrl = productImages0.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the first image is shown only when the product has images
            imageUrl = ProductImagesSizeGt0 ? ProductImagesUrl : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTextView, ProductBrandName);
                com.calvotro.freaksstoreapp.util.BindingAdapters.setImageUri(this.image, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, ProductProductName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.images is empty
        flag 3 (0x8L): product.images is not empty
    flag mapping end*/
}
