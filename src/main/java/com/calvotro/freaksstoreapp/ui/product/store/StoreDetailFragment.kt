/*
 * Shows one shop's details and its location on an embedded map. onCreate reads the shop id and, in
 * the view model's coroutine scope, makes sure an OAuth token exists before it enqueues a shop
 * detail request. The result goes into the view model's LiveData. Each update asks the map
 * fragment for its map, and onMapReady places a marker and centres the camera. onCreateView
 * inflates the data-bound layout and installs the map fragment.
 */
package com.calvotro.freaksstoreapp.ui.product.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentStoreDetailBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopDetailResponse
import com.calvotro.freaksstoreapp.util.replaceFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoreDetailFragment : Fragment(), OnMapReadyCallback {

    val viewModel: StoreDetailViewModel by viewModels()
    private var mapFragment: WorkaroundMapFragment? = null

    lateinit var binding: FragmentStoreDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing shop_id argument leaves this null, so no request is sent and the map stays
        // empty.
        viewModel.shopId = arguments?.getString("shop_id")
        viewModel.shopData.observe(this) {
            // Place the marker once the shop location is known
            mapFragment?.getMapAsync(this)
        }
        viewModel.shopId?.let { shopId ->
            viewModel.viewModelScope.launch {
                val repository =
                    ACDataModule.createAcApiRepository(viewModel.getApplication())

                // A token is fetched only when the repository reports it has none.
                if (!repository.hasAccessToken()) {
                    repository.getAccessTokenByOAuthIfCanNotUseIt()
                }
                // The !! operators throw if no OAuth holder or token is stored after that step.
                val oAuth = repository.mOAuth!!.get()!!
                // The header is the token type, a space, then the token; for example, type Bearer
                // and token abc give Bearer abc.
                val authorization = "${oAuth.token_type} ${oAuth.access_token}"
                repository.acApiService.getShopDetail(
                    authorization,
                    shop_id = shopId,
                    "production"
                ).enqueue(object : Callback<ShopDetailResponse?> {
                    override fun onResponse(
                        call: Call<ShopDetailResponse?>,
                        response: Response<ShopDetailResponse?>
                    ) {
                        // A null body, as from an error response, stores null; the observer still
                        // fires, and onMapReady then returns early.
                        viewModel.shopData.value = response.body()?.data
                    }

                    override fun onFailure(call: Call<ShopDetailResponse?>, t: Throwable) {
                        // Failures are only logged, and shopData is left unchanged.
                        android.util.Log.d("token", "$t")
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_store_detail,
            container,
            false
        )
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // mapFragment is null until this point; the observer first fires once the fragment has
        // started, after this.
        mapFragment = WorkaroundMapFragment()
        mapFragment?.apply {
            // This lets the map's touch wrapper stop the scroll view from intercepting gestures on
            // the map.
            parentScrollView = binding.scrollView
        }
        replaceFragment(mapFragment!!, R.id.map_container, false)


        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // Nothing is drawn unless both coordinates are present; LatLng takes latitude first.
        val lon = viewModel.shopData.value?.longitude ?: return
        val lat = viewModel.shopData.value?.latitude ?: return
        googleMap?.addMarker(
            MarkerOptions().position(
                LatLng(lat, lon)
            )
        )
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lon),
                15f
            )
        )
    }
}
