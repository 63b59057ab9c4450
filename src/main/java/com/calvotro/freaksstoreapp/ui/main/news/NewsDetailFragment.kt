package com.calvotro.freaksstoreapp.ui.main.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentNewsDetailBinding

/**
 * News detail. Everything shown comes in the arguments (news_id, create_at as yyyy/MM/dd, contents
 * as HTML, title) set by the news list or a push deep link; no detail request is made.
 */
class NewsDetailFragment : Fragment() {

    lateinit var binding: FragmentNewsDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail, container, false)

        val args = requireArguments()
        binding.root.findViewById<TextView>(R.id.news_date).text = args.getString("create_at")
        binding.root.findViewById<TextView>(R.id.news_title).text = args.getString("title")
        binding.root.findViewById<TextView>(R.id.news_contents).text =
            HtmlCompat.fromHtml(args.getString("contents") ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        return binding.root
    }
}
