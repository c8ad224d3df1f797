/*
 * Gson maps each property to the snake_case JSON key in its SerializedName, and every field
 * defaults to null, so a caller sets only the keys it needs.
 */
package com.bytedance.ralmedor.protocol.model.api.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取资产信息
 */
data class MGetAssetInfoRequest(
    @SerializedName("workspace_id") val workspaceId: String? = null,
    @SerializedName("asset_ids") val assetIds: List<String?>? = null,
    @SerializedName("uid") val uID: String? = null,
    @SerializedName("need_transcode") val needTranscode: Boolean? = null,
    @SerializedName("app_id") val appID: Int? = null,
    @SerializedName("share_id") val shareID:String? = null
): Serializable {
    /**
     * Returns only the class name in place of the generated data-class string, so the IDs held in
     * the fields never appear in the text.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
