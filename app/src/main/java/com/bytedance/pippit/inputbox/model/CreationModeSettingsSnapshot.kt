package com.bytedance.pippit.inputbox.model

/**
 * 描述：单个创作模式的设置快照。
 */
data class CreationModeSettingsSnapshot(
    val ratio: RatioOption?,
    val duration: DurationOption?
)
