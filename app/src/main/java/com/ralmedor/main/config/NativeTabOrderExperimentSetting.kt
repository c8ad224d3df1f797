package com.ralmedor.main.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface NativeTabOrderExperimentSetting: IConfigSetting<NativeTabOrderExperimentConfig> {
    /**
     * Never null: the implementation falls back to a default instance.
     */
    fun getConfig(): NativeTabOrderExperimentConfig
}
