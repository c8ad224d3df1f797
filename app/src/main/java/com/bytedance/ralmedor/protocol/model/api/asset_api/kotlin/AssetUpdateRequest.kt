/*
 * Wraps one AgentAsset under the JSON key "asset" as an update request body, and the asset may be
 * null.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetUpdateRequest(
    @SerializedName("asset")
    val asset: AgentAsset? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
