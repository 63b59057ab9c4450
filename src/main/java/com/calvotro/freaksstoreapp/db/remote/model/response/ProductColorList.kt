/*
 * Enumerates the product colors the app knows, tying an internal colorCode to a Japanese display
 * name, a colorCodeZozo number, a #rrggbb hex string and a dotted acColorName key. The only
 * lookup, getByPowerType, scans the constants in declaration order and compares a Powertype's
 * binding against acColorName. When two entries share a key, declaration order decides which one
 * is returned.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

/**
 * colorCode rises strictly through declaration order from 0 to 99, with gaps, and no two entries
 * share one. colorCodeZozo values are also distinct but follow no order, and the hex strings mix
 * upper and lower case.
 */
enum class ProductColorList(
    val colorCode: Int, val colorName: String,
    val colorCodeZozo: Int, val colorCodeHex: String,
    val acColorName : String
) {
    WHITE(colorCode = 0, colorName = "ホワイト",
        colorCodeZozo = 1, colorCodeHex = "#ffffff",
        acColorName = "company.product.color.ホワイト"),
    OFF_WHITE(colorCode = 3, colorName = "オフホワイト",
        colorCodeZozo = 20, colorCodeHex = "#ffefd5",
        acColorName = "company.product.color.オフホワイト"),
    /**
     * colorName and the suffix of acColorName need not match. Here the key ends in ナチュラルホワイト while
     * the display name is shorter, and a key lookup needs the full suffix.
     */
    NATURAL_WHITE(colorCode = 6, colorName = "ナチュラル",
        colorCodeZozo = 159, colorCodeHex = "#fbfaf5",
        acColorName = "company.product.color.ナチュラルホワイト"),
    SILVER(colorCode = 7, colorName = "シルバー",
        colorCodeZozo = 29, colorCodeHex = "#c0c0c0",
        acColorName = "company.product.color.シルバー"),
    GOLD(colorCode = 8, colorName = "ゴールド",
        colorCodeZozo = 30, colorCodeHex = "#ffd700",
        acColorName = "company.product.color.ゴールド"),
    /**
     * Several catch-all entries (ASORT, OTHER, OTHEE_2, COMBINATION, OTHER_3) reuse #ffffff, so
     * the hex value alone cannot tell them apart from WHITE.
     */
    ASORT(colorCode = 9, colorName = "ｱｿｰﾄ",
        colorCodeZozo = 39, colorCodeHex = "#ffffff",
        acColorName = "company.product.color.アソート"),
    LITE_GRAY(colorCode = 10, colorName = "ライトグレー",
        colorCodeZozo = 3, colorCodeHex = "#d3d3d3",
        acColorName = "company.product.color.ライトグレー"),
    GRAY(colorCode = 13, colorName = "グレー",
        colorCodeZozo = 18, colorCodeHex = "#808080",
        acColorName = "company.product.color.グレー"),
    DARK_GRAY(colorCode = 14, colorName = "ダークグレー-",
        colorCodeZozo = 46, colorCodeHex = "#a9a9a9",
        acColorName = "company.product.color.ダークグレー"),
    CHAKOAL(colorCode = 15, colorName = "チャコールグレー",
        colorCodeZozo = 2, colorCodeHex = "#4C444D",
        acColorName = "company.product.color.チャコールグレー"),
    BLACK(colorCode = 16, colorName = "ブラック",
        colorCodeZozo = 8, colorCodeHex = "#000000",
        acColorName = "company.product.color.ブラック"),
    BEIGU(colorCode = 20, colorName = "ベージュ",
        colorCodeZozo = 14, colorCodeHex = "#eedcb3",
        acColorName = "company.product.color.ベージュ"),
    CAMEL(colorCode = 23, colorName = "キャメル",
        colorCodeZozo = 171, colorCodeHex = "#b18b55",
        acColorName = "company.product.color.キャメル"),
    CHESTUNUT(colorCode = 24, colorName = "チェスナット",
        colorCodeZozo = 158, colorCodeHex = "#6a3300",
        acColorName = "company.product.color.チェスナット"),
    /**
     * CAMO_BLAUN, CAMO_GREEN and CAMO all share #6e6339. Only their codes, display names and keys
     * separate them.
     */
    CAMO_BLAUN(colorCode = 25, colorName = "ｶﾓﾌﾗﾌﾞﾗｳﾝ",
        colorCodeZozo = 45, colorCodeHex = "#6e6339",
        acColorName = "company.product.color.カモフラブラウン"),
    BROWN(colorCode = 26, colorName = "ブラウン",
        colorCodeZozo = 17, colorCodeHex = "#602d1d",
        acColorName = "company.product.color.ブラウン"),
    DARK_BROWN(colorCode = 28, colorName = "ダークブラウン",
        colorCodeZozo = 10, colorCodeHex = "#362519",
        acColorName = "company.product.color.ダークブラウン"),
    PINK(colorCode = 30, colorName = "ピンク",
        colorCodeZozo = 26, colorCodeHex = "#ffc0cb",
        acColorName = "company.product.color.ピンク"),
    DEEP_PINK(colorCode = 31, colorName = "ﾃﾞｨｰﾌﾟﾋﾟﾝｸ",
        colorCodeZozo = 175, colorCodeHex = "#ff1493",
        acColorName = "company.product.color.ディープピンク"),
    RED(colorCode = 33, colorName = "レッド",
        colorCodeZozo = 19, colorCodeHex = "#ff0000",
        acColorName = "company.product.color.レッド"),
    WINE(colorCode = 36, colorName = "ワインレッド",
        colorCodeZozo = 92, colorCodeHex = "#6c2735",
        acColorName = "company.product.color.ワインレッド"),
    PEACH(colorCode = 40, colorName = "ライトピンク",
        colorCodeZozo = 190, colorCodeHex = "#fbd8b5",
        acColorName = "company.product.color.ライトピンク"),
    ORANGE(colorCode = 43, colorName = "オレンジ",
        colorCodeZozo = 32, colorCodeHex = "#FFA500",
        acColorName = "company.product.color.オレンジ"),
    LAST(colorCode = 46, colorName = "レンガ",
        colorCodeZozo = 337, colorCodeHex = "#B7410E",
        acColorName = "company.product.color.レンガ"),
    /**
     * OTHER, OTHEE_2 and OTHER_3 show the same half-width display text but carry different
     * colorCode and colorCodeZozo values. OTHER's key is written in full-width katakana, unlike
     * the other two.
     */
    OTHER(colorCode = 47, colorName = "ｿﾉﾀ",
        colorCodeZozo = 358, colorCodeHex = "#ffffff",
        acColorName = "company.product.color.ソノタ"),
    LEMON(colorCode = 50, colorName = "レモンイエロー",
        colorCodeZozo = 354, colorCodeHex = "#ECDF2B",
        acColorName = "company.product.color.レモンイエロー"),
    YELLOW(colorCode = 53, colorName = "イエロー",
        colorCodeZozo = 31, colorCodeHex = "#ffff00",
        acColorName = "company.product.color.イエロー"),
    MASTERD(colorCode = 56, colorName = "マスタード",
        colorCodeZozo = 80, colorCodeHex = "#d0af4c",
        acColorName = "company.product.color.マスタード"),
    APPLE_GREEN(colorCode = 60, colorName = "ブルーグリーン",
        colorCodeZozo = 224, colorCodeHex = "#b0d3a8",
        acColorName = "company.product.color.ブルーグリーン"),
    GREEN(colorCode = 63, colorName = "グリーン",
        colorCodeZozo = 35, colorCodeHex = "#008000",
        acColorName = "company.product.color.グリーン"),
    /**
     * This key ends in half-width katakana, while CAMO_BLAUN's uses full-width. acColorName is
     * compared by exact string equality, so a binding written in the other width finds nothing.
     */
    CAMO_GREEN(colorCode = 65, colorName = "ｶﾓﾌﾗｸﾞﾘｰﾝ",
        colorCodeZozo = 163, colorCodeHex = "#6e6339",
        acColorName = "company.product.color.ｶﾓﾌﾗｸﾞﾘｰﾝ"),
    OLIVE(colorCode = 66, colorName = "オリーブ",
        colorCodeZozo = 21, colorCodeHex = "#808000",
        acColorName = "company.product.color.オリーブ"),
    SAX(colorCode = 70, colorName = "サックスブルー",
        colorCodeZozo = 24, colorCodeHex = "#418b89",
        acColorName = "company.product.color.サックスブルー"),
    TARQUOISE(colorCode = 71, colorName = "ターコイズブルー",
        colorCodeZozo = 27, colorCodeHex = "#00b7ce",
        acColorName = "company.product.color.ターコイズブルー"),
    BLUE(colorCode = 73, colorName = "ブルー",
        colorCodeZozo = 34, colorCodeHex = "#0000ff",
        acColorName = "company.product.color.ブルー"),
    NABY(colorCode = 76, colorName = "ネイビー",
        colorCodeZozo = 16, colorCodeHex = "#000080",
        acColorName = "company.product.color.ネイビー"),
    DARK_NAVY(colorCode = 78, colorName = "ダークネイビー",
        colorCodeZozo = 33, colorCodeHex = "#1f2f54",
        acColorName = "company.product.color.ダークネイビー"),
    /**
     * OTHEE_2 and OTHER_3 have identical acColorName keys. getByPowerType returns the first match,
     * so a binding with that key resolves to OTHEE_2 and never to OTHER_3.
     */
    OTHEE_2(colorCode = 79, colorName = "ｿﾉﾀ",
        colorCodeZozo = 193, colorCodeHex = "#ffffff",
        acColorName = "company.product.color.ｿﾉﾀ"),
    LABENDER(colorCode = 80, colorName = "ラベンダー",
        colorCodeZozo = 100, colorCodeHex = "#cab8d9",
        acColorName = "company.product.color.ラベンダー"),
    PURPLE(colorCode = 83, colorName = "パープル",
        colorCodeZozo = 15, colorCodeHex = "#800080",
        acColorName = "company.product.color.パープル"),
    MAJENDA(colorCode = 86, colorName = "マジェンタ",
        colorCodeZozo = 77, colorCodeHex = "#e4007f",
        acColorName = "company.product.color.マジェンダ"),
    USED(colorCode = 88, colorName = "USED",
        colorCodeZozo = 370, colorCodeHex = "#808080",
        acColorName = "company.product.color.USED"),
    COMBINATION(colorCode = 90, colorName = "Combination",
        colorCodeZozo = 195, colorCodeHex = "#ffffff",
        acColorName = "company.product.color.Combination"),
    CAMO(colorCode = 91, colorName = "Camo",
        colorCodeZozo = 65, colorCodeHex = "#6e6339",
        acColorName = "company.product.color.Camo"),
    LEOPARD(colorCode = 93, colorName = "レオパード",
        colorCodeZozo = 187, colorCodeHex = "#cd853f",
        acColorName = "company.product.color.レオパード"),
    /**
     * BORDER and PRINT use black as their hex value and a slash-joined display name, which is
     * repeated exactly in the key.
     */
    BORDER(colorCode = 96, colorName = "ボーダー/ストライプ",
        colorCodeZozo = 221, colorCodeHex = "#000000",
        acColorName = "company.product.color.ボーダー/ストライプ"),
    PRINT(colorCode = 98, colorName = "プリント/柄",
        colorCodeZozo = 223, colorCodeHex = "#000000",
        acColorName = "company.product.color.プリント/柄"),
    OTHER_3(colorCode = 99, colorName = "ｿﾉﾀ",
        colorCodeZozo = 357, colorCodeHex = "#ffffff",
        acColorName = "company.product.color.ｿﾉﾀ");

    companion object{
        /**
         * Returns the first constant whose acColorName equals the binding, or null when nothing
         * matches. A null powertype makes the compared value null, and a non-null String never
         * equals null, so the result is null there too.
         */
        fun getByPowerType(powertype: Powertype?): ProductColorList? {
            // values() builds a fresh array on each call, so every lookup is a linear scan over
            // all constants.
            return ProductColorList.values().find {
                // equals is case-sensitive and width-sensitive. With binding
                // company.product.color.ブラック the scan stops at BLACK, while any other spelling of
                // that color returns null.
                it.acColorName.equals(powertype?.binding)
            }
        }
    }
}
