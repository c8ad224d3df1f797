/*
 * Builds InfoSticker descriptions of overlay segments (text, text templates, stickers, shapes,
 * images and handwriting) for the edit view. createInfoSticker resolves a combination segment to
 * its target and dispatches on its type to one builder. Each builder asks PlayerClient for the
 * current playback time, reads the transform at that time from KeyframePropertyHelper, and fills
 * the sticker with id, a type tag, timing, render index and a keyframe flag. Start times go
 * through getSegmentStartOffset, which adds the start of the enclosing AdCube segment for segments
 * nested in an AdCube sub-draft.
 */
package com.ralmedor.edit.operation.view

import com.ralmedor.edit.keyframe.KeyframePropertyHelper
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.client.callback.player.ICurrentTimeCallback
import com.mimenix.middlebridge.expand.getAllSegments
import com.mimenix.middlebridge.expand.getKeyframesByType
import com.mimenix.middlebridge.swig.CurrentTimeReqStruct
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentAdcube
import com.mimenix.middlebridge.swig.SegmentHandwrite
import com.mimenix.middlebridge.swig.SegmentImageSticker
import com.mimenix.middlebridge.swig.SegmentShape
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.ve.utils.findAudioSegment
import com.mimenix.ve.utils.isCombinationSegment
import com.mimenix.ve.utils.resolveCombinationTarget

fun createTextSticker(session: ISession, lvSegmentText: SegmentText, segment: Segment): InfoSticker {
    // position stays 0 unless the callback below has set it by the time getTransform reads it on
    // the next statement.
    var position = 0L

    PlayerClient.currentTime(session.lyraSession, CurrentTimeReqStruct(), ICurrentTimeCallback {
        position = it.result
    }, false)
    val transform = KeyframePropertyHelper.getTransform(session, lvSegmentText, position, segment)
    // A curve-angle keyframe on the text also marks the sticker as keyframed, even when it has no
    // transform keyframes.
    var isCurveText = lvSegmentText.getKeyframesByType("KFTypeTextCurveAngle").isNotEmpty()
    // id, metaType and timing come from the outer segment passed to createInfoSticker, while
    // renderIndex comes from the resolved text target, and the two can differ when the text sits
    // inside a combination.
    return InfoSticker(
        id = segment.id,
        type = "text",
        metaType = segment.metaType,
        targetStart = getSegmentStartOffset(session, segment),
        targetDuration = segment.targetTimeRange.duration,
        renderIndex = lvSegmentText.renderIndex,
        transform = transform,
        previewCoverUrl = null,
        hasKeyframes = KeyframePropertyHelper.hasTransformKeyframes(lvSegmentText) || isCurveText
    ).also {
        // The flag is true only when the segment is a combination that also holds an audio
        // segment, so a standalone text gets false.
        it.setAudioTextCombination(segment.isCombinationSegment() && segment.findAudioSegment() != null)
    }
}

fun createTextTemplateSticker(
    session: ISession,
    lvSegmentTextTemplate: SegmentTextTemplate,
    segment: Segment
): InfoSticker {
    var position = 0L
    PlayerClient.currentTime(session.lyraSession, CurrentTimeReqStruct(), ICurrentTimeCallback {
        position = it.result
    }, false)
    val transform = KeyframePropertyHelper.getTransform(
        session,
        lvSegmentTextTemplate,
        position,
        segment
    )
    var isCurveText = lvSegmentTextTemplate.getKeyframesByType("KFTypeTextCurveAngle").isNotEmpty()
    // This builds the same fields as createTextSticker, but tagged text_template, with the
    // material's resource type added and no audio-text combination flag.
    return InfoSticker(
        id = segment.id,
        type = "text_template",
        metaType = segment.metaType,
        targetStart = getSegmentStartOffset(session, segment),
        targetDuration = segment.targetTimeRange.duration,
        renderIndex = lvSegmentTextTemplate.renderIndex,
        transform = transform,
        previewCoverUrl = null,
        hasKeyframes = KeyframePropertyHelper.hasTransformKeyframes(lvSegmentTextTemplate) || isCurveText,
        textTemplateResourceType = lvSegmentTextTemplate.material.textTemplateResourceType
    )
}

/**
 * A video counts as keyframed when it carries a digitalHuman value, even without any transform
 * keyframes.
 */
fun SegmentVideo.isKeyframedVideo() =
    digitalHuman != null || KeyframePropertyHelper.hasTransformKeyframes(this)

// 若片段位于 AdCube 轨道的子草稿中，起始时间需加上所属 AdCube 片段的起始时间
fun getSegmentStartOffset(session: ISession?, segment: Segment): Long {
    return if (session != null) {
        // Only AdCube tracks are searched, and only the first AdCube segment whose sub-draft holds
        // a segment with the same id supplies the offset; with no draft or no match the offset is
        // 0.
        val segmentView = session.draft?.getTracks()?.filter {
            it.getType() == LVVETrackType.TrackTypeAdCube
        }?.flatMap { it.getSegments().filterIsInstance<SegmentAdcube>() }?.firstOrNull {
            it.material.draft?.getAllSegments()?.any { it.id == segment.id } == true
        }
        (segmentView?.targetTimeRange?.start ?: 0L) + segment.targetTimeRange.start
    } else {
        // Without a session there is no draft to search, so the segment's own start is returned.
        segment.targetTimeRange.start
    }
}

fun createInfoSticker(session: ISession, segment: Segment?): InfoSticker? {
    // A null segment, or a target no branch handles, yields null. The text and text template
    // builders receive both the resolved target and the original segment, while the others use
    // only the target.
    return segment?.resolveCombinationTarget()?.let { target ->
        when (target) {
            is SegmentSticker -> createStickerSticker(session, target)
            is SegmentShape -> createShapeSticker(session, target)
            is SegmentImageSticker -> createImageSticker(session, target)
            is SegmentText -> createTextSticker(session, target, segment)
            is SegmentTextTemplate -> createTextTemplateSticker(session, target, segment)
            is SegmentHandwrite -> createHandwriteSticker(session, target)
            else -> {
                null
            }
        }
    }
}

fun createHandwriteSticker(session: ISession, lvSegmentHandWrite: SegmentHandwrite): InfoSticker {
    var position = 0L

    PlayerClient.currentTime(session.lyraSession, CurrentTimeReqStruct(), ICurrentTimeCallback {
        position = it.result
    }, false)
    // No outer segment is passed here, so the transform and the timing come from the handwriting
    // segment alone.
    val transform = KeyframePropertyHelper.getTransform(session, lvSegmentHandWrite, position)
    return InfoSticker(
        id = lvSegmentHandWrite.id,
        type = "graffiti_pen",
        metaType = lvSegmentHandWrite.metaType,
        targetStart = getSegmentStartOffset(session, lvSegmentHandWrite),
        targetDuration = lvSegmentHandWrite.targetTimeRange.duration,
        renderIndex = lvSegmentHandWrite.renderIndex,
        transform = transform,
        previewCoverUrl = null,
        hasKeyframes = KeyframePropertyHelper.hasTransformKeyframes(lvSegmentHandWrite)
    )
}

//贴纸，materialId 取自贴纸素材
fun createStickerSticker(session: ISession?, lvSegmentSticker: SegmentSticker): InfoSticker {
    var position = 0L

    // Only this builder accepts a null session; in that case currentTime receives a null
    // lyraSession and getSegmentStartOffset returns the sticker's own start.
    PlayerClient.currentTime(session?.lyraSession, CurrentTimeReqStruct(), ICurrentTimeCallback {
        position = it.result
    }, false)
    val transform = KeyframePropertyHelper.getTransform(session, lvSegmentSticker, position)
    return InfoSticker(
        id = lvSegmentSticker.id,
        type = "sticker",
        metaType = lvSegmentSticker.metaType,
        targetStart = getSegmentStartOffset(session, lvSegmentSticker),
        targetDuration = lvSegmentSticker.targetTimeRange.duration,
        renderIndex = lvSegmentSticker.renderIndex,
        previewCoverUrl = null,
        transform = transform,
        hasKeyframes = KeyframePropertyHelper.hasTransformKeyframes(lvSegmentSticker)
    )
}

//形状组件
fun createShapeSticker(session: ISession, lvSegmentShape: SegmentShape): InfoSticker {
    var position = 0L

    PlayerClient.currentTime(session.lyraSession, CurrentTimeReqStruct(), ICurrentTimeCallback {
        position = it.result
    }, false)
    val transform = KeyframePropertyHelper.getTransform(session, lvSegmentShape, position)
    // Every field comes from the shape segment, and hasKeyframes reflects transform keyframes
    // only.
    return InfoSticker(
        id = lvSegmentShape.id,
        type = "shape",
        metaType = lvSegmentShape.metaType,
        targetStart = getSegmentStartOffset(session, lvSegmentShape),
        targetDuration = lvSegmentShape.targetTimeRange.duration,
        renderIndex = lvSegmentShape.renderIndex,
        transform = transform,
        previewCoverUrl = null,
        hasKeyframes = KeyframePropertyHelper.hasTransformKeyframes(lvSegmentShape)
    )
}

//图片组件
fun createImageSticker(session: ISession, lvSegImageSticker: SegmentImageSticker): InfoSticker {
    var position = 0L

    PlayerClient.currentTime(session.lyraSession, CurrentTimeReqStruct(), ICurrentTimeCallback {
        position = it.result
    }, false)

    val transform = KeyframePropertyHelper.getTransform(session, lvSegImageSticker, position)
    // Every field comes from the image segment, and hasKeyframes reflects transform keyframes
    // only.
    return InfoSticker(
        id = lvSegImageSticker.id,
        type = "image",
        metaType = lvSegImageSticker.metaType,
        targetStart = getSegmentStartOffset(session, lvSegImageSticker),
        targetDuration = lvSegImageSticker.targetTimeRange.duration,
        renderIndex = lvSegImageSticker.renderIndex,
        transform = transform,
        previewCoverUrl = null,
        hasKeyframes = KeyframePropertyHelper.hasTransformKeyframes(lvSegImageSticker)
    )
}
