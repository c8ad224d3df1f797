/*
 * Declares a settings interface, tagged with the "common_settings" group, that exposes one
 * ToolExportPictureConfig through its config property.
 */
package com.mimenix.config

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface ToolExportPictureConfigSetting : IConfigSetting<ToolExportPictureConfig> {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override val config: ToolExportPictureConfig

}
