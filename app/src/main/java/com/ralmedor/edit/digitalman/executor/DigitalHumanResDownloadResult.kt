/*
 * Download outcome with videos, TTS audios and cost time; the error fields default to 0 and an
 * empty string.
 */
package com.ralmedor.edit.digitalman.executor

data class DigitalHumanResDownloadResult(
    val isSuccess: Boolean,
    val errCode: Int = 0,
    val errMsg: String = "",
    val costTime: Long = 0L,
    val digitalHumanVideos: List<DigitalHumanVideo>? = null,
    val ttsAudios: List<DigitalHumanTTSAudio>? = null,
)
