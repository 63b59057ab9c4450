/*
 * Shows one shop's details in a full-screen, transparent dialog with a map. onCreateDialog builds
 * the binding and ShopDetailViewModel, copies the fragment arguments into the view model's
 * existing ShopData, and then embeds a WorkaroundMapFragment. Observing shopData requests the map,
 * and onMapReady places a marker at the stored coordinates.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentShopDetailBinding
import com.calvotro.freaksstoreapp.ui.product.store.WorkaroundMapFragment
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.replaceFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ShopDetailDialogFragment : DialogFragment(), OnMapReadyCallback {
    /**
     * Nullable because it is set in onCreate and set again in onCreateDialog, and the dialog shows
     * the second one.
     */
    var binding: FragmentShopDetailBinding? = null
    lateinit var viewModel: ShopDetailViewModel
    lateinit var mapFragment: WorkaroundMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentShopDetailBinding.inflate(
            requireActivity().layoutInflater,
            null, false
        )
        binding!!.fragment = this

        FirebaseAnalyticManager.sendViewEvent("StoreDetailViewController")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        binding = FragmentShopDetailBinding.inflate(
            requireActivity().layoutInflater,
            null, false
        )
        binding!!.fragment = this
        // Scoped to this fragment, so the view model and its ShopData belong to this dialog alone.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(ShopDetailViewModel::class.java)
        lifecycle.addObserver(viewModel)
        binding!!.viewModel = viewModel

        // Writes into the ShopData that the view model created in its init, so value!! is non-null
        // here; a missing string key gives an empty string, and the phone number is read from the
        // key tell.
        if (arguments != null) {
            binding!!.viewModel!!.shopData.value!!.name = arguments?.getString("name", "").toString()
            binding!!.viewModel!!.shopData.value!!.tel = arguments?.getString("tell", "").toString()
            binding!!.viewModel!!.shopData.value!!.zipcode =
                arguments?.getString("zip_code", "").toString()
            binding!!.viewModel!!.shopData.value!!.region_name =
                arguments?.getString("region_name", "").toString()
            binding!!.viewModel!!.shopData.value!!.address1 =
                arguments?.getString("address1", "").toString()
            binding!!.viewModel!!.shopData.value!!.address2 =
                arguments?.getString("address2", "").toString()
            binding!!.viewModel!!.shopData.value!!.open_hours =
                arguments?.getString("open_hours", "").toString()

            // getDouble returns 0.0 for a missing key, so a shop without coordinates is placed at
            // latitude 0, longitude 0.
            binding!!.viewModel!!.shopData.value!!.latitude = arguments?.getDouble("latitude")!!
            binding!!.viewModel!!.shopData.value!!.longitude = arguments?.getDouble("longitude")!!
            binding!!.viewModel!!.shopData.value!!.freetext2 =
                arguments?.getString("instagram", "").toString()

        }

        // Needed for the layout's LiveData expressions to update with this fragment's lifecycle.
        binding!!.lifecycleOwner = this

        // The title feature must be requested before setContentView; the transparent background
        // and match-parent size then let the binding's root fill the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding!!.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // INVISIBLE hides the Instagram icon but keeps its space, so the layout does not shift
        // when freetext2 is null or empty.
        when (binding!!.viewModel!!.shopData.value!!.freetext2.isNullOrEmpty()) {
            true -> {
                binding!!.iconInsta.visibility = View.INVISIBLE
            }
            false -> {
                binding!!.iconInsta.visibility = View.VISIBLE
            }
        }

        mapFragment = WorkaroundMapFragment()

        // pass any view group you want to esclude from from touch event listener
        // like ViewPager for example
        // NOTE: Since ScrollView is our parent of the MapFragment
        //       we are giving the scroll view as argument.
        //       If you have a LinearLayout or something like that, you should give that instead.
        mapFragment.parentScrollView = binding!!.scrollView

        // Added before the observer below, which calls getMapAsync on this fragment.
        replaceFragment(mapFragment, R.id.map_container, false)

        // shopData already holds a value, so the observer fires once the dialog starts and again
        // on each later set, each time requesting the map so that onMapReady runs again.
        viewModel.shopData.observe(this, Observer {
            mapFragment.getMapAsync(this)
        })

        return dialog
    }

    /**
     * Uses the coordinates shopData holds when the map is ready: latitude 35.0 and longitude 139.0
     * give a marker there, with the camera centred on it at zoom 15.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        viewModel.shopData.value?.let { data ->
            val longitude = data.longitude
            val latitude = data.latitude
            val location = LatLng(latitude, longitude)
            googleMap?.addMarker(MarkerOptions().position(location))
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location,
                    15f
                )
            )
        }
    }
}
