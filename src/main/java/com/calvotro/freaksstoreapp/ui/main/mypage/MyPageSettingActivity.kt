/*
 * Hosts a settings screen that takes a serialized user from the launching intent, passes it to a
 * fragment as an argument, and on exit returns the view model's newUserData to the caller as
 * "new_user". While the view model's loading flag is true, both the system back press and the back
 * button do nothing.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityMyPageSettingBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.replaceFragment

class MyPageSettingActivity : AppCompatActivity() {

    private val viewModel: MyPageSettingViewModel by viewModels()
    lateinit var binding: ActivityMyPageSettingBinding

    /**
     * Skips super.onBackPressed(), so the activity closes only through finish() below, after the
     * result is set.
     */
    override fun onBackPressed() {

        if (viewModel.isLoading.value == true) {
            return
        }

        val intent = Intent().apply {
            putExtra("new_user", viewModel.newUserData)
        }
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_page_setting)
        binding.lifecycleOwner = this

        // The safe cast yields null when the extra is missing or has another type, and the
        // fragment then receives a null "user" argument.
        val user = intent.getSerializableExtra("user") as? UserXmlResponse
        val fragment = MyPageSettingFragment()
        Bundle().apply {
            putSerializable("user", user)
            fragment.arguments = this
        }
        replaceFragment(fragment)

        binding.backButton.setOnClickListener {

            if (viewModel.isLoading.value == true) {
                return@setOnClickListener
            }

            val intent = Intent().apply {
                putExtra("new_user", viewModel.newUserData)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        FirebaseAnalyticManager.sendViewEvent("SettingsViewController")
    }
}
