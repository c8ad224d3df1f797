package com.bytedance.dreamina.settings.edit

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface EditorCostOptimizeAbTestSettings : IConfigSetting<EditorCostOptimizeAbTestConfig> {
    /**
     * The value stored under the "editor_cost_optimize_ab_test" key.
     */
    override val config: EditorCostOptimizeAbTestConfig
}
