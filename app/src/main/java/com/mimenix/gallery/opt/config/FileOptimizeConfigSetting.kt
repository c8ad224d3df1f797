/*
 * Declares the settings interface, stored under "common_settings", whose only member is a
 * FileOptimizeConfig value.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(storageKey = "common_settings")
interface FileOptimizeConfigSetting: IConfigSetting<FileOptimizeConfig> {

    override val config: FileOptimizeConfig
}
