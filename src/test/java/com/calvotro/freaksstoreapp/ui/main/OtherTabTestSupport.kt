package com.calvotro.freaksstoreapp.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.mypage.freshViewModelFactory
import com.calvotro.freaksstoreapp.ui.main.other.OtherFragment
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Shared by the other-tab tests (menu, favourites, news, topics, blog/styling, shops).

/** Runs the main looper (server answers arrive on it) until [done] holds, at most about 10 s. */
fun idleUntil(done: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(15)
    }
    fail("timed out")
}

/**
 * MainActivity as the launcher or a deep link ([uri], e.g. storeapp://favorite) starts it, with a fresh
 * view-model factory (see freshViewModelFactory).
 */
fun startMain(uri: String? = null): MainActivity {
    freshViewModelFactory()
    val intent = Intent(Intent.ACTION_VIEW, uri?.let(Uri::parse))
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** The fragment the nav host shows now. */
fun MainActivity.shown(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()

/** The screen the other tab's menu opened in its container, once it is there. */
inline fun <reified T : Fragment> MainActivity.otherScreen(): T {
    var screen: T? = null
    idleUntil {
        screen = ((shown() as? OtherFragment)?.childFragmentManager?.findFragmentByTag(T::class.java.simpleName) as T?)
            ?.takeIf { it.view != null }
        screen != null
    }
    return screen!!
}
