/*
 * Function object that returns the activity's default ViewModelProvider.Factory, read at each
 * invocation, not at construction.
 */
package com.calvotro.freaksstoreapp.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
