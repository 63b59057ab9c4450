/*
 * Tests the two pages of the change-info screen, personal details and address, each against a
 * fresh member on the stub server. One helper stores the login and opens the activity with the
 * member the way my page does; another waits for it to finish and returns the member under
 * new_user. The tests edit fields, press next, and then compare the returned member with what the
 * server now holds. The cases include a changed mail that becomes the new login id and a sex that
 * was left unselected.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.db.remote.model.request.SEX
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MypageChangeInfoActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    /**
     * Each test gets a ViewModel factory on its own Application, so the screen reads this test's
     * stored login.
     */
    @Before fun setUp() = freshViewModelFactory()

    /** A fresh logged-in member's change-info screen, opened as my page opens it. */
    private fun open(user: UserXmlResponse): MypageChangeInfoActivity {
        MyPageLoginFragment.storeLogin(app(), user)
        val intent = Intent(app(), MypageChangeInfoActivity::class.java).putExtra("user", user)
        return Robolectric.buildActivity(MypageChangeInfoActivity::class.java, intent).setup().get()
    }

    /**
     * Waits for next to finish the screen with OK and returns the member it passed back.
     */
    private fun finishedWith(activity: MypageChangeInfoActivity): UserXmlResponse {
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getSerializableExtra("new_user") as UserXmlResponse
    }

    @Test
    fun changeInfoUpdatesTheMemberAndReloadsItByTheNewMail() {
        val user = newMember()
        val oldMail = user.data!!.mailAddr!!
        val activity = open(user)
        // ViewPager2 adds page fragments under tags of f plus the page id, so f0 is the details
        // page once it exists.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f0") != null }
        val info = activity.supportFragmentManager.findFragmentByTag("f0") as ChangeInfoFragment
        // The page starts filled with the member as newMember registered it.
        assertEquals("試験", info.binding.surname.editText.text.toString())
        // A unique mail, because the server keeps members across tests.
        val mail = "changed${System.nanoTime()}@example.com"
        info.binding.surname.editText.setText("変更")
        info.binding.mailAddress.editText.setText(mail)
        info.binding.phoneNumber.editText.setText("0311112222")
        info.binding.radioMen.isChecked = true
        activity.binding.nextButton.performClick()

        val changed = finishedWith(activity).data!!
        // Checking the men's radio button comes back as sex 1.
        assertEquals(listOf("変更", mail, "0311112222", "1"), listOf(changed.nameKj1, changed.mailAddr, changed.telNo, changed.sex))
        assertEquals("変更", memberOf(mail)!!.nameKj1)
        // The member is now found by the new mail and no longer by the old one, and the stored
        // login id follows the change.
        assertNull(memberOf(oldMail))
        assertEquals(mail, UserDataPrefrence(app()).loginId)
    }

    @Test
    fun changeInfoKeepsAnUnselectedSex() {
        val activity = open(newMember(sex = SEX.UN_SELECT))
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f0") != null }
        val info = activity.supportFragmentManager.findFragmentByTag("f0") as ChangeInfoFragment
        info.binding.phoneNumber.editText.setText("0311113333")
        activity.binding.nextButton.performClick()
        // A member registered with SEX.UN_SELECT comes back with sex 0 when only the phone number
        // changes.
        assertEquals("0", finishedWith(activity).data!!.sex)
    }

    @Test
    fun changeAddressLooksTheZipUpAndStoresAddressAndShop() {
        val user = newMember()
        val activity = open(user)
        // Moving the pager to page 1 creates the address fragment under the tag f1.
        activity.binding.pager.currentItem = 1
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f1") != null }
        val address = activity.supportFragmentManager.findFragmentByTag("f1") as ChangeAddressFragment
        val b = address.binding
        // The member registered with the app's default store 0192.
        waitUntil { b.shopButton.button.isEnabled }
        assertEquals("横浜店", b.shopButton.button.text.toString())

        b.postalCode.editText.setText("1600022")
        b.searchAddres.performClick()
        // The zip lookup fills the three address fields without any wait.
        assertEquals(listOf("東京都", "新宿区", "新宿"),
            listOf(b.address1, b.address2, b.address3).map { it.editText.text.toString() })
        b.address3.editText.setText("新宿3-1")
        b.shopButton.button.performClick()
        // The shop picker is a dialog fragment in the address page's child fragment manager.
        waitUntil { address.childFragmentManager.fragments.isNotEmpty() }
        val picker = address.childFragmentManager.fragments[0] as DialogFragment
        picker.dialog!!.findViewById<View>(R.id.done_button).performClick() // the picker starts at the member's shop
        assertEquals("横浜店", b.shopButton.button.text.toString())
        activity.binding.nextButton.performClick()

        val changed = finishedWith(activity).data!!
        // The returned member keeps the typed street and the unchanged store code.
        assertEquals(listOf("1600022", "東京都", "新宿区", "新宿3-1", "0192"),
            listOf(changed.postNo, changed.addr1, changed.addr2, changed.addr3, changed.soreCodeM))
        // The server holds the ward found by the zip lookup.
        assertEquals("新宿区", memberOf(user.data!!.mailAddr!!)!!.addr2)
    }
}
