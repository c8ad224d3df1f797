/*
 * Resolves a ColdStartInputOptConfig by parsing its stored JSON, or, when none is stored or
 * anything inside the try throws, by asking a fresh instance for its default.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object ColdStartInputOptConfigInitializer : () -> ColdStartInputOptConfig {
    override fun invoke(): ColdStartInputOptConfig {
        val obtainer = SettingsObtainer
        try {
            val json = obtainer.kvStorage.getString(ColdStartInputOptConfig::class.java.name, null)
            if (json != null) {
                return json.fromJson(ColdStartInputOptConfig::class.java)
            }
        } catch (t: Throwable) {
            // stored value unreadable: fall back to the default below
        }
        // Requires a no-argument constructor and an IDefaultValueProvider implementation;
        // otherwise this line throws.
        return (ColdStartInputOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as ColdStartInputOptConfig
    }
}
