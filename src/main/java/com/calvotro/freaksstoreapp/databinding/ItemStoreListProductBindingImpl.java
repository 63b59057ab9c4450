/*
 * Binds one product row to a DealingStoreListViewModel by reading its selectedProduct and product
 * LiveData and writing the detail text, thumbnail, product number, price and title. Changes arrive
 * through setViewModel or through LiveData callbacks in onFieldChange, and each sets a bit in
 * mDirtyFlags. executeBindings then takes and clears the flags under the lock and refreshes only
 * the view groups whose bits are set. The selected-product group feeds detailLabel and thumnail,
 * and the product group feeds the number, price and title views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.db.remote.model.response.Image;
import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype;
import com.calvotro.freaksstoreapp.db.remote.model.response.Product;
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;
import com.calvotro.freaksstoreapp.db.remote.model.response.Tag;
import com.calvotro.freaksstoreapp.ui.product.store.DealingStoreListViewModel;
import com.calvotro.freaksstoreapp.util.BindingAdapters;

import java.util.List;

/**
 * 取扱店舗リストの商品アイテムのバインディング
 */
public final class ItemStoreListProductBindingImpl extends ItemStoreListProductBinding  {
/**
 * 各レイアウト ID とバインディングフィールドの ID の Sparse Int 配列
 */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by id. The remaining slots 0 to 5, used in the private
        // constructor, are filled by mapBindings from the layout's other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yen_suffix, 6);
        sViewsWithIds.put(R.id.in_tax_label, 7);
        sViewsWithIds.put(R.id.number_label, 8);
    }

    // 現在のプロパティ値に依存しているフラグ。
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView mboundView5;



    public ItemStoreListProductBindingImpl(@NonNull View col,@Nullable DataBindingComponent comp) {
        this(comp, col, ViewDataBinding.mapBindings(comp, col, 9, null, sViewsWithIds));
    }

    // レイアウト内のビューは一度だけ解決し、その結果を受け取る
    private ItemStoreListProductBindingImpl(DataBindingComponent comp, View col, Object[] bindings) {
        // Slot order must match the superclass parameters: 4 is detailLabel, 3 priceLabel, 2
        // productTitle and 1 thumnail.
        super(comp, col
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
        TextView yenSuffix = (TextView) bindings[6];
        TextView inTaxLabel = (TextView) bindings[7];
        TextView numberLabel = (TextView) bindings[8];
        this.detailLabel.setTag(null);
        ConstraintLayout productItemBackground = (ConstraintLayout) bindings[0];
        productItemBackground.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceLabel.setTag(null);
        this.productTitle.setTag(null);
        this.thumnail.setTag(null);
        setRootTag(col);
        // ライトウェイトバインドを実行します。
        invalidateAll();
    }



    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh. Every mask tested in executeBindings (0x19, 0x1a,
                // 0x1b) includes it, so all bound views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }




    @Override
    public  boolean onFieldChange(int index, Object obj, int index2) {
        // index is the local slot passed to updateLiveDataRegistration: 0 for selectedProduct, 1
        // for product.
        switch (index) {
        case 0 :
            return onChangeViewModelSelectedProduct((MutableLiveData<Product>) obj, index2);
        case 1 :
            return onChangeViewModelProduct((MutableLiveData<ProductData>) obj, index2);
        }
        return false;
    }
    private  boolean onChangeViewModelSelectedProduct(MutableLiveData<Product> ViewModelSelectedProduct, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which reruns the selected-product group; other field ids
        // are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeViewModelProduct(MutableLiveData<ProductData> ViewModelProduct, int fieldId) {
        // Bit 0x2 reruns only the product group, so number, price and title refresh without
        // touching the detail text or the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }




    @Override
    public  boolean setVariable(int var, @Nullable Object variable)  {
        // 29: product, 37: viewModel
        if (29 == var) {
            // product 変数はこのレイアウトのバインディングでは参照されない
            ProductData product = (ProductData) variable;
        }
        else if (37 == var) {
            setViewModel((DealingStoreListViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this binding has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable DealingStoreListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both group masks, so a new view model refreshes every bound view and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public  void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A change that arrives during
            // the rest of this pass sets fresh bits, which are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealingStoreListViewModel viewModel = mViewModel;
        String colorAndSizeText = null;
        String imageUrl = null;
        ProductData productValue = null;
        String productName = null;
        boolean onSale = false;
        String productNumberText = null;

        // 0x1b is the union of the two group masks. For example, a selectedProduct change (0x1)
        // enters here and passes 0x19 but not 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.selectedProduct.getValue()
                LiveData<Product> viewModelSelectedProduct = viewModel != null ? viewModel.selectedProduct : null;
                // Registering on each pass moves the observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelSelectedProduct);
                Product selectedProduct = viewModelSelectedProduct != null ? viewModelSelectedProduct.getValue() : null;

                Tag sizeTag = null;
                Powertype colorType = null;
                if (selectedProduct != null) {
                    sizeTag = selectedProduct.getSizeTag();
                    colorType = selectedProduct.getColorType();
                }
                String sizeName = sizeTag != null ? sizeTag.getName() : null;

                String colorName = null;
                List<Image> images = null;
                if (colorType != null) {
                    colorName = colorType.colorName();
                    images = colorType.getImages();
                }
                // The color and size names may be null when the selected product, its size tag or
                // its color type is missing; they are still passed to the format string.
                colorAndSizeText = String.format(detailLabel.getResources().getString(R.string.color_and_size), colorName, sizeName);

                // Only the color's first image is shown; an empty or missing list gives a null
                // URL.
                Image firstImage = images != null && !images.isEmpty() ? images.get(0) : null;
                imageUrl = firstImage != null ? firstImage.getUrl() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.product.getValue()
                LiveData<ProductData> viewModelProduct = viewModel != null ? viewModel.product : null;
                updateLiveDataRegistration(1, viewModelProduct);
                productValue = viewModelProduct != null ? viewModelProduct.getValue() : null;

                String productNumber = null;
                if (productValue != null) {
                    productName = productValue.getName();
                    productNumber = productValue.getProduct_number();
                    onSale = productValue.getOn_sale();
                }
                // セール中ならセール価格、そうでなければ通常価格を読む
                if (onSale) {
                    // Bits 0x40 and 0x20 only record which price to read below. They live in the
                    // local copy, since mDirtyFlags was already cleared.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                productNumberText = productNumber;
            }
        }

        // When the product is null, onSale stays false, bit 0x20 is set and the price falls back
        // to 0, so the price text becomes 0.
        int sellPrice = (dirtyFlags & 0x20L) != 0 && productValue != null ? productValue.getSell_price() : 0;
        int salePrice = (dirtyFlags & 0x40L) != 0 && productValue != null ? productValue.getSale_price() : 0;
        // The price is formatted with grouping separators for the default locale. For example, a
        // sale price of 12800 on an item on sale shows as 12,800 in an English locale.
        String priceText = (dirtyFlags & 0x1aL) != 0 ? String.format("%,d", onSale ? salePrice : sellPrice) : null;

        // Views are written only for groups whose bits are set, so a product change leaves
        // detailLabel and thumnail untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.detailLabel, colorAndSizeText);

            BindingAdapters.setImageUri(this.thumnail, imageUrl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, productNumberText);
            TextViewBindingAdapter.setText(this.priceLabel, priceText);
            TextViewBindingAdapter.setText(this.productTitle, productName);
        }
    }
}
