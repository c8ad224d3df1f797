package com.alvalix.ve.data

import kotlinx.serialization.Serializable

/**
 * 帧率信息类
 */
@Serializable
data class FpsInfo(
    var second: Float = 0f,
    var fps: Float = 0f
)
