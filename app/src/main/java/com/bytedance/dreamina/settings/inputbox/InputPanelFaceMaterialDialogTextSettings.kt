/*
 * Declares, under the common_settings group, the settings contract that exposes the face-material
 * dialog text config as a property.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InputPanelFaceMaterialDialogTextSettings: IConfigSetting<InputPanelFaceMaterialDialogTextConfig> {
    override val config: InputPanelFaceMaterialDialogTextConfig
}
