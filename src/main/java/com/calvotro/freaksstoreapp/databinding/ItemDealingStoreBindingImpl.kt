/*
 * Binds a store row to two variables, a stock type and a shop. The stock type drives a colored
 * zone, an icon and a label, and the shop fills the title and a joined address. Each setter stores
 * its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the instance lock and refreshes only the views whose bits are set.
 * Bit 1 is the stock type, bit 2 the shop, and bit 4 means everything, which the init block sets
 * so the first pass fills every view.
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData
import com.calvotro.freaksstoreapp.db.remote.model.response.StoreStockResponse.ShopStockType

class ItemDealingStoreBindingImpl private constructor(root: DataBindingComponent?, bindingComponent: View, os: Array<Any?>) : ItemDealingStoreBinding(root, bindingComponent, os[5] as TextView, os[2] as TextView, os[1] as TextView) {
    /**
     * Starts at -1, so hasPendingBindings reports work even before init replaces it with 4.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView3: View
    @JvmField
    val mboundView4: ImageView

    /**
     * The value is stored before the bit is set, so any pass that sees bit 1 reads this value; 34
     * is the same id that setVariable routes here.
     */
    override fun setStockType(StockType: ShopStockType?) {
        this.mStockType = StockType
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(34)
        super.requestRebind()
    }

    /**
     * Follows the same pattern as setStockType, but with bit 2 and id 32.
     */
    override fun setShop(Shop: ShopData?) {
        this.mShop = Shop
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true
        }
        return false
    }

    /**
     * 4 falls inside both masks that executeBindings tests (0x5 and 0x6), so the next pass
     * rewrites every bound view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Returns false for any id other than 34 and 32.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            34 -> {
                setStockType(variable as ShopStockType?)
                return true
            }
            32 -> {
                setShop(variable as ShopData?)
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var stockType_textColor: Int = 0
        var stockType_backGroundColor: Int = 0
        var stockType_iconRes: Int = 0
        var stockType_title: String? = null
        var dataLiteralShopAdressZero: String? = null
        var shopName: String? = null
        var shopRegionName: String? = null
        var shopAddress1: String? = null
        var shopAddress2: String? = null
        var dirtyFlags: Long

        // Copying and clearing the flags together under the lock means a setter that runs after
        // this point leaves its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val stockType: ShopStockType? = this.mStockType
        val shop: ShopData? = this.mShop

        // 0x5 matches bit 1 or bit 4. For example, after only setShop the flags are 2, and 2 and 5
        // is 0, so the stock views keep their current state.
        if (dirtyFlags and 0x5L != 0L) {
            // With a null stock type the four values stay 0 or null, so the label text is cleared
            // and both color checks below are skipped.
            if (stockType != null) {
                stockType_textColor = stockType.textColor
                stockType_backGroundColor = stockType.backGroundColor
                stockType_iconRes = stockType.iconRes
                stockType_title = stockType.title
            }
        }

        if (dirtyFlags and 0x6L != 0L) {

            if (shop != null) {
                shopAddress2 = shop.address2
                shopAddress1 = shop.address1
                shopName = shop.name
                shopRegionName = shop.region_name
            }
            // Joins the region and both address lines with no separator; for example, A, B and C
            // give ABC.
            dataLiteralShopAdressZero = shopRegionName + shopAddress1 + shopAddress2
        }
        if (dirtyFlags and 0x5L != 0L) {
            // A resource id of 0 leaves the current color untouched
            if (stockType_backGroundColor != 0) {
                this.mboundView3.setBackgroundColor(ResourcesCompat.getColor(this.mboundView3.getResources(), stockType_backGroundColor, null))
            }
            // Unlike the two colors, the icon id is applied without a zero check.
            this.mboundView4.setImageResource(stockType_iconRes)
            TextViewBindingAdapter.setText(this.stockLabel, stockType_title)
            if (stockType_textColor != 0) {
                this.stockLabel.setTextColor(ContextCompat.getColor(this.stockLabel.getContext(), stockType_textColor))
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(this.storeAdress, dataLiteralShopAdressZero)
            TextViewBindingAdapter.setText(this.storeTitle, shopName)
        }
    }

    init {
        (os[0] as ConstraintLayout).setTag(null)
        this.mboundView3 = os[3] as View
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as ImageView
        this.mboundView4.setTag(null)
        this.stockLabel.setTag(null)
        this.storeAdress.setTag(null)
        this.storeTitle.setTag(null)
        // Links this binding to the root view; invalidateAll then queues the first full pass.
        setRootTag(bindingComponent)
        invalidateAll()
    }

    /**
     * Maps 8 slots: tagged views fill slots 0 to 5, and the ids in sViewsWithIds fill slots 6 and
     * 7, which this class never reads.
     */
    constructor(bindingComponent: View, root: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(root, bindingComponent, 8, null, sViewsWithIds)) {}

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Lists the views found by id rather than by tag, each with the array slot it takes.
         */
        init {
            sViewsWithIds.put(R.id.icon, 6)
            sViewsWithIds.put(R.id.stock_zone, 7)
        }
    }
}
