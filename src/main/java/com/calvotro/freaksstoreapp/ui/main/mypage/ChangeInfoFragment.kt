/*
 * Fills an edit form from a user record passed in the arguments under "user", checks each field as
 * it is focused and edited, and writes the edited values back into the shared view model's
 * currentData. The view model is scoped to the activity, so the fragment and its host see the same
 * currentData, birthDayId and error flags. Check results go only into each field view model's
 * isError LiveData, which the data-bound layout reads. Leaving the screen compares the form with
 * currentData and either closes the activity at once or asks whether to save first.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentMypageChangeInformationBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.SEX
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.TextUtil
import com.calvotro.freaksstoreapp.util.convertDateIdToString
import com.calvotro.freaksstoreapp.util.toString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Implements ApplyInfoListener so the view model can call back into the fragment to pull the form
 * values; the fragment registers itself as that listener at the end of onCreateView.
 */
class ChangeInfoFragment : Fragment(), MypageChangeInfoViewModel.ApplyInfoListener {
    /**
     * Assigned in onCreateView; every observer and listener here reads it, so none of them may run
     * before the view has been created.
     */
    lateinit var binding: FragmentMypageChangeInformationBinding
    val viewModel : MypageChangeInfoViewModel by activityViewModels()
    /**
     * Copies each text field's current text and the picked birthday id into currentData; when
     * currentData is null, the safe calls skip every assignment and nothing is stored.
     */
    override fun onClickApply() {
        viewModel.currentData?.nameKj1 = binding.surname.editText.text.toString()
        viewModel.currentData?.nameKj2 = binding.name.editText.text.toString()
        viewModel.currentData?.nameKn1 = binding.surnamaKana.editText.text.toString()
        viewModel.currentData?.nameKn2 = binding.nameKana.editText.text.toString()
        viewModel.currentData?.mailAddr = binding.mailAddress.editText.text.toString()
        viewModel.currentData?.telNo = binding.phoneNumber.editText.text.toString()
        // 生年月日
        viewModel.currentData?.birthDateId = viewModel.birthDayId
        // 性別
        viewModel.currentData?.sex = when {
            // If no radio button is checked, an empty string is stored rather than a code.
            binding.radioMen.isChecked -> SEX.MEN.code.toString()
            binding.radioWomen.isChecked -> SEX.WOMEN.code.toString()
            binding.radioUnselect.isChecked -> SEX.UN_SELECT.code.toString()
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, before the view exists. On
        // each OK click it re-evaluates all six fields with the same rules the focus listeners
        // use, so a field the user never touched is still flagged: names must be non-empty, kana
        // fields must pass TextUtil.isZenkakuKana, and mail and phone must pass TextUtil's checks.
        viewModel.onClickOkButton.observe(this) {
            // エラー表示更新
            viewModel.nameEditTextViewModel.value!!.isError.value =
                binding.name.editText.text.toString().isNullOrEmpty()
            viewModel.surnameEditTextViewModel.value!!.isError.value =
                binding.surname.editText.text.toString().isNullOrEmpty()
            viewModel.surnameKanaEditTextViewModel.value!!.isError.value =
                !TextUtil.isZenkakuKana(binding.surnamaKana.editText.text.toString())
            viewModel.nameKanaEditTextViewModel.value!!.isError.value =
                !TextUtil.isZenkakuKana(binding.nameKana.editText.text.toString())
            viewModel.mailAddressEditTextViewModel.value!!.isError.value =
                !TextUtil.isEmailAddress(binding.mailAddress.editText.text.toString())
            viewModel.phoneNumberEditTextViewModel.value!!.isError.value =
                !TextUtil.isPhoneNumber(binding.phoneNumber.editText.text.toString())
            if (binding.name.editText.text.toString().isNullOrEmpty() &&
                binding.surname.editText.text.toString().isNullOrEmpty() &&
                !TextUtil.isZenkakuKana(binding.surnamaKana.editText.text.toString()) &&
                !TextUtil.isZenkakuKana(binding.nameKana.editText.text.toString()) &&
                !TextUtil.isEmailAddress(binding.mailAddress.editText.text.toString())
            ) {
                TextUtil.isPhoneNumber(binding.phoneNumber.editText.text.toString())
            }
        }
        // The form counts as unchanged only if all eight values equal currentData, with the sex
        // radio mapped to the same code strings onClickApply stores. Otherwise a dialog offers
        // Yes, which calls viewModel.onClickOk(), and No, which closes without saving; cancelling
        // the dialog leaves the user on the form.
        viewModel.onClickBackChangeInfo.observe(this) {
            // If currentData is null, each left side is null and never equals a text string, so
            // the check fails and the save dialog is shown.
            if (viewModel.currentData?.nameKj1 == binding.surname.editText.text.toString() &&
                viewModel.currentData?.nameKj2 == binding.name.editText.text.toString() &&
                viewModel.currentData?.nameKn1 == binding.surnamaKana.editText.text.toString() &&
                viewModel.currentData?.nameKn2 == binding.nameKana.editText.text.toString() &&
                viewModel.currentData?.mailAddr == binding.mailAddress.editText.text.toString() &&
                viewModel.currentData?.telNo == binding.phoneNumber.editText.text.toString() &&
                viewModel.currentData?.birthDateId == viewModel.birthDayId &&
                viewModel.currentData?.sex == when {
                    binding.radioMen.isChecked -> SEX.MEN.code.toString()
                    binding.radioWomen.isChecked -> SEX.WOMEN.code.toString()
                    binding.radioUnselect.isChecked -> SEX.UN_SELECT.code.toString()
                    else -> ""
                }
            ) {
                // Nothing changed, so the activity closes without a prompt, and return@observe
                // skips the dialog code below.
                requireActivity().finish()
                return@observe
            }
            (requireActivity() as? AppCompatActivity)?.let { activity ->
                AlertDialog.Builder(activity)
                    .setTitle(null)
                    .setMessage(resources.getString(R.string.my_page_change_info_save_confirm))
                    .setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->
                        viewModel.onClickOk()
                    }
                    .setNegativeButton(resources.getString(R.string.no)) { dialog, which ->
                        requireActivity().finish()
                    }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage_change_information, container, false)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings, including the error flags, update while the
        // fragment is active.
        binding.lifecycleOwner = this
        // Each field gets its text watcher once, on its first focus.
        val watchedFields = mutableSetOf<View>()
        // On gaining focus, the error flag is set from the current text at once, and the watcher
        // then keeps it in step with each edit. Losing focus changes nothing, so the last flag
        // stays. watchedFields.add returns false for a view already in the set, which is what
        // stops later focuses from adding a second watcher.
        binding.name.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.nameEditTextViewModel.value!!.isError.value = (v as EditText).text.toString().isNullOrEmpty()
                if (watchedFields.add(v)) binding.name.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // s is the whole text after the change, so clearing the field sets the
                        // error and typing any character clears it.
                        viewModel.nameEditTextViewModel.value!!.isError.value = s.isNullOrEmpty()
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
        // Same rule as the given-name field: empty text is an error.
        binding.surname.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.surnameEditTextViewModel.value!!.isError.value =
                    (v as EditText).text.toString().isNullOrEmpty()
                if (watchedFields.add(v)) binding.surname.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.surnameEditTextViewModel.value!!.isError.value = s.isNullOrEmpty()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
        // Same pattern as the name fields, but the flag is the negation of TextUtil.isZenkakuKana,
        // so any text that check rejects is flagged.
        binding.surnamaKana.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.surnameKanaEditTextViewModel.value!!.isError.value =
                    !TextUtil.isZenkakuKana((v as EditText).text.toString())
                if (watchedFields.add(v)) binding.surnamaKana.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.surnameKanaEditTextViewModel.value!!.isError.value =
                            !TextUtil.isZenkakuKana(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
        binding.nameKana.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.nameKanaEditTextViewModel.value!!.isError.value =
                    !TextUtil.isZenkakuKana((v as EditText).text.toString())
                if (watchedFields.add(v)) binding.nameKana.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.nameKanaEditTextViewModel.value!!.isError.value =
                            !TextUtil.isZenkakuKana(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
        // The mail field is flagged whenever TextUtil.isEmailAddress returns false for its whole
        // text, re-checked on each edit.
        binding.mailAddress.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.mailAddressEditTextViewModel.value!!.isError.value =
                    !TextUtil.isEmailAddress((v as EditText).text.toString())
                if (watchedFields.add(v)) binding.mailAddress.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.mailAddressEditTextViewModel.value!!.isError.value =
                            !TextUtil.isEmailAddress(s.toString())
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
        // The phone field is flagged whenever TextUtil.isPhoneNumber returns false, with the same
        // focus-then-watch sequence as the other fields.
        binding.phoneNumber.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.phoneNumberEditTextViewModel.value!!.isError.value =
                    !TextUtil.isPhoneNumber((v as EditText).text.toString())
                if (watchedFields.add(v)) binding.phoneNumber.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.phoneNumberEditTextViewModel.value!!.isError.value =
                            !TextUtil.isPhoneNumber(s.toString())
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
        // 生年月日ダイアログ
        binding.birthdayButton?.button?.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The default is 1 January 1980 when no birthday is known; Calendar months are
            // zero-based, so 0 is January.
            calendar.set(1980, 0, 1)
            if (viewModel.birthDayId.isNotEmpty()) {
                // A stored id such as "19920315" parses to 15 March 1992, so the picker opens at
                // year 1992, month index 2, day 15.
                val birthday = SimpleDateFormat("yyyyMMdd").parse(viewModel.birthDayId)
                calendar.time = birthday
            }
            // The picker also reports zero-based months, and GregorianCalendar takes them the same
            // way, so picking 15 March 1992 yields the id "19920315" again.
            val listener = DatePickerDialog.OnDateSetListener {view, year, month, day ->
                val date = GregorianCalendar(year, month, day).time
                val dateId = date.toString("yyyyMMdd")
                // Only birthDayId changes here. currentData keeps its old value until onClickApply
                // copies it, which is what lets the back check notice a new date.
                viewModel.birthDayId = dateId
                binding.birthdayButton?.button?.let {
                    // The button label uses a display pattern separate from the yyyyMMdd id that
                    // is stored and parsed.
                    it.text = date.toString("yyyy年　MM月　dd日")
                }
            }
            DatePickerDialog(
                requireContext(),
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // 初期値をbindingに設定
        (arguments?.getSerializable("user") as? UserXmlResponse)?.let {
            // The initial text comes from the response's data, while currentData below is taken
            // from the first entry of row, so the unchanged check compares the form against that
            // row entry.
            it.data?.let {
                binding.surname.setEditContents(it.nameKj1)
                binding.name.setEditContents(it.nameKj2)
                binding.surnamaKana.setEditContents(it.nameKn1)
                binding.nameKana.setEditContents(it.nameKn2)
                binding.mailAddress.setEditContents(it.mailAddr)
                binding.phoneNumber.setEditContents(it.telNo)
                // An empty id leaves birthDayId as it already is in the shared view model.
                if (it.birthDateId!!.isNotEmpty()) {
                    viewModel.birthDayId = it.birthDateId!!
                }
                // The label is set even when the id is empty; turning the id into display text is
                // left to convertDateIdToString.
                binding.birthdayButton.setEditContents(convertDateIdToString(it.birthDateId, "yyyy年　MM月　dd日"))
                // A non-numeric sex string makes toIntOrNull return null, which is handed to
                // getByCode; any result other than the three known values leaves the radios as
                // they are.
                when (SEX.getByCode(it.sex?.toIntOrNull())) {
                    SEX.MEN -> binding.radioMen.isChecked = true
                    SEX.WOMEN -> binding.radioWomen.isChecked = true
                    SEX.UN_SELECT -> binding.radioUnselect.isChecked = true
                    else -> {}
                }
            }
        }
        // 変更有無の比較用に取得したユーザー情報を保持
        val userData = (arguments?.getSerializable("user") as? UserXmlResponse)?.row?.firstOrNull()
        // onClickApply writes into this reference, and the back check compares against it.
        viewModel.currentData = userData
        // Registering here means the view model's calls to onClickApply read the binding created
        // just above.
        viewModel.applyInfoListener = this
        // Sends a screen-view event each time the view is created.
        FirebaseAnalyticManager.sendViewEvent("MembershipEditViewController")
        return binding.root
    }
}
