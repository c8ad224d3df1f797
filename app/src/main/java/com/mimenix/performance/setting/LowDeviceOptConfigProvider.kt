/*
 * Supplies LowDeviceOptConfig as a function object; each invoke reads its stored JSON again rather
 * than caching a parsed copy.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer

object LowDeviceOptConfigProvider : () -> LowDeviceOptConfig {
    override fun invoke(): LowDeviceOptConfig {
        // Missing or unreadable stored JSON falls back to the class's default value.
        return try {
            // Errors in the fallback, such as a missing no-arg constructor or a failed cast,
            // propagate to the caller.
            fromJson3(
                SettingsObtainer.kvStorage
                    .getString(LowDeviceOptConfig::class.java.name, null)!!,
                LowDeviceOptConfig::class.java
            )
        } catch (e: Throwable) {
            (LowDeviceOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LowDeviceOptConfig
        }
    }

}
