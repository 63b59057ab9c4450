/*
 * Inflates the size detail binding, then asks the size search API for the product number from the
 * arguments. The first non-null text in the reply is written into the web view as HTML. The
 * request carries the repository's OAuth token, registered first when none is usable. The reply
 * arrives on a Retrofit callback after onCreateView has already returned.
 */
package com.calvotro.freaksstoreapp.ui.product

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentSizeDetailBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.SizeDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The size chart (the FREE_ITEM21 HTML of the size search) of the product number passed as
 * "product", shown in the web view.
 */
class SizeDetailFragment : Fragment() {

    lateinit var binding: FragmentSizeDetailBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_size_detail, container, false)
        binding.setFragment(this)
        // Making this fragment the binding's lifecycle owner lets LiveData expressions in the
        // layout update while the fragment is active.
        binding.lifecycleOwner = this

        // Without a product number nothing is requested and the table stays empty.
        arguments?.getString("product")?.let { getSizeDetail(it) }
        return binding.root
    }

    private fun getSizeDetail(productNumber: String) {
        val repository = ACDataModule.createAcApiRepository(requireContext())
        if (!repository.hasAccessToken()) {
            repository.getAccessTokenByOAuthIfCanNotUseIt()
        }
        val oAuth = repository.mOAuth!!.get()
        // The Authorization value takes the form "<token_type> <access_token>", the same form the
        // product view models build.
        repository.acApiService.getSizeDetail("${oAuth.token_type} ${oAuth.access_token}", productNumber)
            .enqueue(object : Callback<SizeDetailResponse> {
                override fun onResponse(call: Call<SizeDetailResponse>, response: Response<SizeDetailResponse>) {
                    // Entries without text are skipped. An empty body, an empty list, or a list in
                    // which no entry has text leaves the web view untouched.
                    val html = response.body()?.firstOrNull { it.text != null }?.text ?: return
                    // The reply may come after the view is gone.
                    if (view == null) return
                    binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }

                override fun onFailure(call: Call<SizeDetailResponse>, t: Throwable) {
                    Log.d("", "$t")
                }
            })
    }
}
