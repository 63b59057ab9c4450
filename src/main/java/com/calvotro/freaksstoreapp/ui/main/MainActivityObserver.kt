/*
 * One observer serves three callers, chosen by classId. 0 opens a banner link in the topic web
 * view, 1 refreshes a favorites list, and any other value applies a selected color on a product
 * detail screen. Both the target and the observed value are cast to the types each branch expects,
 * so a mismatched pair throws ClassCastException.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.content.Intent
import androidx.lifecycle.Observer
import com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage
import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype
import com.calvotro.freaksstoreapp.ui.main.other.favorite.FavoriteListFragment
import com.calvotro.freaksstoreapp.ui.product.ProductDetailFragment
import com.calvotro.freaksstoreapp.ui.webview.TopicWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivityObserver(private val classId: Int, private val target: Any): Observer<Any?> {
  override fun onChanged(it: Any?) {
      when (classId) {
          0 -> {
              val bannerImage = it as BannerImage
              val url = bannerImage.link
              Intent(target as MainActivity, TopicWebViewActivity::class.java).apply {
                  putExtra("url", url)
                  target.startActivity(this)
              }
          }
          1 -> {
              (target as FavoriteListFragment).adapter?.notifyDataSetChanged()
              // itemText runs on the IO dispatcher in GlobalScope, after the adapter refresh and
              // outside the fragment's lifecycle.
              GlobalScope.launch(Dispatchers.IO) {
                  target.itemText()
              }
          }
          else -> {
              (target as ProductDetailFragment).viewModel.selectedColor.value = it as Powertype
              target.colorAdapter?.notifyDataSetChanged()
          }
      }
  }
}
