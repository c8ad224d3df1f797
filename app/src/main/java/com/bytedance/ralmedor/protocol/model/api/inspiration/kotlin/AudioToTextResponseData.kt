/*
 * Holds three Gson-mapped values: a language string, a text string and a list of AudioSegmentInfo.
 * equals and hashCode use exactly these three fields, so equal objects always hash alike. Each
 * override first checks the shared changeQuickRedirect; when it is set, PatchProxy.a is called,
 * and a true a flag on its result returns the proxied value instead of the local code.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudioToTextResponseData(
    @SerializedName("language") val language: String? = null, 
    @SerializedName("text") val text: String? = null, 
    @SerializedName("segments") val segments: List<AudioSegmentInfo>? = null) : Serializable {
    /**
     * Left out of equals and hashCode. Transient, so both Java serialization and Gson's default
     * settings skip it. Volatile, so a write on one thread is seen by readers on others.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        /**
         * JvmField makes this one static field shared by every instance; while it is null, all
         * three overrides skip PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val str: String
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11257)
            // Only a true a flag lets the proxied b value replace the local string; otherwise
            // control falls through.
            if (patchProxyResult.a) {
                str = patchProxyResult.b as String
                return str
            }
        }
        // Only the class name is returned, so no field value ever appears in logs built from this
        // string.
        val javaClass = this.javaClass
        str = javaClass.name
        return str
    }
    override fun equals(other: Any?): Boolean {
        val booleanValue: Boolean
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                11256
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Fields are compared in declaration order with Kotlin's null-safe !=, so two null texts
        // count as equal and the first mismatch decides the result.
        if (this === other) {
            booleanValue = true
        } else if (other !is AudioToTextResponseData) {
            booleanValue = false
        } else if (this.language != other.language) {
            booleanValue = false
        } else if (this.text != other.text) {
            booleanValue = false
        } else if (this.segments != other.segments) {
            booleanValue = false
        } else {
            booleanValue = true
        }
        return booleanValue
    }
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11255)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Null fields count as 0 and each step multiplies by 31 with silent Int overflow; for
        // language "a" (hash 97) and the other two fields null, (97*31+0)*31+0 = 93217.
        return ((language?.hashCode() ?: 0) * 31 + (text?.hashCode() ?: 0)) * 31 + (segments?.hashCode()
            ?: 0)
    }
}
