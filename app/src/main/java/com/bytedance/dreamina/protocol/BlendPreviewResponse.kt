/*
 * Wraps the server's reply to a blend preview: the status fields ret, errmsg, systime and logid,
 * all held as strings, plus the BlendPreviewData payload under "data". Gson maps each field to its
 * JSON key, and each field defaults to null. Equality compares all five fields, including the
 * nested payload through its own equals. Hashing folds the same five fields, and toString gives
 * only the class name. A set changeQuickRedirect lets PatchProxy.a supply the result of any of the
 * three overrides.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlendPreviewResponse(
        @SerializedName("ret")
        val ret: String? = null,
        @SerializedName("errmsg")
        val errmsg: String? = null,
        @SerializedName("systime")
        val systime: String? = null,
        @SerializedName("logid")
        val logid: String? = null,
        @SerializedName("data")
        val data: BlendPreviewData? = null,
) : Serializable {
        /**
         * This field is transient, so it stays out of serialized and JSON forms, and it takes no
         * part in equality.
         */
        @Transient
        @Volatile
        @JvmField
        var robustFieldMap: Any? = null

        override fun toString(): String {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30149)
                        // The proxy's b is cast to String, so a value of any other type would
                        // throw ClassCastException here.
                        if (patchProxy.a) return patchProxy.b as String
                }
                return this::class.java.name
        }

        override fun equals(other: Any?): Boolean {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30148)
                        if (patchProxy.a) return patchProxy.e
                }
                if (this === other) return true
                // data is compared with BlendPreviewData.equals, which looks only at its ability.
                return other is BlendPreviewResponse && ret == other.ret &&
                        errmsg == other.errmsg &&
                        systime == other.systime &&
                        logid == other.logid &&
                        data == other.data
        }

        override fun hashCode(): Int {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30146)
                        if (patchProxy.a) return patchProxy.g
                }
                // With all five fields null, each step adds 0, so the hash is 0. Field order
                // matters, because each earlier hash is multiplied by 31 once for every later
                // field.
                var result = ret.hashCode()
                result = 31 * result + errmsg.hashCode()
                result = 31 * result + systime.hashCode()
                result = 31 * result + logid.hashCode()
                result = 31 * result + data.hashCode()
                return result
        }

        companion object {
                // Set by the hotfix framework when a patch replaces methods of this class.
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
