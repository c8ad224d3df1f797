/*
 * Declares a settings interface, tagged with common_settings, whose only member is the
 * ShortDramaConversationalScriptConfig value it exposes.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface ShortDramaConversationalScriptSettings : IConfigSetting<ShortDramaConversationalScriptConfig> {
    override val config: ShortDramaConversationalScriptConfig
}
