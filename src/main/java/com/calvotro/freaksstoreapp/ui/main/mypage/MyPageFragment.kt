/*
 * Drives the my-page tab from the login stored in UserDataPrefrence. refresh runs on resume and on
 * pull-to-refresh: it writes the guest or member flag into both this fragment's and the activity's
 * view model, and for a member it fetches the record again, stores it and draws it with showUser.
 * setupRankCards reads the rank list and the benefit JSON for each new view. showUser looks up the
 * stored rank name in that list to colour the card, choose the pager page and work out the points
 * to the next rank. The account menu hands currentUser to the sub screens, and logout clears the
 * session, then calls refresh.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calvotro.freaksstoreapp.BR
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.databinding.FragmentMypageBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.MemberDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.UserDataRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.BaseCacheModel
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.ui.main.MainViewModel
import com.calvotro.freaksstoreapp.ui.main.MemberActivity
import com.calvotro.freaksstoreapp.util.KarteUtils
import com.google.android.material.tabs.TabLayoutMediator
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The my-page tab. A guest sees the guest card (login / registration); a logged-in member sees the
 * member card (name, rank, points, member number), the account menu and logout. The rank cards and
 * the benefit table come from the assets. The member is fetched again on every resume, so changes
 * made on the sub screens show on return.
 */
class MyPageFragment : Fragment() {

    lateinit var binding: FragmentMypageBinding
    private val viewModel: MyPageViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The member record last shown; null in the guest state, when the account menu entries do
     * nothing.
     */
    private var currentUser: UserXmlResponse? = null
    /**
     * Flipped by the QR icon and passed to the card binding as isExpanded.
     */
    private var isExpanded = false
    /**
     * Rank list used for the pager pages and the table columns; the index that showUser finds in
     * it is also the pager page.
     */
    private var allRank = ArrayList<Rank>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Needs the binding and a context, so it runs here for each new view.
        setupRankCards()

        val swipeRefresh = binding.root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipeRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once; viewModel.isLoading shows progress while the
            // request runs.
            swipeRefresh.isRefreshing = false
            refresh()
        }
        binding.guest.root.findViewById<View>(R.id.login_button).setOnClickListener {
            startActivity(Intent(requireContext(), MemberActivity::class.java))
        }
        binding.guest.root.findViewById<View>(R.id.register_button).setOnClickListener {
            startActivity(Intent(requireContext(), MemberActivity::class.java).putExtra("register", true))
        }
        binding.cardRank.iconQr.setOnClickListener {
            isExpanded = !isExpanded
            binding.cardRank.setVariable(BR.isExpanded, isExpanded)
        }
        binding.cardRank.root.findViewById<View>(R.id.about_member).setOnClickListener { openAboutMember() }
        binding.aboutMemberStage.setOnClickListener { openAboutMember() }
        // These entries open only once a member record has loaded (see openWithUser).
        binding.account.myPageChangeInfo.root.setOnClickListener { openWithUser(MypageChangeInfoActivity::class.java) }
        binding.account.myPageChangePassword.root.setOnClickListener { openWithUser(MyPageChangePasswordActivity::class.java) }
        binding.account.myPageSetting.root.setOnClickListener { openWithUser(MyPageSettingActivity::class.java) }
        binding.logoutButton.setOnClickListener { logout() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun openAboutMember() {
        startActivity(Intent(requireContext(), MypageAboutMemberActivity::class.java))
    }

    private fun openWithUser(activityClass: Class<*>) {
        // Does nothing in the guest state or before the first record arrives.
        val user = currentUser ?: return
        startActivity(Intent(requireContext(), activityClass).putExtra("user", user))
    }

    /**
     * Rank card pager and benefit table, as on the about-member screen.
     */
    private fun setupRankCards() {
        val context = requireContext()
        allRank = KarteUtils.requestRankData(context)
        val benefits = ArrayList<MembershipBenefits>()
        // A missing or malformed asset is only logged. Rows parsed before the error are kept, so
        // the table can be partial or empty.
        try {
            val rows = JSONObject(context.assets.open("MembershipBenefits.json").bufferedReader().use { it.readText() })
                .getJSONArray("rank")
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                // order_by must parse as an Int, or that row throws and ends the loop. icon is
                // optional and the other keys are required; a JSON null subtitle or title becomes
                // the text "null".
                benefits.add(
                    MembershipBenefits(
                        row.get("document_no").toString(),
                        row.get("order_by").toString().toInt(),
                        if (row.has("icon")) row.getString("icon") else null,
                        row.get("subtitle").toString(),
                        row.get("title").toString()
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.cardDetail.viewpager.adapter = CardDetailViewPagerAdapter().apply {
            allMembershipBenefits = benefits
            allRank = this@MyPageFragment.allRank
        }
        // The tabs get no text or icon; they only follow the pager position.
        TabLayoutMediator(binding.cardDetail.tabLayout, binding.cardDetail.viewpager) { _, _ -> }.attach()
        binding.cardDetailTable.titleView.adapter = CardTableTitleAdapter(benefits, context)
        binding.cardDetailTable.titleView.layoutManager = LinearLayoutManager(context)
        binding.cardDetailTable.titleView.addOnItemTouchListener(ScrollController())
        binding.cardDetailTable.detailView.adapter = CardTableContentsAdapter(benefits, allRank, context)
        // One column per rank. maxOf keeps the span count at least 1, since GridLayoutManager
        // rejects 0 when the rank list is empty.
        binding.cardDetailTable.detailView.layoutManager =
            GridLayoutManager(context, maxOf(1, allRank.size), GridLayoutManager.VERTICAL, false)
    }

    /**
     * Shows the guest or member state from the stored login, and for a member fetches the record
     * with the stored mail and password hash.
     */
    private fun refresh() {
        val prefrence = UserDataPrefrence(requireContext())
        val isLogined = prefrence.sharedPreferences.getBoolean("is_login", false)
        viewModel.isLogined.value = isLogined
        // Written only when it differs, so observers of the activity's flag do not fire again on
        // every resume.
        if (mainViewModel.isLogined.value != isLogined) mainViewModel.isLogined.value = isLogined
        if (!isLogined) {
            currentUser = null
            binding.cardRank.setVariable(BR.data, null)
            return
        }
        // Draws the cached record at once, so the card is filled while the request runs.
        currentUser?.let { showUser(it) }

        viewModel.isLoading.value = true
        val password = prefrence.sharedPreferences.getString("password", "") ?: ""
        MemberDataModule.createAcApiRepository(requireContext())
            .getCurrentUser(UserDataRequest(loginId = prefrence.loginId, password = password))
            .enqueue(object : Callback<UserXmlResponse> {
                override fun onResponse(call: Call<UserXmlResponse>, response: Response<UserXmlResponse>) {
                    viewModel.isLoading.value = false
                    val body = response.body()
                    // Returns if the fragment is no longer added, or if the body, its data or the
                    // isError flag is missing or the flag is true: for a null body, null != false
                    // is true.
                    if (!isAdded || body?.data?.isError != false) return
                    prefrence.putUserData(body)
                    showUser(body)
                    // The header reads rank and points from the stored member again.
                    mainViewModel.isLogined.value = true
                }

                override fun onFailure(call: Call<UserXmlResponse>, t: Throwable) {
                    viewModel.isLoading.value = false
                }
            })
    }

    /**
     * Looks up the stored currentRank's nameEn in allRank. When nothing matches, the next-point
     * text, the card colour and the pager page keep their earlier values.
     */
    private fun showUser(user: UserXmlResponse) {
        currentUser = user
        binding.cardRank.setVariable(BR.data, user)
        val rankName = UserDataPrefrence(requireContext()).currentRank?.nameEn
        val index = allRank.indexOfFirst { it.name == rankName }
        val rank = allRank.getOrNull(index) ?: return
        val monetary = user.data?.curYearMonetary?.toIntOrNull() ?: 0
        // For example, totalNextRank 50000 and curYearMonetary "32000" give "18000". Spending past
        // the threshold shows 0, and a missing or non-numeric amount counts as 0.
        binding.cardRank.setVariable(BR.nextPoint, maxOf(0, rank.totalNextRank - monetary).toString())
        binding.cardRank.cardBackground.setBackgroundColor(rank.color)
        binding.cardDetail.viewpager.currentItem = index
    }

    /**
     * Ends the member session on the AC API, drops the stored member and shows the guest state.
     */
    private fun logout() {
        // The server logout is not awaited: both callbacks are empty, and the local session is
        // cleared straight away.
        val repository = ACDataModule.createAcApiRepository(requireContext())
        repository.mOAuth?.get()?.let { holder ->
            repository.acApiService.logout(
                "${holder.token_type} ${holder.access_token}",
                BuildConfig.AC_CLIENT_ID, BuildConfig.AC_CLIENT_SECRET, holder.uuid ?: ""
            ).enqueue(object : Callback<BaseCacheModel> {
                override fun onResponse(call: Call<BaseCacheModel>, response: Response<BaseCacheModel>) {}
                override fun onFailure(call: Call<BaseCacheModel>, t: Throwable) {}
            })
        }
        // The request was built from the holder before this reset, so it still carries the old
        // token.
        repository.mOAuth?.reset()
        // commit writes synchronously, so refresh below already reads is_login as false.
        UserDataPrefrence(requireContext()).sharedPreferences.edit()
            .putBoolean("is_login", false)
            .putString("mail", "")
            .putString("password", "")
            .putString("rank", "")
            .putString("point", "")
            .commit()
        refresh()
    }
}
