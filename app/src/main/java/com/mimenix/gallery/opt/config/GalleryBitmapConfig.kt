/*
 * Decides, per entry scene, whether this config is switched on. The companion's lazy reads the
 * value once through obtainConfig with GalleryBitmapConfigSetting, substitutes an all-scene
 * enabled value when none is set and isAbcEnabled() holds, and logs the result. isEnabledFor then
 * looks the scene up in that single cached value.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

data class GalleryBitmapConfig(
    @SerializedName("enable")
    val enable: SceneConfig<Boolean>? = null
) : IConfig<GalleryBitmapConfig> {

    companion object {
        const val sizeLimit = 8

        /**
         * Computed on first access only, so setting changes made later in the process are not seen
         * here.
         */
        val defaultConfig: Lazy<GalleryBitmapConfig> = lazy {
            var config = obtainConfig<GalleryBitmapConfig>(GalleryBitmapConfigSetting::class)
            // Without a configured value, enable every scene when isAbcEnabled() holds
            if (config.enable == null && com.mimenix.gallery.opt.common.isAbcEnabled()) {
                config = GalleryBitmapConfig(
                    SceneConfig(listOf("all"), true)
                )
            }
            BLog.info("GalleryBitmapConfig", "value: $config")
            config
        }

        private fun loadConfig(): GalleryBitmapConfig {
            return defaultConfig.value
        }

        fun isEnabledFor(enterFrom: String): Boolean {
            // Only an exact true counts, so a missing enable block or a scene with no value gives
            // false.
            return loadConfig().enable?.getValueOrNull(enterFrom) == true
        }
    }

    override fun create(): GalleryBitmapConfig {
        return resolve()
    }

    fun resolve(): GalleryBitmapConfig {
        return super.create() as GalleryBitmapConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

}
