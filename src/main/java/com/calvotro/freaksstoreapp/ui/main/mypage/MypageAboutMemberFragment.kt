/*
 * Shows the membership-rank explanation screen: a benefits table and a rank card pager with tabs,
 * all built from two bundled JSON assets. onCreateView first parses MembershipBenefits.json into
 * allMembershipBenefits, then Rank.json into allRank (keeping only displayable ranks), and only
 * after both lists are filled does it hand them to the table adapters and the pager adapter. The
 * two lists are the shared state: the grid's column count, the pager content and the tab colour
 * lookups all index into allRank, so their positions must stay aligned. Parse failures are logged
 * and leave whatever entries were read before the failure.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentMypageAboutMemberBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject

class MypageAboutMemberFragment : Fragment() {
    /**
     * Null until onCreateView fills it; every later `!!` relies on that assignment happening
     * first.
     */
    private var allMembershipBenefits: ArrayList<MembershipBenefits>? = null
    private var allRank: ArrayList<Rank>? = null
    lateinit var binding: FragmentMypageAboutMemberBinding
    private var cardTitleAdapter: CardTableTitleAdapter? = null
    private var cardTableContentsAdapter: CardTableContentsAdapter? = null
    /**
     * Created with the fragment but receives its data only after both JSON files are parsed.
     */
    private val adapter = CardDetailViewPagerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mypage_about_member,
            container,
            false
        )
        // Lets LiveData-backed bindings in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        // ============================================================ 特典コンテンツ設定 ==========================================================================================
        // 特典コンテンツ
        allMembershipBenefits = ArrayList()
        var inJsonAllBenefits: InputStream? = null
        var benefitsReader: BufferedReader
        try {
            // The whole asset is read as one string and parsed as a single object whose "rank"
            // array holds the benefit entries.
            inJsonAllBenefits = resources.assets.open("MembershipBenefits.json")
            val benefitsStreamReader = InputStreamReader(inJsonAllBenefits)
            benefitsReader = BufferedReader(benefitsStreamReader)
            val benefitsBuilder = StringBuilder()
            var benefitsText = benefitsReader.readText()
            benefitsBuilder.append(benefitsText)
            val benefitsJson = JSONObject(benefitsBuilder.toString())
            val memberShipJSONArray = benefitsJson.getJSONArray("rank")
            for (i in 0 until memberShipJSONArray.length()) {
                val membershipJSON = memberShipJSONArray.getJSONObject(i)
                // "icon" is optional and becomes null when absent; the other keys are required,
                // and a missing one throws JSONException, which ends the loop with earlier entries
                // kept.
                val icon: String? = if (membershipJSON.has("icon")) {
                    membershipJSON.getString("icon")
                } else {
                    null
                }
                val documentNo = membershipJSON.get("document_no").toString()
                val subtitle = membershipJSON.get("subtitle").toString()
                val title = membershipJSON.get("title").toString()
                // toString().toInt() accepts either a JSON number or a numeric string, e.g. 3 or
                // "3" both give 3.
                val orderBy = membershipJSON.get("order_by").toString().toInt()
                val membershipBenefits =
                    MembershipBenefits(
                        documentNo,
                        orderBy,
                        icon,
                        subtitle,
                        title
                    )
                allMembershipBenefits!!.add(membershipBenefits)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // Runs on success and failure alike, so the asset stream is released even when
                // parsing stops early.
                inJsonAllBenefits?.close()
            } catch (e: IOException) {
                // Ignored.
            }
        }
        // ■■■□□□■■■□□□■■■□□□ ランク取得 □□□■■■□□□■■■□□□■■■
        // JSONObject取得(DBから値を持ってくる場合は以下のJSONObjectを作る処理を変更)
        allRank = ArrayList()
        var inJson: InputStream? = null
        var reader: BufferedReader
        try {
            inJson = resources.assets.open("Rank.json")
            val inputStreamReader = InputStreamReader(inJson)
            reader = BufferedReader(inputStreamReader)
            val sb = StringBuilder()
            var line = reader.readText()
            sb.append(line)
            val json = JSONObject(sb.toString())
            val jsonArray = json.getJSONArray("rank")
            for (i in 0 until jsonArray.length()) {
                val rankJson = jsonArray.getJSONObject(i)
                // ランクの特典とラベル色を取得
                val benefitsLabelsObj: JSONObject? = if (rankJson.isNull("benefits_labels")) null else {
                    rankJson.getJSONObject("benefits_labels")
                }
                val appPointPercent = rankJson.get("app_point_percent").toString().toDouble()
                val availableBenefits = rankJson.getJSONArray("available_benefits")
                val colorCode = rankJson.get("color_code").toString()
                val documentNo = rankJson.get("document_no").toString().toInt()
                val gradientColorEnd = rankJson.get("gradient_color_end").toString()
                val gradientColorStart = rankJson.get("gradient_color_start").toString()
                val name = rankJson.get("name").toString()
                val nextRank = rankJson.get("next_rank").toString()
                // A non-boolean value here throws ClassCastException, which only the Throwable
                // catch below handles.
                val shouldDisplay = rankJson.get("should_display") as Boolean
                val storePointPercent = rankJson.get("store_point_percent").toString().toDouble()
                val totalNextRank = rankJson.get("total_next_rank").toString().toInt()

                // color_code is stored without the leading '#', so it is prefixed before parsing,
                // e.g. "FF0000" becomes "#FF0000"; an unparsable code throws and ends the loop.
                val color = Color.parseColor("#" + rankJson.get("color_code"))

                val rank = Rank(
                    appPointPercent,
                    availableBenefits,
                    benefitsLabelsObj,
                    colorCode,
                    documentNo,
                    gradientColorEnd,
                    gradientColorStart,
                    name,
                    nextRank,
                    shouldDisplay,
                    storePointPercent,
                    totalNextRank,
                    color
                )

                // Hidden ranks are dropped here, so allRank positions correspond only to the
                // displayed ranks used by the grid, pager and tabs.
                if (shouldDisplay) {
                    allRank!!.add(rank)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            try {
                inJson?.close()
            } catch (e: IOException) {
                // Ignored.
            }
        }
        // インスタンス化してRecyclerViewを設置
        cardTitleAdapter =
            CardTableTitleAdapter(
                allMembershipBenefits!!,
                requireContext()
            )
        binding.cardDetailTable.titleView.adapter = cardTitleAdapter
        binding.cardDetailTable.titleView.layoutManager = LinearLayoutManager(requireContext())

        cardTableContentsAdapter =
            CardTableContentsAdapter(
                allMembershipBenefits!!,
                allRank!!,
                requireContext()
            )
        binding.cardDetailTable.detailView.adapter = cardTableContentsAdapter
        // The span count equals the number of displayed ranks, so each grid row holds one cell per
        // rank; with 3 ranks, the cells fill 3 columns per row.
        binding.cardDetailTable.detailView.layoutManager = GridLayoutManager(
            requireContext(),
            allRank!!.size,
            GridLayoutManager.VERTICAL,
            false
        )
        val scrollController1 = ScrollController()
        val scrollController2 = ScrollController()
        binding.cardDetailTable.titleView.addOnItemTouchListener(scrollController1)
        binding.cardDetailTable.titleView.addOnItemTouchListener(scrollController2)

        // カード詳細
        // 一番上のカード
        binding.apply {
            try {
                cardDetail.viewpager.adapter = adapter
                adapter.allMembershipBenefits = allMembershipBenefits!!
                adapter.allRank = allRank!!
                adapter.notifyDataSetChanged()
                // The tab configuration lambda sets nothing on the tabs, and the number of tabs
                // follows the pager's item count.
                TabLayoutMediator(
                    cardDetail.tabLayout,
                    cardDetail.viewpager
                ) { tab, position ->
                }.attach()
                // Set the first tab' color
                val color = allRank!![0].color
                cardDetail.tabLayout.setTabTextColors(
                    resources.getColor(R.color.my_page_tab_text_color),
                    color
                )
                // add listener to manage tab color at tab select
                cardDetail.tabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // Change the tab's color when user select a tab
                            val color1 =
                                allRank!![tab!!.position].color
                            cardDetail.tabLayout.setTabTextColors(
                                resources.getColor(R.color.my_page_tab_text_color),
                                color1
                            )
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}

                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return binding.root
    }
}
