/*
 * Holds the image download settings parsed from the "download_config" JSON object, and compares
 * and hashes two instances only by that nested config, so equal content means equal configs.
 */
package com.bytedance.ralmedor.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class ProducerImageConfig : IConfig<ProducerImageConfig> {
    @SerializedName("download_config")
    val downloadConfig: ProducerImageDownloadConfig

    @JvmOverloads
    constructor(downloadConfig: ProducerImageDownloadConfig = ProducerImageDownloadConfig()) {
        this.downloadConfig = downloadConfig
    }

    override fun create(): ProducerImageConfig = createDefault()

    fun createDefault() = ProducerImageConfig()

    override fun interceptor(): IConfigInterceptor? = super.interceptor()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProducerImageConfig) {
            return false
        }

        if (downloadConfig != other.downloadConfig) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return downloadConfig.hashCode()
    }

    override fun toString(): String {
        return "ProducerImageConfig(downloadConfig=${downloadConfig})"
    }
}
