/*
 * Adds one setting class for exposeSettings to resolve at APP_LAUNCH. Every other ExposeTime
 * returns an empty list.
 */
package com.mimenix.config

import com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting
import kotlin.reflect.KClass

class ConfigSettingExposeRegistryImpl928788835 : ConfigSettingExposeRegistry {
    override fun getSettingsByExposeTime(time: ExposeTime): List<KClass<*>> = when (time) {
        ExposeTime.APP_LAUNCH -> listOf(NativeTabOrderInspirationExperimentSetting::class)
        else -> emptyList()
    }
}
