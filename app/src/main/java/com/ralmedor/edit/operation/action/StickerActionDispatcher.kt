/*
 * Builds sticker transform requests (uniform scale, move and rotate) from editor values and sends
 * them through CommonClient to the session's lyraSession. commitDraft separately records the draft
 * through DraftClient. Each transform method fills a param object and wraps it in a request
 * struct, adding any extra params. The request is sent only when both the session and its
 * lyraSession are non-null. Scale and translate requests set commit_immediately to false, while
 * rotate commits unless noNeedCommit is true.
 */
package com.ralmedor.edit.operation.action

import android.graphics.PointF

import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.swig.RotateSegmentReqStruct
import com.mimenix.middlebridge.swig.ScaleSegmentReqStruct
import com.mimenix.middlebridge.swig.SegmentRotateParam
import com.mimenix.middlebridge.swig.SegmentScaleParam
import com.mimenix.middlebridge.swig.SegmentTranslateParam
import com.mimenix.middlebridge.swig.TranslateSegmentReqStruct
import com.mimenix.performance.PerformanceManagerHelper

class StickerActionDispatcher private constructor() {

    // Maps a normalized point (0..1, y pointing down) to the -1..1 range with y pointing up.
    fun toClipSpace(point: PointF): PointF {
        // Example: (0.25, 0.25) becomes (0.25*2-1, 1-0.25*2) = (-0.5, 0.5), and the centre (0.5,
        // 0.5) becomes (0, 0).
        return PointF(point.x * 2 - 1, 1 - point.y * 2)
    }

    /**
     * Does nothing when lyraSession is null, and only logs an error, recording nothing, when the
     * session has no draft.
     */
    fun commitDraft(session: ISession) {
        session.lyraSession?.let { lyraSession ->
            if (session.draft != null) {
                DraftClient.recordDraft(lyraSession)
            } else {
                BLog.error("VideoActionDispatcher", "BUG!!!, session currentDraft is null !!!")
            }
        }
    }

    fun scaleSegment(
        session: ISession?,
        segmentId: String,
        scale: Float,
        isKeyframe: Boolean,
        extraParams: MutableMap<String, String>?
    ) {
        // The single scale value goes to both axes, so stickers always scale uniformly.
        val scaleSegment = SegmentScaleParam().apply {
            setSegmentId(segmentId)
            setX(scale.toDouble())
            setY(scale.toDouble())
            setIsKeyframe(isKeyframe)
            // Auto-fill follows the keyframe flag set just above, so the two are always equal.
            setIsAutoFillKeyframe(this.isKeyframe)
        }
        session?.lyraSession?.let {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("VideoActionDispatcher", "CommonClient.scaleSegment")
            }
            val scaleSegmentReqStruct =
                ScaleSegmentReqStruct().apply {
                    params = scaleSegment
                    // The request is sent with commit_immediately set to false.
                    commit_immediately = false
                    extraParams?.let { it -> extra_params.putAll(it) }
                }
            CommonClient.scaleSegment(it, scaleSegmentReqStruct)
        }
        // This log runs even when the session is null; the sid then prints as null.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "VideoActionDispatcher",
                "CommonClient.scaleSegment sid = ${session?.lyraSession?.sid}"
            )
        }
    }

    fun translateSegment(
        session: ISession?,
        segmentId: String,
        x: Float,
        y: Float,
        isKeyframe: Boolean,
        extraParams: MutableMap<String, String>?
    ) {
        val segmentTranslateParam = SegmentTranslateParam().apply {
            setSegmentId(segmentId)
            // Callers pass normalized coordinates, which are converted here before being stored.
            // For example, x=1, y=0 becomes (1, 1).
            val point = toClipSpace(PointF(x,y))
            setX(point.x.toDouble())
            setY(point.y.toDouble())
            this.isKeyframe = isKeyframe
            // Auto-fill reads back the keyframe flag assigned on the previous line, so order
            // matters.
            setAutoFillKeyframe(this.isKeyframe)
        }
        session?.lyraSession?.let {
            val translateSegmentReqStruct =
                TranslateSegmentReqStruct().apply {
                    params = segmentTranslateParam
                    commit_immediately = false
                    extraParams?.let { it -> extra_params.putAll(it) }
                }
            CommonClient.translateSegment(it, translateSegmentReqStruct)
        }
    }

    fun rotateSegment(
        session: ISession?,
        segmentId: String,
        rotation: Int,
        noNeedCommit: Boolean,
        isKeyframe: Boolean,
        extraParams: MutableMap<String, String>?

    ) {
        val rotateParam = SegmentRotateParam().apply {
            setSegmentId(segmentId)
            setRotation(rotation.toDouble())
            setIsKeyframe(isKeyframe)
            setIsAutoFillKeyframe(this.isKeyframe)
        }
        session?.lyraSession?.let {
            val rotateSegmentReqStruct =
                RotateSegmentReqStruct().apply {
                    params = rotateParam
                    // The flag is inverted: noNeedCommit=false gives commit_immediately=true.
                    commit_immediately = !noNeedCommit
                    extraParams?.let { extra_params.putAll(it) }
                }
            CommonClient.rotateSegment(it, rotateSegmentReqStruct)
        }
    }

    companion object {
        @JvmField
        val instance: StickerActionDispatcher
        /**
         * Created eagerly when the companion initializes. With the constructor private, this is
         * the only instance the shown code creates.
         */
        init{
            instance = StickerActionDispatcher()
        }
    }
}
