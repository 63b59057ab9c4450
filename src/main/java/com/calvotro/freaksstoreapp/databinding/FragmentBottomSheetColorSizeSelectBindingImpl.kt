/*
 * Binds the color and size selection bottom sheet to an error flag, a
 * ColorSizeSelectBottomSheetFragment and a ProductDetailViewModel, and also observes the view
 * model's selectedColor LiveData. Each setter sets its bit in mDirtyFlags: 0x2 for the error flag,
 * 0x4 for the fragment and 0x8 for the view model. A LiveData change sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x10. executeBindings consumes these bits and updates only
 * the affected views: the error icon and title visibility, the selected color's name, and the
 * click listener on the size detail views. That listener opens SizeDetailActivity for the product
 * currently held by the view model.
 */
package com.calvotro.freaksstoreapp.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.product.ColorSizeSelectBottomSheetFragment
import com.calvotro.freaksstoreapp.ui.product.ProductDetailViewModel
import com.calvotro.freaksstoreapp.ui.product.SizeDetailActivity
import io.karte.android.visualtracking.internal.VTHook

class FragmentBottomSheetColorSizeSelectBindingImpl : FragmentBottomSheetColorSizeSelectBinding {

    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Maps the root into a 12-slot array; the ids in sViewsWithIds fill slots 6 to 11, and the
     * private constructor's index casts must match that layout.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
            , bindings[9] as RecyclerView
            , bindings[4] as ImageView
            , bindings[5] as TextView
            , bindings[8] as TextView
            , bindings[1] as TextView
            , bindings[2] as TextView
            , bindings[3] as ImageView
            , bindings[11] as RecyclerView
            ) {
        this.errorIcon.tag = null
        this.errorTitle.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.selectedColor.tag = null
        this.sizeDetail.tag = null
        this.sizeIcon.tag = null

        setRootTag(root)
        // Runs after the views are captured and their tags cleared, so the first pass binds
        // everything.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask checked in executeBindings (0x12, 0x14 and
                // 0x19), forcing a full rebind.
                mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True until executeBindings has consumed every marked bit.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Returns false for any id other than 13, 14 or 37, so the caller can tell the variable
        // does not belong to this layout.
        when (variableId) {
            13 ->
                setErrorVisibility(variable as Boolean?)
            14 ->
                setFragment(variable as ColorSizeSelectBottomSheetFragment?)
            37 ->
                setViewModel(variable as ProductDetailViewModel?)
            else ->
                variableSet = false
        }
            return variableSet
    }

    override fun setErrorVisibility(ErrorVisibility: Boolean?) {
        this.mErrorVisibility = ErrorVisibility
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }
    override fun setFragment(Fragment: ColorSizeSelectBottomSheetFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: ProductDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Sets 0x8, which the 0x19 branch in executeBindings uses to move the observer onto
            // the new model's selectedColor.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the caller a rebind is needed.
        when (localFieldId) {
        0 -> {
            // The selected color LiveData of the view model changed
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            return false
        }
        }
        return false
    }

    override fun executeBindings() {
        var visibilityErrorVisibilityInt0FloatFloat0x1000x20Int0: Int = 0
        var productCartAmountJavaLangObjectNullCheck: String? = null
        var errorVisibility: Boolean? = null
        var fragmentOnClickSizeDetailAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var androidxDatabindingViewDataBindingSafeUnboxErrorVisibility: Boolean = false
        var dirtyFlags: Long = 0
        var viewModelSelectedColor: MutableLiveData<Powertype>? = null
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so concurrent setters mark bits for
            // the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelSelectedColorJavaLangObjectNullCheck: Powertype? = null
        errorVisibility = mErrorVisibility
        val Fragment = mFragment
        val ViewModel = mViewModel

        if ((dirtyFlags and 0x12L) != 0L) {
            // A null errorVisibility unboxes to false, which gives View.GONE (8), while true gives
            // View.VISIBLE (0). Example: setErrorVisibility(true) sets 0x2, this branch yields 0
            // and both error views are shown.
            androidxDatabindingViewDataBindingSafeUnboxErrorVisibility = ViewDataBinding.safeUnbox(errorVisibility)

            visibilityErrorVisibilityInt0FloatFloat0x1000x20Int0 = (if (androidxDatabindingViewDataBindingSafeUnboxErrorVisibility) 0 else 8)
                if((dirtyFlags and 0x12L) != 0L) {
                    if(androidxDatabindingViewDataBindingSafeUnboxErrorVisibility) { dirtyFlags = dirtyFlags or 0x40L } else { dirtyFlags = dirtyFlags or 0x20L } }
        }
        // Reuses one listener object and points it at the current fragment; with a null fragment
        // the local stays null and both size views lose their listener.
        if ((dirtyFlags and 0x14L) != 0L && Fragment != null) {
            fragmentOnClickSizeDetailAndroidViewViewOnClickListener = mFragmentOnClickSizeDetailAndroidViewViewOnClickListener
            if (fragmentOnClickSizeDetailAndroidViewViewOnClickListener == null) {
                fragmentOnClickSizeDetailAndroidViewViewOnClickListener = OnClickListenerImpl()
                mFragmentOnClickSizeDetailAndroidViewViewOnClickListener = fragmentOnClickSizeDetailAndroidViewViewOnClickListener
            }
            fragmentOnClickSizeDetailAndroidViewViewOnClickListener.value = Fragment
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Registers slot 0 on the current model's selectedColor, or on null when there is no
            // model, so later color changes reach onFieldChange.
            viewModelSelectedColor = ViewModel?.selectedColor
            updateLiveDataRegistration(0, viewModelSelectedColor)

                viewModelSelectedColorJavaLangObjectNullCheck = viewModelSelectedColor?.value

                // A missing model, an empty LiveData or no selected color leaves the text null.
                productCartAmountJavaLangObjectNullCheck = viewModelSelectedColorJavaLangObjectNullCheck?.colorName()

        }

        if ((dirtyFlags and 0x12L) != 0L) {

            this.errorIcon.visibility = visibilityErrorVisibilityInt0FloatFloat0x1000x20Int0
            this.errorTitle.visibility = visibilityErrorVisibilityInt0FloatFloat0x1000x20Int0
        }
        if ((dirtyFlags and 0x19L) != 0L) {

            TextViewBindingAdapter.setText(this.selectedColor, productCartAmountJavaLangObjectNullCheck)
        }
        if ((dirtyFlags and 0x14L) != 0L) {

            // The same listener serves both the text and the icon, so tapping either one opens the
            // size details.
            this.sizeDetail.setOnClickListener(fragmentOnClickSizeDetailAndroidViewViewOnClickListener)
            this.sizeIcon.setOnClickListener(fragmentOnClickSizeDetailAndroidViewViewOnClickListener)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : android.view.View.OnClickListener{
        @JvmField
        var value: ColorSizeSelectBottomSheetFragment? = null

        override fun onClick(view: android.view.View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(view))
            // The product is read from the view model at click time; while it has no value, the
            // click does nothing.
            val fragment = value!!
            val product: ProductData? = fragment.viewModel.product.value
            if (product != null) {
                // Opens the size details of the shown product
                val intent = Intent(fragment.requireContext(), SizeDetailActivity::class.java)
                // The "product" extra carries only the product number, not the ProductData object.
                intent.putExtra("product", product.product_number)
                fragment.startActivity(intent)
            }
        }

    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // Slots 6 to 11 must agree with the index casts in the private constructor and with
            // the count of 12 passed to mapBindings.
            put(R.id.title_label, 6)
            put(R.id.color_label, 7)
            put(R.id.next_button, 8)
            put(R.id.color_recycler_view, 9)
            put(R.id.size_label, 10)
            put(R.id.size_recycler_view, 11)
        }
    }
    /**
     * Created on the first bind with a non-null fragment and reused on later passes.
     */
    @JvmField
    var mFragmentOnClickSizeDetailAndroidViewViewOnClickListener: OnClickListenerImpl? = null
}
