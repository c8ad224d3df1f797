/*
 * Builds the request body for the available-model list, bundling user and client info with a scene
 * and a source model key.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.ClientInfo
import com.bytedance.ralmedor.protocol.model.business.common.kotlin.PippitUserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so callers set only the ones they need, and Gson leaves null
 * fields out when serializing by default.
 */
data class GetAvailableModelListRequest(
    @SerializedName("user_info")
    val userInfo: PippitUserInfo? = null,
    @SerializedName("scene")
    val scene: String? = null,
    @SerializedName("client_info")
    val clientInfo: ClientInfo? = null,
    @SerializedName("source_model_key")
    val sourceModelKey: String? = null
): Serializable {
    override fun toString(): String = javaClass.name
}
