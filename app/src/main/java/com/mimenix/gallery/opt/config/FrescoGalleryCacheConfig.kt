/*
 * Holds the switch and size for the gallery image cache and loads them once per process. It reads
 * JSON stored under the class name from key-value storage and falls back to the class's default
 * instance if nothing is stored. When the loaded value has the switch off but isAbcEnabled()
 * returns true, a new instance with the switch on replaces it. The result is logged and memoized
 * in configLazy, and getInstance() and isEnableCustomCache() both read that one lazy value.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.gallery.opt.common.isAbcEnabled
import com.mimenix.gallery.utils.GalleryLog

data class FrescoGalleryCacheConfig(
    @SerializedName("enable_custom_cache")
    val enableCustomCache: Boolean = false,
    @SerializedName("cache_size_mb")
    val cacheSizeMB: Long = 50
) : IConfig<FrescoGalleryCacheConfig> {
    override fun create(): FrescoGalleryCacheConfig = super.create() as FrescoGalleryCacheConfig

    companion object {
        private val configLazy = lazy {
            // Stored JSON under the class name, otherwise the class's default value
            run obtain@{
                // Any exception thrown while reading or parsing is swallowed, so the default
                // instance is used instead.
                runCatching {
                    SettingsObtainer.getKvStorage().getString(FrescoGalleryCacheConfig::class.java.name, null)?.let {
                        return@obtain fromJson3<FrescoGalleryCacheConfig>(it, FrescoGalleryCacheConfig::class.java)
                    }
                }
                (FrescoGalleryCacheConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as FrescoGalleryCacheConfig
            }.let {
                if (!it.enableCustomCache && isAbcEnabled()) {
                    FrescoGalleryCacheConfig(enableCustomCache = true)
                } else {
                    it
                }
            }.also {
                GalleryLog.logInfo("GalleryImageConfig", "value: $it")
            }
        }

        private val enableCustomCacheLazy = lazy {
            // Because this reads getInstance(), the first call to isEnableCustomCache() also
            // triggers the config load if nothing has loaded it yet.
            getInstance().enableCustomCache
        }

        private val cacheSizeMBLazy = lazy {
            getInstance().cacheSizeMB
        }

        fun getInstance() = configLazy.value

        fun isEnableCustomCache() = enableCustomCacheLazy.value
    }
}
