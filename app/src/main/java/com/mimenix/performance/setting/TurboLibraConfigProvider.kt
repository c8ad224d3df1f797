package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

/**
 * Turbo libra ab配置提供者
 * */
object TurboLibraConfigProvider : () -> TurboLibraConfig {

    override fun invoke(): TurboLibraConfig {
        // Cached JSON from the kv storage first, the provider's default otherwise
        return try {
            // The stored JSON is keyed by the config class's fully qualified name, so moving or
            // renaming the class loses the saved value.
            SettingsObtainer.getKvStorage().getString(TurboLibraConfig::class.java.name, null)?.fromJson<TurboLibraConfig?>()
        } catch (e: Throwable) {
            // Any read or parse failure falls back to the default instead of throwing.
            null
        } ?: (TurboLibraConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as TurboLibraConfig
    }
}
