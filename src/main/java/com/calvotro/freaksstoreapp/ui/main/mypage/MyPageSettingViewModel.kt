/*
 * Holds the settings screen's state and sends its three member-API calls. referenceMailMagazine()
 * and updateMailMagazine() both publish into newMailMagazineData, so the screen renders fetched
 * and saved subscriptions through one observer. updateUser() builds a full MemberUpdateRequest
 * from currentUserData and overrides only the two flags from the dm and mail switches. On success
 * it saves the reply to preferences and posts it to onUpdatedUser. On a rejection or a network
 * failure it posts the last stored record instead, so the switches snap back. isLoading is set
 * around every call, and each callback clears it before looking at the reply.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.db.remote.MemberDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberUpdateRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.ReferenceUstMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.RegisterUpdCustMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.ReferenceMailMagalXmlResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.RegisterUpdCustMailMagalXmlResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Backs the settings screen: the mail-magazine subscriptions and the member's newsletter (MMFlag)
 * and direct-mail (DMFlag) flags, where "0" means on. The binding reads isLoading, dm and mail as
 * fields.
 */
class MyPageSettingViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val dm = MutableLiveData<Boolean>()
    @JvmField
    val mail = MutableLiveData<Boolean>()

    /**
     * This class never assigns it; the screen must set it before any switch change, because
     * updateUser() does nothing while it is null.
     */
    var currentUserData: UserXmlResponse? = null
    /**
     * Preferred over currentUserData when the switches are reset after a failed update.
     */
    var newUserData: UserXmlResponse? = null

    /**
     * Both the reference and the update calls publish here; a reply with an error leaves the old
     * value in place.
     */
    val newMailMagazineData = MutableLiveData<ReferenceMailMagalXmlResponse>()
    /**
     * Fires only for the direct-mail check in updateUser(); the value carries no data.
     */
    val onNoAddressError = MutableLiveData<Unit>()
    /**
     * Gets the saved record on success and the last stored record on failure, so the observer
     * always redraws the switches from a record.
     */
    val onUpdatedUser = MutableLiveData<UserXmlResponse>()

    fun referenceMailMagazine(request: ReferenceUstMailMagaRequest) {
        isLoading.value = true
        MemberDataModule.createAcApiRepository(getApplication()).referenceUstMailMaga(request)
            .enqueue(object : Callback<ReferenceMailMagalXmlResponse> {
                override fun onResponse(call: Call<ReferenceMailMagalXmlResponse>, response: Response<ReferenceMailMagalXmlResponse>) {
                    isLoading.value = false
                    val body = response.body()
                    // Only an explicit isError() of false publishes; a missing body or an error
                    // reply only ends the loading state.
                    if (body?.data?.isError() == false) newMailMagazineData.value = body
                }

                override fun onFailure(call: Call<ReferenceMailMagalXmlResponse>, t: Throwable) {
                    Log.e("", t.message.toString())
                    isLoading.value = false
                }
            })
    }

    /**
     * Sends the whole subscription set; the reply (the stored set) is shown again.
     */
    fun updateMailMagazine(request: RegisterUpdCustMailMagaRequest) {
        isLoading.value = true
        MemberDataModule.createAcApiRepository(getApplication()).registerUpdCustMailMaga(request)
            .enqueue(object : Callback<RegisterUpdCustMailMagalXmlResponse> {
                override fun onResponse(call: Call<RegisterUpdCustMailMagalXmlResponse>, response: Response<RegisterUpdCustMailMagalXmlResponse>) {
                    isLoading.value = false
                    val body = response.body()
                    // The update reply's rows are wrapped as a reference reply so the same
                    // observer can show them.
                    if (body?.data?.isError() == false) newMailMagazineData.value = ReferenceMailMagalXmlResponse(body.row)
                }

                override fun onFailure(call: Call<RegisterUpdCustMailMagalXmlResponse>, t: Throwable) {
                    Log.e("", t.message.toString())
                    isLoading.value = false
                }
            })
    }

    /**
     * type 0: the newsletter switch was tapped, 1: a direct-mail switch. Both flags are sent as the
     * switches show them. Direct mail needs an address on file; without one onNoAddressError fires
     * and nothing is sent.
     */
    fun updateUser(type: Int) {
        // Without stored member data the call returns before isLoading is set, so nothing is sent
        // and no spinner is shown.
        val data = currentUserData?.data ?: return
        // Only turning direct mail on is checked. For example, type 1 with dm true and an empty
        // displayAddr1 is stopped, while turning it off, or type 0, always goes ahead.
        if (type == 1 && dm.value == true && data.displayAddr1.isEmpty()) {
            onNoAddressError.value = Unit
            return
        }
        // Every field except the two flags is copied from currentUserData, so the update does not
        // change the member's other details; a null password is sent as an empty string.
        val request = MemberUpdateRequest(
            kaiinNo = data.kaiinNo,
            password = data.password ?: "",
            addr1 = data.addr1,
            addr2 = data.addr2,
            addr3 = data.addr3,
            phoneNumber = data.telNo,
            birthdateid = data.birthDateId,
            dmFlag = if (dm.value == true) "0" else "1",
            kanaNameFirst = data.nameKn1,
            kanaNameSecond = data.nameKn2,
            initilaName1 = data.nameKj1,
            initilaName2 = data.nameKj2,
            sex = data.sex,
            entryDateId = data.entryDateId,
            mmFlag = if (mail.value == true) "0" else "1",
            mail = data.mailAddr,
            postNo = data.postNo,
            soreCodeM = data.soreCodeM,
            empFlag = data.empFlag
        )
        isLoading.value = true
        MemberDataModule.createAcApiRepository(getApplication()).updateUser(request)
            .enqueue(object : Callback<UserXmlResponse> {
                override fun onResponse(call: Call<UserXmlResponse>, response: Response<UserXmlResponse>) {
                    isLoading.value = false
                    val body = response.body()
                    // On success the reply is saved to preferences before observers hear of it.
                    if (body?.data?.isError == false) {
                        UserDataPrefrence(getApplication()).putUserData(body)
                        onUpdatedUser.value = body
                    } else {
                        // Rejected: the switches go back to the stored flags.
                        (newUserData ?: currentUserData)?.let { onUpdatedUser.value = it }
                    }
                }

                override fun onFailure(call: Call<UserXmlResponse>, t: Throwable) {
                    Log.e("", t.message.toString())
                    isLoading.value = false
                    (newUserData ?: currentUserData)?.let { onUpdatedUser.value = it }
                }
            })
    }
}
