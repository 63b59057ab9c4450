/*
 * Wraps a support-library SearchView, inflated from a data-binding layout, and styles its inner
 * text field. Both constructors run init, which inflates the layout into this view, stores the
 * binding and sets the field's hint colour, text colour and 13sp size. Callers then attach a query
 * listener, set the hint or override the text size, and each of these reaches the inner SearchView
 * through binding.
 */
package com.calvotro.freaksstoreapp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ViewCustomSearchBinding

class CustomSearchView : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Has no initializer, so the value assigned by init during construction is kept, and it is
     * ready once either constructor returns.
     */
    lateinit var binding: ViewCustomSearchBinding

    fun addOnQueryTextListener(listener: SearchView.OnQueryTextListener) {
        binding.searchView.setOnQueryTextListener(listener)
        val  searchAutoComplete =  binding.searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
            // Any editor action on the text field, such as the keyboard's search key, submits the
            // current query to the same listener and is reported as handled.
            searchAutoComplete.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ ->
                listener.onQueryTextSubmit(binding.searchView.query.toString())
                return@OnEditorActionListener true
            })
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.searchView.clearFocus()
    }
    fun init(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_search, this, true)

        val searchPlateId = binding.searchView.context.resources.getIdentifier("android:id/search_plate", null, null)
        binding.searchView.findViewById<View>(searchPlateId)


        // The text field is found by the support-library search view's own id; if it is not found,
        // searchText stays null and styling is skipped.
        val searchText = binding.searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)


        searchText?.run {
            setHintTextColor(ContextCompat.getColor(this@CustomSearchView.context, R.color.gray))
            setTextColor(ContextCompat.getColor(this@CustomSearchView.context, R.color.black))
            // Inside run this resolves to the text field's own two-argument setTextSize, not this
            // class's resource-based one.
            setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
        }
    }

    fun setTextSize(@DimenRes textSizeRes: Int) {
        // Returns without change when the field is absent or of another type; otherwise the dimen
        // resource is converted to whole pixels and applied in pixel units, replacing the 13sp set
        // by init.
        val searchText = binding.searchView.findViewById<View>(R.id.search_src_text) as? AutoCompleteTextView ?: return
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimensionPixelSize(textSizeRes).toFloat())
    }
    fun setHintText(hint:String){
        binding.searchView.queryHint = hint
    }
}
