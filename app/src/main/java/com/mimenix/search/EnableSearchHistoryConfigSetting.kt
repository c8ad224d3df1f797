/*
 * Exposes the search-history config as a nullable property of a settings interface tagged
 * "prod_settings".
 */
package com.mimenix.search

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "prod_settings")
interface EnableSearchHistoryConfigSetting: IConfigSetting<EnableSearchHistoryConfig> {
    override val config: EnableSearchHistoryConfig?
}
