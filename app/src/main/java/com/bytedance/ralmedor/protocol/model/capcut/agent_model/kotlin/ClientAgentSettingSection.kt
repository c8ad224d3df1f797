/*
 * One titled group within ClientAgentPersonalizationConfig's sections, carrying a key, a display
 * title and a list of ClientDimensionConfig entries. Gson fills the three properties from the JSON
 * names in the annotations, and any absent name leaves its property null. Two sections are equal
 * when key, title and dimensions all match, with null matching null. When the static
 * changeQuickRedirect is set, PatchProxy.dispatch gets the first chance to answer each call.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientAgentSettingSection(
    /** section key */
    @SerializedName("key") val key: String? = null,
    /** section 标题 */
    @SerializedName("title") val title: String? = null,
    /** section 维度 */
    @SerializedName("dimensions") val dimensions: List<ClientDimensionConfig?>? = null,
) : Serializable {
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(
            key,
            title,
            dimensions,
            this, patchRedirect, false, 13382)
        }
    }
    /**
     * Parameterless entry point: all three properties stay null, and the primary constructor's
     * init dispatch fires before this block's own.
     */
    constructor() : this(null, null, null) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(this, patchRedirect, false, 13383)
        }
    }
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13381)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.`object` as String
            }
        }
        // Logging a section shows only its class name, not its key or title, unless a redirect
        // returns a string.
        return javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(
            other,
            this, patchRedirect, false, 13380)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.booleanValue
            }
        }
        if (this === other) return true
        if (other !is ClientAgentSettingSection) return false
        if (this.key != other.key) return false
        if (this.title != other.title) return false
        // Kotlin's != calls List.equals here, so the order and every ClientDimensionConfig element
        // must match.
        if (this.dimensions != other.dimensions) return false
        return true
    }
    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13379)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.intValue
            }
        }
        var result = 0
        // Example: key "a" with title and dimensions null gives 97, then 3007, then 93217.
        result *= 31; result += (this.key?.hashCode() ?: 0)
        result *= 31; result += (this.title?.hashCode() ?: 0)
        result *= 31; result += (this.dimensions?.hashCode() ?: 0)
        return result
    }
}
