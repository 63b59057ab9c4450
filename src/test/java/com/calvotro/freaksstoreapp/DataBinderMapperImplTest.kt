/*
 * Runs under Robolectric and inflates every layout known to the generated data binding mapper.
 * Each layout must yield the binding implementation class named after it.
 */
package com.calvotro.freaksstoreapp

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    /**
     * Every data-bound layout (all 92, activity_main with its <fragment> too: the context is a FragmentActivity)
     * inflates through DataBindingUtil into its own Impl and binds its empty variables.
     */
    @Test
    fun everyDataBoundLayoutInflatesIntoItsImpl() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val parent = FrameLayout(activity)
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        assertEquals(92, layouts.size())
        // Each layout is inflated against a detached FrameLayout with attach set to false, so the
        // parent supplies layout params but never holds the view.
        for (i in 0 until layouts.size()) {
            val name = activity.resources.getResourceEntryName(layouts.keyAt(i))
            val binding = try {
                DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layouts.keyAt(i), parent, false)
                    .apply { executePendingBindings() }
            } catch (e: Exception) {
                // Rethrowing with the resource entry name shows which layout failed, not only the
                // inflation error.
                throw AssertionError(name, e)
            }
            // Each underscore-separated word is capitalised and the words are joined. For example,
            // item_product_size becomes ItemProductSizeBindingImpl.
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            assertEquals(impl, binding.javaClass.simpleName)
        }
    }
}
