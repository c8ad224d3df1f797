/*
 * Describes a small request naming a panel, its source and an app id, sent as JSON under the
 * panel, panel_source and app_id keys. Defaults are null. The overrides first consult
 * changeQuickRedirect, then fall back to field-by-field equality and a 31-based hash.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetPanelInfoReq(
    @SerializedName("panel")
    val panel: String? = null,
    @SerializedName("panel_source")
    val panelSource: String? = null,
    @SerializedName("app_id")
    val appId: Int? = null,
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // A loaded hotfix patch may replace this method's result
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 30929)
            // The patched value replaces the default result only when result.a is set.
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 30928)
            if (result.a) {
                return result.e
            }
        }
        // The identity check runs first; otherwise all three properties must match, and two nulls
        // count as equal.
        return this === other || other is GetPanelInfoReq && (this.panel == other.panel && this.panelSource == other.panelSource && this.appId == other.appId)
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 30927)
            if (result.a) {
                return result.g
            }
        }
        // For appId = 1 with both strings null: (0 * 31 + 0) * 31 + 1 = 1.
        return (((panel?.hashCode() ?: 0) * 31 + (panelSource?.hashCode() ?: 0)) * 31 + (appId?.hashCode() ?: 0))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
