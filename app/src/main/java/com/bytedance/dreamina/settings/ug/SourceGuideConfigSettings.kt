/*
 * Annotated with common_settings; declares a config property of type PraiseDialogRejectConfig,
 * implemented by SourceGuideConfigSettings$$Impl.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface SourceGuideConfigSettings : IConfigSetting<PraiseDialogRejectConfig> {
    override val config: PraiseDialogRejectConfig
}
