/*
 * Hosts the membership information screen. onCreate binds the layout and loads
 * MypageAboutMemberFragment through replaceFragment. It also makes the back button close the
 * activity and logs a screen-view event.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityMypageAboutMemberBinding
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.replaceFragment

class MypageAboutMemberActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMypageAboutMemberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mypage_about_member)
        // This lets LiveData bound in the layout follow the activity's lifecycle.
        binding.lifecycleOwner = this

        replaceFragment(MypageAboutMemberFragment().apply {
            // The fragment receives an empty bundle, not null arguments.
            arguments = Bundle()
        })

        binding.backButton.setOnClickListener {
            finish()
        }

        FirebaseAnalyticManager.sendViewEvent("AboutMembershipViewController")
    }

}
