/*
 * Sends a segment to the matching material handler, chosen by the type that the session returns
 * for the segment id. Video segments go to the video handler, while sticker, text template and
 * text segments share the sticker handler. Any other result puts the preview back on its click
 * operation and clears the operation selection.
 */
package com.ralmedor.edit.operation.component

import com.ralmedor.edit.component.shots.Shot
import com.ralmedor.edit.operation.viewmodel.OperationViewModelActions
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo

class ProjectPreparedSegmentHandler(
    private val session: ISession,
    private val component: IOperationComponent,
    private val container: EditContainer
) {
    suspend operator fun invoke(list: List<Shot?>, index: Int, segId: String) {
        // An index outside the list, such as 3 for a two-item list, returns before the session
        // lookup.
        if (index !in list.indices) return
        when (session.findSegment(segId)) {
            is SegmentVideo -> {
                component.handleVideoMaterial(container, index, segId)
            }

            is SegmentSticker,
            is SegmentTextTemplate,
            is SegmentText -> {
                component.handleStickerMaterial(container, index, segId)
            }

            else -> {
                // The click adapter is set before selectOperation is called with false, so the
                // preview goes back to plain clicks as the selection clears.
                component.getPreviewOperationManager().operationAdapter = component.previewClickOperation
                OperationViewModelActions.selectOperation(component.operationViewModel, false)
            }
        }
    }
}
