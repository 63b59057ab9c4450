package com.calvotro.freaksstoreapp.ui.main.mypage

import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.ui.main.MainActivity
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
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MyPageFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun guestCardLeadsToRegistrationAndLoginThenTheCardShowsTheMemberUntilLogout() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_mypage)
        // Runs the main looper once, so the navigation's fragment transaction is committed before
        // the host's child fragments are read.
        waitUntil { true }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // After the navigation, the host holds my page as its first child fragment.
        val page = host.childFragmentManager.fragments[0] as MyPageFragment
        val b = page.binding
        assertEquals(View.VISIBLE, b.guest.root.visibility)
        assertEquals(View.GONE, b.cardRank.root.visibility)

        b.guest.root.findViewById<View>(R.id.register_button).performClick()
        // nextStartedActivity takes the latest intent the main activity started, and the register
        // button's intent must make MemberActivity show the registration form.
        val register = Robolectric.buildActivity(MemberActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(register.supportFragmentManager.findFragmentById(R.id.container) is MyPageRegisterFragment)

        b.guest.root.findViewById<View>(R.id.login_button).performClick()
        val member = Robolectric.buildActivity(MemberActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val login = member.supportFragmentManager.findFragmentById(R.id.container) as MyPageLoginFragment
        login.binding.mailAdress.editText.setText("hanako@example.com")
        login.binding.password.editText.setText("Passw0rd1")
        login.binding.root.findViewById<View>(R.id.login_button).performClick()
        // A successful login finishes MemberActivity, but its result is never delivered to main
        // here, so the page still shows the guest card.
        waitUntil { member.isFinishing }

        // Back on my page: the card shows the member read from the server.
        controller.pause().resume()
        // The wait moves the looper clock so the page's reload on resume can arrive; the
        // first-name view holds the family name 山田 and the last-name view holds 花子.
        waitUntil { b.cardRank.userFirstName.text.toString() == "山田" }
        assertEquals(View.GONE, b.guest.root.visibility)
        assertEquals("花子", b.cardRank.userLastName.text.toString())
        assertEquals("ゴールド会員", b.cardRank.rank.text.toString())
        assertEquals("3250", b.cardRank.point.text.toString())
        assertEquals("25000", b.cardRank.nextRankPoint.text.toString()) // GOLD's 150000 (assets) - 125000 bought
        // The main activity's header shows the same points as the card.
        assertEquals("3250", main.binding.point.text.toString())

        // The account menu opens each screen with the member.
        mapOf(b.account.myPageChangeInfo.root to MypageChangeInfoActivity::class.java,
            b.account.myPageChangePassword.root to MyPageChangePasswordActivity::class.java,
            b.account.myPageSetting.root to MyPageSettingActivity::class.java,
            b.cardRank.root.findViewById<View>(R.id.about_member) to MypageAboutMemberActivity::class.java).forEach { (view, screen) ->
            view.performClick()
            // A map literal keeps its insertion order, so each click is followed at once by
            // reading the intent that click started.
            val next = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            if (screen != MypageAboutMemberActivity::class.java) {
                // About-member is opened without the member, while the other three screens carry
                // it under user with the server's member number.
                assertEquals("2000000000001", (next.getSerializableExtra("user") as UserXmlResponse).data!!.kaiinNo)
            }
        }

        b.logoutButton.performClick()
        waitUntil { b.guest.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.cardRank.root.visibility)
        // The rank zone in the main header is hidden again as well.
        assertEquals(View.GONE, main.binding.rankZone.visibility)
        // With true as the default, the check passes only when is_login has been written as false,
        // not when the key is missing.
        assertFalse(UserDataPrefrence(app()).sharedPreferences.getBoolean("is_login", true))
    }
}
