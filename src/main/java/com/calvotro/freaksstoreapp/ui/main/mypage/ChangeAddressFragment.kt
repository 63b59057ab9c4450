/*
 * Lets the user edit a postal address and choose a shop, keeping its state in an activity-scoped
 * view model that is shared with other screens. setupView validates the postal code while the user
 * types, fills address fields from a geocoded zip code, and chains two Retrofit requests: shop
 * areas first, then shops. From these it builds index-aligned shop name and id lists for a
 * selection dialog. When the view model calls onClickApply, the field values and the chosen shop
 * code are copied into viewModel.currentData.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentMypageChangeAddressBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaResposen
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.util.searchAddressFromZipCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment registers itself as the view model's applyAddresEditListener in onCreateView, so
 * onClickApply only runs once a view has been created.
 */
class ChangeAddressFragment : Fragment(), MypageChangeInfoViewModel.ApplyAddresEditListener {

    lateinit var binding: FragmentMypageChangeAddressBinding

    val viewModel by activityViewModels<MypageChangeInfoViewModel>()

    /**
     * These two lists are parallel: index i of shopNameList and index i of shopIdList describe the
     * same shop. Both are replaced together once the shop list loads.
     */
    var shopNameList = arrayListOf<String>()
    var shopIdList = arrayListOf<String>()

    /**
     * Returns true only for exactly seven ASCII digits that the geocoder also resolves to a
     * location with an adminArea. For example, "123-4567" fails the regex before any lookup,
     * because matches needs the whole string to fit.
     */
    fun isCorrectZipCode(zipCode: String): Boolean {
        val zipCodeRegex = "[0-9]{7}".toRegex()

        if (zipCode.isNotEmpty() && zipCode.matches(zipCodeRegex)) {
            val location = requireContext().searchAddressFromZipCode(zipCode)
            return location?.adminArea != null
        }
        return false
    }

    /**
     * If currentData is null, every assignment here is skipped. The shop code comes from the last
     * dialog pick, not from the button text.
     */
    override fun onClickApply() {
        viewModel.currentData?.addr1 = binding.address1.editText.text.toString()
        viewModel.currentData?.addr2 = binding.address2.editText.text.toString()
        viewModel.currentData?.addr3 = binding.address3.editText.text.toString()
        viewModel.currentData?.postNo = binding.postalCode.editText.text.toString()
        viewModel.currentData?.soreCodeM = viewModel.selectedShopCode
        Log.d("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Errors from inflation or setupView are printed rather than rethrown, and the listener
        // registration below runs either way.
        try {

            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_mypage_change_address,
                container,
                false
            )
            // Setting the lifecycle owner lets the layout's LiveData bindings, such as the postal
            // code error state, update the views.
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            setupView()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        viewModel.applyAddresEditListener = this
        return binding.root
    }

    fun setupView() {

        // This local flag is captured by the focus listener, so the TextWatcher is attached only
        // on the first focus, however often focus returns.
        var postalCodeWatcherAdded = false
        binding.postalCode.editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Validates the existing text at once on focus, so a prefilled invalid code is
                // flagged before any typing.
                viewModel.postalCodeEditTextViewModel.value!!.isError.value =
                    !isCorrectZipCode((view as EditText).text.toString())
                if (postalCodeWatcherAdded) return@OnFocusChangeListener
                postalCodeWatcherAdded = true
                binding.postalCode.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Revalidates on every change, so the error state follows each keystroke.
                        viewModel.postalCodeEditTextViewModel.value!!.isError.value =
                            !isCorrectZipCode(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }

        // The shop button stays disabled until the shop list request answers, so the dialog cannot
        // open with empty lists.
        binding.shopButton.button.isEnabled = false
        viewModel.isLoading.value = true

        // Areas are fetched first because shops are grouped by the area tags they carry.
        ACDataModule.createAcApiRepository(requireContext()).getStoreArea()
            .enqueue(object : Callback<ShopAreaResposen> {

                override fun onResponse(
                    call: Call<ShopAreaResposen>,
                    response: Response<ShopAreaResposen>
                ) {

                    // The fragment may be detached by the time the callback arrives. With no
                    // context, it only clears the loading flag.
                    val ctx = context
                    if (ctx == null) {
                        viewModel.isLoading.value = false
                        return
                    }
                    // When the area list is missing, a toast is shown and the shop button stays
                    // disabled.
                    val data = response.body()?.data
                    if (data == null) {
                        viewModel.isLoading.value = false
                        Toast.makeText(ctx, R.string.get_area_error, Toast.LENGTH_LONG).show()
                        return
                    }

                    ACDataModule.createAcApiRepository(ctx).getShopList()
                        .enqueue(object : Callback<ShopResponse> {

                            override fun onFailure(call: Call<ShopResponse>?, t: Throwable?) {
                                viewModel.isLoading.value = false
                                binding.shopButton.button.isEnabled = true
                                Log.d("", t?.message ?: "")
                            }

                            override fun onResponse(
                                call: Call<ShopResponse>?,
                                response: Response<ShopResponse>?
                            ) {

                                // The button is enabled on any response, even one without a body.
                                viewModel.isLoading.value = false
                                binding.shopButton.button.isEnabled = true

                                // These locals shadow the fields and are copied into them further
                                // down.
                                val shopNameList = arrayListOf<String>()
                                val shopIdList = arrayListOf<String>()

                                // Shops with no display_level get Int.MAX_VALUE, so they sort
                                // last. sortedBy is stable, so equal levels keep server order. A
                                // missing body returns with the button enabled but no click
                                // listener set.
                                val sortedShops = response?.body()?.data
                                    ?.map {
                                        if (it.display_level == null) {
                                            it.display_level = Int.MAX_VALUE
                                        }
                                        it
                                    }
                                    ?.sortedBy { it.display_level } ?: return

                                // Areas form the outer loop, so the lists are grouped in area
                                // order and ordered by display_level within each area. A shop
                                // tagged with two areas is added once for each.
                                data.forEach { areaData ->

                                    sortedShops.forEach eachStore@{ shopData ->
                                        if (shopData.open_hours == null) shopData.open_hours = ""
                                        if (shopData.address1 == null) shopData.address1 = ""
                                        if (shopData.address2 == null) shopData.address2 = ""
                                        if (shopData.region_name == null) shopData.region_name = ""

                                        // Shops lacking an id, name or tags are left out of the
                                        // lists.
                                        if (shopData.id != null && shopData.name != null && shopData.tags != null) {

                                            // Store id is freetext1 left-padded with zeros to four characters
                                            val seq = shopData.freetext1 ?: return@eachStore
                                            val length = 4
                                            // For example, freetext1 "12" becomes "0012", while
                                            // "12345" is at least four characters and is kept
                                            // whole.
                                            val storeId = if (length <= seq.length) {
                                                val substring = seq.subSequence(
                                                    0, seq.length
                                                )
                                                substring.toString()
                                            } else {
                                                val sb = StringBuilder(length)
                                                for (i in 1..(length - seq.length)) {
                                                    sb.append('0')
                                                }
                                                sb.append(seq)
                                                sb.toString()
                                            }

                                            // The first tag matching this area adds the shop and
                                            // moves on to the next shop, so no shop is added twice
                                            // for the same area.
                                            shopData.tags!!.forEach { tag ->
                                                if (tag != null && tag.pathname != null && tag.pathname == areaData.pathname) {
                                                    shopNameList.add(shopData.name!!)
                                                    shopIdList.add(storeId)
                                                    return@eachStore
                                                }
                                            }
                                        }
                                    }
                                }
                                val list = shopNameList.toTypedArray()

                                this@ChangeAddressFragment.shopIdList = shopIdList
                                this@ChangeAddressFragment.shopNameList = shopNameList

                                // The saved store code selects the button label. This throws if
                                // currentData is null.
                                val code = viewModel.currentData!!.soreCodeM
                                var selectedShopName = ""
                                binding.shopButton.button.text = ""

                                // indexOf picks the first match if an id appears more than once.
                                // An unknown code leaves the button blank and the selected name
                                // empty.
                                if (this@ChangeAddressFragment.shopIdList.contains(code)) {
                                    val index = this@ChangeAddressFragment.shopIdList.indexOf(code)
                                    selectedShopName = list[index]
                                    binding.shopButton.button.text =
                                        this@ChangeAddressFragment.shopNameList[index]
                                }

                                binding.shopButton.button.setOnClickListener {

                                    // The dialog receives both lists and the current name through
                                    // these argument keys.
                                    val args = Bundle()
                                    args.putStringArrayList("key_shop_id_list", shopIdList)
                                    args.putStringArrayList("key_shop_name_list", shopNameList)
                                    args.putString("key_selected_shop_name", selectedShopName)

                                    val dialog = MyPageShopSelectDialogFragment().apply {
                                        arguments = args
                                        listener = object :
                                            MyPageShopSelectDialogFragment.ShopSelectedListener {
                                            // Selection is "name:code"
                                            override fun onSelectedShop(item: String) {
                                                // For example, "A:0012" sets the code to "0012" and
                                                // the label to "A". An item without a colon sets the
                                                // code to null.
                                                viewModel.selectedShopCode = item?.split(":")?.getOrNull(1)
                                                binding.shopButton.button.text =
                                                    item?.split(":")?.getOrNull(0)
                                            }
                                        }
                                    }
                                    // The dialog is shown through the child fragment manager,
                                    // tagged with CustomDialog's simple name.
                                    dialog.show(
                                        childFragmentManager,
                                        CustomDialog::class.simpleName
                                    )
                                }
                            }
                        })
                }

                // When the area request fails, the loading flag is cleared but the shop button
                // stays disabled.
                override fun onFailure(
                    call: Call<ShopAreaResposen>?,
                    t: Throwable?
                ) {
                    viewModel.isLoading.value = false
                    Log.d("", t?.message ?: "")
                }
            })

        // Fills the three address fields from the geocoded zip code. When no address is found,
        // setText(null) empties them.
        binding.searchAddres.setOnClickListener {
            binding.postalCode.editText.text?.toString()?.let { text ->
                val address = requireContext().searchAddressFromZipCode(text)
                binding.address1.editText.setText(address?.adminArea)
                binding.address2.editText.setText(address?.locality)
                binding.address3.editText.setText(address?.subLocality)
            }
        }

        // Initial values come from a serialized "user" argument. If it is absent or of another
        // type, the fields are left as inflated.
        val user = arguments?.getSerializable("user") as? UserXmlResponse
        val data = user?.data

        if (data != null) {
            // The fields are prefilled with the user's display address, not the raw addr fields
            // that onClickApply writes.
            binding.postalCode.setEditContents(data.postNo)
            binding.address1.setEditContents(data.displayAddr1)
            binding.address2.setEditContents(data.displayAddr2)
            binding.address3.setEditContents(data.displayAddr3)

        }
    }
}
