/*
 * Declares a settings contract tagged "common_settings" that exposes one
 * CanvasProjectConversationConfig value through its config property.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface CanvasProjectConversationSettings: IConfigSetting<CanvasProjectConversationConfig> {
    override val config: CanvasProjectConversationConfig
}
