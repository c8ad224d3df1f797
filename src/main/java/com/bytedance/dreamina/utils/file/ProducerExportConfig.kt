package com.bytedance.dreamina.utils.file

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ProducerExportConfig(
    @SerializedName("config")
    val config: ProducerConfig = ProducerConfig()
) : IConfig {

    /**
     * Always a fresh all-default instance, never this one's values.
     */
    override fun create(): Any {
        return newDefault()
    }

    fun newDefault(): ProducerExportConfig {
        return ProducerExportConfig()
    }
}
