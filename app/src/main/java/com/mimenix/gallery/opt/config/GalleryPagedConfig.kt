/*
 * Holds the gallery's paged-loading settings, which Gson fills through the SerializedName keys,
 * with a default for each field. The companion fetches the config once, lazily, through
 * obtainConfig with GalleryPagedConfigSetting. It then works out `value` from it in a second lazy
 * step. If the fetched config has enable false but isForceEnableGalleryOpt() returns true, `value`
 * is a fresh default instance instead. Callers wanting that local override must read `value`, not
 * `config`.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.opt.common.isForceEnableGalleryOpt
import com.mimenix.log.BLog

data class GalleryPagedConfig(

    @SerializedName("enable")
    val enable: Boolean = true,

    @SerializedName("firstPagedCount")
    val firstPagedCount: Int = 100,

    @SerializedName("loadMoreCount")
    val loadMoreCount: Int = 600,

    @SerializedName("loadMoreThreshold")
    val loadMoreThreshold: Int = 300,

    @SerializedName("loadUntilCount")
    val loadUntilCount: Int = -1,

    @SerializedName("useStartThreadPool")
    val useStartThreadPool: Boolean = true,

    @SerializedName("delayInitDuration")
    val delayInitDuration: Long = 0,

    @SerializedName("isQueryFolderOptimize")
    val isQueryFolderOptimize: Boolean = true,

    @SerializedName("sortTimeMediaColumn")
    val sortTimeMediaColumn: String = "",

    @SerializedName("usePriorityCategory")
    val usePriorityCategory: Boolean = true,

    @SerializedName("scrollToTopWhenCreate")
    val scrollToTopWhenCreate: Boolean = false,

    @SerializedName("lazyInitialType")
    val lazyInitialType: String = "gallery",

    @SerializedName("showToast")
    val showToast: Boolean = false
): IConfig<GalleryPagedConfig> {
    override fun m(): GalleryPagedConfig = create()

    /** Whether the priority folder and category load first (usePriorityCategory). */
    val priorityLoadEnabled: Boolean
        get() = usePriorityCategory

    /** The count the all folder is topped up to per type (loadUntilCount; 0 or less is off). */
    val autoLoadCount: Int
        get() = loadUntilCount


    companion object {

        /**
         * The default synchronized lazy runs obtainConfig only once after it succeeds, even when
         * several threads read at the same time.
         */
        private val configLazy = lazy { obtainConfig(GalleryPagedConfigSetting::class) as GalleryPagedConfig }

        val config: GalleryPagedConfig by configLazy

        private val valueLazy = lazy {
            val value = config
            BLog.info("GalleryPagedConfig", "config value: $value")

            // A disabled remote config falls back to the defaults when forced on locally
            val result = if (!value.enable && isForceEnableGalleryOpt()) {
                // For example, a remote config with enable=false and firstPagedCount=50 becomes
                // enable=true and firstPagedCount=100, so every other remote value is dropped too.
                GalleryPagedConfig()
            } else {
                value
            }

            BLog.info("GalleryPagedConfig", "final value: $result")
            result
        }

        val value: GalleryPagedConfig by valueLazy
    }
}
