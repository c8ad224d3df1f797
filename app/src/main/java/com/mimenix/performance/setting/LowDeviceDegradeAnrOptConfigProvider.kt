/*
 * Supplies LowDeviceDegradeAnrOptConfig as a zero-argument function, reading and parsing its
 * stored JSON on every call.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer

object LowDeviceDegradeAnrOptConfigProvider : () -> LowDeviceDegradeAnrOptConfig {
    override fun invoke(): LowDeviceDegradeAnrOptConfig {
        // Missing or unreadable stored JSON falls back to the class's default value.
        return try {
            // The storage key is the class's qualified name; a null read fails at `!!`, and
            // catching Throwable covers that, parse errors and anything else thrown here.
            fromJson3(
                SettingsObtainer.kvStorage
                    .getString(LowDeviceDegradeAnrOptConfig::class.java.name, null)!!,
                LowDeviceDegradeAnrOptConfig::class.java
            )
        } catch (e: Throwable) {
            (LowDeviceDegradeAnrOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LowDeviceDegradeAnrOptConfig
        }
    }

}
