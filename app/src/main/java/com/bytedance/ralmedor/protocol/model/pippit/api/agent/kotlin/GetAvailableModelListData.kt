/*
 * Carries the payload of an available-model list response: the scene, a config key and the model
 * entry config, each left null when its JSON key is absent.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.ClientModelEntryConfig
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAvailableModelListData(
    @SerializedName("scene")
    val scene: String? = null,
    @SerializedName("config_key")
    val configKey: String? = null,
    @SerializedName("config")
    val config: ClientModelEntryConfig? = null
): Serializable {
    override fun toString(): String = javaClass.name
}
