/*
 * Holds a set of on/off switches and millisecond timeouts read from JSON through Gson, defaulting
 * to false and -1. The companion object resolves a single value per process on first use. It asks
 * obtainConfig for the setting, and if that returns the DEFAULT object itself while isAbcEnabled()
 * is true, it substitutes built-in values. The result is logged once and then served by
 * getInstance.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.opt.common.isAbcEnabled
import com.mimenix.gallery.utils.GalleryLog

data class GalleryBlockOptConfig(

    @SerializedName("enable")
    val enable: Boolean = false,

    @SerializedName("local_video_timeout_ms")
    val localVideoTimeoutMS: Long = -1,

    @SerializedName("local_image_timeout_ms")
    val localImageTimeoutMS: Long = -1,

    @SerializedName("local_video_read_disk_timeout")
    val localVideoReadDiskTimeout: Long = -1,

    @SerializedName("local_video_disk_async_write")
    val localVideoDiskAsyncWrite: Boolean = false,

    ) : IConfig<GalleryBlockOptConfig>
{
    companion object {
        @JvmField
        val DEFAULT = GalleryBlockOptConfig()

        /**
         * Kotlin's default lazy is synchronized, so this block runs only once even with concurrent
         * callers, and getInstance never sees later config changes.
         */
        private val lazyValue by lazy {
            val value = (obtainConfig(GalleryBlockOptConfigSetting::class) as GalleryBlockOptConfig)
            // Without a delivered config, use built-in values when the feature is enabled locally
            val logValue = if (value === DEFAULT && isAbcEnabled()) {
                GalleryBlockOptConfig(
                    enable = true,
                    localVideoTimeoutMS = 2000,
                    localImageTimeoutMS = 1000,
                    localVideoReadDiskTimeout = 1000,
                    localVideoDiskAsyncWrite = true,
                )
            } else value

            GalleryLog.logInfo("GalleryBlockOptConfig", "value: $logValue")

            return@lazy logValue
        }

        fun getInstance() = lazyValue
    }

    /**
     * Hands back the shared DEFAULT rather than a new object, so an identity check against DEFAULT
     * can recognize it.
     */
    override fun create() = DEFAULT
}
