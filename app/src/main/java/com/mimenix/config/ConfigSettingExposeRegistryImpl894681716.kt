/*
 * Maps each ExposeTime to the setting classes exposed at that moment, so callers can pick which
 * settings to load for a given stage.
 */
package com.mimenix.config

import com.bytedance.dreamina.settings.generate.InputBoxNewUISettings
import com.bytedance.dreamina.settings.questionnaire.QuestionConfigSetting
import kotlin.reflect.KClass

class ConfigSettingExposeRegistryImpl894681716 : ConfigSettingExposeRegistry {

    override fun getSettingsByExposeTime(time: ExposeTime): List<KClass<out Any>> {
        // Only APP_LAUNCH yields classes; OPEN_EDIT_PAGE and any other value return an empty list.
        return when (time) {
            ExposeTime.APP_LAUNCH -> listOf(
                InputBoxNewUISettings::class,
                QuestionConfigSetting::class
            )
            else -> emptyList()
        }
    }
}
