/*
 * Builds and checks digital-human apply tasks, and turns error codes into exceptions or messages.
 * createApplyTask reads subtitles and a fallback tone id from the segment's draft. The two error
 * helpers both defer to DigitalHumanErrCode.isClientError, so they only act on a code of -100000
 * or less that comes with a non-empty message.
 */
package com.ralmedor.edit.digitalman.executor

import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.digitalman.DigitalHumanServerException
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.middlebridge.swig.MaterialDigitalHuman
import com.mimenix.middlebridge.swig.SegmentAdcube
import com.mimenix.workspace.WorkspaceInfo

/**
 * True when the id is non-empty and both the id and the resource id trim to five or more
 * characters, or when the md5 passes isNotEmpty.
 */
internal fun DigitalHumanApplyTask.isApplyTaskValid(): Boolean {
    return ((!digitalHumanId.isNullOrEmpty()
            && digitalHumanId.trim().length >= 5
            && resourceId.trim().length >= 5)
            || digitalHumanMd5.isNotEmpty())
}

internal fun hasValidTts(human: MaterialDigitalHuman?): Boolean {
    if (human == null) return false
    val text = human.ttsMetas?.firstOrNull()?.text
    return !(text.isNullOrEmpty() || text == "nnn" || text == "nnnnnn")
}

internal fun buildServerException(errMsg: String?, errCode: Int?): Exception? {
    val exception = DigitalHumanServerException(errMsg.orEmpty())
    return exception.takeIf { DigitalHumanErrCode.isClientError(errCode, errMsg) }
}

internal fun String.resolveErrorMsg(errCode: Int?, errMsg: String?) =
    takeIf { !DigitalHumanErrCode.isClientError(errCode, errMsg) } ?: errMsg ?: this

internal fun createApplyTask(
    renderTaskId: String,
    shotId: String,
    humanId: String,
    humanResourceId: String,
    humanMd5: String,
    humanToneId: String,
    humanName: String,
    playUrl: String?,
    digitalVolume: Double,
    adcubeSegment: SegmentAdcube,
    info: WorkspaceInfo?
): DigitalHumanApplyTask {
    val script = ShotScriptAnalyser.collectDigitalHumanInfoFromDraft(adcubeSegment.material.draft)
    val ttsAudios = script.subtitles
    // An empty tone id falls back to the tone id of the draft's first human, and then to an empty
    // string.
    val humanToneId = humanToneId.ifEmpty { script.humans.firstOrNull()?.humanToneId ?: "" }
    return DigitalHumanApplyTask(
        renderTaskId,
        humanId,
        humanResourceId,
        humanMd5,
        humanToneId,
        digitalVolume,
        ttsAudios,
        shotId,
        playUrl,
        humanName,
        workspaceId = info?.workspaceId?.toLongOrNull(),
        spaceId = info?.spaceId?.toLongOrNull()
    )
}
