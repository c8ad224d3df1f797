/*
 * Wraps the downloader settings under the "config" JSON key, and create() returns an instance
 * holding a default PPDownloaderConfig.
 */
package com.mimenix.core.downloader

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PPProducerExportConfig(@SerializedName("config") val config: PPDownloaderConfig = PPDownloaderConfig()) : IConfig<PPProducerExportConfig> {

    override fun create(): PPProducerExportConfig {
        return PPProducerExportConfig()
    }
}
