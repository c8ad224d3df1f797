/*
 * Declares one setting class for ConfigSettingExposeRegistry.exposeSettings to resolve at
 * APP_LAUNCH. Any other ExposeTime gives no classes.
 */
package com.mimenix.config

import com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings
import kotlin.reflect.KClass

class ConfigSettingExposeRegistryImpl1768535395 : ConfigSettingExposeRegistry {
    override fun getSettingsByExposeTime(time: ExposeTime): List<KClass<*>> = when (time) {
        ExposeTime.APP_LAUNCH -> listOf(PippitUnifiedAgentIncrementalRoutingSettings::class)
        else -> emptyList()
    }
}
