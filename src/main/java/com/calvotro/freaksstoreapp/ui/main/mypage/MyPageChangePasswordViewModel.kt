/*
 * Drives the password-change screen. updateUser sends a MemberUpdateRequest, and once the server
 * accepts it, it waits 5000 ms and re-reads the member through getCurrentUser with request.mail
 * and the given password. A successful re-read is saved to UserDataPrefrence and published on
 * onUpdatedUser. isLoading is set true when a delayed re-read starts and false on each branch that
 * ends the chain. A rejected re-read is repeated once more after another 5000 ms, guarded by
 * isRetryedLogin. Three MyPageEditTextViewModel instances, each starting with isError false, are
 * exposed for the screen's password fields.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.MemberDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberUpdateRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.UserDataRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.OAuthResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyPageChangePasswordViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Set on the first rejected login. It limits the delayed retry to one attempt. Network
     * failures in getCurrentUser are logged and clear isLoading.
     */
    var isRetryedLogin = false

    var currentUserData: UserXmlResponse? = null

    val currentPasswordEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val newPasswordEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    val passwordConfirmEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>()
    /**
     * Starts false. It becomes true when a delayed re-read begins, and every failing or finished
     * branch sets it back to false.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Emits only when the re-read login succeeds and its first row has isError false, right after
     * that response is stored in UserDataPrefrence.
     */
    val onUpdatedUser = MutableLiveData<UserXmlResponse>()

    init {
        isLoading.value = false
        currentPasswordEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        newPasswordEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
        passwordConfirmEditTextViewModel.value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }

    /**
     * Judges the result on two levels: the HTTP call must succeed, and body.data.isError must be
     * exactly false. A null body or null data does not equal false, so it takes the rejection
     * path. For example, the first rejection sets isRetryedLogin and the same call repeats 5000 ms
     * later; a second rejection only clears isLoading.
     */
    private fun getCurrentUser(loginId: String, loginPassword: String) {
        val context = getApplication<Application>()

        ACDataModule
            .createAcApiRepository(context)
            .login(loginId, loginPassword)
            .enqueue(object :
                Callback<OAuthResponseModel> {
                override fun onFailure(call: Call<OAuthResponseModel>, t: Throwable) {}

                override fun onResponse(
                    call: Call<OAuthResponseModel>,
                    response: Response<OAuthResponseModel>
                ) {
                }
            })

        MemberDataModule
            .createAcApiRepository(context)
            .getCurrentUser(UserDataRequest(loginId = loginId, password = loginPassword))
            .enqueue(object :
                Callback<UserXmlResponse> {
                override fun onFailure(call: Call<UserXmlResponse>, t: Throwable) {
                    Log.e("", t.message.toString())
                    isLoading.value = false
                }

                override fun onResponse(
                    call: Call<UserXmlResponse>,
                    response: Response<UserXmlResponse>
                ) {
                    if (response.isSuccessful) {
                        val isSuccessLogin =
                            response.body()?.data?.isError == false
                        if (isSuccessLogin) {

                            val userDataPrefrence = UserDataPrefrence(context)
                            response.body()?.let { responseModel ->
                                val hasUserData =
                                    responseModel.row?.getOrNull(0)?.isError == false

                                // An empty or missing row list makes getOrNull(0) null, so nothing
                                // is stored or emitted, but isLoading is still cleared after this
                                // block.
                                if (hasUserData) {
                                    userDataPrefrence.putUserData(responseModel)
                                    onUpdatedUser.value = responseModel
                                }
                            }
                            isLoading.value = false
                        } else {
                            // Retry once after a short delay when login is rejected
                            if (!isRetryedLogin) {
                                isRetryedLogin = true
                                // The runnable runs on the main looper, where LiveData.value may
                                // be set. The network call itself is started from an IO coroutine.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    isLoading.value = true
                                    viewModelScope.launch(Dispatchers.IO) {
                                        getCurrentUser(loginId, loginPassword)
                                    }
                                }, 5000)
                            } else {
                                isLoading.value = false
                            }
                        }
                    } else {
                        // A non-2xx status skips the retry entirely and just ends loading.
                        isLoading.value = false
                    }
                }
            })
    }

    /**
     * Sends the update, then re-reads the member using request.mail and the given password. An
     * accepted update schedules this re-read 5000 ms later; a rejected one is shown in a toast.
     */
    fun updateUser(request: MemberUpdateRequest, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            MemberDataModule
                .createAcApiRepository(context)
                .updateUser(request)
                .enqueue(object : Callback<UserXmlResponse> {
                    override fun onFailure(call: Call<UserXmlResponse>, t: Throwable) {
                        Log.e("", t.message.toString())
                        isLoading.value = false
                    }

                    override fun onResponse(
                        call: Call<UserXmlResponse>,
                        response: Response<UserXmlResponse>
                    ) {
                        // A rejected update keeps the old password, so nothing is re-read.
                        val data = response.body()?.data
                        // A non-2xx status, a missing body or data, or data.isError true all count
                        // as rejection. The toast shows errordes when present and a fixed fallback
                        // message otherwise.
                        if (!response.isSuccessful || data == null || data.isError) {
                            Toast.makeText(context, data?.errordes ?: "パスワードの変更に失敗しました", Toast.LENGTH_LONG).show()
                            isLoading.value = false
                            return
                        }
                        // mail must be non-null here. A null throws at this point, and no re-read
                        // is scheduled.
                        val email = request.mail!!
                        // Nothing guards this scheduling, so each accepted update queues its own
                        // re-read after 5000 ms.
                        Handler(Looper.getMainLooper()).postDelayed({
                            isLoading.value = true
                            viewModelScope.launch(Dispatchers.IO) {
                                getCurrentUser(email, password)
                            }
                        }, 5000)
                    }
                })
        }
    }
}
