package com.ralmedor.edit.digitalman.executor

import com.ralmedor.edit.ability.shotscript.ShotSubtitle

/**
 * One shot's digital human apply request, built by createApplyTask: the human and tone to apply,
 * the shot's TTS subtitles, and the adcube segment (shot) it belongs to.
 */
data class DigitalHumanApplyTask(
    val renderTaskId: String,
    val digitalHumanId: String,
    val resourceId: String,
    val digitalHumanMd5: String,
    val toneId: String,
    val volume: Double,
    val subtitles: List<ShotSubtitle>,
    val adcubeDraftId: String,
    val playUrl: String?,
    val humanName: String,
    val workspaceId: Long? = null,
    val spaceId: Long? = null
) {
    /** A task that names a human renders its video; one without only makes the TTS audio. */
    val isUseDigitalHuman: Boolean
        get() = digitalHumanId.isNotBlank()
}
