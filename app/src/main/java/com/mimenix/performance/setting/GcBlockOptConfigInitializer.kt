/*
 * Returns a GcBlockOptConfig parsed from storage when a value exists, and otherwise one made by
 * its default provider.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object GcBlockOptConfigInitializer : () -> GcBlockOptConfig {
    override fun invoke(): GcBlockOptConfig {
        val obtainer = SettingsObtainer
        try {
            // The storage read is inside the try as well, so an exception thrown by kvStorage also
            // falls back to the default.
            val json = obtainer.kvStorage.getString(GcBlockOptConfig::class.java.name, null)
            if (json != null) {
                return json.fromJson(GcBlockOptConfig::class.java)
            }
        } catch (t: Throwable) {
            // stored value unreadable: fall back to the default below
        }
        return (GcBlockOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as GcBlockOptConfig
    }
}
