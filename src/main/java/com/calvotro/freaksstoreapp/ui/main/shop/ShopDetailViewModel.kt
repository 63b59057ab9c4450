/*
 * Holds the shop shown by ShopDetailDialogFragment in a MutableLiveData. At construction the value
 * is set to a ShopData of empty strings, zeros, false flags and empty lists. The fragment can then
 * write each field through value!! without a null check, and the layout always has something to
 * bind.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData

class ShopDetailViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    val shopData = MutableLiveData<ShopData>()

    init {
        // Positional arguments, whose order must match ShopData's constructor.
        shopData.value = ShopData(
            "",
            "",
            "",
            "",
            arrayListOf(),
            "",
            arrayListOf(),
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            "",
            "",
            "",
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            arrayListOf(),
            0.0,
            "",
            0.0,
            "ああああ",
            "",
            "",
            "",
            "",
            "",
            0,
            arrayListOf(),
            arrayListOf(),
            "",
            "",
            "",
            0,
            ""
        )
    }
}
