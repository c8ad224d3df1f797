package com.bytedance.ralmedor.protocol.model.remixtools.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolDesp(
    @SerializedName("tool_id") val toolID: String? = null,
    @SerializedName("tool_name") val toolName: String? = null,
    @SerializedName("tool_desc") val toolDesc: String? = null,
    @SerializedName("tool_callback_params") val toolCallbackParams: String? = null,
    @SerializedName("default_prompt") val defaultPrompt: String? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch for this class is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Volatile makes a write to this slot visible to other threads. It is never part of equality,
     * hashing or serialized output.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            // All five strings go to PatchProxy.a in declaration order, followed by this, before
            // any later code sees the object.
            PatchProxy.a(toolID, toolName, toolDesc, toolCallbackParams, defaultPrompt, this, changeQuickRedirect, false, 14373)
        }
    }

    /**
     * With this constructor the init block's call runs first, and then this body makes its own
     * call to PatchProxy.a.
     */
    constructor() : this(null, null, null, null, null) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 14375)
        }
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 14374)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // This override replaces the data class default, so a ToolDesp prints as its class name
        // rather than listing its fields.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 14372)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is ToolDesp) return false

        val desp = other as ToolDesp

        // The checks stop at the first field that differs. Two entries with the same toolID but
        // different toolName are unequal, so toolID alone does not decide identity.
        if (toolID != desp.toolID) return false
        if (toolName != desp.toolName) return false
        if (toolDesc != desp.toolDesc) return false
        if (toolCallbackParams != desp.toolCallbackParams) return false
        if (defaultPrompt != desp.defaultPrompt) return false

        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 14370)
            if (proxy.a) {
                return proxy.g
            }
        }

        var result = 0

        result = 31 * result + (toolID?.hashCode() ?: 0)
        result = 31 * result + (toolName?.hashCode() ?: 0)
        result = 31 * result + (toolDesc?.hashCode() ?: 0)
        result = 31 * result + (toolCallbackParams?.hashCode() ?: 0)
        // Example with only toolID "a" set, whose String hash is 97: the first step gives 97, and
        // four more steps multiply by 31 and add 0. The result is 97*31^4 = 89,581,537, which
        // still fits in an Int.
        result = 31 * result + (defaultPrompt?.hashCode() ?: 0)

        return result
    }
}
