/*
 * Provides helpers on a draft's main video track for combination segments with an empty formulaId.
 * For a given segment, the lookup checks only video segments that pass isEmptyCombinationSegment.
 * It then collects the sticker segments of each nested draft and returns the first video segment
 * holding a sticker with the same id.
 */
@file:JvmName("DraftExKt")

package com.mimenix.draft.templateoperation

import com.mimenix.middlebridge.expand.collectStickerSegments
import com.mimenix.middlebridge.expand.findMainVideoTrack
import com.mimenix.middlebridge.expand.getSegmentMaterial
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentVideo

fun Draft.findMatchingVideoSegment(segment: Segment?): SegmentVideo? {
    // A null segment, a missing main track or a null segment list each end the search with null.
    segment ?: return null
    val track = findMainVideoTrack() ?: return null
    track.segments?.filterIsInstance<SegmentVideo>()?.forEach { currentSegment ->
        if (currentSegment.isEmptyCombinationSegment()) {
            currentSegment.materialDraft?.draft?.collectStickerSegments()?.let { stickerSegments ->
                stickerSegments.firstOrNull { it.id == segment.id }?.let {
                    // This return leaves the whole function from inside forEach, so the earliest
                    // matching segment on the track wins.
                    return currentSegment
                }
            }
        }
    }
    return null
}

/**
 * Non-video segments can still pass the first check; the SegmentVideo cast comes after the
 * material id test.
 */
fun Segment.isEmptyCombinationSegment(): Boolean {
    // 空返回false
    if (getSegmentMaterial()?.id.isNullOrEmpty()) {
        return false
    }
    // 非视频素材返回false
    val segmentVideo = (this as? SegmentVideo) ?: return false
    // 无复合素材返回false
    val materialDraft = segmentVideo.materialDraft ?: return false
    // 非复合素材返回false
    if (materialDraft.type != LVVEMetaType.MetaTypeCombination) {
        return false
    }
    // 非空玩法返回false
    return materialDraft.formulaId.isEmpty()
}
