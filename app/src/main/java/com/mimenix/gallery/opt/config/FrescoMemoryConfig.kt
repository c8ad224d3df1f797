/*
 * Parses Fresco memory settings stored as JSON under the class name in SettingsObtainer's
 * key-value store, once, on the first read of value; a missing entry or any exception falls back
 * to a default-provider instance, and later store changes are not seen.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.gallery.opt.common.isForceEnableGalleryOpt

data class FrescoMemoryConfig(
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("memory_size_mb")
    var memorySizeMB: Int = 30,
    @SerializedName("encode_memory_size_mb")
    var encodeSizeMB: Int = 10,
    @SerializedName("max_eviction_queue_size")
    var maxEvictionQueueSize: Int = -1,
): IConfig<FrescoMemoryConfig> {

    companion object {
        val value: FrescoMemoryConfig by lazy {
            val tClass = FrescoMemoryConfig::class.java
            val config = runCatching {
                SettingsObtainer.getKvStorage().getString(tClass.name, null)
                    ?.fromJson<FrescoMemoryConfig>(tClass)
            }.getOrNull() ?: (tClass.newInstance() as IDefaultValueProvider<*>).create() as FrescoMemoryConfig
            // 开关打开且未启用时，强制启用并将内存上限设为 50MB
            if (!config.enable && isForceEnableGalleryOpt()) {
                // encodeSizeMB is kept as stored, so a disabled {30, 10, -1} becomes an enabled
                // {50, 10, -1}.
                config.copy(enable = true, memorySizeMB = 50, maxEvictionQueueSize = -1)
            } else {
                config
            }
        }
    }

}
