/*
 * Keeps state for the registration screen: eight MyPageEditTextViewModel field wrappers, a loading
 * flag, a terms checkbox flag and the chosen sex. Each wrapper is created once in init and exposed
 * through its own MutableLiveData for the screen to observe.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.db.remote.model.request.SEX

class MyPageRegistrationViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    val nameEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val surnameEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val nameKanaEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val surnameKanaEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val mailAddressEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val passwordEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val passwordConfirmEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val phoneNumberEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()

    /**
     * No initial value is set, so isLoading.value is null until something assigns it.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Set to true in init, so the terms box starts checked.
     */
    val isCheckedTerm = MutableLiveData<Boolean>()

    /**
     * Holds null until setSex or a direct assignment sets it.
     */
    val sex = MutableLiveData<SEX>()

    /**
     * Replaces the current selection. Setting .value this way must happen on the main thread.
     */
    fun setSex(sex: SEX) {
        this.sex.value = sex
    }

    /**
     * Every wrapper is created with isError false, the same default that MyPageEditTextViewModel
     * already sets in its own init.
     */
    init {
        nameEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        surnameEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        nameKanaEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        surnameKanaEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        mailAddressEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        passwordEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        passwordConfirmEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        phoneNumberEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }

        isCheckedTerm.value = true
    }
}
