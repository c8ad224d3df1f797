/*
 * Wraps a lazily created EncryptUtils to encrypt and decrypt strings, falling back to the input on
 * any failure. decrypt leaves strings that look like JSON untouched. encrypt delegates to
 * encryptNative and returns the original when that gives null. ensureEncryptUtils must run before
 * encryptUtils is read, and each method first consults changeQuickRedirect.
 */
package com.mimenix.middlebridge.swig

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object NativeEncryptUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private var disabled: Boolean = false
    private var encryptUtils: EncryptUtils? = null

    /**
     * Creates EncryptUtils on the first call and reuses it; if the hook answers, the field can
     * stay null, and decrypt then returns its input.
     */
    private fun ensureEncryptUtils() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236638).a) {
            return
        }
        if (encryptUtils == null) {
            encryptUtils = EncryptUtils()
        }
    }

    fun decrypt(encryptStr: String): String {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(encryptStr, this, changeQuickRedirect, false, 236631)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return try {
            if (startsWithBrace(encryptStr)) {
                encryptStr
            } else {
                ensureEncryptUtils()
                // Passes the literal "decrypt"; a null helper or a null result returns the input
                // unchanged.
                encryptUtils?.let { it.decrypt(encryptStr, "decrypt") } ?: encryptStr
            }
        } catch (th: Throwable) {
            // Any Throwable, including Errors from native code, returns the input string.
            encryptStr
        }
    }

    fun encryptNative(originStr: String): String? {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(originStr, this, changeQuickRedirect, false, 236639)
            if (dispatch.a) {
                return dispatch.b as String?
            }
        }
        return try {
            ensureEncryptUtils()
            if (!disabled) {
                // When the helper is not enabled, non-JSON input goes through decrypt with
                // "encrypt" and JSON-looking input gives null, so encrypt returns it as is. A null
                // helper makes !! throw, which the catch turns into null.
                if (!encryptUtils!!.isEnable()) {
                    if (!startsWithBrace(originStr)) {
                        encryptUtils?.let { it.decrypt(originStr, "encrypt") }
                    } else {
                        null
                    }
                } else {
                    encryptUtils?.let { it.encrypt(originStr) }
                }
            } else {
                encryptUtils?.let { it.encrypt(originStr) }
            }
        } catch (th: Throwable) {
            null
        }
    }

    fun encrypt(originStr: String): String {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(originStr, this, changeQuickRedirect, false, 236635)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        val encryptNative = encryptNative(originStr)
        return encryptNative ?: originStr
    }

    private fun startsWithBrace(str: String): Boolean {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(str, this, changeQuickRedirect, false, 236636)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        // Example: "{\"a\":1}" has 7 chars and starts with '{', so it counts. "{}" has only 2
        // chars and does not, even though it starts with '{'.
        if (str.length <= 5) {
            return false
        }
        val substring = str.substring(0, 5)
        return substring.startsWith('{')
    }
}
