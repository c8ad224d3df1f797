/*
 * Produces a LagOptQ4V3Config on invoke, reading JSON stored under the class's fully qualified
 * name and falling back to the default the class provides.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object LagOptQ4V3ConfigLoader : Function0<LagOptQ4V3Config> {
    override fun invoke(): LagOptQ4V3Config {
        try {
            val config = SettingsObtainer.getKvStorage().getString(LagOptQ4V3Config::class.java.name, null)
            // Any Throwable from storage or parsing is swallowed, so a corrupt stored value
            // quietly yields the default.
            if (config != null) return fromJson(config, LagOptQ4V3Config::class.java)
        } catch (ignored: Throwable) {
            // Stored value unreadable; fall back to the default below.
        }

        return (LagOptQ4V3Config::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptQ4V3Config
    }
}
