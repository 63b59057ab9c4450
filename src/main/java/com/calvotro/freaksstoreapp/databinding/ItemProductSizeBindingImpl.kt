/*
 * Binds one size chip from a selection flag and a pair of size tag and stock type. setIsSelected
 * sets bit 1, setSizeAndStock sets bit 2 and invalidateAll sets bit 4. executeBindings clears the
 * bits under the lock. When mask 0x5 matches, it swaps the inner view's background between a
 * selection frame and an empty drawable. When 0x6 matches, it sets the root background from the
 * stock type and writes the size name and stock title into the text. All three views are held in
 * this class's own fields rather than passed to the base class.
 */
package com.calvotro.freaksstoreapp.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.Product.StockType
import com.calvotro.freaksstoreapp.db.remote.model.response.Tag

class ItemProductSizeBindingImpl private constructor(root: DataBindingComponent?, bindingComponent: View, os: Array<Any?>) : ItemProductSizeBinding(root, bindingComponent) {
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView0: ConstraintLayout
    @JvmField
    val mboundView1: View
    @JvmField
    val mboundView2: TextView

    /**
     * Bit 1 affects only the inner view's background drawable.
     */
    override fun setIsSelected(IsSelected: Boolean?) {
        this.mIsSelected = IsSelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Bit 2 drives the root background and the label text.
     */
    override fun setSizeAndStock(SizeAndStock: Pair<Tag, StockType?>?) {
        this.mSizeAndStock = SizeAndStock
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(33)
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

    /**
     * 4 is in both masks 0x5 and 0x6, so the next pass updates all three views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Accepts ids 21 and 33 and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (21 == variableId) {
            setIsSelected(variable as Boolean?)
        } else if (33 == variableId) {
            setSizeAndStock(variable as Pair<Tag, StockType?>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var drawable: Drawable? = null
        var sizeAndStockFirstName: String? = null
        var dirtyFlags: Long
        val isSelected: Boolean?
        val sizeAndStock: Pair<Tag, StockType?>?
        var sizeAndStockSecondBackground = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        isSelected = mIsSelected
        sizeAndStock = mSizeAndStock

        if (dirtyFlags and 0x5L != 0L) {
            // safeUnbox makes a null flag count as not selected, which gives the empty background.
            val isSelectedSafeUnbox: Boolean = ViewDataBinding.safeUnbox(isSelected)

            if (dirtyFlags and 0x5L != 0L) {
                if (isSelectedSafeUnbox) {
                    dirtyFlags = dirtyFlags or 0x10
                } else {
                    dirtyFlags = dirtyFlags or 0x8
                }
            }
            drawable = if (isSelectedSafeUnbox) {
                AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.frame_selected_procuct_size)
            } else {
                AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.empty_background)
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            var sizeAndStockSecond: StockType? = null

            if (sizeAndStock != null) {
                sizeAndStockSecond = sizeAndStock.second
            }
            // A missing pair or missing stock type leaves the resource id at 0, and
            // setBackgroundResource(0) removes the root background.
            if (sizeAndStockSecond != null) {
                sizeAndStockSecondBackground = sizeAndStockSecond.background
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            this.mboundView0.setBackgroundResource(sizeAndStockSecondBackground)
            sizeAndStockFirstName = sizeAndStock?.first?.name
            var sizeAndStockSecondTitle: String? = null

            if (sizeAndStock != null) {
                val sizeAndStockSecond = sizeAndStock.second
                if (sizeAndStockSecond != null) {
                    sizeAndStockSecondTitle = sizeAndStockSecond.title
                }
            }
            // Joins the size name and stock title with one space; for example, a tag named M and a
            // stock type titled few left give M few left.
            this.mboundView2.setText("$sizeAndStockFirstName $sizeAndStockSecondTitle")
        }
        if (dirtyFlags and 0x5L != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, drawable)
        }
    }

    /**
     * Reads the three views straight from the mapped array and clears their tags before setRootTag
     * and the first invalidateAll.
     */
    init {
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as View
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        setRootTag(bindingComponent)
        invalidateAll()
    }

    /**
     * Maps 3 slots with no id list, so only the tagged root, inner view and text view are found.
     */
    constructor(bindingComponent: View, root: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(root, bindingComponent, 3, null, null)) {}
}
