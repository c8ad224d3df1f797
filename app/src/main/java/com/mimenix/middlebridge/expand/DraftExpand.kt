/*
 * Extension helpers that read a draft model bound from native code. Track checks compare a track's
 * type. Draft queries flatten tracks into segment lists, filtered by track type, segment class or
 * meta type, and some of them also look inside ad-cube sub-drafts. Segment helpers pick a file
 * path, material, time range or keyframes for one segment, and the last helpers turn a canvas
 * ratio into a label and filter lists of node changes. None of this keeps state, so each call
 * reads the draft as it is at that moment.
 */
package com.mimenix.middlebridge.expand

import com.mimenix.middlebridge.data.NodeChangeInfo
import com.mimenix.middlebridge.swig.ChangedNode
import com.mimenix.middlebridge.swig.CommonKeyframe
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.DraftEnumTransfer
import com.mimenix.middlebridge.swig.LVVECanvasRatio
import com.mimenix.middlebridge.swig.LVVELocalAlgorithmType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVETrackFlagType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.Material
import com.mimenix.middlebridge.swig.MaterialAudio
import com.mimenix.middlebridge.swig.MaterialEffect
import com.mimenix.middlebridge.swig.MaterialImage
import com.mimenix.middlebridge.swig.MaterialSticker
import com.mimenix.middlebridge.swig.MaterialVideo
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentAdcube
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentFilter
import com.mimenix.middlebridge.swig.SegmentHandwrite
import com.mimenix.middlebridge.swig.SegmentImageSticker
import com.mimenix.middlebridge.swig.SegmentPictureAdjust
import com.mimenix.middlebridge.swig.SegmentShape
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.middlebridge.swig.SegmentVideoEffect
import com.mimenix.middlebridge.swig.TimeRange
import com.mimenix.middlebridge.swig.Track

fun Track.isVideoTrack(): Boolean {
    return type == LVVETrackType.TrackTypeVideo
}

fun Track.isAudioTrack(): Boolean {
    return type == LVVETrackType.TrackTypeAudio
}

fun Track.isStickerTrack(): Boolean {
    return type == LVVETrackType.TrackTypeSticker
}

fun Draft.getAllSegments(): List<Segment> {
    return tracks.flatMap { track -> track.segments }
}

/**
 * Collects segments in track order and recurses into each ad-cube segment's sub-draft, so nested
 * videos come right after the ad-cube that holds them. Any exception is swallowed and the list
 * built so far is returned, so a failure can give a partial result rather than an error.
 */
fun Draft.collectVideoSegments(): List<SegmentVideo> {
    val videoSegments = mutableListOf<SegmentVideo>()
    try {
        if (!tracks.isNullOrEmpty()) {
            tracks.forEach { track ->
                track?.segments?.forEach { segment ->
                    if (segment is SegmentVideo) {
                        videoSegments.add(element = segment)
                    }
                    if (segment is SegmentAdcube) {
                        segment.material.draft?.collectVideoSegments()?.let { videoSegments.addAll(it) }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // return whatever was collected before the failure
    }
    return videoSegments
}

/**
 * The main track is the first video track whose flag is FlagNone, and the result is null when no
 * track matches.
 */
fun Draft.findMainVideoTrack(): Track? {
    return tracks.firstOrNull { it.type == LVVETrackType.TrackTypeVideo && it.flag == LVVETrackFlagType.FlagNone }
}

fun Draft.getAudioTrackSegments(): List<Segment> {
    return tracks.filter { it.isAudioTrack() }.flatMap { track -> track.segments }
}

fun Draft.getStickerTrackSegments(): List<Segment> {
    return tracks.filter { it.isStickerTrack() }.flatMap { track -> track.segments }
}

fun Draft.getAudioSegments(): List<SegmentAudio> {
    return tracks.filter { it.type == LVVETrackType.TrackTypeAudio }
        .flatMap { it.segments }
        .filterIsInstance<SegmentAudio>()
}

/**
 * Keeps both plain music and extracted music, and drops the other meta types found on audio
 * tracks.
 */
fun Draft.getMusicSegments(): List<SegmentAudio> {
    return tracks.filter { it.type == LVVETrackType.TrackTypeAudio }
        .flatMap { it.segments }
        .filterIsInstance<SegmentAudio>()
        .filter { it.metaType == LVVEMetaType.MetaTypeMusic || it.metaType == LVVEMetaType.MetaTypeExtractMusic }
}

/**
 * Segments with a null digitalHuman compare null to the meta type and are dropped.
 */
fun Draft.getDigitalHumanVideos(): List<SegmentVideo> {
    // collectVideoSegments already includes the videos inside ad-cube sub-drafts.
    return this.collectVideoSegments().filter { it.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman }
}

/**
 * Descends only one level: from ad-cube tracks it takes the sticker tracks of each sub-draft, but
 * not ad-cubes nested deeper. All other track types add nothing. collectStickerSegments below
 * reads top-level sticker tracks only.
 */
fun Draft.getAllStickerSegments(): List<Segment> {
    return tracks.flatMap { track ->
        when (track.type) {
            LVVETrackType.TrackTypeSticker -> track.segments
            LVVETrackType.TrackTypeAdCube -> track.segments
                .filterIsInstance<SegmentAdcube>()
                .mapNotNull { it.material.draft }
                .flatMap { subDraft -> subDraft.tracks.filter { it.type == LVVETrackType.TrackTypeSticker }.flatMap { it.segments } }
            else -> emptyList()
        }
    }
}

/**
 * Matches on each segment's meta type on every track, whatever the track type.
 */
fun Draft.getSubtitleSegments(): List<Segment> {
    return getAllSegments().filter { it.metaType == LVVEMetaType.MetaTypeSubtitle }
}

fun Draft.collectStickerSegments(): List<Segment> {
    return tracks
        .filter { track -> track.type == LVVETrackType.TrackTypeSticker }
        .flatMap { track -> track.segments }
}

/**
 * Only video and audio segments carry a source range here, and every other class gives null.
 */
fun Segment.getTimeRange(): TimeRange? {
    return when (this) {
        is SegmentVideo -> this.sourceTimeRange
        is SegmentAudio -> this.sourceTimeRange
        else -> null
    }
}

/**
 * Adds duration to start in the range's own units, so a start of 1000 with a duration of 500 gives
 * 1500.
 */
fun TimeRange.getEndTime(): Long {
    return start + duration
}

/**
 * The first matching branch wins, so order is priority. For example, a reversed, intensified clip
 * with an empty reverseIntensifiesPath and no algorithms falls to reversePath. A digital-human
 * segment with an empty material path uses its videoMeta path, or an empty string if that is
 * missing.
 */
fun SegmentVideo.getVideoPath(): String {
    return if (this.isReverse && this.isIntensifiesAudio && this.material.reverseIntensifiesPath.isNotEmpty()) {
        this.material.reverseIntensifiesPath
    } else if (this.videoAlgorithm.algorithms.isNotEmpty() && this.videoAlgorithm.path.isNotEmpty()) {
        this.videoAlgorithm.path
    } else if (this.isReverse && this.material.reversePath.isNotEmpty()) {
        this.material.reversePath
    } else if (this.isIntensifiesAudio && this.material.intensifiesPath.isNotEmpty()) {
        this.material.intensifiesPath
    } else if (this.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman && this.material.path.isNotEmpty()) {
        this.material.path
    } else if (this.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman) {
        this.digitalHuman?.videoMeta?.path ?: ""
    } else {
        this.material.path
    }
}

/**
 * Reads only the first gameplay config, and returns an empty string when there is none.
 */
fun SegmentVideo.getGamePlayType(): String {
    val algorithms = this.videoAlgorithm.gameplayConfigs
      return algorithms.firstOrNull()?.let { DraftEnumTransfer.convertAIGCTypeToString(it.gameplayAigcType) } ?: ""
}

/**
 * Returns null unless the first config exists and has the out-painting type; later configs are
 * never checked.
 */
fun SegmentVideo.getOutPaintingPath(): String? {
    val algorithms = this.videoAlgorithm.gameplayConfigs
    return algorithms.firstOrNull()?.takeIf { it.algorithmType == LVVELocalAlgorithmType.OutPaintingGamePlay }?.path
}

/**
 * Scans the algorithms list, not gameplayConfigs, so this answer can differ from the two helpers
 * above.
 */
fun SegmentVideo.hasGamePlayAlgorithm(): Boolean {
    return this.videoAlgorithm.algorithms.any { it.type == LVVELocalAlgorithmType.AigcGamePlay }
}

/**
 * Tries each segment class in turn, and the first non-null material wins. A text segment prefers
 * the last text material inside its nested draft, then the last text-template material there, and
 * only then its own material.
 */
fun Segment.getSegmentMaterial(): Material? {
    return (this as? SegmentVideo)?.material
        ?: (this as? SegmentPictureAdjust)?.material
        ?: (this as? SegmentAudio)?.material
        ?: (this as? SegmentVideoEffect)?.material
        ?: (this as? SegmentFilter)?.material
        ?: (this as? SegmentImageSticker)?.material
        ?: (this as? SegmentSticker)?.material
        ?: (this as? SegmentShape)?.material
        ?: (this as? SegmentText)?.let { text ->
            text.materialDraft?.draft?.tracks?.flatMap { it.segments }?.filterIsInstance<SegmentText>()?.lastOrNull()?.material
                ?: text.materialDraft?.draft?.tracks?.flatMap { it.segments }?.filterIsInstance<SegmentTextTemplate>()?.lastOrNull()?.material
                ?: text.material
        }
        ?: (this as? SegmentTextTemplate)?.material
        ?: (this as? SegmentHandwrite)?.material
}

/**
 * Both a null and an empty mergeContent count as no text.
 */
fun SegmentTextTemplate.hasText(): Boolean {
    return !this.material.mergeContent.isNullOrEmpty()
}

/**
 * A null receiver fails the type check and gives false.
 */
fun Segment?.hasTextContent(): Boolean {
    return this is SegmentTextTemplate && this.hasText()
}

/**
 * Other material types, or a null path, give an empty string.
 */
fun Material.getMaterialPath(): String {
    return (this as? MaterialVideo)?.path
        ?: (this as? MaterialAudio)?.path
        ?: (this as? MaterialEffect)?.path
        ?: (this as? MaterialImage)?.path
        ?: (this as? MaterialSticker)?.path
        ?: ""
}

/**
 * A null segment gives an empty list. Keyframes from every group with the matching property type
 * are joined in their stored order.
 */
fun Segment?.getKeyframesByType(type: String): List<CommonKeyframe> {
    if (this == null) return emptyList()
    return this.commonKeyframes
        .filter { it.propertyType == type && it.keyframeList.isNotEmpty() }
        .flatMap { it.keyframeList }
}

/**
 * The when expression is exhaustive over the enum, so adding a ratio constant stops this from
 * compiling until a branch is added.
 */
fun LVVECanvasRatio.toRatioString(): String {
    return when (this) {
        LVVECanvasRatio.CanvasRatio16To9 -> "16:9"
        LVVECanvasRatio.CanvasRatio9To16 -> "9:16"
        LVVECanvasRatio.CanvasRatio1To1 -> "1:1"
        LVVECanvasRatio.CanvasRatio4To3 -> "4:3"
        LVVECanvasRatio.CanvasRatio3To4 -> "3:4"
        LVVECanvasRatio.CanvasRatio21To9 -> "21:9"
        LVVECanvasRatio.CanvasRatioOriginal -> "original"
        LVVECanvasRatio.CanvasRatioCustom -> "cutsom"
        LVVECanvasRatio.CanvasRatio4To5 -> "4:5"
        LVVECanvasRatio.CanvasRatio2To1 -> "2:1"
        LVVECanvasRatio.CanvasRatio2_35To1 -> "2.35:1"
        LVVECanvasRatio.CanvasRatio1_85To1 -> "1.85:1"
        LVVECanvasRatio.CanvasRatio1_125To2_436 -> "1.125:2.436"
    }
}

/**
 * Keeps the list's order, and duplicate ids appear once for each entry.
 */
fun List<NodeChangeInfo>.getChangedNodeIds(type: ChangedNode.Type): List<String> {
    return this.filter { it.type == type }.map { it.id }
}

/**
 * Returns null when no entry has the given type.
 */
fun List<NodeChangeInfo>.getFirstChangedNodeId(type: ChangedNode.Type): String? {
    return this.firstOrNull { it.type == type }?.id
}
