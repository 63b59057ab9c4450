/*
 * Holds four LiveData fields for the my-page screen: a message string and three Boolean flags. It
 * has no methods, so all reads and writes happen in its observers.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

class MyPageViewModel(application: Application) : AndroidViewModel(application),
                                                  LifecycleObserver {
    val message = MutableLiveData<String>()
    val isLogined = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val shouldFinish = MutableLiveData<Boolean>()
}
