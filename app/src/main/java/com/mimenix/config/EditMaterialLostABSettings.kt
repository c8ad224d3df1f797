/*
 * Declares the common_settings contract, whose config property yields an EditMaterialLostConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
public interface EditMaterialLostABSettings : IConfigSetting<EditMaterialLostConfig> {

    override val config: EditMaterialLostConfig
}
