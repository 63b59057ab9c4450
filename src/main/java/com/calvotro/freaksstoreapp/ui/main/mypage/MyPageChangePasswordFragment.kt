/*
 * Lets a member change their password and returns the updated member to the hosting activity.
 * onCreate takes the member from the fragment arguments into the view model and waits for the view
 * model's updated-user signal. onCreateView builds the data-bound layout and calls setupView.
 * setupView adds live checks to the three password fields, which write their results to the
 * per-field isError values that the layout shows. It also wires the OK button, which checks the
 * typed password and the new password, sends an update request with the new password hashed, and
 * runs the update on a background thread.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.databinding.FragmentMypageChangePasswordBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberUpdateRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.util.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyPageChangePasswordFragment: Fragment() {
    lateinit var binding: FragmentMypageChangePasswordBinding
    val viewModel: MyPageChangePasswordViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // currentUserData becomes null when the "user" argument is missing or is not a
        // UserXmlResponse; the OK button then fails its current-password check and sends nothing.
        viewModel.currentUserData = arguments?.getSerializable("user") as? UserXmlResponse
        // The observer is tied to the fragment rather than its view. When the view model publishes
        // the updated member, the activity gets RESULT_OK with that member under "new_user" and
        // then closes, which ends this screen.
        viewModel.onUpdatedUser.observe(this) { newUser ->
            // finish sub activity with returning updated user
            val intent = Intent().apply {
                putExtra("new_user", newUser)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_mypage_change_password, container, false)
            binding.viewModel = viewModel
            // Without a lifecycle owner, the LiveData bound in the layout (isError, isLoading)
            // would not update the views.
            binding.lifecycleOwner = this

            setupView()
        } catch(e: Throwable) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * Validation starts only on a field's first focus, so untouched fields show no error.
     */
    fun setupView() {
        val context = requireContext()
        // Each field gets its text watcher once, on its first focus.
        val watchedFields = mutableSetOf<View>()
        // validate current password
        val savedPass = UserDataPrefrence(context).sharedPreferences.getString("password", "") ?: ""
        binding.currentPassword.editText.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                val target = view as EditText
                // Both hash strings are lowercased before the compare, so a difference in letter
                // case between them does not count as an error.
                val inputText = TextUtil.getSHA512(target.text.toString())
                val vm = viewModel.currentPasswordEditTextViewModel.value!!
                vm.isError.value= savedPass.lowercase() != inputText.lowercase()
                // Set.add returns true only the first time a view is added. Each field therefore
                // gets one watcher; without this, every refocus would stack another watcher doing
                // the same work.
                if (watchedFields.add(view)) binding.currentPassword.editText.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        val currentPasswordVm = viewModel.currentPasswordEditTextViewModel.value!!
                        // This re-hashes the whole text on every keystroke and marks an error
                        // until the hash matches the stored one.
                        currentPasswordVm.isError.value= savedPass.lowercase() != TextUtil.getSHA512(p0.toString()).lowercase()
                    }

                    override fun afterTextChanged(p0: Editable?) {

                    }
                })
            }
        }
        // validate new password
        binding.newPassword.editText.setOnFocusChangeListener { view, hasFocus ->
            binding.passwordDescription.visibility = if(!hasFocus) View.GONE else View.VISIBLE
            // The help text is visible only while this field has focus, because the line above
            // hides it on blur.
            if(hasFocus) {
                val target = view as EditText
                viewModel.newPasswordEditTextViewModel.value!!.isError.value =
                    !TextUtil.isPassword(target.text.toString())
                if (watchedFields.add(view)) binding.newPassword.editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {

                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // Runs the password rule again on every edit, so the error clears as soon
                        // as the text meets the rule.
                        viewModel.newPasswordEditTextViewModel.value!!.isError.value =
                            !TextUtil.isPassword(p0.toString())
                    }

                })
            }
        }
        // validate password confirm field
        binding.newPasswordConfirm.editText.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                val target = view as EditText
                // This compares against the new password's text at this moment. A later edit to
                // the new password does not re-check this field until it is edited, refocused, or
                // OK is pressed.
                viewModel.passwordConfirmEditTextViewModel.value!!.isError.value= !binding.let { b ->
                    TextUtil.isSameText(b.newPassword.editText.text.toString(), target.text.toString())
                }
                if (watchedFields.add(view)) binding.newPasswordConfirm.editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {

                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        viewModel.passwordConfirmEditTextViewModel.value!!.isError.value= !binding.let { b ->
                            TextUtil.isSameText(b.newPassword.editText.text.toString(), p0.toString())
                        }
                    }

                })
            }
        }

        // update password button action
        binding.okButton.setOnClickListener {
            // password validate
            val text = binding.currentPassword.editText.text.toString()
            val sha512Password = TextUtil.getSHA512(text)
            val currentUserData = viewModel.currentUserData
            // Matching is case-insensitive on the hashes, as in the live check. Example: a null
            // currentUserData makes isOk false and stops the click here.
            val isOk = currentUserData != null &&
                currentUserData.data!!.password!!.lowercase() == sha512Password.lowercase()
            if(!isOk) {
                // This flags the field on the binding directly, not through its view model. The
                // toast tells the user that the current password is wrong.
                binding.currentPassword.isError = true
                Toast.makeText(this@MyPageChangePasswordFragment.context, "現在のパスワードが正しくありません。", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            //現在のパスワード
            viewModel.currentPasswordEditTextViewModel.value!!.isError.value=
                !TextUtil.isPassword(
                    binding.currentPassword.editText.text.toString())
            //新しいパスワード
            viewModel.newPasswordEditTextViewModel.value!!.isError.value = !TextUtil.isPassword(binding.newPassword.editText.text.toString())
            //新しいパスワード(確認用)
            viewModel.passwordConfirmEditTextViewModel.value!!.isError.value= !binding.let { b ->
                TextUtil.isSameText(b.newPassword.editText.text.toString(), b.newPasswordConfirm.editText.text.toString())
            }

            // The three checks above are computed again from the text rather than read back from
            // the view models. Besides matching the stored hash, the current password must also
            // meet the same rule as the new one.
            val isCurrentPasswordError = !TextUtil.isPassword(binding.currentPassword.editText.text.toString())
            val isNewPasswordError = !TextUtil.isPassword(binding.newPassword.editText.text.toString())
            val isConfirmError = !binding.let { b ->
                TextUtil.isSameText(
                    b.newPassword.editText.text.toString(),
                    b.newPasswordConfirm.editText.text.toString()
                )
            }

            // validate new password
            if(isCurrentPasswordError || isNewPasswordError || isConfirmError) {
                // error-ed
                return@setOnClickListener
            }

            // Only the hash leaves the device. The same hash is also passed to updateUser
            // alongside the request.
            val newPassword = TextUtil.getSHA512(binding.newPassword.editText.text.toString())
            val currentUser = viewModel.currentUserData
            if(currentUser != null) {
                // The loading flag is turned on here and is not turned off anywhere in this
                // fragment.
                viewModel.isLoading.value = true
                // Every profile field is copied from the current member, with only the password
                // replaced. The request therefore carries the member's existing details unchanged
                // apart from the password.
                val req = MemberUpdateRequest(
                    kaiinNo = currentUser.data?.kaiinNo,
                    password = newPassword,
                    entryDateId = currentUser.data?.entryDateId,
                    kanaNameFirst = currentUser.data?.nameKn1,
                    kanaNameSecond = currentUser.data?.nameKn2,
                    initilaName1 = currentUser.data?.nameKj1,
                    initilaName2 = currentUser.data?.nameKj2,
                    postNo = currentUser.data?.postNo,
                    addr1 = currentUser.data?.addr1,
                    addr2 = currentUser.data?.addr2,
                    addr3 = currentUser.data?.addr3,
                    phoneNumber = currentUser.data?.telNo,
                    mail = currentUser.data?.mailAddr,
                    sex = currentUser.data?.sex,
                    birthdateid = currentUser.data?.birthDateId,
                    dmFlag = currentUser.data?.DMFlag,
                    mmFlag = currentUser.data?.MMFlag,
                    soreCodeM = currentUser.data?.soreCodeM,
                    empFlag = currentUser.data?.empFlag
                )
                // Launching in the view model's scope lets the call outlive this fragment's view.
                // Dispatchers.IO keeps the network work off the main thread. The result comes back
                // through onUpdatedUser, which is observed in onCreate.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.updateUser(req, newPassword)
                }
            }
        }
    }
}
