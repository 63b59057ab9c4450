/*
 * Wraps a serializable product response and derives display data from its fields. The content
 * string doubles as storage: text before the first "|" serves as the brand name and text after the
 * last "|" as the HTML description. Color variations come from the first product seen for each
 * color name, and they feed both the image list and the per-color size and stock lists. Tags are
 * assigned to categories when a tag pathname contains the category title.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import androidx.core.text.HtmlCompat
import java.io.Serializable

data class ProductData(
    val brand_id: Int,
    val brands: List<Brand>,
    val close_at: String,
    val company_id: Int,
    val content: String,
    val content_summary: String,
    val country_of_origin: String,
    val created_at: String,
    val externalid: String,
    val id: String,
    val image_id: String,
    val image_url: String,
    val images: List<Image>,
    val links: List<Any>,
    val maker: String,
    val material: String,
    val name: String,
    val on_sale: Boolean,
    val on_sale_end_at: String,
    val on_sale_start_at: String,
    val powertypes: List<Any>,
    val price: Int,
    val product_name: String,
    val product_number: String,
    val product_size: String,
    val products: List<Product>,
    val public_at: String,
    val publish_at: String,
    val sale_price: Int,
    val sell_price: Int,
    val shops: List<Any>,
    val shortid: String,
    val status_id: Int,
    val tags: List<TagX>,
    val type: String,
    val updated_at: String,
    val url: String,
    val like: Boolean,
    val discount_rate: Int,
) : Serializable {
    /**
     * Returns the first product image (null when images is empty) followed by one image per
     * distinct color, so three distinct colors yield four entries, any of which may be null.
     */
    fun allImages(): List<Image?> {
        val image = images.getOrNull(0)
        return listOf(image).plus(colorVariations().map {
            it?.image
        })
    }

    /**
     * Keeps the first colorType seen for each name, in product order; colors A, B, A give [A, B],
     * and a null colorType or null name counts as a single key.
     */
    fun colorVariations(): List<Powertype?> {
        val colors = products.map {
            it.colorType
        }
        // colorType.nameで重複を無視
        val seenColorNames = HashSet<String?>()
        val result = mutableListOf<Powertype?>()
        for (colorType in colors) {
            if (seenColorNames.add(colorType?.name)) result.add(colorType)
        }
        return result
    }

    /**
     * Matches only when both the product's color name and size pathname are non-null and equal the
     * arguments; a null argument never matches.
     */
    fun getByColorAndSize(color: Powertype?, size: Tag?): Product? {
        return products.firstOrNull {
            it.colorType?.name?.equals(color?.name) == true && it.sizeTag?.pathname?.equals(size?.pathname) == true
        }
    }

    fun getTagByTagCategory(category: TagCategory): TagX? {
        return tags.firstOrNull {
            it.pathname.contains(category.title)
        }
    }

    /**
     * Yields at most one tag per category in enum order, skipping categories with no matching tag;
     * a tag whose pathname holds two titles can appear twice.
     */
    fun getCategoryTags(): List<TagX> {
        return TagCategory.values().mapNotNull { category ->
            tags.firstOrNull { tag ->
                tag.pathname.contains(category.title)
            }
        }
    }

    enum class TagCategory(
        val title: String,
        val value1: String,
        val value2: String?,
        val value3: String,
    ) {
        SHEERNESS("透け感", "あり", "ややあり", "なし"),
        THICKNESS("生地の厚み", "あり", "ややあり", "なし"),
        LINING("裏地", "あり", null, "なし"),
        ELASTICITY("伸縮性", "あり", "ややあり", "なし"),
        GLOSS("光沢", "あり", "ややあり", "なし"),
        SILHOUETT("シルエット", "ワイド", "スタンダード", "タイト"),
        ;

        fun getByTag(tag: TagX): TagCategory? {
            return if (tag.pathname.contains(title)) {
                this
            } else {
                null
            }
        }
    }

    // テキストコンテンツ
    val encodedContent: String
        get() {
            val tags = content.split("|")
            // split always returns at least one element, so content without "|" is parsed whole as
            // HTML.
            val description = HtmlCompat.fromHtml(tags[tags.size - 1], HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            return description
        }

    // 販売率
    val saleRate : Int
    get() {
        // Percent off, truncated toward zero; price 10000 with sale_price 7000 gives 30.
        return (100f - sale_price.toFloat() / price.toFloat() * 100f).toInt()
    }

    // [(M, 在庫あり), (L, 在庫なし), (LL, 在庫なし)]
    fun getSizeAndAcStockList(powertype: Powertype?): List<Pair<Tag, Product.StockType>> {
        // A null powertype gives an empty list; products are matched by colorName, and those with
        // no sizeAndAcStock are dropped.
        return powertype?.let {
            products.filter {
                it.colorType?.colorName() == powertype.colorName()
            }.mapNotNull {
                it.sizeAndAcStock
            }
        } ?: ( listOf() )
    }

    // [(M, 在庫あり), (L, 在庫なし), (LL, 在庫なし)]
    fun getStoreStockAndSize(powertype: Powertype?, storeStockResponse: StoreStockResponse?): List<Pair<Tag, Product.StockType>> {
        // Empty when either argument is null; otherwise stock is resolved per product against the
        // store response.
        return powertype?.let {
            storeStockResponse?.let { response ->
                products.filter {
                    it.colorType?.colorName() == powertype.colorName()
                }.mapNotNull {
                    it.getSizeAndStoreStock(response)
                }
            } ?: ( listOf() )
        } ?: ( listOf() )
    }

    val brandName: String?
        get() {
            // Any exception is printed and turned into an empty string, as is the case with no "|"
            // and no brands.
            return try {
                if (content.contains("|")) {
                    content.split("|")[0]
                } else if (brands != null && brands.isNotEmpty()) {
                    brands[0].name
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

    enum class DisplayStockType {
        AC_STOCK,
        STORE_STOCK,
    }
}
