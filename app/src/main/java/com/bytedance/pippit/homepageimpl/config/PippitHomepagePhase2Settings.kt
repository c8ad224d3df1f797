/*
 * Declares the common settings source whose nullable config property yields the phase-two homepage
 * flag object.
 */
package com.bytedance.pippit.homepageimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitHomepagePhase2Settings: IConfigSetting<PippitHomepagePhase2Config>{
    override val config: PippitHomepagePhase2Config?
}
