/*
 * Declares the "common_settings" settings interface whose config type is
 * NativeTabOrderExperimentConfig.
 */
package com.ralmedor.main.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface NativeTabOrderExperimentSetting: IConfigSetting<NativeTabOrderExperimentConfig>
