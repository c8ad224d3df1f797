/*
 * Turns a string into Base64 text of its UTF-8 bytes through android.util.Base64. The one-argument
 * form delegates with NO_WRAP, and blank strings skip encoding.
 */
package com.mimenix.infrastructure.util

import android.util.Base64
import com.mimenix.infrastructure.log.InfraLog
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object StringUtils {

    /**
     * @fun 进行Base64编码
     * @param str 待编码的字符
     * @return 编码后的字符
     */
    fun encodeBase64(str: String): String {
        return encodeBase64WithFlags(str, Base64.NO_WRAP)
    }

    /**
     * @fun 进行Base64编码
     * @param str 待编码的字符
     * @param flag 编码参数，参考Base64.*
     * Base64.NO_WRAP 把内容编码成一行字符串
     * @return 编码后的字符
     */
    fun encodeBase64WithFlags(str: String, flag: Int): String {
        var encodeStr = str
        // Blank input, meaning empty or whitespace-only, comes back unchanged, e.g. "  " stays "
        // ".
        if (str.isNotBlank()) {
            var bytes:ByteArray = try {
                str.toByteArray(Charset.forName("utf-8"))
            }catch (e: UnsupportedEncodingException){
                val fallback = str.toByteArray()
                InfraLog.instance.warn("StringUtils", String.format("getBytes fail, throw : %s", e.message))
                fallback
            }

            // The flag goes straight to Base64.encodeToString, so DEFAULT, for example, ends the
            // text with a newline.
            encodeStr = Base64.encodeToString(bytes, flag)
        }

        return encodeStr
    }
}
