/*
 * Models one product from a remote response and derives its color variation, size tag and stock
 * level from it. Stock comes either from the product's own content count or from store stock rows
 * that match the sku number, leaving out the listed store codes. Both counts go through one
 * threshold function.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import androidx.annotation.DrawableRes
import com.calvotro.freaksstoreapp.R
import java.io.Serializable

data class Product(
  val company_id: Int,
  val content: Int?,
  val content_summary: String,
  val country_of_origin: String,
  val created_at: String,
  val externalid: String,
  val id: String,
  val images: List<Image>,
  val links: List<Any>,
  val maker: String,
  val material: String,
  val name: String,
  val on_sale: String,
  val powertypes: List<Powertype>,
  val product_class_id: String,
  val publish_at: String,
  val shortid: String,
  val sku_number: String,
  val status_id: Int,
  val tags: List<Tag>,
  val type: String,
  val updated_at: String
) : Serializable {

  enum class StockType(val title: String, @DrawableRes val background: Int) {
    IN_STOCK("在庫あり", R.drawable.empty_background),
    LITTLE("在庫わずか", R.drawable.empty_background),
    OUT_STOCK("在庫なし", R.drawable.frame_product_size);

    companion object {
      fun getStockType(integer: Int?): StockType {
        return when (integer) {
          // A null or 0 count gives OUT_STOCK and 1 to 4 gives LITTLE. Any other value, including
          // negatives, gives IN_STOCK. For example, 3 gives LITTLE and 7 gives IN_STOCK.
          null, 0 -> { return OUT_STOCK }
          in 1..4 -> { return LITTLE }
          else -> { return IN_STOCK }
        }
      }
    }
  }

  companion object {
    /**
     * The getter builds a new list on every access. Store codes in this list are excluded from the
     * store totals.
     */
    val NOCOUNT_STORE_CODE: List<Int>
      get() = listOf(198,812)
  }


  /**
   * 色の種類
   */
  val colorType: Powertype?
    get() = powertypes.firstOrNull {
      it.name.startsWith("color-variation")
    }

  /**
   * サイズと在庫
   */
  val sizeAndAcStock: Pair<Tag, Product.StockType>?
    get() = sizeTag?.run { Pair(this, stockType) }

  /**
   * Same as sizeAndAcStock, but the stock level comes from the store rows instead of content.
   * Returns null when there is no size tag.
   */
  fun getSizeAndStoreStock(list: StoreStockResponse): Pair<Tag, Product.StockType>? =
    sizeTag?.run { Pair(this, getStoreStock(list)) }

  /**
   * 商品サイズのタグ
   */
  val sizeTag: Tag?
    get() = tags.firstOrNull {
      it.pathname.startsWith("company.product.size")
    }

  val stockType: StockType
    get() = StockType.getStockType(content)

  fun getStoreStock(list: StoreStockResponse): StockType {
    val countList = list
      .filter { it.productCode == sku_number }
      .filter {
        !NOCOUNT_STORE_CODE.contains(it.storeCode)
      }
    // Counted quantities of 2 and 1 sum to 3, which gives LITTLE. If no rows match, the sum is 0,
    // which gives OUT_STOCK.
    val totalCount = countList.map { it.inventQuantity }.sum()
    return StockType.getStockType(totalCount)
  }
}
