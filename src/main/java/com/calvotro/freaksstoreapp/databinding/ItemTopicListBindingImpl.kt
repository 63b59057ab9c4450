/*
 * Binds one StaffStartTopicItem and one Entry to a topic list row: the item supplies the image,
 * the date text and the title, and the entry's categoryText decides whether the category view is
 * shown. Setters store the value, set a bit in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x2 marks the item, 0x8 the entry and 0x10 a full invalidate, so the masks
 * 0x12 and 0x18 each mean "this input or everything".
 */
package com.calvotro.freaksstoreapp.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

/**
 * Indexes 1 to 4 of the mapped views go to the parent; index 0 is the root, and 5 and 6 are the
 * id-only views listed in sViewsWithIds.
 */
class ItemTopicListBindingImpl private constructor(root: View, bindingComponent: DataBindingComponent?, views: Array<Any?>) : ItemTopicListBinding(bindingComponent, root, views[1] as ImageView?, views[2] as TextView?, views[4] as TextView?, views[3] as TextView?) {
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills an array of 7 views from the root, and sViewsWithIds places the rlTitle
     * and border_view views at 5 and 6.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops the other bits; 0x10 alone already matches both
            // masks in executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // An unknown id returns false, so the caller knows this binding did not take the variable;
        // a value of the wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            // declared in the layout but not used by this binding
            variable as Boolean?
        } else if (23 == variableId) {
            setItem(variable as StaffStartTopicItem?)
        } else if (26 == variableId) {
            // declared in the layout but not used by this binding
            variable as String?
        } else if (12 == variableId) {
            // Entry has no setter here, so this branch repeats the same store, flag, notify and
            // rebind steps that setItem uses.
            mEntry = variable as Entry?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(12)
            super.requestRebind()
        } else {
            return false
        }
        return true
    }
    override fun setItem(Item: StaffStartTopicItem?) {
        mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }
    /**
     * Example: after setItem alone, dirtyFlags is 0x2; 0x2 and 0x12 is non-zero, so the image,
     * date and title update, while 0x2 and 0x18 is zero, so the category visibility is left alone.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding marks a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val publishedDateTime: Date?
        var originalTitle: String? = null
        var resizedMainImagesMain: String? = null
        val resizedMainImages: StaffStartResizedImage?
        if (dirtyFlags and 0x12 != 0L) {
            // The values stay null when the item or its resized_main_images is null, so the views
            // below are cleared rather than skipped.
            if (item != null) {
                publishedDateTime = item.latest_published_at
                originalTitle = item.title
                resizedMainImages = item.resized_main_images
            } else {
                resizedMainImages = null
                publishedDateTime = null
            }
            if (resizedMainImages != null) {
                resizedMainImagesMain = resizedMainImages.m
            }
        } else {
            publishedDateTime = null
        }
        val entry = mEntry
        var entryCategoryText: String? = null
        val categoryTextEmpty: Boolean
        if (dirtyFlags and 0x18 != 0L) {
            if (entry != null) {
                entryCategoryText = entry.categoryText
            }
            // An absent entry and an empty string both count as empty, and either one hides the
            // category view.
            categoryTextEmpty = TextUtils.isEmpty(entryCategoryText)
            if (dirtyFlags and 0x18 != 0L) {
                dirtyFlags = dirtyFlags or if (categoryTextEmpty) 0x40L else 0x20L
            }
        } else {
            categoryTextEmpty = false
        }
        if (dirtyFlags and 0x12 != 0L) {
            with(BindingAdapters) { imageView.setImageUri(resizedMainImagesMain) }
            // A null date clears the date text, just as the image and title are always overwritten.
            textDate.text = publishedDateTime?.toString("yyyy/MM/dd")
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(title, originalTitle)
        }
        if (dirtyFlags and 0x18 != 0L) {
            // GONE rather than INVISIBLE, so an empty category takes no space in the row.
            textCategory.visibility = if (categoryTextEmpty) View.GONE else View.VISIBLE
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These ids let mapBindings put the two views that take part in no binding at slots 5
            // and 6.
            sViewsWithIds.put(R.id.rlTitle, 5)
            sViewsWithIds.put(R.id.border_view, 6)
        }
    }

    init {
        // views that take part in no binding
        views[6] as View?
        views[5] as LinearLayout?
        val view0 = views[0] as ConstraintLayout
        // The root and the bound views have their tags reset once they have been mapped.
        view0.setTag(null)
        imageView.setTag(null)
        textCategory.setTag(null)
        textDate.setTag(null)
        title.setTag(null)
        setRootTag(root)
        // Marks everything dirty, so the first executeBindings fills every view even while the
        // item and the entry are still null.
        invalidateAll()
    }
}
