package com.ralmedor.main.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 底部 Tab 新顺序实验开关配置。[enable] 默认 false。
 */
data class NativeTabOrderExperimentConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
) : IConfig<NativeTabOrderExperimentConfig>
