/*
 * Client-side settings tree made of a schema number, an on/off flag and a list of sections. Each
 * section is a ClientAgentSettingSection that in turn holds dimension configs, and Gson maps all
 * of it from snake_case JSON keys. Equality and hashing cover exactly these three values,
 * comparing the sections list element by element. Each method checks the static
 * changeQuickRedirect first and uses a supported PatchProxy.dispatch result in place of its own.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientAgentPersonalizationConfig(
    /** 配置结构版本（纯数字） */
    @SerializedName("schema_version") val schemaVersion: Int? = null,
    /** 是否开启主动设置 */
    @SerializedName("enabled") val enabled: Boolean? = null,
    /** 分组维度 */
    @SerializedName("sections") val sections: List<ClientAgentSettingSection?>? = null,
) : Serializable {
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        /**
         * Static and shared by every instance; while it is null, no redirect is attempted anywhere
         * in the class.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Runs on every construction with the incoming values; the dispatch result is discarded, so it
     * cannot change the stored fields.
     */
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(
            schemaVersion,
            enabled,
            sections,
            this, patchRedirect, false, 13377)
        }
    }
    constructor() : this(null, null, null) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(this, patchRedirect, false, 13376)
        }
    }
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13375)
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
            this, patchRedirect, false, 13374)
            // Only a result flagged isSupported short-circuits; otherwise the field-by-field
            // comparison below decides.
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.booleanValue
            }
        }
        if (this === other) return true
        if (other !is ClientAgentPersonalizationConfig) return false
        if (this.schemaVersion != other.schemaVersion) return false
        if (this.enabled != other.enabled) return false
        if (this.sections != other.sections) return false
        return true
    }
    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13373)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.intValue
            }
        }
        var result = 0
        // Worked example: schemaVersion 1, enabled true and sections null give 1, then 1 * 31 +
        // 1231 = 1262, then 1262 * 31 + 0 = 39122. Int arithmetic wraps silently on overflow.
        result *= 31; result += (this.schemaVersion?.hashCode() ?: 0)
        result *= 31; result += (this.enabled?.hashCode() ?: 0)
        result *= 31; result += (this.sections?.hashCode() ?: 0)
        return result
    }
}
