/*
 * Holds a result code and message that Gson fills from the JSON keys result_code and result_msg,
 * and the class implements Java Serializable. Each method, and each constructor, first offers the
 * call to the companion's patch redirect. The class's own value logic runs only when no redirect
 * is set or the patch does not handle the call. Equality, hashing, destructuring and copy all read
 * the same two fields, so they stay consistent with one another.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EffectGenResultData(
    resultCode: Int? = null,
    resultMsg: String? = null
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    @SerializedName("result_code")
    var resultCode: Int? = null
        /**
         * The setter is private, so outside this class the value comes only from a constructor,
         * from copy, or from a reflective deserializer such as Gson.
         */
        private set

    @SerializedName("result_msg")
    var resultMsg: String? = null
        private set

    init {
        // The fields are left unset when a hotfix patch takes over the constructor.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(resultCode, resultMsg, this, redirect, false, 30389).a) {
            this.resultCode = resultCode
            this.resultMsg = resultMsg
        }
    }

    /**
     * Delegates to the primary constructor with both fields null, so init runs first; the redirect
     * is then only notified, and its returned result is not used here.
     */
    constructor() : this(null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 30393)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30391)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        // Identity short-circuits to true; otherwise both fields must match by Kotlin ==, which is
        // null-safe, so two instances with null code and null message are equal.
        if (this !== other) {
            if (other is EffectGenResultData) {
                if (resultCode == other.resultCode && resultMsg == other.resultMsg) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30390)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        val num = this.resultCode
        var i = 0
        // Computes 31 * hash(resultCode) + hash(resultMsg), counting null as 0. For example, code
        // 1 and message "a" give 31 * 1 + 97 = 128, so equal objects always hash alike.
        val hashCode = (num?.hashCode() ?: 0) * 31
        val str = this.resultMsg
        if (str != null) {
            i = str.hashCode()
        }
        return hashCode + i
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30392)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        // Without a patch, only the runtime class name is returned, and no field values appear.
        return javaClass.name
    }

    /**
     * component1 and component2 allow destructuring, as in val (code, msg) = result.
     */
    operator fun component1(): Int? = resultCode

    operator fun component2(): String? = resultMsg

    /**
     * Defaults take the current values, so copy(resultMsg = x) keeps the code and replaces only
     * the message.
     */
    fun copy(resultCode: Int? = this.resultCode, resultMsg: String? = this.resultMsg): EffectGenResultData {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(resultCode, resultMsg, this, redirect, false, 30394)
            if (dispatch.a) {
                return dispatch.b as EffectGenResultData
            }
        }
        // Building through the primary constructor means its redirect check runs again for the new
        // object.
        return EffectGenResultData(resultCode, resultMsg)
    }

    companion object {
        // Hotfix redirect; when a patch handles a call, its result is used instead.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
