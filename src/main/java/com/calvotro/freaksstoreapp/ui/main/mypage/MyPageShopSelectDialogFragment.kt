/*
 * Presents a full-screen dialog with no title bar, in which the user picks one shop from a
 * NumberPicker and returns it through a callback. onCreate reads the shop names, the optional shop
 * codes and the preselected name from the arguments. onCreateDialog then wires the buttons and
 * fills the picker. selectedShop is the shared state: it is set from the arguments, normalized
 * before the dialog is shown, updated on each scroll and read when done is pressed. Names and
 * codes are paired by list index.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.calvotro.freaksstoreapp.databinding.FragmentMyPageShopDialogBinding

/**
 * Shows the shop names in a NumberPicker and reports the chosen shop to listener when done is
 * pressed.
 */
class MyPageShopSelectDialogFragment : DialogFragment() {

    // 店舗選択で選択完了をlistener経由で返還する
    interface ShopSelectedListener {
        fun onSelectedShop(shop: String)
    }

    private lateinit var binding: FragmentMyPageShopDialogBinding

    private lateinit var viewModel: MyPageRegistrationViewModel
    private var shopList: List<String> = listOf()
    private var shopIdList: List<String> = listOf()
    private var selectedShop: String? = null // 選択店舗
    /**
     * Set by the caller before done is pressed; while it is null, the choice is dismissed without
     * being reported.
     */
    var listener: ShopSelectedListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMyPageShopDialogBinding.inflate(requireActivity().layoutInflater)

        // With no arguments, both lists stay empty and selectedShop stays null.
        arguments?.run {
            if (containsKey("key_shop_name_list")) {
                //選択肢として渡された配列をセット
                shopList = getStringArrayList("key_shop_name_list")!!
            }
            if (containsKey("key_shop_id_list")) {
                //選択肢として渡された配列をセット
                shopIdList = getStringArrayList("key_shop_id_list")!!
            }
            if (containsKey("key_selected_shop_name")) {
                // 選択された配列の値をセット
                selectedShop = getString("key_selected_shop_name")!!
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(requireContext())
        binding = FragmentMyPageShopDialogBinding.inflate(requireActivity().layoutInflater)

        // The ViewModel is scoped to this dialog, not to the host, and is registered to follow
        // this fragment's lifecycle.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(MyPageRegistrationViewModel::class.java)
        lifecycle.addObserver(viewModel)
        binding.lifecycleOwner = this

        // minValue is 0, so newVal is the list index: picking the third row gives newVal 2 and
        // shopList[2].
        binding.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedShop = shopList[newVal]
        }

        binding.cancelButton.setOnClickListener {
            // 閉じる
            dismiss()
        }

        // The listener gets "name:code" when a code list was given (the form ChangeAddressFragment
        // splits), otherwise the shop name alone.
        binding.doneButton.setOnClickListener {
            // 店舗を選択完了
            val code = shopIdList.getOrNull(shopList.indexOf(selectedShop))
            // With names ["A","B"] and codes ["10","20"], choosing "B" gives index 1 and sends
            // "B:20". A name not in the list gives index -1, and a short code list gives no entry;
            // both send the name alone.
            listener?.onSelectedShop(if (code != null) "$selectedShop:$code" else selectedShop!!)
            dismiss()
        }

        val size = Point()
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(size)

        // 枠なしにする
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // A transparent window background and a full-screen layout leave all visible framing to
        // the inflated layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // NumberPickerの初期化
        val arrayString = shopList.toTypedArray()
        binding.numberPicker.displayedValues = arrayString
        binding.numberPicker.minValue = 0
        // displayedValues must have maxValue - minValue + 1 entries, which holds here because the
        // range is 0 to count - 1.
        binding.numberPicker.maxValue = shopList.count() - 1
        //PickerにValueを設定、引数はvalue-minValueでインデックスを表す
        val initialIndex = shopList.indexOf(selectedShop).coerceAtLeast(0)
        // For ["A","B"], a passed "B" gives index 1, while a null or unknown name gives -1, which
        // is raised to 0, selecting "A".
        selectedShop = shopList[initialIndex]
        // Setting value from code does not fire the change listener, so selectedShop is preset to
        // the passed selection, else the first shop; shopList must not be empty.
        binding.numberPicker.value = initialIndex


        return dialog
    }

}
