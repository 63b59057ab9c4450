/*
 * Runs member sign-in with a mail address and password. login() checks both fields, then calls the
 * AC login with the SHA-512 hex of the password. On success, getCurrentUser() fetches the member
 * with that same hash and passes it to storeLogin(), which saves it and reports the member to the
 * tracking SDKs. The hosting activity then closes with RESULT_OK. Every failure path meets in
 * onLoginError(), which ends the loading state and shows the general input error. The view model's
 * LiveData fields drive the layout through data binding.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calvotro.freaksstoreapp.BR
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.databinding.FragmentMypageLoginBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.MemberDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.UserDataRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.OAuthResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.ui.main.MainActivityIdentityReadyListener
import com.calvotro.freaksstoreapp.util.KarteUtils
import com.calvotro.freaksstoreapp.util.TextUtil
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Member login with mail and password: the AC login (the password goes as its SHA-512 hex), then
 * the member record is fetched and stored, and the hosting activity closes with RESULT_OK.
 */
class MyPageLoginFragment : Fragment() {

    /**
     * Assigned in onCreateView; login() reads the fields through it, which is safe because the
     * login button only gets its listener once the binding exists.
     */
    lateinit var binding: FragmentMypageLoginBinding
    private val viewModel: MyPageLoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage_login, container, false)
        // The layout binds to the variable named viewModel, so the layout expressions read the
        // same instance that login() writes to.
        binding.setVariable(BR.viewModel, viewModel)
        // Without a lifecycle owner the bound LiveData (isLoading, isError, isInputError) would
        // not refresh the layout when login() changes them.
        binding.lifecycleOwner = this

        binding.root.findViewById<View>(R.id.close_button).setOnClickListener { requireActivity().finish() }
        binding.root.findViewById<View>(R.id.forget_password).setOnClickListener { open(MyPageForgotPasswordFragment()) }
        binding.root.findViewById<View>(R.id.register_button).setOnClickListener { open(MyPageRegisterFragment()) }
        binding.root.findViewById<View>(R.id.login_button).setOnClickListener { login() }
        return binding.root
    }

    /**
     * The fragment's own id is used as the container, so the new screen takes this one's place;
     * the back stack entry lets Back return to the login form.
     */
    private fun open(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(id, fragment, fragment.javaClass.simpleName)
            .addToBackStack(null)
            .commit()
    }

    private fun login() {
        // Only the mail is trimmed; spaces in the password are kept and go into the hash.
        val mail = binding.mailAdress.editText.text.toString().trim()
        val password = binding.password.editText.text.toString()
        // An empty field shows its own error; nothing is sent then.
        viewModel.mailAddressEditTextViewModel.value!!.isError.value = mail.isEmpty()
        viewModel.passwordEditTextViewModel.value!!.isError.value = password.isEmpty()
        // Cleared on every attempt so a general error from an earlier try does not stay on screen.
        viewModel.isInputError.value = false
        if (mail.isEmpty() || password.isEmpty()) return

        // Stays true until a callback path sets it false; both callback chains end either in
        // onLoginError() or in the success branch.
        viewModel.isLoading.value = true
        // The application context is captured for the repositories and storeLogin(), which run in
        // callbacks that may arrive after the fragment has gone.
        val context = requireContext().applicationContext
        // Hashed once and passed on, so the login call and the member lookup send the same value.
        val passwordHash = TextUtil.getSHA512(password)
        ACDataModule.createAcApiRepository(context).login(mail, passwordHash)
            .enqueue(object : Callback<OAuthResponseModel> {
                override fun onResponse(call: Call<OAuthResponseModel>, response: Response<OAuthResponseModel>) {
                    // Any non-2xx status counts as a failed login; the OAuth body is not read
                    // here.
                    if (response.isSuccessful) getCurrentUser(context, mail, passwordHash) else onLoginError()
                }

                override fun onFailure(call: Call<OAuthResponseModel>, t: Throwable) = onLoginError()
            })
    }

    private fun getCurrentUser(context: Context, mail: String, passwordHash: String) {
        MemberDataModule.createAcApiRepository(context).getCurrentUser(UserDataRequest(loginId = mail, password = passwordHash))
            .enqueue(object : Callback<UserXmlResponse> {
                override fun onResponse(call: Call<UserXmlResponse>, response: Response<UserXmlResponse>) {
                    val body = response.body()
                    // The comparison with false sends a missing body, missing data or isError true
                    // to the error path; only an explicit false goes on.
                    if (body?.data?.isError != false) {
                        onLoginError()
                        return
                    }
                    // The member is stored before the activity closes, so whoever receives
                    // RESULT_OK already finds the login saved.
                    storeLogin(context, body)
                    viewModel.isLoading.value = false
                    // If the fragment is no longer attached when the reply comes, activity is null
                    // and nothing closes, although the login has been stored.
                    activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onFailure(call: Call<UserXmlResponse>, t: Throwable) = onLoginError()
            })
    }

    private fun onLoginError() {
        // The per-field error flags are left as login() set them; only the general error is shown.
        viewModel.isLoading.value = false
        viewModel.isInputError.value = true
    }

    /**
     * Kept in the companion so the registration screen can store a new member the same way without
     * a login fragment instance.
     */
    companion object {
        /**
         * Stores the member (rank, points, mail, password hash) as logged in and reports it to the
         * tracking SDKs.
         */
        fun storeLogin(context: Context, body: UserXmlResponse) {
            val prefrence = UserDataPrefrence(context)
            prefrence.putUserData(body)
            // commit() writes synchronously, so is_login is on disk before the SDK and tracking
            // calls below.
            prefrence.sharedPreferences.edit().putBoolean("is_login", true).commit()
            SFMCSdk.requestSdk(MainActivityIdentityReadyListener(prefrence))
            KarteUtils.sendIdentify(body)
            KarteUtils.sendAttribute(body)
        }
    }
}
