/*
 * Reads the disk manager enable flag from the setting once, then returns that cached value to
 * every caller.
 */
@file:JvmName("DiskManagerConfigSettingKt")

package com.bytedance.dreamina.settings.disk

import com.mimenix.config.obtainConfig

private val diskManagerEnableLazy = lazy {
    (obtainConfig(DiskManagerConfigSetting::class) as DiskManagerConfig).enable
}

fun isDiskManagerEnable(): Boolean
{
    return diskManagerEnableLazy.value
}
