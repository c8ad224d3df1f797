/*
 * Holds the list read from the "insert_data_list" key. Its elements are typed only as Any, so
 * their shape is whatever the parser produced. The constructor, toString, equals and hashCode
 * follow the pattern used here: an optional PatchProxy.a call first, then plain logic on the one
 * field.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With Gson, elements typed Any come out as maps, lists, strings, doubles or booleans, so a JSON 1
 * is held as 1.0.
 */
data class InsertTabConfig(
    @SerializedName("insert_data_list")
    val insertDataList: List<Any>? = null
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    constructor(): this(null) {
        changeQuickRedirect?.let {
            PatchProxy.a(this, it, false, 11744)
        }
    }

    override fun toString(): String {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11742)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }

        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(other, this, it, false, 11741)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }

        if (this === other) return true
        if (other !is InsertTabConfig) return false

        // Equality is order-sensitive and relies on each element's equals, so the same items in a
        // different order make the lists unequal.
        if (insertDataList != other.insertDataList) return false

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11740)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }

        // Returns 0 when the list is null.
        return insertDataList.hashCode()
    }
}
