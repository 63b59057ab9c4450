/*
 * Ties each mail magazine constant to a fixed four-digit string code.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

enum class MailMagazineCode (private val code: String) {
    DAYTONA("0011"),
    MEN("0021"),
    WOMEN("0022"),
    FREAKS_STORE("0051"),
    ARESENSE("0052"),
    FIRST_HAND("0053"),
    PUBLIX("0054"),
    FREADA("0055"),
    P_ROOM_THE_WORLD("0056"),
    AME_DIV_STORE("0057"),
    VITAMIX("0058");

    /**
     * Exposes the private code, so WOMEN.getCode() returns "0022".
     */
    fun getCode() = code
}
