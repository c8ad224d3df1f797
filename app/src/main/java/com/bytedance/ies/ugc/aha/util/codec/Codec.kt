/*
 * Wraps Android Base64 with NO_WRAP, so output carries no line breaks, and turns null or empty
 * input into an empty byte array without calling the codec.
 */
package com.bytedance.ies.ugc.aha.util.codec

import android.util.Base64

object Codec {
    fun encodeStringToBase64(input: String): ByteArray =
        encodeBase64(input.toByteArray())

    fun decodeBase64(s: String?): ByteArray =
        if (s.isNullOrEmpty()) {
            ByteArray(0)
        } else {
            Base64.decode(s, Base64.NO_WRAP)
        }

    fun encodeBase64(bs: ByteArray?): ByteArray =
        if (bs == null || bs.isEmpty()) {
            ByteArray(0)
        } else {
            Base64.encode(bs, Base64.NO_WRAP)
        }
}
