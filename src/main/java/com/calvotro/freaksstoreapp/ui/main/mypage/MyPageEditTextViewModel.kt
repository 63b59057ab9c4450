/*
 * Holds one input field's error state. isError starts false and errorVisibility starts as
 * View.GONE, so the error stays hidden until a caller changes these values.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

class MyPageEditTextViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    val isError = MutableLiveData<Boolean>()
    val errorVisibility = MutableLiveData<Int>()

    init {
        errorVisibility.value =  View.GONE
        isError.value = false
        MutableLiveData<Int>().value = 128
    }
}
