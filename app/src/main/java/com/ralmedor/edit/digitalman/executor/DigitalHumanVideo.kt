package com.ralmedor.edit.digitalman.executor

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.DigitalHumanInfo

/**
 * Class Name: com.ralmedor.edit.digitalman.executor.DigitalHumanVideo
 * Description: 合成后的数字人视频
 */
data class DigitalHumanVideo(private val humanInfo: DigitalHumanInfo?, val videoPath: String?)
