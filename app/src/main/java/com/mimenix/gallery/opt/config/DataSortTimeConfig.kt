/*
 * Provides a gallery sort-time switch. It reads JSON stored under this class's name, parses it
 * once per process through a lazy holder and logs the result. Both query methods read that single
 * cached instance. A missing sceneConfig, or one that yields null, counts as false.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.gallery.utils.GalleryLog

data class DataSortTimeConfig(
    @SerializedName("scene_config")
    val sceneConfig: SceneConfig<Boolean>? = null
): IConfig<DataSortTimeConfig> {

    companion object {
        // Read once from the KV storage; falls back to the default instance when missing or unparsable
        private val configLazy = lazy {
            val config = try {
                SettingsObtainer.kvStorage.getString(DataSortTimeConfig::class.java.name, null)
                    ?.fromJson<DataSortTimeConfig>()
            } catch (e: Throwable) {
                null
            } ?: (DataSortTimeConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as DataSortTimeConfig

            GalleryLog.logInfo("DataSortTimeConfig", config.toString())
            config
        }

        private fun loadConfig(): DataSortTimeConfig {
            // Kotlin's default lazy is synchronized, so the storage read and the log run at most
            // once even with concurrent callers. Values written to storage later are not seen in
            // this process.
            return configLazy.value
        }

        fun isEnabled(): Boolean {
            return loadConfig().sceneConfig?.value ?: false
        }

        /**
         * Returns false both when sceneConfig is null and when getValueOrNull returns null for
         * enterFrom.
         */
        fun isEnabledFrom(enterFrom: String): Boolean {
            return loadConfig().sceneConfig?.getValueOrNull(enterFrom) ?: false
        }
    }
}
