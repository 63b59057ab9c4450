/*
 * Shows a member's mail-magazine subscriptions and mail flags, and sends changes to them. onCreate
 * puts the user from the fragment arguments into the activity-scoped view model. onCreateView then
 * binds the layout, sets each checkbox to send the full selection, observes the view model's
 * results, and asks for the current subscriptions. onCreate must run first, because onCreateView
 * and the request builder read currentUserData with !! and throw if it is null.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentMypageSettingBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.Details
import com.calvotro.freaksstoreapp.db.remote.model.request.Drow
import com.calvotro.freaksstoreapp.db.remote.model.request.MailMagazineCode
import com.calvotro.freaksstoreapp.db.remote.model.request.ReferenceUstMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.RegisterUpdCustMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse

class MyPageSettingFragment : Fragment() {

    lateinit var binding: FragmentMypageSettingBinding
    /**
     * Scoped to the host activity, so other fragments in the same activity see the user data and
     * flags set here.
     */
    private val viewModel: MyPageSettingViewModel by activityViewModels()
    /**
     * Registered in onCreateView, which runs before the fragment starts. The dialog's positive
     * button uses it to open the edit-info screen.
     */
    private lateinit var editInfoActivityLauncher : ActivityResultLauncher<Intent>

    /**
     * Reads all eleven magazine checkboxes, not just the one tapped, so each request carries the
     * whole selection. sendDirectMail and sendDM are not read here. Example: if only mensMl and
     * freada are checked, details holds two Drow entries in that order and the count is "2".
     */
    private fun createUpdateMailMagaRequest() : RegisterUpdCustMailMagaRequest {
        val details : MutableList<Drow> = mutableListOf()
        binding.run {
            if(daytonaML.isChecked)  details.add(Drow(MailMagazineCode.DAYTONA.getCode()))
            if(mensMl.isChecked)    details.add(Drow(MailMagazineCode.MEN.getCode()))
            if(womenMl.isChecked)  details.add(Drow(MailMagazineCode.WOMEN.getCode()))
            if(freaksStore.isChecked)   details.add(Drow(MailMagazineCode.FREAKS_STORE.getCode()))
            if(aresense.isChecked)  details.add(Drow(MailMagazineCode.ARESENSE.getCode()))
            if(firsthand.isChecked)  details.add(Drow(MailMagazineCode.FIRST_HAND.getCode()))
            if(publux.isChecked)    details.add(Drow(MailMagazineCode.PUBLIX.getCode()))
            if(freada.isChecked)    details.add(Drow(MailMagazineCode.FREADA.getCode()))
            if(pRoomTheWorld.isChecked) details.add(Drow(MailMagazineCode.P_ROOM_THE_WORLD.getCode()))
            if(ameDivStore.isChecked)   details.add(Drow(MailMagazineCode.AME_DIV_STORE.getCode()))
            if(vitamixDivStore.isChecked)   details.add(Drow(MailMagazineCode.VITAMIX.getCode()))
        }

        // The count is details.size formatted as a string. With nothing checked it is "0" and
        // Details wraps an empty list. Throws if currentUserData or its data is null.
        return RegisterUpdCustMailMagaRequest(
            0,
            viewModel.currentUserData!!.data!!.kaiinNo,
            String.format("%d", details.size),
            Details(
                details
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both user fields start from the same "user" argument. The safe cast gives null if the
        // argument is missing or of another type.
        viewModel.currentUserData = arguments?.getSerializable("user") as? UserXmlResponse
        viewModel.newUserData = arguments?.getSerializable("user") as? UserXmlResponse
        // If the user or its data is null, the comparison is false, so dm and mail start as false.
        viewModel.dm.value = viewModel.currentUserData?.data?.DMFlag == "0"
        viewModel.mail.value = viewModel.currentUserData?.data?.MMFlag == "0"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mypage_setting,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Only RESULT_OK with a "new_user" extra of the right type replaces currentUserData.
        // newUserData and the dm and mail flags are left as they were.
        editInfoActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){ result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK){
                result.data?.apply {
                    //Get result
                    val newUser = getSerializableExtra("new_user") as? UserXmlResponse
                    newUser?.let{
                        viewModel.currentUserData = newUser
                    }
                }
            }
        }

        // CompoundButton toggles its state before calling the click listener, so the request built
        // here already holds the new checked state. The other ten listeners work the same way.
        binding.daytonaML.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.mensMl.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.womenMl.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }


        binding.freaksStore.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.aresense.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.firsthand.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.publux.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.freada.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.pRoomTheWorld.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.ameDivStore.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        binding.vitamixDivStore.setOnClickListener {
            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        // Unchecks sendDirectMail as well as the eleven magazines. Only the magazine state reaches
        // the request, and it goes out with a count of "0".
        binding.allOffButton.setOnClickListener {
            binding.run {
                sendDirectMail.isChecked = false
                daytonaML.isChecked = false
                mensMl.isChecked = false
                womenMl.isChecked = false
                freaksStore.isChecked = false
                aresense.isChecked = false
                firsthand.isChecked = false
                publux.isChecked = false
                freada.isChecked = false
                pRoomTheWorld.isChecked = false
                ameDivStore.isChecked = false
                vitamixDivStore.isChecked = false
            }

            viewModel.updateMailMagazine(createUpdateMailMagaRequest())
        }

        // Rebuilds the checkboxes from the server's answer: all eleven are cleared, then each
        // returned code checks its box. Codes that match no MailMagazineCode are ignored, and
        // duplicate codes just check the same box again. Throws if data or details is null.
        viewModel.newMailMagazineData.observe(viewLifecycleOwner) {
            Log.d("","")
            val details = it.data!!.details

            binding.apply {
                daytonaML.isChecked = false
                mensMl.isChecked = false
                womenMl.isChecked = false
                freaksStore.isChecked = false
                aresense.isChecked = false
                firsthand.isChecked = false
                publux.isChecked = false
                freada.isChecked = false
                pRoomTheWorld.isChecked = false
                ameDivStore.isChecked = false
                vitamixDivStore.isChecked = false


                // The when takes the first matching branch, so each Drow checks at most one box.
                details!!.getDrow().forEach {
                    when{
                        it.getMailmagaCode() == MailMagazineCode.DAYTONA.getCode() -> daytonaML.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.MEN.getCode() -> mensMl.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.WOMEN.getCode() -> womenMl.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.FREAKS_STORE.getCode() -> freaksStore.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.ARESENSE.getCode() -> aresense.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.FIRST_HAND.getCode() -> firsthand.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.PUBLIX.getCode() -> publux.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.FREADA.getCode() -> freada.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.P_ROOM_THE_WORLD.getCode() -> pRoomTheWorld.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.AME_DIV_STORE.getCode() -> ameDivStore.isChecked = true
                        it.getMailmagaCode() == MailMagazineCode.VITAMIX.getCode() -> vitamixDivStore.isChecked = true
                    }
                }
            }
        }

        // Shows a dialog with the update-error message. Positive opens MypageChangeInfoActivity
        // with the current user and pager position 1, and the result comes back through
        // editInfoActivityLauncher. Negative unchecks sendDM.
        viewModel.onNoAddressError.observe(viewLifecycleOwner) {
            val errorString = getString(R.string.my_page_update_setting_error)

            val bundle = Bundle()
            bundle.putString("MessageKey", errorString)

            // The message goes in through arguments under "MessageKey", and the listener is set on
            // the instance, before show is called.
            val customDialog = CustomDialog().apply {
                arguments = bundle
                listener = object : CustomDialogListener{
                    override fun positiveButtonPressed() {
                        val nextIntent = Intent(this@MyPageSettingFragment.requireContext(), MypageChangeInfoActivity::class.java)
                        nextIntent.putExtra("user", viewModel.currentUserData)
                        nextIntent.putExtra("pager_position", 1)
                        editInfoActivityLauncher.launch(nextIntent)
                    }

                    override fun negativeButtonPressed() {
                       binding.sendDM.isChecked = false
                    }
                }
            }

            customDialog.show(childFragmentManager,CustomDialog::class.simpleName)
        }

        // Keeps the updated user in newUserData and recomputes dm and mail from its flags.
        // currentUserData stays as it was, so later magazine requests still use its kaiinNo.
        viewModel.onUpdatedUser.observe(viewLifecycleOwner) {
            viewModel.newUserData = it
            viewModel.dm.value = viewModel.newUserData?.data?.DMFlag == "0"
            viewModel.mail.value = viewModel.newUserData?.data?.MMFlag == "0"
        }

        // Runs every time the view is created, so the subscriptions are fetched again after a view
        // recreation. The reply arrives through newMailMagazineData, which is observed above.
        val request = ReferenceUstMailMagaRequest(0,viewModel.currentUserData!!.data!!.kaiinNo)
        viewModel.referenceMailMagazine(request)

        return binding.root
    }
}
