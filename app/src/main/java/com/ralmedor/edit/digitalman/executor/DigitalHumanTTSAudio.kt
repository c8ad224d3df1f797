package com.ralmedor.edit.digitalman.executor

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.OutputAudio

/**
 * Class Name: com.ralmedor.edit.digitalman.executor.DigitalHumanTTSAudio
 * Description: 数据传输实体，包含合成后的音频地址/tts audio info
 */
data class DigitalHumanTTSAudio(
    val outputAudio: OutputAudio?,
    val audioPath: String?
)
