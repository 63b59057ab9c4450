/*
 * Mutable base model for server replies, holding paging counters (size, offset, total), status and
 * cause fields, maintenance fields and a lifetime in seconds kept as a string. isSuccess judges
 * the reply by its status code alone. getLifeLimitInLong turns the lifetime into an absolute
 * expiry in epoch milliseconds, measured from the clock at the moment of the call, so later calls
 * give later values. BaseContentListModel extends it with a list payload.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

open class BaseCacheModel {
    /** 秒単位のキャッシュの寿命  */
    var lifelimit: String? = null
    /** 取得した件数  */
    var size: Int = 0
    /** 何件目からのデータかを意味する件数  */
    var offset: Int = 0
    /** データ全体の件数  */
    var total: Int = 0
    /** ステータス  */
    var status: String? = null
    /** ステータスコード  */
    var statuscode: Int = 0
    /** システムステータス  */
    var system_status: String? = null
    /** 詳細  */
    var cause: String? = null
    /** メンテナンス状態  */
    var maintenance_undergoing: Boolean = false
    /** メンテナンスタイプ  */
    var maintenance_undergoing_type: String? = null
    /** メンテナンスメッセージ  */
    var maintenance_message: String? = null
    /** メンテナンス開始  */
    var maintenance_start: String? = null
    /** メンテナンス終了  */
    var maintenance_end: String? = null

    private val TAG = "BaseCacheModel"

    /** 処理は成功したのか判定します  */
    fun isSuccess(): Boolean {
        // Only 200 and 201 count as success, so any other code fails, including the default 0 when
        // no code was ever set.
        return statuscode == 200 || statuscode == 201
    }


    /** 現在時刻にキャッシュの寿命を足した有効期限をミリ秒で取得します。キャッシュの有効期限切れを調べる際に使う
     * lifelimit が null なら "0" を設定してから計算する
     */
    fun getLifeLimitInLong(): Long {
        // A null lifetime is written back into the field as "0", so this getter changes the
        // object's state and the expiry then equals the current time.
        if (lifelimit == null) {
            lifelimit = "0"
        }
        // Example: lifelimit "300" at 1,000,000 ms gives 1,000,000 + 300 * 1000 = 1,300,000. A
        // string that is not a whole number makes parseLong throw NumberFormatException.
        return System.currentTimeMillis() + java.lang.Long.parseLong(lifelimit!!) * 1000
    }

    override fun toString(): String {
        return "BaseCacheModel [lifelimit=" + lifelimit + ", size=" + size + ", offset=" + offset +
                ", total=" + total + ", status=" + status + ", statuscode=" + statuscode +
                ", system_status=" + system_status + ", cause=" + cause + ", maintenance_undergoing=" +
                maintenance_undergoing + ", maintenance_undergoing_type=" + maintenance_undergoing_type +
                ", maintenance_message=" + maintenance_message + ", maintenance_start=" +
                maintenance_start + "maintenance_end=" + maintenance_end + "]"
    }
}
