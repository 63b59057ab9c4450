/*
 * Hosts a two-page pager for editing the user's member info and address, seeded from a user passed
 * in through the starting Intent. The pager adapter builds both pages from that user, and the
 * start page comes from the same Intent. Confirmation and back handling on the first page are
 * passed to MypageChangeInfoViewModel. When the view model reports an updated user, the activity
 * returns it to its caller and closes.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityMypageChangeInfoBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.google.android.material.tabs.TabLayoutMediator

class MypageChangeInfoActivity : AppCompatActivity() {

    private val viewModel by viewModels<MypageChangeInfoViewModel>()
    lateinit var binding: ActivityMypageChangeInfoBinding
    private lateinit var adapter: MypageChangeInfoPagerAdapter

    override fun onBackPressed() {
        // On the first page, back emits an event to the view model instead of leaving the screen;
        // on other pages the default back behaviour applies.
        if (binding.pager.currentItem == 0) {
            viewModel.onClickBackChangeInfo.value = Unit
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_mypage_change_info)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // as? yields null when the extra is missing or of another type, and that null is passed to
        // both pages.
        val userData = intent.getSerializableExtra("user") as? UserXmlResponse
        adapter = MypageChangeInfoPagerAdapter(this, userData)
        binding.pager.adapter = adapter
        // Opens on the page requested by the caller, defaulting to the first page.
        binding.pager.currentItem = intent.getIntExtra("pager_position", 0)

        binding.run {
            TabLayoutMediator(tabLayout, pager) { _, _ ->
                // do nothing
            }.attach()
            nextButton.setOnClickListener {
                this@MypageChangeInfoActivity.viewModel.onClickOk()
            }
            backButton.setOnClickListener {
                // Closes without calling setResult, so the caller does not receive the "new_user"
                // result set in the observer below.
                finish()
            }
        }
        // 住所登録完了後のイベントを受け取る
        viewModel.onUpdateUser.observe(this) {
            // The caller receives the updated user under "new_user" with RESULT_OK.
            setResult(RESULT_OK, Intent().putExtra("new_user", it))
            finish()
        }
    }
}
