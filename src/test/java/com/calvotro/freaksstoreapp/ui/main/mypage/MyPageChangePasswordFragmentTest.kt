/*
 * Drives the change-password screen against the stub server, using a freshly registered member
 * whose login is stored first, as my page would have it. The first test has a wrong current
 * password refused and then the right one accepted, and checks the result intent, the server and
 * the stored preferences. The second sends the update under an address the server already holds. A
 * fresh ViewModel factory for each test keeps each screen on this test's own preferences.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Activity
import android.content.Intent
import android.text.InputType
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.util.TextUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MyPageChangePasswordFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Before fun setUp() = freshViewModelFactory()

    @Test
    fun checksTheCurrentPasswordThenStoresTheNewOne() {
        val user = newMember()
        val mail = user.data!!.mailAddr!!
        // storeLogin puts the member into the preferences, and the last check of the first test
        // reads the new hash back from this same store.
        MyPageLoginFragment.storeLogin(app(), user)
        val intent = Intent(app(), MyPageChangePasswordActivity::class.java).putExtra("user", user)
        val activity = Robolectric.buildActivity(MyPageChangePasswordActivity::class.java, intent).setup().get()
        // The fragment is the one placed in the activity's container, and its binding gives the
        // three password fields and the OK button.
        val b = (activity.supportFragmentManager.findFragmentById(R.id.container) as MyPageChangePasswordFragment).binding
        // The three fields mask what is typed.
        assertEquals(List(3) { InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD },
            listOf(b.currentPassword, b.newPassword, b.newPasswordConfirm).map { it.editText.inputType })
        b.newPassword.editText.setText("Renew456")
        b.newPasswordConfirm.editText.setText("Renew456")

        b.currentPassword.editText.setText("Other123")
        b.okButton.performClick()
        // The toast is read without waiting, so the wrong current password is refused on the click
        // itself.
        assertEquals("現在のパスワードが正しくありません。", ShadowToast.getTextOfLatestToast())
        // A condition that already holds runs the main looper once for 50 ms, so queued work
        // finishes before the checks that nothing changed: the screen stays open and the old
        // password still finds the member.
        waitUntil { true }
        assertFalse(activity.isFinishing)
        assertNotNull(memberOf(mail))

        b.currentPassword.editText.setText(PASSWORD)
        b.okButton.performClick()
        // With the right current password the update goes out, and the screen finishes only after
        // the reply arrives, so the wait is on isFinishing.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val hash = TextUtil.getSHA512("Renew456")
        // The member handed back under new_user carries the SHA-512 of the new password, not the
        // plain text.
        assertEquals(hash, (shadowOf(activity).resultIntent.getSerializableExtra("new_user") as UserXmlResponse).data!!.password)
        // The old PASSWORD no longer matches on the server, while the new one does.
        assertNull(memberOf(mail))
        assertNotNull(memberOf(mail, "Renew456"))
        assertEquals(hash, UserDataPrefrence(app()).sharedPreferences.getString("password", ""))
    }

    @Test
    fun aRejectedUpdateIsShownAndReadsNothingBack() {
        val user = newMember()
        val mail = user.data!!.mailAddr!!
        MyPageLoginFragment.storeLogin(app(), user)
        user.data!!.mailAddr = newMember().data!!.mailAddr // another member's address: the server refuses it
        val intent = Intent(app(), MyPageChangePasswordActivity::class.java).putExtra("user", user)
        val activity = Robolectric.buildActivity(MyPageChangePasswordActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as MyPageChangePasswordFragment
        val b = fragment.binding
        b.currentPassword.editText.setText(PASSWORD)
        b.newPassword.editText.setText("Renew456")
        b.newPasswordConfirm.editText.setText("Renew456")
        b.okButton.performClick()
        // The refusal arrives with the server's reply, so the wait is for any toast to appear.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("このメールアドレスは既に登録されています", ShadowToast.getTextOfLatestToast())
        // The loading flag returns to false after the failure, and the member keeps the old
        // password.
        assertFalse(fragment.viewModel.isLoading.value!!)
        assertNotNull(memberOf(mail))
    }
}
