/*
 * Declares a settings interface in the common_settings group whose config property yields the UGC
 * publish config.
 */
package com.mimenix.ugc

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface PippitUGCPublishSettings : IConfigSetting<PippitUGCPublishConfig> {
    public override val config: PippitUGCPublishConfig
}
