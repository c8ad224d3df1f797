package com.bytedance.ralmedor.protocol.model.remixtools.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListSupportedToolsResp(
    @SerializedName("tools") val tools: List<ToolDesp>? = null,
    @SerializedName("random_tools") val randomTools: List<ToolDesp>? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch for this class is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Because the field is transient and declared outside the constructor, it is neither
     * serialized nor compared, and a copy() of this object starts with it null.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            // Both list references are passed ahead of this, in declaration order.
            PatchProxy.a(tools, randomTools, this, changeQuickRedirect, false, 14359)
        }
    }

    constructor() : this(null, null) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 14362)
        }
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 14361)
            // When the returned result's a is true, its b is returned in place of the class-name
            // fallback below.
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 14360)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is ListSupportedToolsResp) return false

        val resp = other as ListSupportedToolsResp

        // Two null lists count as equal here, but a null list and an empty list do not.
        if (tools != resp.tools) return false
        if (randomTools != resp.randomTools) return false

        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 14358)
            if (proxy.a) {
                return proxy.g
            }
        }

        var result = 0

        result = 31 * result + (tools?.hashCode() ?: 0)
        // Example: tools with hash 7 and a null randomTools gives 31*7+0 = 217. Swapping them
        // gives 31*0+7 = 7, so field position changes the hash.
        result = 31 * result + (randomTools?.hashCode() ?: 0)

        return result
    }
}
