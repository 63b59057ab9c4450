package com.calvotro.freaksstoreapp.ui.main

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageLoginFragment
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageRegisterFragment
import com.calvotro.freaksstoreapp.util.replaceFragment

/**
 * Member login / registration flow, opened from the header bell when not logged in. Starts with
 * MyPageLoginFragment in R.id.container (MyPageRegisterFragment when started with the "register"
 * extra); the flow's other screens replace it there.
 */
class MemberActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            replaceFragment(if (intent.getBooleanExtra("register", false)) MyPageRegisterFragment() else MyPageLoginFragment())
        }
    }
}
