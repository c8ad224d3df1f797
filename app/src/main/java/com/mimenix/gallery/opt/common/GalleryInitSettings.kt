/*
 * Gathers the gallery's config objects and registers each one with SettingsObtainer as a
 * default-value provider, logging it first.
 */
package com.mimenix.gallery.opt.common

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.config.obtainConfig
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.gallery.opt.config.CommonConfigSetting
import com.mimenix.gallery.opt.config.DataSortTimeConfigSetting
import com.mimenix.gallery.opt.config.FileOptimizeConfigSetting
import com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting
import com.mimenix.gallery.opt.config.FrescoMemoryConfigSetting
import com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings
import com.mimenix.gallery.opt.config.GalleryFastConfigSetting
import com.mimenix.gallery.opt.config.MockBlockTimeoutSetting
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.setting.FrescoThreadConfigSetting

/**
 * Configs are logged and registered in list order.
 */
fun initGallerySettings() {
    listOf(
        obtainConfig(CommonConfigSetting::class),
        obtainConfig(FileOptimizeConfigSetting::class),
        obtainConfig(DataSortTimeConfigSetting::class),
        obtainConfig(FrescoGalleryCacheConfigSetting::class),
        obtainConfig(FrescoThreadConfigSetting::class),
        obtainConfig(MockBlockTimeoutSetting::class),
        obtainConfig(FrescoMemoryConfigSetting::class),
        obtainConfig(GalleryFastConfigSetting::class),
        obtainConfig(GalleryCreationOptimizeConfigSettings::class),
    ).forEach {
        // Logs the config's string form, so the loaded values can be seen.
        GalleryLog.info("Settings", "config: $it")
        // Each obtained config must implement IDefaultValueProvider; otherwise the cast throws
        // ClassCastException, and the configs after it in the list stay unregistered.
        SettingsObtainer.instance.cacheProvider(it as IDefaultValueProvider<*>)
    }
}
