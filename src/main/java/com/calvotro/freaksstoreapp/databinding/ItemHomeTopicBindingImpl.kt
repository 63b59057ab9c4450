/*
 * Binds a numbered home topic row from three variables: an even/odd flag, a topic item and a
 * number string. Each setter ORs its own bit into mDirtyFlags (1 for the flag, 2 for the item, 8
 * for the number) and requests a rebind, while invalidateAll sets 16. executeBindings takes and
 * clears the bits under the lock and tests three masks, 0x11, 0x12 and 0x18. Each mask pairs one
 * variable's bit with the full-refresh bit, so changing one variable rewrites only the views that
 * depend on it. The item supplies the image, title and publish date, the number goes to both
 * number labels, and the flag picks which label is visible.
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.Entry
import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartResizedImage
import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartTopicItem
import com.calvotro.freaksstoreapp.util.BindingAdapters
import com.calvotro.freaksstoreapp.util.toString
import java.util.Date

class ItemHomeTopicBindingImpl private constructor(root: DataBindingComponent?, bindingComponent: View, os: Array<Any?>) : ItemHomeTopicBinding(root, bindingComponent, os[1] as ImageView?, os[3] as TextView?, os[2] as TextView?, os[5] as TextView?, os[4] as TextView?) {
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Bit 1 feeds only the visibility of the two number labels.
     */
    override fun setIsEvenNumber(IsEvenNumber: Boolean?) {
        this.mIsEvenNumber = IsEvenNumber
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setItem(Item: StaffStartTopicItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Uses bit 8, which only mask 0x18 tests, so a new number rewrites the label texts and nothing
     * else.
     */
    override fun setNumber(Number: String?) {
        this.mNumber = Number
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(26)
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
     * 16 lies in all three masks, so the next pass rewrites every bound view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Ids 19, 23 and 26 match the setters' notify ids; any id not listed returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            19 -> setIsEvenNumber(variable as Boolean?)
            23 -> setItem(variable as StaffStartTopicItem?)
            // The entry variable is accepted but not bound to any view
            12 -> variable as Entry?
            26 -> setNumber(variable as String?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var staffStartTopicItemLatestPublishedAt: Date? = null
        var staffStartTopicItemMResizedMainImages: StaffStartResizedImage? = null
        var staffStartTopicItemTitle: String? = null
        var numberEvenVisibility = 0
        var numberOddVisibility = 0
        var staffStartTopicItemMM: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isEvenNumber: Boolean? = mIsEvenNumber
        val staffStartTopicItem: StaffStartTopicItem? = mItem
        val number: String? = mNumber

        // 0x12 is bit 2 or bit 16. The image address is read in two null-checked steps, so a
        // missing item or missing resized images leave it null.
        if (dirtyFlags and 0x12L != 0L) {

            if (staffStartTopicItem != null) {
                staffStartTopicItemLatestPublishedAt = staffStartTopicItem.latest_published_at
                staffStartTopicItemTitle = staffStartTopicItem.title
                staffStartTopicItemMResizedMainImages = staffStartTopicItem.resized_main_images
            }
            if (staffStartTopicItemMResizedMainImages != null) {
                staffStartTopicItemMM = staffStartTopicItemMResizedMainImages.m
            }
        }
        if (dirtyFlags and 0x11L != 0L) {
            // safeUnbox turns a null flag into false, so an unset flag is treated as odd.
            val isEvenNumberOptionalSafeUnboxIsEvenNumberOptionalTrue: Boolean = ViewDataBinding.safeUnbox(isEvenNumber)

            if (dirtyFlags and 0x11L != 0L) {
                if (isEvenNumberOptionalSafeUnboxIsEvenNumberOptionalTrue) {
                    dirtyFlags = dirtyFlags or 0x40
                    dirtyFlags = dirtyFlags or 0x100
                } else {
                    dirtyFlags = dirtyFlags or 0x20
                    dirtyFlags = dirtyFlags or 0x80
                }
            }
            // Even rows show the even number label, odd rows the odd one
            numberOddVisibility = if (isEvenNumberOptionalSafeUnboxIsEvenNumberOptionalTrue) 0x8 else 0x0
            numberEvenVisibility = if (isEvenNumberOptionalSafeUnboxIsEvenNumberOptionalTrue) 0x0 else 0x8
        }
        // Both labels get the same text, and visibility alone decides which one is seen. For
        // example, setNumber sets bit 8: 8 and 0x18 is nonzero while 8 and 0x11 is 0, so the texts
        // change but visibility does not.
        if (dirtyFlags and 0x18L != 0L) {
            TextViewBindingAdapter.setText(this.numberEven, number)
            TextViewBindingAdapter.setText(this.numberOdd, number)
        }
        if (dirtyFlags and 0x12L != 0L) {

            // A null image address is passed on as is to the shared adapter.
            with(BindingAdapters) { imageView.setImageUri(staffStartTopicItemMM) }
            // A null publish date clears the date text.
            if (staffStartTopicItemLatestPublishedAt != null) {
                // Formats the date with the project's Date toString extension and a year/month/day
                // pattern.
                this.textDate.setText(staffStartTopicItemLatestPublishedAt.toString("yyyy/MM/dd"))
            } else {
                TextViewBindingAdapter.setText(this.textDate, null)
            }
            TextViewBindingAdapter.setText(this.title, staffStartTopicItemTitle)
        }
        if (dirtyFlags and 0x11L != 0L) {
            this.numberEven.setVisibility(numberEvenVisibility)
            this.numberOdd.setVisibility(numberOddVisibility)
        }
    }

    init {
        this.imageView.setTag(null)
        val rootLayout = os[0] as ConstraintLayout?
        rootLayout!!.setTag(null)
        this.numberEven.setTag(null)
        this.numberOdd.setTag(null)
        this.textDate.setTag(null)
        this.title.setTag(null)
        setRootTag(bindingComponent)
        invalidateAll()
    }

    /**
     * Maps 9 slots: the ids in sViewsWithIds add the category layout, border view and category
     * text in slots 6 to 8, which this class does not read.
     */
    constructor(bindingComponent: View, root: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(root, bindingComponent, 9, null, sViewsWithIds)) {}

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.category_layput, 6)
            sViewsWithIds.put(R.id.border_view, 7)
            sViewsWithIds.put(R.id.text_category, 8)
        }
    }
}
