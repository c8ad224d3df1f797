/*
 * Builds the request body for an asynchronous security review query from pippitAssetId, agentName
 * and scene, written under snake_case keys; unset fields stay null, which Gson's default settings
 * leave out of the JSON.
 */
package com.bytedance.ralmedor.protocol.model.api.security.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SecurityCheckAsyncQueryRequest data class definition
 * 异步安全审核请求数据
 *
 * @property scene 场景
 */
data class SecurityCheckAsyncQueryRequest(

    @SerializedName("pippit_asset_id") val pippitAssetId: String? = null,

    @SerializedName("agent_name") val agentName: String? = null,

    @SerializedName("scene") val scene: String? = null,
) : Serializable {
	companion object {
        @JvmField
		 var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Unless the shared redirect returns a String, only the class name comes back, never the field
     * values.
     */
    override fun toString(): String {
        var redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12597)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }
}
