package com.calvotro.freaksstoreapp.db.remote.model.request

/**
 * Member sex; code is the value of the member API's Sex element.
 */
enum class SEX(val code: Int) {
    UN_SELECT(0),
    MEN(1),
    WOMEN(2);

    fun getXMLString(): String = code.toString()

    companion object {
        fun getByCode(code: Int?): SEX? = values().firstOrNull { it.code == code }
    }
}
