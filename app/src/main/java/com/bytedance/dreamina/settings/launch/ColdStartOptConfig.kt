/*
 * Holds the cold-start settings that Gson fills from JSON by their serialized names. Each field
 * defaults to false or 0, and create() defers to the IConfig default.
 */
package com.bytedance.dreamina.settings.launch

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ColdStartOptConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("gate_level")
    val gateLevel: Int = 0,
    @SerializedName("enable_core_init_offload")
    val enableCoreInitOffload: Boolean = false,
) : IConfig<ColdStartOptConfig> {

    override fun create(): ColdStartOptConfig = super.create()
}
