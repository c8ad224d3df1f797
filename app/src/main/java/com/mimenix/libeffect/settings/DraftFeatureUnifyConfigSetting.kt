/*
 * Declares the common_settings contract whose config property yields a DraftFeatureUnifyConfig.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface DraftFeatureUnifyConfigSetting : IConfigSetting<DraftFeatureUnifyConfig> {

    override val config: DraftFeatureUnifyConfig
}
