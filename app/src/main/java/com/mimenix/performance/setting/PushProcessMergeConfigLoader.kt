/*
 * Reduces PushProcessMergeConfig to its enable flag, taken from the stored JSON when it is present
 * and parseable, otherwise from the class's default instance.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object PushProcessMergeConfigLoader : Function0<Boolean> {
    override fun invoke(): Boolean {
        try {
            val config = SettingsObtainer.getKvStorage().getString(PushProcessMergeConfig::class.java.name, null)
            // Only enable is returned, and the rest of the parsed config is discarded.
            if (config != null) return fromJson<PushProcessMergeConfig>(config, PushProcessMergeConfig::class.java).enable
        } catch (ignored: Throwable) {
            // Stored value unreadable; fall back to the default below.
        }

        return ((PushProcessMergeConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as PushProcessMergeConfig).enable
    }
}
