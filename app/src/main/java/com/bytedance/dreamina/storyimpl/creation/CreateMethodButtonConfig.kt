package com.bytedance.dreamina.storyimpl.creation

/**
 * 创作方式按钮配置
 */
data class CreateMethodButtonConfig(
    val method: CreateMethod,
    val title: String,
    val desc: String,
    val isPrimary: Boolean
)
