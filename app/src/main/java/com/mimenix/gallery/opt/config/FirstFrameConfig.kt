/*
 * Holds the gallery first-frame settings parsed from JSON, loaded once through
 * FirstFrameConfigSetting and logged. getConfigIfEnabled hands out the config only when its
 * per-scene flag for the caller's entry string is true, and isCacheDisabled records each uri under
 * the clean-cache key in galleryRepo.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.opt.common.galleryRepo
import com.mimenix.log.BLog

data class FirstFrameConfig(
        @SerializedName("enable")
        val enable: SceneConfig<Boolean>? = null,
        @SerializedName("clean_cache_key")
        val cleanCacheKey: String? = null,
        @SerializedName("cacheMediaMetadataRetriever")
        val cacheMediaMetadataRetriever: Boolean = false
) : IConfig<FirstFrameConfig> {

    override fun create() = super.create()

    override fun interceptor() = super.interceptor()

    companion object {
        // Resolved lazily on first use of either companion method, so the settings lookup and log
        // run at most once per process.
        private val config: FirstFrameConfig by lazy { obtainConfig(FirstFrameConfigSetting::class).apply {
            BLog.info("FirstFrameConfig", "value: $this")
        } }

        fun getConfigIfEnabled(enterFrom: String): FirstFrameConfig? {
            // Null comes back when enable is absent, when getValueOrNull gives null for enterFrom,
            // or when the flag is false.
            config.enable?.getValueOrNull(enterFrom)?.let {
                if (it) {
                    return config
                }
            }
            return null
        }

        // Returns false only the first time [uri] is seen under the current clean-cache key
        // (and records it); returns true otherwise or when no key is configured.
        fun isCacheDisabled(uri: String): Boolean {
            config.cleanCacheKey?.let {
                if (it.isEmpty()) {
                    return@let null
                }

                if (galleryRepo.getBoolean("disable_cache_${it}_${uri}", false)) {
                    return true
                }

                galleryRepo.storeBoolean("disable_cache_${it}_${uri}", true)

                return false
            }

            return true
        }
    }

}
