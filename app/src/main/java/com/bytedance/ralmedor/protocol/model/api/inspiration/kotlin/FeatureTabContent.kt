/*
 * Holds one tab entry that Gson maps from the JSON keys type, url and inspiration; every field is
 * nullable and defaults to null, so missing keys stay null. equals, hashCode and toString each
 * check the static changeQuickRedirect hook first. They return the patched result when the hook is
 * set and the result's a flag is true, and otherwise run the field-based logic.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeatureTabContent(
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("inspiration")
        val inspiration: InspirationItem? = null): Serializable {

    companion object {
        /**
         * Static and shared by all instances; while it is null, every override skips the
         * PatchProxy call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this@FeatureTabContent, redirect, false, 11418)
            if (patch.a) {
                return patch.g
            }
        }
        var __result = 0
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0; for
        // example, type=1 with the rest null gives 1, then 31, then 961.
        __result = type?.hashCode() ?: 0
        __result = 31 * __result + (url?.hashCode() ?: 0)
        __result = 31 * __result + (inspiration?.hashCode() ?: 0)
        return __result
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(other, this@FeatureTabContent, redirect, false, 11419)
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other) return true
        if (!(other is FeatureTabContent)) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (inspiration != other.inspiration) return false
        return true
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this@FeatureTabContent, redirect, false, 11420)
            if (patch.a) {
                return patch.b as String
            }
        }
        // Returns only the class name, so field values never appear in the unpatched string.
        return javaClass.name
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
