/*
 * Declares the settings interface whose config property the storage-backed implementation above
 * serves.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface DataSortTimeConfigSetting: IConfigSetting<DataSortTimeConfig> {
    override val config: DataSortTimeConfig
}
