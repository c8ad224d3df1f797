/*
 * Declares, in the "common_settings" group, the contract whose config yields a
 * MaterialFetchPagesConfig or null.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface MaterialFetchPagesConfigSettings : IConfigSetting<MaterialFetchPagesConfig> {
    override val config: MaterialFetchPagesConfig?
}
