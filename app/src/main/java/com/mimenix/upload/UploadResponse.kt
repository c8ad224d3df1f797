/*
 * Wraps one upload reply as a numeric code, an optional error message and an optional payload of
 * type T, with code 0 meaning success. It is a data class but declares equals, hashCode and
 * toString itself, so Kotlin keeps these bodies and generates only copy and the componentN
 * functions. When patchRedirect is set, each of those three first defers to PatchProxy if the
 * proxy reports isSupported.
 */
package com.mimenix.upload

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class UploadResponse<T>(
    val code: Int = 0,
    val errMsg: String? = null,
    val data: T? = null
) {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(code, errMsg, data), this, patchRedirect, false, 304867)
        }
    }

    /**
     * A response built with no arguments counts as a success, since code defaults to 0.
     */
    fun isSuccess(): Boolean {
        return code == 0
    }

    override fun equals(other: Any?): Boolean {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, patchRedirect, false, 304863)
            if (patch.isSupported) {
                return patch.booleanResult
            }
        }

        if (this === other) return true
        if (other !is UploadResponse<*>) return false

        if (code != other.code) return false
        if (errMsg != other.errMsg) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 304861)
            if (patch.isSupported) {
                return patch.intResult
            }
        }

        var result = code
        // A null errMsg or data adds 0, so the all-default response hashes to 0.
        result = 31 * result + (errMsg?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 304864)
            if (patch.isSupported) {
                return patch.result as String
            }
        }

        return "UploadResponse(code=$code, errMsg=$errMsg, data=$data)"
    }
}
