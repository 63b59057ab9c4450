/*
 * Backs the my-page screen for changing member info. Ten per-field edit-text view models carry
 * error flags, and onClickOk submits an update only when every flag is exactly false. On submit it
 * lets the registered apply listeners run, builds a MemberUpdateRequest from currentData, sets
 * isLoading and enqueues the update call. A successful update is reported to KarteUtils, then
 * LaunchCurrentUserTask is posted to the main looper to log in and reload the member, storing the
 * result in UserDataPrefrence and publishing it through onUpdateUser. isLoading and isRetryedLogin
 * are shared by the view model and every reload task, and a reload retries only while
 * isRetryedLogin is false.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log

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
import com.calvotro.freaksstoreapp.db.remote.model.response.userDataRow
import com.calvotro.freaksstoreapp.util.KarteUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MypageChangeInfoViewModel(application: Application) : AndroidViewModel(application),LifecycleObserver {

    /**
     * Optional hooks that onClickOk calls after validation passes and before currentData is read;
     * a null listener is simply skipped.
     */
    var applyInfoListener : ApplyInfoListener? = null
    var applyAddresEditListener : ApplyAddresEditListener? = null

    /**
     * Source of every field in the update request; when null, onClickOk still validates and
     * notifies the listeners but sends nothing and never sets isLoading.
     */
    var currentData: userDataRow? = null

    /**
     * Shared by all LaunchCurrentUserTask runs of this view model; a reload schedules a retry only
     * while this is false, and this class only ever sets it to true.
     */
    var isRetryedLogin = false

    /**
     * Each field's edit-text view model starts with isError false, so a field the user never
     * touches does not block onClickOk.
     */
    val nameEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }
    val surnameEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }
    val nameKanaEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }
    val surnameKanaEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }
    val mailAddressEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }
    val phoneNumberEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }

    val postalCodeEditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }

    val addr1EditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }

    val addr2EditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }

    val addr3EditTextViewModel = MutableLiveData<MyPageEditTextViewModel>().apply {
        value = MyPageEditTextViewModel(application).apply {
            isError.value = false
        }
    }

    var selectedShopCode: String? = null
    var birthDayId = ""


    val isLoading = MutableLiveData<Boolean>()
    val onClickOkButton = MutableLiveData<Unit>()

    val onClickBackChangeInfo = MutableLiveData<Unit>()

    /**
     * Receives the reloaded member response once getCurrentUser reports data.isError == false; it
     * is set just before isLoading is cleared.
     */
    val onUpdateUser = MutableLiveData<UserXmlResponse>()


    /**
     * Checks all ten field error flags, then starts the update-and-reload chain; nothing is sent
     * if any field fails.
     */
    fun onClickOk() {

        var formIsValid = true

        nameEditTextViewModel.value!!.run {
            // The check is != false rather than == true, so a null error flag also counts as
            // invalid. For example, a postal code with isError true leaves formIsValid false, and
            // neither the listeners nor the request run.
            if (isError.value != false) {
                formIsValid = false
            }
        }
        surnameEditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }
        surnameKanaEditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }
        mailAddressEditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }
        phoneNumberEditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }
        nameKanaEditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }
        postalCodeEditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }
        addr1EditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }
        addr2EditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }
        addr3EditTextViewModel.value!!.run {
            if (isError.value != false) {
                formIsValid = false
            }
        }

        if (formIsValid) {
            // The listeners run before the request is built, so anything they write into the
            // currentData object is included in it.
            applyInfoListener?.onClickApply()
            applyAddresEditListener?.onClickApply()
            currentData?.let {
                // password is asserted non-null, so a currentData without a password throws here,
                // before isLoading is set.
                val request = MemberUpdateRequest(
                    kaiinNo = it.kaiinNo,
                    password = it.password!!,
                    addr1 = it.addr1,
                    addr2 = it.addr2,
                    addr3 = it.addr3,
                    phoneNumber = it.telNo,
                    birthdateid = it.birthDateId,
                    dmFlag = it.DMFlag,
                    kanaNameFirst = it.nameKn1,
                    kanaNameSecond = it.nameKn2,
                    initilaName1 = it.nameKj1,
                    initilaName2 = it.nameKj2,
                    sex = it.sex,
                    entryDateId = it.entryDateId,
                    mmFlag = it.MMFlag,
                    mail = it.mailAddr,
                    postNo = it.postNo,
                    soreCodeM = it.soreCodeM,
                    empFlag = it.empFlag
                    )

                // This is cleared on update failure, or once the reload stores the new data or
                // gives up after its single retry.
                isLoading.value = true

                // The update is enqueued from an IO coroutine; Retrofit runs it asynchronously and
                // reports through the callback below.
                viewModelScope.launch(Dispatchers.IO) {
                    MemberDataModule.createAcApiRepository(getApplication()).updateUser(request).enqueue(object : Callback<UserXmlResponse> {
                        override fun onResponse(
                            call: Call<UserXmlResponse>,
                            response: Response<UserXmlResponse>
                        ) {
                            
                            val body = response.body()
                            // A non-2xx status and an empty body are both treated as failure; only
                            // isLoading is reset and no reload is scheduled.
                            if (!response.isSuccessful || body == null) {
                                Log.d("","update user fail")
                                isLoading.value = false
                                return
                            }
                            Log.d("","update user sucess")
                            // KarteUtils is given the update response body, not the member data
                            // fetched later by the reload.
                            val userDataPrefrence = UserDataPrefrence(getApplication())
                            KarteUtils.sendIdentify(body)
                            KarteUtils.sendAttribute(body)
                            // The reload logs in with the mail address just sent in the request,
                            // asserted non-null here, and with the password stored under the
                            // "password" key, falling back to an empty string.
                            val username = request.mail!!
                            val password = userDataPrefrence.sharedPreferences.getString("password","") ?: ""
                            // Reload the member data once the update has had time to apply
                            Handler(Looper.getMainLooper()).postDelayed(LaunchCurrentUserTask(this@MypageChangeInfoViewModel, username,password),5000)

                        }

                        override fun onFailure(call: Call<UserXmlResponse>, t: Throwable) {
                            Log.d("", t.message ?: t.toString())
                            Log.d("","update user fail")
                            isLoading.value = false
                        }
                    })

                }

            }

        }
    }

    /**
     * Runnable posted to the main looper that logs in and reloads the member data; it holds the
     * view model so it can update isLoading, onUpdateUser and the retry flag.
     */
    private class LaunchCurrentUserTask(private val model: MypageChangeInfoViewModel, private val loginId: String, private val loginPassword: String) : Runnable {

        override fun run() {
            model.viewModelScope.launch(Dispatchers.IO){
                // The login result is ignored, and getCurrentUser below is enqueued right away
                // without waiting for it.
                ACDataModule.createAcApiRepository(model.getApplication()).login(loginId, loginPassword).enqueue(object : retrofit2.Callback<OAuthResponseModel> {
                    override fun onResponse(
                        call: Call<OAuthResponseModel>,
                        response: Response<OAuthResponseModel>
                    ) {
                    }

                    override fun onFailure(call: Call<OAuthResponseModel>, t: Throwable) {
                    }

                })
                // Built from the same id and password this task was given, so a retry repeats the
                // identical request.
                val request = UserDataRequest(loginId = loginId, password = loginPassword)
                MemberDataModule.createAcApiRepository(model.getApplication()).getCurrentUser(request).enqueue(object : Callback<UserXmlResponse> {

                    override fun onResponse(
                        call: Call<UserXmlResponse>,
                        response: Response<UserXmlResponse>
                    ) {
                        // Only a successful HTTP response whose data.isError is exactly false is
                        // stored; a null body, null data or isError true goes to the retry branch.
                        if (response.isSuccessful) {

                            if (response.body()?.data?.isError == false) {
                                response.body()?.let {
                                    // The reloaded response is written to preferences before
                                    // onUpdateUser is set.
                                    UserDataPrefrence(model.getApplication()).putUserData(it)
                                    model.onUpdateUser.value = it
                                    model.isLoading.value = false
                                }
                            } else {
                                // Retry a single time
                                if (!model.isRetryedLogin) {
                                    // Timeline: the update succeeds at 0 s, the first reload runs
                                    // at 5 s and this retry at 10 s; if the retry also reports an
                                    // error, the else branch clears isLoading.
                                    model.isRetryedLogin = true
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        LaunchCurrentUserTask(
                                            model,
                                            loginId,
                                            loginPassword
                                        ), 5 *
                                                1000
                                    )
                                } else {
                                    model.isLoading.value = false
                                }

                            }
                        } else {
                            // A non-2xx reload response clears loading without retrying.
                            model.isLoading.value = false
                        }

                    }

                    // On a transport failure before any retry, one retry is scheduled. Once the retry
                    // flag is set, the error is logged and loading is cleared.
                    override fun onFailure(call: Call<UserXmlResponse>, t: Throwable) {
                        if (!model.isRetryedLogin) {
                            model.isRetryedLogin = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                LaunchCurrentUserTask(model, loginId, loginPassword), 5 * 1000
                            )
                        } else {
                            Log.d("", t.message ?: t.toString())
                            model.isLoading.value = false
                        }
                    }

                })
            }
        }
    }

    /**
     * Kept separate from ApplyAddresEditListener although the method shape is the same; onClickOk
     * calls both when set, this one first.
     */
    interface ApplyInfoListener {
        fun onClickApply()
    }

    interface ApplyAddresEditListener {
        fun onClickApply()
    }
}
