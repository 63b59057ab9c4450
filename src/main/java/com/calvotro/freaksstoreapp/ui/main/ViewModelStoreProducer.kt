/*
 * Function object that returns the activity's ViewModelStore when invoked, deferring the lookup
 * until called.
 */
package com.calvotro.freaksstoreapp.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
