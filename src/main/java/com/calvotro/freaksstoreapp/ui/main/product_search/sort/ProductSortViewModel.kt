/*
 * Keeps the sort screen's state: the chosen category, and a LiveData that carries each tapped
 * row's position to the activity.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.sort

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.db.remote.model.request.SortCategory

class ProductSortViewModel(application: Application): AndroidViewModel(application),
    LifecycleObserver {

    /**
     * Null until the activity sets it from its launch extra.
     */
    var selectedCategory: SortCategory? = null
    val onClickItem: MutableLiveData<Int> = MutableLiveData()

}
