/*
 * Top-level config stored under lv_dynamic_turbo_video_model_settings: a model list plus
 * result-page tool defaults, which are empty or default-built when absent.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class TurboVideoModelConfig(
    // 模型列表
    @SerializedName("models")
    val models: List<ModelItemConfig> = emptyList(),
    // 结果页工具默认配置
    @SerializedName("resultToolDefaults")
    val resultToolDefaults: TurboVideoResultToolDefaults = TurboVideoResultToolDefaults()
) : IConfig<TurboVideoModelConfig> {
    override fun create(): TurboVideoModelConfig {
        return super.create()
    }
}
