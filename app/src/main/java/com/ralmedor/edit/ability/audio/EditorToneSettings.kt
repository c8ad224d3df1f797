/*
 * Settings interface, annotated with common_settings, that exposes a single ToneCategoryConfig
 * value.
 */
package com.ralmedor.edit.ability.audio

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface EditorToneSettings: IConfigSetting<ToneCategoryConfig> {

    override val config: ToneCategoryConfig;
}
