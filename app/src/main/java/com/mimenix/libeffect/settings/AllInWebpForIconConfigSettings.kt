/*
 * Declares the settings accessor whose config property yields the material panel webp icon config,
 * grouped under "common_settings".
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * 素材面板 webp 图标配置
 * */
@Settings(a = "common_settings")
interface AllInWebpForIconConfigSettings: IConfigSetting<AllInWebpForIconConfig> {
    override val config: AllInWebpForIconConfig
}
