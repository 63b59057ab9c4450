/*
 * Keeps the shop id and the loaded shop data for the detail screen, so the fragment can observe
 * them and they survive configuration changes.
 */
package com.calvotro.freaksstoreapp.ui.product.store

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData

class StoreDetailViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {
    val shopData = MutableLiveData<ShopData>()
    var shopId: String? = null
}
