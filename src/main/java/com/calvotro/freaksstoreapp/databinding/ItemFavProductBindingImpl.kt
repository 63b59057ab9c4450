/*
 * Binds a favorite product row from one ProductData: brand, name, thumbnail, a price chosen by
 * sale state, a sale label and matching price colors. setProduct stores the product, sets bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings acts when either bit in
 * mask 0x3 is set. In that pass the on-sale flag picks the sale or regular price, red or black for
 * the price and yen suffix, and whether the sale label shows. Higher bits are ORed into the local
 * copy so that only the chosen price field is read from the product.
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.db.remote.model.response.Image
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.util.BindingAdapters

class ItemFavProductBindingImpl private constructor(root: DataBindingComponent?, bindingComponent: View, os: Array<Any?>) : ItemFavProductBinding(root, bindingComponent, os[5] as TextView?, os[7] as RecyclerView?, os[1] as ImageView?, os[2] as TextView?, os[6] as TextView?, os[3] as TextView?, os[8] as Button?, os[4] as TextView?) {
    /**
     * Bit 1 is the product and bit 2 a full refresh; -1 keeps hasPendingBindings true until init
     * sets 2.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    override fun setProduct(Product: ProductData?) {
        this.mProduct = Product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only id 29, the one setProduct announces, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (29 == variableId) {
            setProduct(variable as ProductData?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var brandsOptionalOne: Brand? = null
        var brandsOptionalOneName: String? = null
        var saleLabelVisibility = 0
        var productPriceItemDecorationColor = 0
        var productPriceColor = 0
        var productOnSale = false
        var productBrands: List<Brand>? = null
        var productImages: List<Image>? = null
        var productName: String? = null
        var productPrice = 0
        var productSalePrice = 0
        var productPriceFormValueWithCurrency: String? = null
        var flag: Long
        synchronized(this) {
            flag = mDirtyFlags
            mDirtyFlags = 0
        }
        val product: ProductData? = mProduct

        // A new product and a full refresh are handled alike, since the whole row depends on this
        // one variable.
        val review: Boolean = flag and 3 != 0L
        if (review) {
            // With a null product, on-sale stays false and both prices stay 0, so the row shows 0
            // in black with the sale label gone.
            if (product != null) {
                productOnSale = product.on_sale
                productBrands = product.brands
                productImages = product.images
                productName = product.name
            }
            if (review) {
                // Mark which price field the on-sale state selects
                if (productOnSale) {
                    flag = flag or 0x8
                    flag = flag or 0x20
                    flag = flag or 0x80
                    flag = flag or 0x200
                } else {
                    flag = flag or 0x4
                    flag = flag or 0x10
                    flag = flag or 0x40
                    flag = flag or 0x100
                }
            }
            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            saleLabelVisibility = if (productOnSale) 0 else 8
            productPriceColor = if (productOnSale) {
                ViewDataBinding.getColorFromResource(priceLabel, R.color.sale_red)
            } else {
                ViewDataBinding.getColorFromResource(priceLabel, R.color.black)
            }
            productPriceItemDecorationColor = if (productOnSale) {
                ViewDataBinding.getColorFromResource(yenSuffix, R.color.sale_red)
            } else {
                ViewDataBinding.getColorFromResource(yenSuffix, R.color.black)
            }
        }
        // 0x100 is set only on the not-on-sale branch, so the regular price is read only then;
        // 0x200 does the same for the sale price.
        if (flag and 0x100 != 0L) {
            if (product != null) {
                productPrice = product.price
            }
        }
        if (flag and 0x200 != 0L) {
            if (product != null) {
                productSalePrice = product.sale_price
            }
        }
        if (flag and 0x3 != 0L) {
            // For example, an on-sale product with sale_price 12800 takes 12800, which %,d groups
            // by the default locale, giving 12,800 under English.
            val productPriceRegularPrice = if (productOnSale) productSalePrice else productPrice
            productPriceFormValueWithCurrency = String.format("%,d", productPriceRegularPrice)
        }
        if (flag and 0x3L != 0L) {

            // getOrNull keeps an empty brand list from throwing; the first brand's name is shown,
            // or null when there is no brand.
            if (productBrands == null) brandsOptionalOne = null else brandsOptionalOne = productBrands.getOrNull(0)
            brandsOptionalOneName = brandsOptionalOne?.name
            this.brandNameTextView.setText(brandsOptionalOneName)
            // The thumbnail comes from the shared BindingAdapters helper, which is given the full
            // image list.
            with(BindingAdapters) { image.setProductThumnail(productImages) }
            // Both color ints were resolved above through the priceLabel and yenSuffix views, so
            // they are set directly here.
            this.priceLabel.setTextColor(productPriceColor)

            TextViewBindingAdapter.setText(this.priceLabel, productPriceFormValueWithCurrency)

            TextViewBindingAdapter.setText(this.productName, productName)
            this.saleLabel.setVisibility(saleLabelVisibility)
            this.yenSuffix.setTextColor(productPriceItemDecorationColor)
        }
    }

    init {
        this.brandNameTextView.setTag(null)
        this.image.setTag(null)
        val rootLayout = os[0] as ConstraintLayout?
        rootLayout!!.setTag(null)
        this.priceLabel.setTag(null)
        this.productName.setTag(null)
        this.saleLabel.setTag(null)
        this.yenSuffix.setTag(null)
        setRootTag(bindingComponent)
        invalidateAll()
    }

    /**
     * Maps 9 slots; slots 7 and 8 come from the id list, giving the color list and web button that
     * the base class receives but this pass never touches.
     */
    constructor(bindingComponent: View, root: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(root, bindingComponent, 9, null, sViewsWithIds)) {}

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.color_recycler_view, 7)
            sViewsWithIds.put(R.id.view_web_button, 8)
        }
    }
}
