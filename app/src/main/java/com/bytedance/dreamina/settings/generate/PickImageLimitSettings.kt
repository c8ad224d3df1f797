/*
 * Declares the contract for a single PickImageLimitConfig; PickImageLimitSettings$$Impl supplies
 * its lookup and storage.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface PickImageLimitSettings : IConfigSetting<PickImageLimitConfig> {

    override val config: PickImageLimitConfig
}
