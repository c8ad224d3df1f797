package com.lm.components.network.utils

import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Request signing for the app's own API headers: HDR-Sign is the MD5 (lower-case hex) of the
 * signed fields joined by "|", in the order given; HDR-Sign-Ver names this scheme.
 */
object SignUtil {
    private const val SIGN_VERSION = "1"

    /** A header-safe form of a free-text value such as the device model; null becomes "". */
    @JvmStatic
    fun encodeValue(value: String?): String =
        if (value.isNullOrEmpty()) "" else URLEncoder.encode(value, "UTF-8")

    @JvmStatic
    fun signRequest(vararg fields: String?): String {
        val joined = fields.joinToString("|") { it.orEmpty() }
        val digest = MessageDigest.getInstance("MD5").digest(joined.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun signVersion(): String = SIGN_VERSION
}
