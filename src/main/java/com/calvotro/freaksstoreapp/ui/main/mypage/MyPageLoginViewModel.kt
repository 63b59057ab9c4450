/*
 * Keeps state for the login screen: two MyPageEditTextViewModel field wrappers, for the mail
 * address and password, plus isInputError, which starts false. isLoading gets no initial value
 * here, so it stays null until a caller assigns it.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

class MyPageLoginViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    val mailAddressEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val isLoading = MutableLiveData<Boolean>()
    val passwordEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val isInputError = MutableLiveData<Boolean>()

    init {
        isInputError.value = false
        mailAddressEditTextViewModel.value = MyPageEditTextViewModel(application)
        passwordEditTextViewModel.value = MyPageEditTextViewModel(application)
    }
}
