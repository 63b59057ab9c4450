/*
 * Binds one brand row: a check mark shown or hidden from an isSelected flag, and the brand name,
 * with the first case-insensitive match of a search keyword drawn in black over gray. Each setter
 * sets a dirty bit (0x1 selection, 0x2 brand, 0x4 keyword, 0x8 full) and requests a rebind.
 * executeBindings then applies only the parts whose bits are set.
 */
package com.calvotro.freaksstoreapp.databinding

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand

class ItemBrandListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemBrandListBinding(bindingComponent, root, bindings[2] as ImageView, bindings[1] as TextView) {

  /**
   * Maps three views with no extra ids: slot 0 the root layout, 1 the name and 2 the check image.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
  )

  // dirty flag
  var mDirtyFlags : Long = -1L

  init {
    this.check.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.name.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun hasPendingBindings() : Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Setting only 0x8 is enough, because both masks tested in executeBindings (0x9 and 0xe) include
   * it.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L
    }
    requestRebind()
  }

  /**
   * No observable fields are registered, so field changes never trigger a rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Ids 21, 3 and 24 route to the selection, brand and keyword setters; any other id returns
   * false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (21 == variableId) {
      setIsSelected(variable as Boolean?)
    }
    else if (3 == variableId) {
      setBrand(variable as Brand?)
    }
    else if (24 == variableId) {
      setKeyWard(variable as String?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  override fun setIsSelected(isSelected: Boolean?) {
    this.mIsSelected = isSelected
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(21)
    super.requestRebind()
  }

  override fun setBrand(brand: Brand?) {
    this.mBrand = brand
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(3)
    super.requestRebind()
  }

  override fun setKeyWard(keyWard: String?) {
    this.mKeyWard = keyWard
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(24)
    super.requestRebind()
  }

  /**
   * Copies and clears the flags inside the lock, so a setter called during the bind marks work for
   * the next pass.
   */
  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    var brandName: String? = null
    val mIsSelected: Boolean? = mIsSelected
    var mIsSelectedJavaLangBooleanFalseVIEWGONEVIEWVISIBLE = 0
    val mBrand: Brand? = mBrand
    val mKeyWard: String? = mKeyWard

    // Mask 0x9 covers selection and full invalidation; safeUnbox turns null into false, so an
    // unset flag hides the check with GONE.
    if ((dirtyFlags and 0x9L) != 0L) {
        mIsSelectedJavaLangBooleanFalseVIEWGONEVIEWVISIBLE = ViewDataBinding.safeUnbox(mIsSelected).let{ if (it) View.VISIBLE else View.GONE }
    }
    // Mask 0xe covers brand, keyword and full invalidation, because a keyword change must redraw
    // the name as well.
    if ((dirtyFlags and 0xeL) != 0L) {
      if (mBrand != null) {
          // read brand.name
          brandName = mBrand.name
      }
    }
    if ((dirtyFlags and 0x9L) != 0L) {
          this.check.setVisibility(mIsSelectedJavaLangBooleanFalseVIEWGONEVIEWVISIBLE)
    }
    if ((dirtyFlags and 0xeL) != 0L) {
          val textView = this.name
          // When there is no keyword, or the name is null or empty, the plain name is shown in black.
          if (mKeyWard.isNullOrEmpty() || brandName.isNullOrEmpty()) {
              textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
              textView.setText(brandName)
          } else if (!brandName.isNullOrEmpty()) {
              textView.setTextColor(ContextCompat.getColor(textView.context, R.color.gray))
              // Show the name in gray with the first case-insensitive keyword match in black
              val index = brandName.indexOf(mKeyWard, ignoreCase = true)
              var text: CharSequence = brandName
              // A keyword not found in the name leaves it all gray; for name "Freaks" and keyword
              // "EA", index is 2 and the span covers characters 2 and 3, which turn black.
              if (index != -1) {
                  val span = SpannableString(brandName)
                  span.setSpan(ForegroundColorSpan(Color.BLACK), index, index + mKeyWard.length, 0)
                  text = span
              }
              textView.setText(text)
          }
    }
  }
}
