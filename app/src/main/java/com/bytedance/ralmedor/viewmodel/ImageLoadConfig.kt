package com.bytedance.ralmedor.viewmodel

import com.facebook.imagepipeline.common.Priority

/**
 * 图片加载配置
 */
data class ImageLoadConfig(
    val priority: Priority = Priority.HIGH,
    val isGif: Boolean = false,
    val enableAnimation: Boolean = true,
    val placeholderRes: Int? = null,
    val failureRes: Int? = null,
)
