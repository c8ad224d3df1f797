/*
 * Declares the common_settings entry through which obtainConfig yields
 * PippitHomepageLynxCardConfig.
 */
package com.bytedance.pippit.homepageimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings("common_settings")
interface PippitHomepageLynxCardSettings: IConfigSetting<PippitHomepageLynxCardConfig> {
    override val config: PippitHomepageLynxCardConfig
}
