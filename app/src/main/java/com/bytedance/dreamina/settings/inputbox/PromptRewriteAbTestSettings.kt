/*
 * Settings contract under "common_settings" that exposes one PromptRewriteAbTestConfig through
 * IConfigSetting's config property.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PromptRewriteAbTestSettings : IConfigSetting<PromptRewriteAbTestConfig> {

	override val config: PromptRewriteAbTestConfig

}
