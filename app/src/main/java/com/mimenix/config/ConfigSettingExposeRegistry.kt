/*
 * Loads every ConfigSettingExposeRegistry implementation through ServiceLoader once, on first use,
 * and keeps that list for the process. exposeSettings asks each registry for the setting classes
 * tied to an ExposeTime. It resolves each class through obtainConfig and logs each config it
 * resolves.
 */
package com.mimenix.config

import com.mimenix.log.BLog
import java.util.ServiceLoader
import kotlin.reflect.KClass

interface ConfigSettingExposeRegistry {
    /**
     * 根据时间判断需要暴力触发Config
     */
    fun getSettingsByExposeTime(time: ExposeTime): List<KClass<*>>

    companion object {
        // If loading fails, the error is logged and an empty list is kept, so exposeSettings does
        // nothing from then on.
        private val registers by lazy {
            try {
                val services = ServiceLoader.load(ConfigSettingExposeRegistry::class.java)
                val list = services.toList()
                BLog.info(
                    "ConfigSettingExposeRegistry",
                    "ServiceLoader registries=${list.joinToString()}"
                )
                list
            } catch (t: Throwable) {
                BLog.logThrowableWithMessage(
                    "ConfigSettingExposeRegistry", "ServiceLoader error.", t
                )
                emptyList<ConfigSettingExposeRegistry>()
            }
        }

        fun exposeSettings(time: ExposeTime) {
            registers.forEach {
                it.getSettingsByExposeTime(time).forEach { kClass ->
                    // Only setting classes can be resolved to a config
                    @Suppress("UNCHECKED_CAST")
                    val configClass = kClass as? KClass<out IConfigSetting<IConfig<*>>>
                    // A class that fails the cast gives null here and is skipped without a log.
                    val config = configClass?.obtainConfig()
                    if (config != null) {
                        BLog.info(
                            "ConfigSettingExposeRegistry",
                            "auto expose at $time: ${config::class.java.canonicalName}"
                        )
                    }
                }
            }
        }
    }
}
