/*
 * Shows the user's favorite products in a two-column grid, with a count and a notice line above
 * it. The fragment binds its view model's productList LiveData to the adapter and the count, and
 * the view model reloads that list whenever this fragment resumes, since the fragment registers it
 * as a lifecycle observer. Product taps come back through onClickProduct, which opens the detail
 * screen with the product in a bundle. itemText fetches the notice text with the stored OAuth
 * token. onResume hides the activity's shared toolbar and onPause shows it again.
 */
package com.calvotro.freaksstoreapp.ui.main.other.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.Log
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentFavoriteListBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.ItemTextResponseModel
import com.calvotro.freaksstoreapp.db.remote.repository.ACApiRepository
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.main.MainActivityObserver
import com.calvotro.freaksstoreapp.ui.main.MainViewModel
import com.calvotro.freaksstoreapp.util.ACConstant
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.remove
import io.karte.android.tracking.Tracker
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoriteListFragment : Fragment() {
    /**
     * Scoped to the activity, so toolbar visibility set here changes the activity's toolbar.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it outlives view recreation and keeps the last loaded list.
     */
    val viewModel: FavoriteListViewModel by viewModels()

    var adapter: FavItemListAdapter? = null
    lateinit var binding: FragmentFavoriteListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_list, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.fragment = this
        // Makes the view model's ON_RESUME handler fetch the favorites each time this fragment
        // resumes.
        lifecycle.addObserver(viewModel)

        adapter = FavItemListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        // Span count 2: five favorites fill three rows, the last holding a single cell.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        (activity as MainActivity).let { activity ->
            // Tied to the view, so back is no longer taken once this screen has gone.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Removes this fragment first, then lets the activity drop its other fragment and
                // restore the imaged header.
                this@FavoriteListFragment.remove()
                activity.removeOtherFragment()
                activity.setImagedHeaderNotification()
            }
        }

        binding.favoriteWebButton.setOnClickListener {
            // Each tap starts a new notice request.
            itemText()
        }
        viewModel.productList.observe(viewLifecycleOwner) {
            // A null list gives the adapter a null list and shows the count as 0.
            adapter?.searchList = it?.toMutableList()
            binding.favoriteQuantity.text = "${it?.size ?: 0}"

            // Registered before the second observer, so stale notice text is cleared before the
            // new text is requested.
            binding.favoriteNotice.text = ""

        }
        // Refreshes the grid and loads the notice text (itemtext) for each new list.
        viewModel.productList.observe(viewLifecycleOwner, MainActivityObserver(1, this))

        viewModel.onClickProduct.observe(viewLifecycleOwner) {
            // Skips the null written just below, so clearing the event does not navigate again.
            it ?: return@observe
            // Cleared once used, so the view made again on return does not replay the tap.
            viewModel.onClickProduct.value = null
            findNavController().navigate(
                R.id.action_FavoriteListFragment_to_ProductDetailFragment,
                Bundle().apply { putSerializable(ACConstant.KEY_BUNDLE_PRODUCT_DATA, it) }
            )
        }

        viewModel.onClickViewWebProduct.observe(viewLifecycleOwner) {
        }


        // Sent once for each view creation, not on every resume.
        FirebaseAnalyticManager.sendViewEvent("FavoriteViewController")

        Tracker.view("others_favorite", "その他タブ_お気に入り")

        return binding.root
    }

    fun itemText() {
        lifecycleScope.launch {
            val useRepository : ACApiRepository
            val application = requireContext()
            useRepository = ACDataModule.createAcApiRepository(application)
            // Requests a token only when none is stored; the header is then "<token_type>
            // <access_token>", e.g. "Bearer abc".
            if (!useRepository.hasAccessToken()) {
                useRepository.getAccessTokenByOAuthIfCanNotUseIt()
            }
            // Throws if the repository still holds no OAuth state after the refresh.
            val oAuthStatus = useRepository.mOAuth!!.get()!!
            val accessToken = "${oAuthStatus.token_type} ${oAuthStatus.access_token}"

            useRepository.apply {

                // Retrofit on Android runs these callbacks on the main thread, so the view can be
                // changed inside them.
                acApiService.itemText(accessToken).enqueue(object : Callback<ItemTextResponseModel> {
                    override fun onFailure(call: Call<ItemTextResponseModel>?, t: Throwable?) {
                        t!!.message
                    }
                    override fun onResponse(
                        call: Call<ItemTextResponseModel>?,
                        response: Response<ItemTextResponseModel>?
                    ) {
                        // Without a body, or with empty content, the notice keeps the text it
                        // already shows.
                        val body = response!!.body()
                        if (body != null) {
                            if (body.data.content!!.isNotEmpty()) {
                                           binding.favoriteNotice.text = body
                                               .data.content!!
                                Log.d("","")
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Puts the toolbar back for the screen that is shown next.
        mainViewModel.toolbarVisibility.value = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Hides the shared toolbar while this screen is in front.
        mainViewModel.toolbarVisibility.value = View.GONE
    }
}
