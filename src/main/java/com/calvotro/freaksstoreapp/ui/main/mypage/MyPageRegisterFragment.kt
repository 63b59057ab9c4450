/*
 * Runs the new-member form. validate() marks every bad field at once and also requires a birth
 * date and the terms box. register() then sends a MemberRegisterRequest. If that succeeds, it
 * sends any ticked magazines as a separate request that no one waits for. Next, login() signs the
 * member in with the SHA-512 of the password. Whether that login works or not, login() stores the
 * member from the registration reply through MyPageLoginFragment.storeLogin() and closes the
 * activity with RESULT_OK. birthDateId is the only state held outside the views and the view
 * model; it is set by the date picker and read by both validate() and register().
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calvotro.freaksstoreapp.BR
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentMypageRegisterBinding
import com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.MemberDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.Details
import com.calvotro.freaksstoreapp.db.remote.model.request.Drow
import com.calvotro.freaksstoreapp.db.remote.model.request.MailMagazineCode
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberRegisterRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.RegisterUpdCustMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.OAuthResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.RegisterUpdCustMailMagalXmlResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.util.TextUtil
import com.calvotro.freaksstoreapp.util.toString
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * New member registration: validates the form, creates the member (api/registnewcustex), stores
 * the chosen mail magazines, logs the new member in and closes the hosting activity.
 */
class MyPageRegisterFragment : Fragment() {

    /**
     * Assigned in onCreateView; validate(), register() and checkBox() all read views through it.
     */
    lateinit var binding: FragmentMypageRegisterBinding
    /**
     * Fragment-scoped, so isCheckedTerm, sex and the field error flags outlive a recreated view.
     */
    private val viewModel: MyPageRegistrationViewModel by viewModels()
    /**
     * Empty until a date is picked, and validate() treats empty as missing; a pick of 5 March 1990
     * stores "19900305", which is sent as birthDateId.
     */
    private var birthDateId = ""

    // Magazine check boxes in MailMagazineCode order
    private val magazineIds = mapOf(
        R.id.is_daytona_mail_magazine to MailMagazineCode.DAYTONA,
        R.id.is_mens_mail_magazine to MailMagazineCode.MEN,
        R.id.is_women_mail_magazine to MailMagazineCode.WOMEN,
        R.id.is_freaks_store_mail_magazine to MailMagazineCode.FREAKS_STORE,
        R.id.is_aresense_mail_magazine to MailMagazineCode.ARESENSE,
        R.id.is_firsthand_mail_magazine to MailMagazineCode.FIRST_HAND,
        R.id.is_publux_mail_magazine to MailMagazineCode.PUBLIX,
        R.id.is_fread_mail_magazine to MailMagazineCode.FREADA,
        R.id.is_p_room_the_world_mail_magazine to MailMagazineCode.P_ROOM_THE_WORLD,
        R.id.is_ame_mail_magazine to MailMagazineCode.AME_DIV_STORE,
        R.id.is_vitamix_mail_magazine to MailMagazineCode.VITAMIX
    )

    /**
     * Looks the box up again on every call, so it always reads the box's current checked state at
     * that moment.
     */
    private fun checkBox(id: Int) = binding.root.findViewById<CheckBox>(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage_register, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = this

        // The box is set from the view model before the listener is attached, so the restored
        // state does not pass through the listener.
        checkBox(R.id.is_term).apply {
            isChecked = viewModel.isCheckedTerm.value == true
            setOnCheckedChangeListener { _, checked -> viewModel.isCheckedTerm.value = checked }
        }
        binding.root.findViewById<View>(R.id.all_off_button).setOnClickListener {
            (magazineIds.keys + R.id.is_mail_magazine + R.id.is_dm).forEach { checkBox(it).isChecked = false }
        }
        binding.root.findViewById<View>(R.id.close_button).setOnClickListener {
            // When this screen was pushed from login, closing returns there; opened on its own, it
            // closes the activity.
            if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
            else requireActivity().finish()
        }
        binding.birthdayButton.button.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens at 1 January 1980; Calendar months start at 0, so 0 is January.
            calendar.set(1980, 0, 1)
            DatePickerDialog(requireContext(), { _, year, month, day ->
                val date = GregorianCalendar(year, month, day).time
                birthDateId = date.toString("yyyyMMdd")
                // Only the displayed text uses this format; birthDateId holds the yyyyMMdd form
                // that is sent.
                binding.birthdayButton.setEditContents(date.toString("yyyy年　MM月　dd日"))
                binding.birthdayButton.setIsError(false)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.nextButton.setOnClickListener { register() }
        return binding.root
    }

    /**
     * Trims every text field read through it; the password fields are read directly so that their
     * spaces are kept.
     */
    private fun text(field: ViewMyPageEdittextBinding) =
        field.editText.text.toString().trim()

    /**
     * Marks each invalid field and returns true when the whole form is valid.
     */
    private fun validate(): Boolean {
        val password = binding.password.editText.text.toString()
        // Each pair holds a field's view model and whether the field is invalid. Name kana and
        // phone are checked only when filled in; binding.name has no check.
        val errors = listOf(
            viewModel.surnameEditTextViewModel to text(binding.surname).isEmpty(),
            viewModel.surnameKanaEditTextViewModel to !TextUtil.isZenkakuKana(text(binding.surnameKana)),
            viewModel.nameKanaEditTextViewModel to (text(binding.nameKana).isNotEmpty() && !TextUtil.isZenkakuKana(text(binding.nameKana))),
            viewModel.mailAddressEditTextViewModel to !TextUtil.isEmailAddress(text(binding.mailAddress)),
            viewModel.passwordEditTextViewModel to !TextUtil.isPassword(password),
            viewModel.passwordConfirmEditTextViewModel to !TextUtil.isSameText(password, binding.newPasswordConfirm.editText.text.toString()),
            viewModel.phoneNumberEditTextViewModel to (text(binding.phoneNumber).isNotEmpty() && !TextUtil.isPhoneNumber(text(binding.phoneNumber)))
        )
        // Every field is set, true or false, so errors from an earlier tap are cleared and all
        // current errors show together.
        errors.forEach { (field, isError) -> field.value!!.isError.value = isError }
        binding.birthdayButton.setIsError(birthDateId.isEmpty())
        // An unchecked terms box returns false here, but no field is marked for it.
        return errors.none { it.second } && birthDateId.isNotEmpty() && viewModel.isCheckedTerm.value == true
    }

    private fun register() {
        if (!validate()) return
        val mail = text(binding.mailAddress)
        val password = binding.password.editText.text.toString()
        // The password goes in as typed, while the login later sends its SHA-512; the address
        // fields are sent as null.
        val request = MemberRegisterRequest(
            loginPassword = password,
            entryDate = Date().toString("yyyyMMdd"),
            nameKn1 = text(binding.surnameKana),
            nameKn2 = text(binding.nameKana),
            nameKj1 = text(binding.surname),
            nameKj2 = text(binding.name),
            postNo = null,
            add1 = null,
            add2 = null,
            add3 = null,
            tel = text(binding.phoneNumber),
            mail = mail,
            sex = viewModel.sex.value,
            birthDateId = birthDateId,
            dmFlag = checkBox(R.id.is_dm).isChecked,
            mmFlag = checkBox(R.id.is_mail_magazine).isChecked
        )
        // Read at tap time in the map's order; with the men's and vitamix boxes ticked this gives
        // two Drow entries and a count of "2".
        val magazines = magazineIds.filter { checkBox(it.key).isChecked }.map { Drow(it.value.getCode()) }

        viewModel.isLoading.value = true
        val context = requireContext().applicationContext
        MemberDataModule.createAcApiRepository(context).register(request).enqueue(object : Callback<UserXmlResponse> {
            override fun onResponse(call: Call<UserXmlResponse>, response: Response<UserXmlResponse>) {
                val body = response.body()
                val data = body?.data
                // A missing body or missing data is handled like a reply that reports an error.
                if (data == null || data.isError) {
                    // e.g. the mail address is already registered
                    viewModel.isLoading.value = false
                    // The mail field is marked only when errorCode is "3"; any other failure
                    // clears its mark.
                    viewModel.mailAddressEditTextViewModel.value!!.isError.value = data?.errorCode == "3"
                    // The server's errordes is shown when present, otherwise a fixed failure
                    // message.
                    Toast.makeText(context, data?.errordes ?: "会員登録に失敗しました", Toast.LENGTH_LONG).show()
                    return
                }
                // Skipped when no magazine is ticked. The reply is not read, and login() starts at
                // once without waiting for it.
                if (magazines.isNotEmpty()) {
                    MemberDataModule.createAcApiRepository(context)
                        .registerUpdCustMailMaga(RegisterUpdCustMailMagaRequest(0, data.kaiinNo, magazines.size.toString(), Details(magazines)))
                        .enqueue(object : Callback<RegisterUpdCustMailMagalXmlResponse> {
                            override fun onResponse(call: Call<RegisterUpdCustMailMagalXmlResponse>, response: Response<RegisterUpdCustMailMagalXmlResponse>) {}
                            override fun onFailure(call: Call<RegisterUpdCustMailMagalXmlResponse>, t: Throwable) {}
                        })
                }
                // The registration reply itself is the member record that gets stored; no separate
                // lookup is made.
                login(context, mail, TextUtil.getSHA512(password), body)
            }

            // A network failure shows only the fixed message; no field is marked.
            override fun onFailure(call: Call<UserXmlResponse>, t: Throwable) {
                viewModel.isLoading.value = false
                Toast.makeText(context, "会員登録に失敗しました", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Logs the new member in to the AC API and stores the member; the screen closes either way,
     * the member being registered.
     */
    private fun login(context: Context, mail: String, passwordHash: String, user: UserXmlResponse) {
        // Both outcomes call done(), so a failed login still stores the member and closes the
        // screen.
        ACDataModule.createAcApiRepository(context).login(mail, passwordHash).enqueue(object : Callback<OAuthResponseModel> {
            override fun onResponse(call: Call<OAuthResponseModel>, response: Response<OAuthResponseModel>) = done()
            override fun onFailure(call: Call<OAuthResponseModel>, t: Throwable) = done()

            private fun done() {
                MyPageLoginFragment.storeLogin(context, user)
                viewModel.isLoading.value = false
                // activity is null once the fragment is detached; the member is still stored, but
                // nothing closes.
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
    }
}
