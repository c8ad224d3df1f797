/*
 * Describes filter settings as a list of filter_model_key strings plus two maps from a string key
 * to a list of strings: filter_model_controlnet and filter_blend_abilities. Gson fills the fields
 * by their serialized names and leaves any missing key null. Every constructor and override first
 * checks the static changeQuickRedirect. The collections drive equality and hashing only on the
 * fallback path.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LibraFilterOpt(
    @SerializedName(value = "filter_model_key") val filterModelKey: List<String>? = null,
    @SerializedName(value = "filter_model_controlnet") val filterModelControlnet: Map<String, List<String>>? = null,
    @SerializedName(value = "filter_blend_abilities") val filterBlendAbilities: Map<String, List<String>>? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Passes the three collection references as they are, together with this, before the body of
     * any secondary constructor runs.
     */
    init {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                filterModelKey,
                filterModelControlnet,
                filterBlendAbilities,
                this,
                changeQuickRedirect,
                false,
                31197
            )
            if (patchProxyResult.a) {
            }
        }
    }

    constructor() : this(
        filterModelKey = null,
        filterModelControlnet = null,
        filterBlendAbilities = null
    ) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31202
            )
            if (patchProxyResult.a) {
            }
        }
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31201
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Returns only the class name, so collection contents are not printed.
        return this.javaClass.name
    }

    override fun equals(any: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                any,
                this,
                changeQuickRedirect,
                false,
                31199
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // The identity check returns true early, before any collection is walked.
        if (this === any) return true
        if (any !is LibraFilterOpt) return false
        val other = any
        // List and map equality is structural. listOf("a","b") matches another list holding the
        // same elements in the same order, while map entries match regardless of order. A null
        // field equals only null.
        if (this.filterModelKey != other.filterModelKey) return false
        if (this.filterModelControlnet != other.filterModelControlnet) return false
        if (this.filterBlendAbilities != other.filterBlendAbilities) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31198
            )
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // List and Map hash codes follow their contents, so equal collections from different
        // parses hash alike. An empty list hashes to 1, while a null list contributes 0.
        var result = filterModelKey?.hashCode() ?: 0
        result = 31 * result + (filterModelControlnet?.hashCode() ?: 0)
        result = 31 * result + (filterBlendAbilities?.hashCode() ?: 0)
        return result
    }
}
