/*
 * Holds a source ID and a result platform as a value that Gson maps from JSON and Java can
 * serialize, with both fields nullable and null by default. Its toString, equals and hashCode each
 * read the class-wide changeQuickRedirect first. When it is set and the PatchProxy.a result has a
 * true a flag, they return that result's value instead of running their own code. Otherwise
 * toString gives only the class name, while equals and hashCode both use the two fields.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultInfoData(
    @SerializedName("source_id") val sourceID: String? = null,
    @SerializedName("result_platform") val resultPlatform: String? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this out of Java serialization and, by Gson's default, out of JSON. Volatile
     * makes a write on one thread visible to other threads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Builds an instance with every field null, the same values the defaults give.
     */
    constructor() : this(null, null)

    final override fun toString() : String {
            val patch = changeQuickRedirect
            val result: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12111) else null
            return if (result != null && result.a) {
                result.b as String
            } else {
                javaClass.name
            }
    }

    final override fun equals(other: Any?) : Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, patch, false, 12109)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is ResultInfoData) return false
        if (sourceID != other.sourceID) return false
        if (resultPlatform != other.resultPlatform) return false
        return true
    }

    final override fun hashCode() : Int {
        val patch = changeQuickRedirect
        val patchResult: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12108) else null
        return if (patchResult != null && patchResult.a) {
            patchResult.g
        } else {
            // A null field adds 0. For example, sourceID "a" (hash 97) with a null resultPlatform
            // gives 31 * 97 + 0 = 3007, and two nulls give 0.
            var result = sourceID?.hashCode() ?: 0
            result = 31 * result + (resultPlatform?.hashCode() ?: 0)
            result
        }
    }
}
