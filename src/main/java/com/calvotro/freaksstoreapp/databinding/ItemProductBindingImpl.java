/*
 * Renders a ProductData into a product list item: brand and product names, a thumbnail from its
 * image list, and a price that switches between regular and sale values. setProduct and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings reads on_sale first and
 * adds the matching branch bits to its local flag copy. It uses those bits to read only the price
 * field it needs, then formats the price and writes every view except the RecyclerView, which is
 * located but not bound.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;

public final class ItemProductBindingImpl extends ItemProductBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView, in slot 7, is found by id; slots 1 to 6 are found by binding tag.
        sViewsWithIds.put(R.id.color_recycler_view, 7);
    }

    public ItemProductBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 brand, 7 RecyclerView, 1 image, 2 price, 6 product name, 3 sale label
        // and 4 suffix, matching the superclass argument order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.brandNameTextView.setTag(null);
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.priceLabel.setTag(null);
        this.productName.setTag(null);
        this.saleLabel.setTag(null);
        this.yenSuffix.setTag(null);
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
        boolean ProductOn_sale = false;
        int saleLabelVisibility = 0;
        int priceLabelColor = 0;
        int yenSuffixColor = 0;
        java.lang.String ProductProductName = null;
        java.lang.String ProductBrandName = null;
        int ProductSale_price = 0;
        java.util.List<com.calvotro.freaksstoreapp.db.remote.model.response.Image> ProductImages = null;
        com.calvotro.freaksstoreapp.db.remote.model.response.ProductData Product = mProduct;
        java.lang.String productSale_priceFormat = null;
        int ProductPrice = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null product leaves on_sale false and every text null, so it renders as not on
                // sale with cleared names.
                if (Product != null) {
                    // read Product.on_sale
                    ProductOn_sale = Product.getOn_sale();
                    // read Product.productName
                    ProductProductName = Product.getProduct_name();
                    // read Product.brandName
                    ProductBrandName = Product.getBrandName();
                    // read Product.images
                    ProductImages = Product.getImages();
                }
            // The branch bits go into the local copy only, so they steer the price reads below
            // within this pass and are never stored back.
            if((dirtyFlags & 0x3L) != 0) {
                if(ProductOn_sale) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // the sale label is visible (0) on sale and gone (8) otherwise
                saleLabelVisibility = ((ProductOn_sale) ? 0 : 8);
                // Each color is resolved through the view it is applied to, so both the price and
                // the suffix turn red on sale and black otherwise.
                priceLabelColor = ProductOn_sale ? getColorFromResource(this.priceLabel, R.color.sale_red)
                        : getColorFromResource(this.priceLabel, R.color.black);
                yenSuffixColor = ProductOn_sale ? getColorFromResource(this.yenSuffix, R.color.sale_red)
                        : getColorFromResource(this.yenSuffix, R.color.black);
        }
        // Only one price field is read: 0x100 follows the not-on-sale branch and 0x200 the on-sale
        // branch, and a null product leaves the price at 0.
        if ((dirtyFlags & 0x100L) != 0) {
                if (Product != null) {
                    // read Product.price
                    ProductPrice = Product.getPrice();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (Product != null) {
                    // read Product.sale_price
                    ProductSale_price = Product.getSale_price();
                }
        }
        // Example: on sale with sale_price 12800 gives 12,800 in a comma-grouping default locale,
        // and not on sale with price 5000 gives 5,000. A null product gives 0, and the grouping
        // separator follows the default locale.
        if ((dirtyFlags & 0x3L) != 0) {
                productSale_priceFormat = java.lang.String.format("%,d", Integer.valueOf(ProductOn_sale ? ProductSale_price : ProductPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTextView, ProductBrandName);
                // The whole images list, possibly null, is handed to setProductThumnail, and the
                // choice of image is left to that adapter.
                com.calvotro.freaksstoreapp.util.BindingAdapters.setProductThumnail(this.image, (ProductImages));
                // Colors and sale label visibility are reapplied on every pass, so rebinding from
                // an on-sale product to a regular one restores black text and hides the label.
                this.priceLabel.setTextColor(priceLabelColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, productSale_priceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, ProductProductName);
            this.saleLabel.setVisibility(saleLabelVisibility);
            this.yenSuffix.setTextColor(yenSuffixColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flags 2, 4, 6, 8 (0x4L, 0x10L, 0x40L, 0x100L): product is not on sale; 0x100L reads product.price
        flags 3, 5, 7, 9 (0x8L, 0x20L, 0x80L, 0x200L): product is on sale; 0x200L reads product.sale_price
    flag mapping end*/
}
