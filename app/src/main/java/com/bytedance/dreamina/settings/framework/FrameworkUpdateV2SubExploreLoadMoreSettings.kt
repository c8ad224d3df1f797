/*
 * Declares a common_settings-annotated settings interface whose only member is the load-more
 * config it exposes.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameworkUpdateV2SubExploreLoadMoreSettings :
    IConfigSetting<FrameworkUpdateV2SubExploreLoadMoreConfig> {
    override val config: FrameworkUpdateV2SubExploreLoadMoreConfig
}
