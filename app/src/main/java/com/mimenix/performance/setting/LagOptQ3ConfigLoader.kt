/*
 * Yields a LagOptQ3Config parsed from the stored JSON string, or the class's default when the key
 * is missing or parsing throws.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object LagOptQ3ConfigLoader : Function0<LagOptQ3Config> {
    override fun invoke(): LagOptQ3Config {
        try {
            // The lookup key is the fully qualified class name, and the null default marks the
            // value as absent.
            val config = SettingsObtainer.getKvStorage().getString(LagOptQ3Config::class.java.name, null)
            if (config != null) return fromJson(config, LagOptQ3Config::class.java)
        } catch (ignored: Throwable) {
            // Stored value unreadable; fall back to the default below.
        }

        return (LagOptQ3Config::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptQ3Config
    }
}
