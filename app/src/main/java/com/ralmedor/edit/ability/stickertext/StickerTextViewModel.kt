/*
 * Holds the sticker text that is in focus and edits it through the draft session. focusSegment
 * looks up a segment by ID, turns a text template into a ShotSubtitle, publishes it in
 * subtitleState, seeks to its midpoint and plays its time range. updateSubtitleText then writes
 * new text for that focused subtitle through TextActionDispatcher. close clears the shots
 * component's current segment, the focus and the playback before the base close runs.
 */
package com.ralmedor.edit.ability.stickertext

import com.ralmedor.edit.ability.shotscript.EditDraftScopeVM
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotscript.playRange
import com.ralmedor.edit.ability.shotscript.resetPlayback
import com.ralmedor.edit.ability.shotsubtitle.services.TextActionDispatcher
import com.ralmedor.edit.component.shots.IShot
import com.ralmedor.edit.component.shots.ShotsComponent
import com.mimenix.container.previewer.IPlayController
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import kotlinx.coroutines.flow.MutableStateFlow

class StickerTextViewModel : EditDraftScopeVM() {

    private lateinit var tag: String
    /**
     * Null means no sticker text is focused; only this class replaces the value, and
     * updateSubtitleText does nothing while it is null.
     */
    lateinit var subtitleState: MutableStateFlow<ShotSubtitle?>
        private set

    init {
        tag = "StickerTextViewModel"
        subtitleState = MutableStateFlow(null)
    }

    override fun close() {
        (context.getComponent(IShot::class) as? ShotsComponent)?.updateCurSegment(null)
        subtitleState.value = null

        context.resetPlayback()

        super.close()
    }

    private fun focusStickerText(subtitle: ShotSubtitle?) {
        subtitleState.value = subtitle
        BLog.info(tag, "focusStickerText, segments=$subtitle")
    }

    fun updateSubtitleText(content: String) {
        ensureReady() ?: return
        val subtitle = subtitleState.value ?: return

        val scope = draftScope
        val session = scope.session.lyraSession ?: return

        // The focused subtitle keeps the raw content, even when it is empty, while only the
        // session receives the placeholder.
        subtitle.text = content
        // An empty text is replaced by the dispatcher's placeholder text
        val finalContent = if (content.isEmpty()) TextActionDispatcher.placeholder else content

        // Only the text content is updated; the pair gives the undo and redo titles.
        TextActionDispatcher.updateTextContent(
            lyraSession = session,
            segId = subtitle.segmentId,
            content = finalContent,
            templateId = subtitle.templateResourceMaterialId,
            undoRedoKeys = "\u64a4\u9500\uff1a\u7f16\u8f91\u6587\u5b57\u8d34\u7eb8" to "\u6062\u590d\uff1a\u7f16\u8f91\u6587\u5b57\u8d34\u7eb8"
        )
    }

    /**
     * Returns true only when segId names a text template segment. A failed ensureReady returns
     * false and leaves the focus as it was; any other segment type clears the focus and returns
     * false.
     */
    fun focusSegment(segId: String): Boolean {
        ensureReady() ?: return false
        val scope = draftScope.session

        val segment = scope.findSegment(segId)
        if (segment is SegmentTextTemplate) {
            val subtitle = ShotScriptAnalyser.textTemplateToSubtitle(segment)
            focusStickerText(subtitle)

            val timelineOffset = draftScope.shotStartTime
            // Seek to the middle of the subtitle, then play its time range
            val seekTime = timelineOffset + subtitle.startTime + subtitle.duration / 2

            val playController = context.getComponent(IPlayController::class)
            playController?.seek(seekTime)

            // For example, shotStartTime 1000, startTime 200 and duration 400 give a seek to 1400
            // and a range of 1200 to 1600, since subtitle times are offset by the shot's start.
            val timeRange = timelineOffset + subtitle.startTime to timelineOffset + subtitle.startTime + subtitle.duration

            playRange(context, timeRange)
            return true
        }

        focusStickerText(null)

        return false
    }
}
