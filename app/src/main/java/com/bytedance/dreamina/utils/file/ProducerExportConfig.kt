/*
 * Config entry that nests ProducerConfig under the "config" JSON key; both create() and
 * newDefault() return a new all-default instance.
 */
package com.bytedance.dreamina.utils.file

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ProducerExportConfig(
    @SerializedName("config")
    val config: ProducerConfig = ProducerConfig()
) : IConfig<ProducerExportConfig> {

    override fun create(): ProducerExportConfig {
        return newDefault()
    }

    fun newDefault(): ProducerExportConfig {
        return ProducerExportConfig()
    }
}
