/*
 * Declares the nullable AIDubbingParamConfig setting read under the common_settings group,
 * implemented by AIDubbingParamConfigSettingImpl.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface AIDubbingParamConfigSetting : IConfigSetting<AIDubbingParamConfig> {

    override val config: AIDubbingParamConfig?
}
