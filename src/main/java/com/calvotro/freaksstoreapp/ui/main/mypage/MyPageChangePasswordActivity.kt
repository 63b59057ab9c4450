/*
 * Wraps MyPageChangePasswordFragment. The member record from the activity's "user" extra is copied
 * into the fragment's arguments under the same key, and the back button finishes the activity.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityMyPageChangePasswordBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.util.replaceFragment

/**
 * Hosts MyPageChangePasswordFragment with the "user" extra; the fragment returns "new_user" and
 * closes the screen after a successful change.
 */
class MyPageChangePasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityMyPageChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_page_change_password)
        binding.lifecycleOwner = this

        // The fragment is created only on first start; after recreation the fragment manager
        // restores it together with its arguments.
        if (savedInstanceState == null) {
            val fragment = MyPageChangePasswordFragment()
            fragment.arguments = Bundle().apply {
                // A missing extra, or one of another type, puts null.
                putSerializable("user", intent.getSerializableExtra("user") as? UserXmlResponse)
            }
            replaceFragment(fragment)
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }
}
