/*
 * Declares the gate whose `config` exposes the check-in credit animation config, annotated with
 * Settings and the value common_settings.
 */
package com.bytedance.pippit.homepageimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings",
)
interface PippitDailyCheckinCreditAnimationExperimentGate :
    IConfigSetting<PippitDailyCheckinCreditAnimationConfig> {
    override val config: PippitDailyCheckinCreditAnimationConfig
}
