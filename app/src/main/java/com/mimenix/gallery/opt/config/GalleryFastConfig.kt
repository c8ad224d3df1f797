/*
 * Holds gallery tuning switches read from JSON and exposes one process-wide instance through the
 * companion. On first access the lazy block reads the JSON stored under the class's full name and
 * parses it, or else takes the create() result of a reflectively built instance. Any result whose
 * enable flag is false is swapped for a plain default instance, then logged. Every later call
 * returns that same cached object.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor, which the
 * reflective newInstance() in the companion depends on.
 */
data class GalleryFastConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("setupStableId")
    val setupStableId: Boolean = false,
    @SerializedName("hasFixedSize")
    val hasFixedSize: Boolean = false,
    @SerializedName("itemViewCacheSize")
    val itemViewCacheSize: Int = -1,
    @SerializedName("preloadCover")
    val preloadCover: Boolean = false,
    @SerializedName("preloadMethod")
    val preloadMethod: String = "Memory",
    @SerializedName("preloadMemoryRate")
    val preloadMemoryRate: Float = 0.8f,
    @SerializedName("preloadCoverCount")
    val preloadCoverCount: Int = 0,
    @SerializedName("preloadClasses")
    val preloadClasses: Boolean = false,
    @SerializedName("maxRecycledViews")
    val maxRecycledViews: Int = -1,
    @SerializedName("cleanMemory")
    val cleanMemory: Boolean = false,
    @SerializedName("bitmapSamplingRate")
    val bitmapSamplingRate: Float = 1f,
    @SerializedName("reusePreloadResult")
    val reusePreloadResult: Boolean = true,
    @SerializedName("optimizeScroller")
    val optimizeScroller: Boolean = false,
    @SerializedName("preLayoutHeightRate")
    val preLayoutHeightRate: Float = -1f,
    @SerializedName("maxFlingVelocityRate")
    val maxFlingVelocityRate: Float = -1f,
    @SerializedName("loadThumbnailOnly")
    val loadThumbnailOnly: Boolean = false,
    @SerializedName("lazyDateCompute")
    val lazyDateCompute: Boolean = false,
    @SerializedName("lazyLoadPage")
    val lazyLoadPage: Boolean = false,
    @SerializedName("optimizeUILoad")
    val optimizeUILoad: Boolean = false,
    @SerializedName("boostFirstFrameDuration")
    val boostFirstFrameDuration: Long = 0
) : IConfig<GalleryFastConfig> {
    fun createConfig(): GalleryFastConfig = create()


    companion object {

        private val valueLazy = kotlin.lazy {
            // Stored JSON wins; a missing or unparsable entry falls back to the default instance
            run {
                kotlin.runCatching {
                    // The key is the fully qualified class name, and a null result means nothing
                    // was stored.
                    val json = SettingsObtainer.kvStorage.getString(GalleryFastConfig::class.java.name, null)
                    if (json != null) {
                        return@run json.fromJson3<GalleryFastConfig>(GalleryFastConfig::class.java)
                    }
                }
                (GalleryFastConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as GalleryFastConfig
            }.let {
                // A stored config with enable false yields all defaults, so for example
                // hasFixedSize true in the JSON is dropped.
                if (it.enable) it else {
                    GalleryFastConfig()
                }
            }.also {
                BLog.info("GalleryFastConfig", "value: $it")
            }
        }

        // kotlin.lazy is synchronized by default, so concurrent first callers share one build, and
        // later storage changes are not seen.
        fun getInstance(): GalleryFastConfig {
            return valueLazy.value
        }

        // Returns the same cached config object as getInstance(), not a Boolean.
        val enable: GalleryFastConfig
            get() = getInstance()
    }

}
