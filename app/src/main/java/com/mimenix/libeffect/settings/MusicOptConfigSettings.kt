/*
 * Declares the config property that the Impl class resolves from the "music_load_opt" key.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MusicOptConfigSettings: IConfigSetting<MusicOptConfig> {
    override val config: MusicOptConfig

}
