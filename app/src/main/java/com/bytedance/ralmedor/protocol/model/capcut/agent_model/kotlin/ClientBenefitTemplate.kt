/*
 * Holds a fixed string plus a map from string keys to nullable strings, both nullable and filled
 * by Gson from their annotated JSON names. Value equality covers both properties, and the map is
 * compared by its entries rather than by insertion order. A non-null static changeQuickRedirect
 * routes the constructors and overrides through PatchProxy.dispatch before the local logic runs.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientBenefitTemplate(
    /** 静态文本 */
    @SerializedName("static_text") val staticText: String? = null,
    /** 按付费模式区分的模板映射 */
    @SerializedName("paid_mode_template_map") val paidModeTemplateMap: Map<String, String?>? = null,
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
            // Both incoming values and the new instance go to the redirect; its return value is
            // ignored.
            PatchProxy.dispatch(
            staticText,
            paidModeTemplateMap,
            this, patchRedirect, false, 13394)
        }
    }
    constructor() : this(null, null) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(this, patchRedirect, false, 13395)
        }
    }
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13393)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.`object` as String
            }
        }
        return javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(
            other,
            this, patchRedirect, false, 13391)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.booleanValue
            }
        }
        if (this === other) return true
        if (other !is ClientBenefitTemplate) return false
        if (this.staticText != other.staticText) return false
        // Map.equals ignores ordering, so {"a":"x","b":"y"} equals the same pairs inserted in
        // reverse.
        if (this.paidModeTemplateMap != other.paidModeTemplateMap) return false
        return true
    }
    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13390)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.intValue
            }
        }
        var result = 0
        result *= 31; result += (this.staticText?.hashCode() ?: 0)
        // A map's hash is the sum of its entry hashes, each being the key hash XOR the value hash,
        // so it also ignores order. A null value hashes as 0 within its entry.
        result *= 31; result += (this.paidModeTemplateMap?.hashCode() ?: 0)
        return result
    }
}
