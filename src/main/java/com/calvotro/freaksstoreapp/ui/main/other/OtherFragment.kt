/*
 * Shows the other tab: it inflates its data-binding layout, reports the screen view to the KARTE
 * tracker and takes a deep-link URI from the fragment arguments. On resume, the URI's host decides
 * which icon in the layout gets a simulated click, so link navigation reuses each icon's own click
 * handling. The URI is removed from the arguments and cleared from the field before dispatch, so
 * one link leads to at most one click.
 */
package com.calvotro.freaksstoreapp.ui.main.other

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentOtherBinding
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import io.karte.android.tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OtherFragment : Fragment() {
    /**
     * Holds the deep-link URI from onCreateView until onResume uses it; a null or empty value
     * means there is nothing to handle.
     */
    private var deepLinkUriString: String? = null
    lateinit var binding: FragmentOtherBinding

    /*ライフサイクル*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other, container, false)
        // Lets the layout's binding expressions call into this fragment.
        binding.fragment = this

        // レイヤー上のタッチはすべて消費する
        binding.layerView.setOnTouchListener { _, _ -> true }

        (activity as MainActivity).apply {
        }
        //KARTEに画面表示を通知
        Tracker.view("others_tab", "その他タブ")

        // ディープリンクのURIを保持
        requireArguments().let { data ->
            deepLinkUriString = data.getString("key_deep_link_uri").also {
                // The arguments bundle outlives the view, so removing the key stops a recreated
                // view from replaying the same link.
                data.remove("key_deep_link_uri")
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (deepLinkUriString != null && deepLinkUriString!!.isNotEmpty()) {
            val uri = Uri.parse(deepLinkUriString);
            // Cleared before dispatch so a later resume does not repeat the navigation.
            deepLinkUriString = null

            uri?.let {
                // For example, a URI whose host is "topics" clicks iconTopic. The scheme and path
                // are ignored, and hosts with no branch, including "other", do nothing.
                when (uri.host) {
                    "shop" -> {
                        // Dispatchers.Main posts the click to run after onResume returns instead
                        // of inside it.
                        GlobalScope.launch(Dispatchers.Main) {
                            binding.iconStore.callOnClick()
                        }
                    }
                    "blog" -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            binding.iconBlog.callOnClick()
                        }
                    }
                    "topics" -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            binding.iconTopic.callOnClick()
                        }
                    }
                    "styling" -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            binding.iconStyling.callOnClick()
                        }
                    }
                    "favorite" -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            binding.iconFavorite.callOnClick()
                        }
                    }
                    "other" -> {
                    }
                }
            }
        }
    }
}
