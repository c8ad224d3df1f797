/*
 * Helpers for shot-script editing: they check whether text or text-template segments carry
 * text-to-audio ids, store and read a modified segment id and undo/redo keys in draft extra
 * params, and pause the player while setting or clearing its loop range. putSegmentId writes the
 * key that getRealModifySegmentId reads back from a callback result, so both go through
 * segmentIdKey.
 */
package com.ralmedor.edit.ability.shotscript

import com.mimenix.container.EditContext
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.session.ext.DraftCallbackResult
import com.mimenix.middlebridge.swig.DraftReqStruct
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate

/**
 * Any segment type other than SegmentText or SegmentTextTemplate returns false without reading a
 * material.
 */
fun Segment.hasTextToAudio(): Boolean {
    val isTemplateWithAudio = this is SegmentTextTemplate && hasTemplateTextToAudio()
    val isTextWithAudio = this is SegmentText && hasTextTextToAudio()
    return isTemplateWithAudio || isTextWithAudio
}

/**
 * The script's own segments: the text and text-template segments that carry its subtitles.
 */
fun Segment.isShotScriptSegment(): Boolean = (this as? SegmentText)?.isShotScriptText ?: (this as? SegmentTextTemplate)?.isShotScriptTemplate ?: false

fun SegmentTextTemplate.hasTemplateTextToAudio(): Boolean {
    return this.material.textToAudioIds.isNotEmpty()
}

fun SegmentText.hasTextTextToAudio(): Boolean {
    return this.material.textToAudioIds.isNotEmpty()
}

fun EditContext?.resetPlayback() {
    playRange(this, null)
}

fun SegmentTextTemplate.hasNoTextToAudio(): Boolean {
    return !this.hasTemplateTextToAudio()
}

fun DraftCallbackResult.getRealModifySegmentId(): String? {
    return this.extraParam[segmentIdKey]
}

private const val segmentIdKey = "REAL_MODIFY_SEGMENT_ID"

fun SegmentText.hasPositiveDuration(): Boolean {
    // The text material lasts as long as its segment.
    return this.targetTimeRange.duration > 0
}

fun SegmentTextTemplate.hasBindEffectDuration(): Boolean {
    // last() throws when textInfoResources is empty, so callers need at least one entry.
    // The bound texts last as long as the template segment.
    this.material.textInfoResources.last()
    return this.targetTimeRange.duration > 0
}

/**
 * For a ttsTaskId of "a,b" this returns ["a", "b"]; nothing is trimmed, so "a, b" keeps a leading
 * space on the second id.
 */
fun SegmentAudio.splitTtsTaskIds(): List<String> {
    return this.material.ttsTaskId.split(",")
}

/**
 * A null scope clears the loop like resetPlayback; otherwise the end value comes from shotDuration
 * alone, so start 2000000 and duration 5000000 give (2000000, 4990000).
 */
fun playScope(context: EditContext?, scope: DraftEditScope?) {
    // the loop range ends slightly before the scope end
    playRange(context, scope?.run { shotStartTime to shotDuration - 10000L })
}

/**
 * Does nothing when the context or its IPlayController is missing; otherwise it pauses first, then
 * sets the loop range or clears it for null.
 */
fun playRange(context: EditContext?, pair: Pair<Long, Long>?) {
    if (context != null) {
        val playController = context.getComponent<IPlayController>(IPlayController::class)
        if (playController != null) {
            if (pair != null) {
                playController.pause()
                playController.setLoopTimeRange(pair)
            } else {
                playController.pause()
                playController.setLoopTimeRange(null)
            }
        }
    }
}

fun DraftReqStruct.putSegmentId(segId: String) {
    this.extra_params[segmentIdKey] = segId
}

/**
 * A null redoKey makes REDO_KEY reuse undoTips.
 */
fun DraftReqStruct.putUndoRedoKeys(undoTips: String, redoKey: String?) {
    this.extra_params["UNDO_KEY"] = undoTips
    this.extra_params["REDO_KEY"] = redoKey ?: undoTips
}
