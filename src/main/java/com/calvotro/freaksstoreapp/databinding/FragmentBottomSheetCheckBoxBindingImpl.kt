/*
 * Binds the check-box bottom sheet layout to a CheckBoxBottomSheetFragment and a
 * ProductNarrowCategories value. The fragment supplies click handlers for the apply, clear and
 * close views, and the category supplies the title text. Each setter stores its variable, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. The bits are 0x1 for the
 * fragment, 0x2 for the category and 0x4 for a full invalidation, so masks 0x5 and 0x6 each mean
 * "this input changed, or everything did".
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
import com.calvotro.freaksstoreapp.db.remote.model.request.ProductNarrowCategories
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.CheckBoxBottomSheetFragment
import io.karte.android.visualtracking.internal.VTHook

class FragmentBottomSheetCheckBoxBindingImpl : FragmentBottomSheetCheckBoxBinding {

    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Maps the root's views into a 7-slot array (indices 0 to 6), with sViewsWithIds putting the
     * border view in slot 5 and the recycler view in slot 6; the private constructor casts slots
     * by index, so that order must match the layout.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))


    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
            , bindings[4] as Button
            , bindings[3] as Button
            , bindings[6] as RecyclerView
            , bindings[1] as TextView
            ) {
        this.applyButton.tag = null
        this.clearButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // Slot 2 is kept in this class's own field because executeBindings attaches the close
        // listener to it.
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.tag = null
        this.titleLabel.tag = null

        setRootTag(root)
        // Runs after every view is captured and its tag cleared, queuing the first full binding
        // pass.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes both the 0x5 and 0x6 checks in
                // executeBindings pass, so every view is rebound.
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while a setter or invalidation has marked a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Ids 14 and 4 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type fails the cast.
        when (variableId) {
            14 ->
                setFragment(variable as CheckBoxBottomSheetFragment?)
            4 ->
                setCategory(variable as ProductNarrowCategories?)
            else ->
                variableSet = false
        }
            return variableSet
    }

    override fun setFragment(Fragment: CheckBoxBottomSheetFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            // ORs the bit so that several changes made before the pending rebind runs are merged
            // rather than lost.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    override fun setCategory(Category: ProductNarrowCategories?) {
        this.mCategory = Category
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered in this layout, so a field change never triggers a
        // rebind.
        return false
    }

    override fun executeBindings() {
        var titleJavaLangObjectNullCheck: String? = null
        var fragmentOnClickApplyButtonAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var dirtyFlags: Long = 0
        var fragmentOnClickResetButtonAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var fragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setter called during this pass
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Fragment = mFragment
        val Category = mCategory

        // Existing listener objects are reused and only retargeted at the new fragment; with a
        // null fragment this block is skipped, the locals stay null and the views below get null
        // listeners.
        if ((dirtyFlags and 0x5L) != 0L && Fragment != null) {
            fragmentOnClickApplyButtonAndroidViewViewOnClickListener = mFragmentOnClickApplyButtonAndroidViewViewOnClickListener
            if (fragmentOnClickApplyButtonAndroidViewViewOnClickListener == null) {
                fragmentOnClickApplyButtonAndroidViewViewOnClickListener = OnClickListenerImpl()
                mFragmentOnClickApplyButtonAndroidViewViewOnClickListener = fragmentOnClickApplyButtonAndroidViewViewOnClickListener
            }
            fragmentOnClickApplyButtonAndroidViewViewOnClickListener.value = Fragment
            fragmentOnClickResetButtonAndroidViewViewOnClickListener = mFragmentOnClickResetButtonAndroidViewViewOnClickListener
            if (fragmentOnClickResetButtonAndroidViewViewOnClickListener == null) {
                fragmentOnClickResetButtonAndroidViewViewOnClickListener = OnClickListenerImpl1()
                mFragmentOnClickResetButtonAndroidViewViewOnClickListener = fragmentOnClickResetButtonAndroidViewViewOnClickListener
            }
            fragmentOnClickResetButtonAndroidViewViewOnClickListener.value = Fragment
            fragmentOnClickCloseAndroidViewViewOnClickListener = mFragmentOnClickCloseAndroidViewViewOnClickListener
            if (fragmentOnClickCloseAndroidViewViewOnClickListener == null) {
                fragmentOnClickCloseAndroidViewViewOnClickListener = OnClickListenerImpl2()
                mFragmentOnClickCloseAndroidViewViewOnClickListener = fragmentOnClickCloseAndroidViewViewOnClickListener
            }
            fragmentOnClickCloseAndroidViewViewOnClickListener.value = Fragment
        }
        // Example: setCategory alone leaves dirtyFlags at 0x2, so only this branch and the title
        // update run, and the listeners stay as they were; a null category gives a null title.
        if ((dirtyFlags and 0x6L) != 0L) {
                titleJavaLangObjectNullCheck = Category?.title
        }
        if ((dirtyFlags and 0x5L) != 0L) {

            this.applyButton.setOnClickListener(fragmentOnClickApplyButtonAndroidViewViewOnClickListener)
            this.clearButton.setOnClickListener(fragmentOnClickResetButtonAndroidViewViewOnClickListener)
            this.mboundView2.setOnClickListener(fragmentOnClickCloseAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x6L) != 0L) {

            TextViewBindingAdapter.setText(this.titleLabel, titleJavaLangObjectNullCheck)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : android.view.View.OnClickListener{
        /**
         * Assigned by executeBindings before the listener is attached, and dereferenced with !! in
         * onClick.
         */
        @JvmField
        var value: CheckBoxBottomSheetFragment? = null

        override fun onClick(view: android.view.View) {
            // Reports the click through VTHook.hookAction before dismissing the sheet.
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(view))
            value!!.dismiss()
        }
    }
    class OnClickListenerImpl1 : android.view.View.OnClickListener{
        @JvmField
        var value: CheckBoxBottomSheetFragment? = null

        override fun onClick(view: android.view.View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(view))
            // The category is read from the fragment at click time, not from the bound mCategory
            // variable.
            val fragment = value!!
            val category = fragment.category
            // Clears the filter that belongs to the shown category, then the category filter
            val filterIndex = when (category) {
                ProductNarrowCategories.SEX -> 1
                ProductNarrowCategories.PRICE_TYPE -> 2
                ProductNarrowCategories.SUSTAINABLE_ITEM -> 3
                else -> -1
            }
            // A null or other category gives index -1, which matches no branch, so only the
            // category filter is cleared.
            when (filterIndex) {
                1 -> fragment.viewModel.selectedSex.setValue(null)
                2 -> fragment.viewModel.selectedPriceType.setValue(null)
                3 -> fragment.viewModel.selectedSustainable.setValue(null)
            }
            fragment.viewModel.selectedCategory.setValue(null)
            // If the adapter is null, the list is not told to redraw.
            fragment.adapter?.notifyDataSetChanged()
        }

    }
    class OnClickListenerImpl2 : android.view.View.OnClickListener{
        @JvmField
        var value: CheckBoxBottomSheetFragment? = null

        override fun onClick(view: android.view.View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(view))
            value!!.dismiss()
        }

    }

    companion object {

        /**
         * Maps view ids to binding slots; these slots must agree with the casts in the private
         * constructor and with the count of 7 passed to mapBindings.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.border_view, 5)
            put(R.id.recycler_view, 6)
        }
    }
    /**
     * Cached listener instances, created on the first bind with a non-null fragment and afterwards
     * only retargeted.
     */
    @JvmField
    var mFragmentOnClickApplyButtonAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    @JvmField
    var mFragmentOnClickResetButtonAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    @JvmField
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    @JvmField
    val mboundView2: ImageView
}
