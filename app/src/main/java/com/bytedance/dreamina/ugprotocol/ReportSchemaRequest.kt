/*
 * Request body mapping the JSON keys schema and extra to two nullable strings, serialisable
 * through both Gson and Java serialisation. Each constructor and override first reads the shared
 * static changeQuickRedirect. When it is set, the call is handed to PatchProxy, and for the
 * overrides a result whose a flag is true replaces the built-in logic.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportSchemaRequest(@SerializedName("schema") val schema: String? = null,
    @SerializedName("extra") val extra: String? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Marked transient, so neither Java serialisation nor Gson's default rules write it, and
     * equals and hashCode leave it out.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    /**
     * The init block runs inside this(null, null) before this body, so a set redirect is called
     * twice, init first.
     */
    constructor() : this(null, null) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 54245)
        }
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54242)
            if (patchResult.a) return patchResult.b as String
        }
        // Returns only the class name; field values never appear.
        return ReportSchemaRequest::class.java.getName()
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(other, this, patchRedirect, false, 54241)
            if (patchResult.a) return patchResult.e
        }
        return when {
            this === other -> true
            other !is ReportSchemaRequest -> false
            schema != other.schema -> false
            extra != other.extra -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54240)
            if (patchResult.a) return patchResult.g
        }
        // Null fields count as 0, so schema null and extra "a" give 31 * 0 + 97 = 97.
        var result = schema?.hashCode() ?: 0
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(schema, extra, this, patchRedirect, false, 54243)
        }
    }
}
