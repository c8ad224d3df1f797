/*
 * Declares the settings contract exposing OomGovernanceExperimentConfig under the common_settings
 * group.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface OomGovernanceExperimentSetting : IConfigSetting<OomGovernanceExperimentConfig> {
    override val config: OomGovernanceExperimentConfig
}
