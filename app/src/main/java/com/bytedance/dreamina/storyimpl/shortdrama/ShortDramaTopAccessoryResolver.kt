/*
 * Reports whether the role top accessory is on, read from the dynamic settings config's enable
 * flag.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessorySettings
import com.mimenix.config.obtainConfig

object ShortDramaTopAccessoryResolver {

    fun isEnabled(): Boolean = LvDynamicAbShortDramaRoleTopAccessorySettings::class.obtainConfig().enable
}
