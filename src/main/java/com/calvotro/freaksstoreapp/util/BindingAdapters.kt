/*
 * Data-binding adapters that load images into ImageViews with Glide and tint a CircleView by a
 * product's power type, as set from layout attributes.
 */
package com.calvotro.freaksstoreapp.util

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.calvotro.freaksstoreapp.db.remote.model.response.Image
import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductColorList
import com.mikhaellopez.circleview.CircleView

object BindingAdapters {
    @BindingAdapter("imageUri")
    @JvmStatic
    fun ImageView.setImageUri(imageUrl: String?) {
        Glide.with(this)
            .asDrawable()
            .load(imageUrl)
            .into(this)
    }

    @BindingAdapter("productThumnail")
    @JvmStatic
    fun ImageView.setProductThumnail(imageList: List<Image>?) {
        // Only the first image is shown; a null or empty list leaves url null.
        val url = imageList?.getOrNull(0)?.url
        Glide.with(this)
            .asDrawable()
            .load(url)
            .into(this)
    }

    @BindingAdapter("circleColor")
    @JvmStatic
    fun CircleView.setCircleColor(powerType: Powertype?) {
        // Any exception, such as a color string Color.parseColor cannot read, hides the circle;
        // when no color matches the power type, the view is left unchanged.
        try {
            ProductColorList.getByPowerType(powerType)?.let {
                this.setCircleColor(Color.parseColor(it.colorCodeHex))
            }
        } catch (e: Exception) {
            this.visibility = View.GONE
        }
    }
}
