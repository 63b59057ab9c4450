/*
 * Exercises the settings screen for mail magazines, the newsletter and DM against the stub server.
 * Each test registers a member, stores the login and opens the screen with that member, so the
 * screen reads its magazine set and flags from the server. The first test seeds two magazine codes
 * directly through the repository, flips switches, and checks both the server and the member
 * handed back on leaving. The second shows that tapping DM for a member without an address leads
 * to the address page of the change-info screen.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Activity
import android.content.Intent
import android.view.View
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.MemberDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.Details
import com.calvotro.freaksstoreapp.db.remote.model.request.Drow
import com.calvotro.freaksstoreapp.db.remote.model.request.RegisterUpdCustMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MyPageSettingFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    /**
     * The screen's ViewModel reads preferences, so each test needs a factory built on its own
     * Application.
     */
    @Before fun setUp() = freshViewModelFactory()

    private fun open(user: UserXmlResponse): MyPageSettingActivity {
        MyPageLoginFragment.storeLogin(app(), user)
        val intent = Intent(app(), MyPageSettingActivity::class.java).putExtra("user", user)
        return Robolectric.buildActivity(MyPageSettingActivity::class.java, intent).setup().get()
    }

    private fun settingsOf(activity: MyPageSettingActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as MyPageSettingFragment

    @Test
    fun readsAndUpdatesTheMailMagazinesTheNewsletterAndDm() {
        val user = newMember(address = true)
        val no = user.data!!.kaiinNo
        // Seeds the member's magazine set with the codes 0011 and 0051 before the screen opens.
        MemberDataModule.createAcApiRepository(app())
            .registerUpdCustMailMaga(RegisterUpdCustMailMagaRequest(0, no, "2", Details(listOf(Drow("0011"), Drow("0051"))))).execute()
        val activity = open(user)
        val b = settingsOf(activity).binding
        // The switches in screen order; the checked-set assertion uses their indices.
        val switches = listOf(b.daytonaML, b.mensMl, b.womenMl, b.freaksStore, b.aresense, b.firsthand, b.publux, b.freada,
            b.pRoomTheWorld, b.ameDivStore, b.vitamixDivStore)
        // daytonaML turning on is the sign that the seeded set has been read.
        waitUntil { b.daytonaML.isChecked }
        // The two seeded codes show as exactly positions 0 and 3, which are daytonaML and
        // freaksStore.
        assertEquals(listOf(0, 3), switches.indices.filter { switches[it].isChecked })
        assertEquals(listOf(false, false), listOf(b.sendDM.isChecked, b.newsLetterSwitch.isChecked))

        // Each step waits for the app to have taken in its reply: the set it shows, the member it hands back.
        val vm = b.viewModel!!
        // The magazine set the ViewModel holds after each reply.
        fun shownSet() = vm.newMailMagazineData.value!!.data!!.details!!.getDrow()
        b.vitamixDivStore.performClick()
        // vitamixDivStore adds one code to the seeded two, making three, and the server lists 0058
        // after the seeded ones.
        waitUntil { shownSet().size == 3 }
        assertEquals(listOf("0011", "0051", "0058"), magazinesOf(no))
        b.allOffButton.performClick()
        // All-off empties the set in a single step.
        waitUntil { shownSet().isEmpty() }

        b.sendDM.performClick()
        // Each switch waits on the member the ViewModel keeps, because that member is what leaving
        // hands back.
        waitUntil { vm.newUserData!!.data!!.DMFlag == "0" }
        b.newsLetterSwitch.performClick()
        waitUntil { vm.newUserData!!.data!!.MMFlag == "0" }
        activity.binding.backButton.performClick()
        // The back button finishes with OK and puts that member under new_user.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val back = (shadowOf(activity).resultIntent.getSerializableExtra("new_user") as UserXmlResponse).data!!
        assertEquals(listOf("0", "0"), listOf(back.DMFlag, back.MMFlag))
    }

    @Test
    fun dmWithoutAnAddressAsksForOneOnTheAddressPage() {
        val user = newMember()
        val activity = open(user)
        val settings = settingsOf(activity)
        // Waits until the magazine set has loaded, so the DM tap lands on a ready screen.
        waitUntil { settings.binding.viewModel!!.newMailMagazineData.value != null }
        settings.binding.sendDM.performClick()
        waitUntil { settings.childFragmentManager.findFragmentByTag("CustomDialog") != null }
        // While the dialog is showing, the server still holds DMFlag 1.
        assertEquals("1", memberOf(user.data!!.mailAddr!!)!!.DMFlag)
        val dialog = settings.childFragmentManager.findFragmentByTag("CustomDialog") as CustomDialog
        dialog.requireView().findViewById<View>(R.id.positive_button).performClick()

        // The positive button starts change-info for a result; with 0 as the default, the check
        // passes only if pager_position is set to 1.
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(1, edit.getIntExtra("pager_position", 0))
        val info = Robolectric.buildActivity(MypageChangeInfoActivity::class.java, edit).setup().get()
        // ViewPager2 tags its fragments with f plus the page id, so f1 is the address page.
        waitUntil { info.supportFragmentManager.findFragmentByTag("f1") != null }
        val address = (info.supportFragmentManager.findFragmentByTag("f1") as ChangeAddressFragment).binding
        // An enabled shop button is the sign that the address page has read the member.
        waitUntil { address.shopButton.button.isEnabled }
        address.postalCode.editText.setText("5300001")
        address.searchAddres.performClick()
        address.address3.editText.setText("梅田1-1")
        info.binding.nextButton.performClick()
        waitUntil { info.isFinishing }
        // Next saves the address, and the zip lookup has filled in addr1.
        assertEquals("大阪府", memberOf(user.data!!.mailAddr!!)!!.addr1)
    }
}
