/*
 * Supplies an AOTOptConfig as a no-argument function: JSON stored under the class's full Java name
 * is parsed when present, and otherwise a default is built through the class's
 * IDefaultValueProvider.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object AOTOptConfigInitializer : () -> AOTOptConfig {
    override fun invoke(): AOTOptConfig {
        val obtainer = SettingsObtainer
        try {
            // The key is the fully qualified class name, so renaming or moving AOTOptConfig
            // orphans any stored value.
            val json = obtainer.kvStorage.getString(AOTOptConfig::class.java.name, null)
            if (json != null) {
                return json.fromJson(AOTOptConfig::class.java)
            }
        } catch (t: Throwable) {
            // stored value unreadable: fall back to the default below
        }
        return (AOTOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as AOTOptConfig
    }
}
