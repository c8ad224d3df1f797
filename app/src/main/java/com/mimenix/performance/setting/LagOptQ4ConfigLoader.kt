/*
 * Supplies a LagOptQ4Config: the stored JSON if it is present and parseable, otherwise a default
 * instance.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object LagOptQ4ConfigLoader : Function0<LagOptQ4Config> {
    override fun invoke(): LagOptQ4Config {
        try {
            val config = SettingsObtainer.getKvStorage().getString(LagOptQ4Config::class.java.name, null)
            if (config != null) return fromJson(config, LagOptQ4Config::class.java)
        } catch (ignored: Throwable) {
            // Stored value unreadable; fall back to the default below.
        }

        // A fresh instance is created by reflection and cast to IDefaultValueProvider, whose
        // create() gives the default; this needs a no-arg constructor, and its errors are not
        // caught.
        return (LagOptQ4Config::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptQ4Config
    }
}
