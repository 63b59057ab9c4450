/*
 * Stateless helpers that hash text to a lowercase hex SHA-512 string and check text as an email
 * address, password, phone number, full-width katakana or an equal pair. Each check returns false
 * for an empty string without running a regex. Otherwise a pattern compiled on every call must
 * match the whole input through matches(), so a partial match never counts.
 */
package com.calvotro.freaksstoreapp.util

import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

class TextUtil {
    companion object {
        /**
         * SHA-512のハッシュ値をHEX文字列で返す。
         *
         * @param input
         * @return String
         * @throws NoSuchAlgorithmException
         */
        fun getSHA512(input: String): String {
            // MessageDigestオブジェクトを指定のアルゴリズムで作成します。
            val messageDigest = MessageDigest.getInstance("SHA-512")
            // 文字列を byte配列 に変換し、MessageDigest に食わせます。
            val messageStringBytes = input.toByteArray()
            // Kotlin's toByteArray encodes as UTF-8, and the SHA-512 digest is always 64 bytes.
            val digest = messageDigest.digest(messageStringBytes)

            // 16進数表記次の%040xに渡します。
            val hex = String.format("%040x", BigInteger(1, digest))
            // 各バイトを2桁の16進数文字に変換します。
            val result = StringBuilder(digest.size * 2)
            for (b in digest) {
                // Each byte becomes two characters, high nibble first; toInt sign-extends, so the
                // mask is needed: byte 0xAB is -85, shr 4 gives 0xFFFFFFFA, and and 0xf leaves
                // 0xA.
                result.append("0123456789ABCDEF"[(b.toInt() shr 4) and 0xf])
                result.append("0123456789ABCDEF"[b.toInt() and 0xf])
            }
            // The table is uppercase, so lowercase() gives the 128-character lowercase result.
            return result.toString().lowercase()
        }
        /**
         * 引数の文字列がメールアドレス形式かどうかを判定する。
         *
         * @param text
         * @return boolean
         */
        fun isEmailAddress(text: String): Boolean {
            var checkResult = false
            if (text.isNotEmpty()) { // 空文字でない場合、チェックする length()
                // The local part takes letters, digits and the listed symbols in dot-separated
                // runs; the domain needs at least one dot and allows only lowercase letters,
                // digits and inner hyphens, so an uppercase domain fails.
                val regexString =
                    """[a-zA-Z0-9!#${'$'}%&'*+/=?^_`{|}~-]+(?:\.[a-zA-Z0-9!#${'$'}%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?"""
                val pattern = Pattern.compile(regexString)
                val matcher = pattern.matcher(text)
                checkResult = matcher.matches() // 入力値をコンパイル済みパターンで検証します。
            }
            return checkResult
        }
        /**
         * 引数の文字列がパスワード形式かどうかを判定する。
         *
         * @param text
         * @return boolean
         */
        fun isPassword(text: String): Boolean {
            var checkResult = false
            if (text.isNotEmpty()) { // 空文字でない場合、チェックする
                // Because \D joins the class, it admits any character except < > & " ' ¥; length
                // must be 6 to 20, and lookaheads demand a digit and an ASCII letter, so abc123
                // passes and abcdef fails.
                val regexString =
                    "^(?=.*[0-9]+.*)(?=.*[a-zA-Z]+.*)[0-9a-zA-Z\\D&&[^<>&\"'¥]]{6,20}$"
                val pattern = Pattern.compile(regexString)
                val matcher = pattern.matcher(text)
                checkResult = matcher.matches()
            }
            return checkResult
        }
        /**
         * 引数の文字列が電話番号形式かどうかを判定する。
         *
         * @param text
         * @return boolean
         */
        fun isPhoneNumber(text: String): Boolean {
            var checkResult = false
            if (text.isNotEmpty()) { // 空文字でない場合、チェックする
                // Only one to eleven ASCII digits pass; hyphens, spaces or a leading plus fail.
                val regexString = "[0-9]{1,11}"
                val pattern = Pattern.compile(regexString)
                val matcher = pattern.matcher(text)
                checkResult = matcher.matches()
            }
            return checkResult
        }
        /**
         * 2つの文字列を比較し同じ文字列かどうかを判定する。
         *
         * @param src
         * @param dest
         * @return boolean true:同じ、false:違う
         */
        fun isSameText(src: String, dest: String): Boolean {
            var checkResult = false
            // Two empty strings return false even though they are equal.
            if (src.isNotEmpty() && dest.isNotEmpty() // srcとdestのどちらも空文字でない場合、チェックする
            ) {
                checkResult = src == dest
            }
            return checkResult
        }
        /**
         *
         *　全角カタカナ
         * @param text
         */
        fun isZenkakuKana(text: String): Boolean {
            var checkResult = false
            if (text.isNotEmpty()) { // 空文字でない場合、チェックする
                // The range is the Unicode Katakana block, including the middle dot and long vowel
                // mark; hiragana and half-width kana fail.
                val regexString = "^[\\u30A0-\\u30FF]+$"
                val pattern = Pattern.compile(regexString)
                val matcher = pattern.matcher(text)
                checkResult = matcher.matches()
            }
            return checkResult
        }
    }
}
