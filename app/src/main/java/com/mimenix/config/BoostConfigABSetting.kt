/*
 * Settings interface, annotated with common_settings, whose config property yields a
 * BoostConfigAB.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface  BoostConfigABSetting: IConfigSetting<BoostConfigAB> {
    override val config: BoostConfigAB
}
