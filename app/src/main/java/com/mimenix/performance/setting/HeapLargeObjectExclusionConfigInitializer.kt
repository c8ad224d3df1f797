/*
 * Yields a HeapLargeObjectExclusionConfig by reading the JSON stored under its class name and
 * parsing it into that class, and it falls back to a provider default when nothing usable is
 * found.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object HeapLargeObjectExclusionConfigInitializer : () -> HeapLargeObjectExclusionConfig {
    override fun invoke(): HeapLargeObjectExclusionConfig {
        val obtainer = SettingsObtainer
        try {
            val json = obtainer.kvStorage.getString(HeapLargeObjectExclusionConfig::class.java.name, null)
            if (json != null) {
                return json.fromJson(HeapLargeObjectExclusionConfig::class.java)
            }
        } catch (t: Throwable) {
            // stored value unreadable: fall back to the default below
        }
        // The double cast relies on create() returning exactly this config type; a mismatch fails
        // here, outside the catch.
        return (HeapLargeObjectExclusionConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as HeapLargeObjectExclusionConfig
    }
}
