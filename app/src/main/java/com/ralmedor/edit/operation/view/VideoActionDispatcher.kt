/*
 * Sends scale, translate and rotate edits for one segment to the engine through CommonClient, and
 * records the draft through DraftClient. Each edit builds a param object with the segment id, the
 * new values and a keyframe flag, and copies that flag into auto-fill. It then wraps the param in
 * a request carrying the caller's extra tags. Every edit does nothing when the session or its
 * lyraSession is null. Scale and translate requests never commit immediately, and commitDraft is
 * the separate call that records the draft.
 */
package com.ralmedor.edit.operation.view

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

//视频变换相关指令
object VideoActionDispatcher {

    /**
     * Records the draft only when both lyraSession and draft exist; a missing draft is logged as
     * an error, while a missing lyraSession is skipped without a log.
     */
    fun commitDraft(session: ISession) {
        session.lyraSession?.let {
            if (session.draft != null) {
                DraftClient.recordDraft(it)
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
        extraParams: Map<String, String>?
    ) {
        // The single scale value is applied to both axes, so scaling through this call is always
        // uniform.
        val params = SegmentScaleParam().apply {
            setSegmentId(segmentId)
            setX(scale.toDouble())
            setY(scale.toDouble())
            setIsKeyframe(isKeyframe)
            // Auto-fill is copied from the param's own keyframe flag, which was set on the line
            // above.
            setIsAutoFillKeyframe(this.isKeyframe)
        }
        // With no session or lyraSession the request is skipped, but the log after this block
        // still runs and prints a null sid.
        session?.lyraSession?.let {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("VideoActionDispatcher", "CommonClient.scaleSegment")
            }
            CommonClient.scaleSegment(it, ScaleSegmentReqStruct().apply {
                this.params = params
                // The scale is sent without an immediate commit.
                this.commit_immediately = false
                // Caller tags are copied into the request's extra_params, and a null map adds
                // none.
                extraParams?.let { tags -> this.extra_params.putAll(tags) }
            })
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("VideoActionDispatcher", "CommonClient.scaleSegment sid = ${session?.lyraSession?.sid}")
        }
    }

    fun translateSegment(
        session: ISession?,
        segmentId: String,
        x: Float,
        y: Float,
        isKeyframe: Boolean,
        extraParams: Map<String, String>?
    ) {
        // x and y are separate offsets, each widened to Double.
        val params = SegmentTranslateParam().apply {
            setSegmentId(segmentId)
            setX(x.toDouble())
            setY(y.toDouble())
            setKeyframe(isKeyframe)
            setAutoFillKeyframe(this.isKeyframe)
        }
        session?.lyraSession?.let {
            CommonClient.translateSegment(it, TranslateSegmentReqStruct().apply {
                this.params = params
                this.commit_immediately = false
                // A null extraParams leaves the request's extra_params untouched.
                extraParams?.let { tags -> this.extra_params.putAll(tags) }
            })
        }
    }

    fun rotateSegment(
        session: ISession?, segmentId: String,
        rotation: Int,
        commitImmediately: Boolean,
        isKeyframe: Boolean,
        extraParams: Map<String, String>?
    ) {
        val segmentRotateParam = SegmentRotateParam().apply {
            setSegmentId(segmentId)
            // The integer rotation is widened to Double before it is sent.
            setRotation(rotation.toDouble())
            setIsKeyframe(isKeyframe)
            setIsAutoFillKeyframe(this.isKeyframe)
        }
        session?.lyraSession?.let {
            CommonClient.rotateSegment(it, RotateSegmentReqStruct().apply {
                this.params = segmentRotateParam
                // commitImmediately 取反后作为 commit_immediately 传入
                this.commit_immediately = !commitImmediately
                extraParams?.let { this.extra_params.putAll(it) }
            })
        }
    }
}
