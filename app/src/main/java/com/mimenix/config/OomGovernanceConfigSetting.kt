/*
 * Declares the settings contract exposing one OomGovernanceConfig, tagged for common_settings.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface OomGovernanceConfigSetting : IConfigSetting<OomGovernanceConfig> {
    override val config: OomGovernanceConfig
}
