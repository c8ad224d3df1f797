/*
 * Holds two Gson-mapped flags for recovering video duration and cover, both false by default, and
 * shares one instance loaded through obtainConfig.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.utils.GalleryLog

class VideoMediaOptimizeConfig(@SerializedName("enable_duration_recover")
                               val enableDurationRecover: Boolean = false,
                               @SerializedName("enable_cover_recover")
                               val enableCoverRecover: Boolean = false) : IConfig<VideoMediaOptimizeConfig> {

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so obtainConfig runs and the result is logged
         * only once, on the first read through getConfig or shouldRecoverDuration.
         */
        val configLazy = lazy {
            val config = obtainConfig(VideoMediaOptimizeConfigSettings::class) as VideoMediaOptimizeConfig
            GalleryLog.i("VideoMediaOptimizeConfig", config.toString())
            config
        }

        fun getConfig(): VideoMediaOptimizeConfig {
            return configLazy.value
        }

        /**
         * Reads the cached instance on each access, so the value does not change after the first
         * load.
         */
        val shouldRecoverDuration: Boolean
            get() = getConfig().enableDurationRecover

    }

}
