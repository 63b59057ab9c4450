/*
 * Registers a member through the form that MemberActivity shows when started with register set,
 * then checks what the server stored: names, birthday, sex, rank, flags and mail magazines.
 * Sending the same mail a second time must be refused on the form. A nanoTime suffix keeps the
 * address unused, because the server's members persist across tests.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.ui.main.MemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MyPageRegisterFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    /** Fills the registration form (as the guest card's register button opens it) and sends it. */
    private fun register(mail: String): MyPageRegisterFragment {
        // The register extra makes MemberActivity open the registration form instead of the login.
        val intent = Intent(app(), MemberActivity::class.java).putExtra("register", true)
        val activity = Robolectric.buildActivity(MemberActivity::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.findFragmentById(R.id.container) as MyPageRegisterFragment
        val b = form.binding
        b.surname.editText.setText("登録")
        b.name.editText.setText("一郎")
        b.surnameKana.editText.setText("トウロク")
        b.nameKana.editText.setText("イチロウ")
        b.mailAddress.editText.setText(mail)
        b.password.editText.setText(PASSWORD)
        b.newPasswordConfirm.editText.setText(PASSWORD)
        b.phoneNumber.editText.setText("09011112222")
        b.radioMen.performClick()
        b.birthdayButton.button.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so 6 is July and the stored birthday reads
        // 19950720.
        picker.updateDate(1995, 6, 20)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // The button text appears only after the picker's choice has been taken in.
        waitUntil { b.birthdayButton.button.text.isNotEmpty() }
        b.root.findViewById<CheckBox>(R.id.is_mens_mail_magazine).isChecked = true
        b.root.findViewById<CheckBox>(R.id.is_mail_magazine).isChecked = true
        // Only sends the form; each caller waits for its own outcome.
        b.nextButton.performClick()
        return form
    }

    @Test
    fun registersANewMemberAndRefusesAUsedMail() {
        val mail = "new${System.nanoTime()}@example.com"
        val first = register(mail).requireActivity()
        waitUntil { first.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        // A new registration also logs the member in, with the mail as the login id.
        assertTrue(UserDataPrefrence(app()).sharedPreferences.getBoolean("is_login", false))
        assertEquals(mail, UserDataPrefrence(app()).loginId)
        val saved = memberOf(mail)!!
        // The kana given name is not checked; the men's radio button is stored as sex 1, and a new
        // member starts at bronze.
        assertEquals(listOf("登録", "一郎", "トウロク", "19950720", "1", "ブロンズ", "0"),
            listOf(saved.nameKj1, saved.nameKj2, saved.nameKn1, saved.birthDateId, saved.sex, saved.rankName, saved.MMFlag))
        // The magazine choices reach the server after the registration reply, so the test waits
        // for them; the two ticked boxes end up as the single code 0021.
        waitUntil { magazinesOf(saved.kaiinNo).isNotEmpty() }
        assertEquals(listOf("0021"), magazinesOf(saved.kaiinNo))

        val again = register(mail)
        val mailError = again.binding.mailAddress.root.findViewById<View>(R.id.icon_error)
        // The mail field's error icon is the sign that the refusal was taken in; the toast carries
        // the server's message and the form stays open.
        waitUntil { mailError.visibility == View.VISIBLE }
        assertEquals("このメールアドレスは既に登録されています", ShadowToast.getTextOfLatestToast())
        assertFalse(again.requireActivity().isFinishing)
    }
}
