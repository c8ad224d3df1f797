/*
 * Turns a tap on the edit preview into the id of the sticker or video segment drawn under the
 * finger and passes that id to a listener. Touches go from onTouchEvent to a
 * GestureDetectorCompat. onDown runs the hit tests and stores at most one pending sticker or
 * segment. onSingleTapConfirmed then hands that hit to the listener, and the double-tap callbacks
 * clear it. Sticker hits come from session bounding boxes mapped into view pixels and rotated.
 * Video hits are found only among the videos nested in AdCube tracks, sized from their media, crop
 * and keyframed transform. Taps find nothing until bind supplies a session, and reset drops every
 * reference.
 */
package com.ralmedor.edit.operation.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.util.SizeF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import com.ralmedor.edit.keyframe.KeyframePropertyHelper
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getStickerBoundingBoxSize
import com.mimenix.container.session.ext.getTextTemplateParams
import com.mimenix.core.compat33.OnDoubleTapListenerCompileSDK33
import com.mimenix.core.compat33.OnGestureListenerCompileSDK33
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.expand.collectVideoSegments
import com.mimenix.middlebridge.expand.getAllStickerSegments
import com.mimenix.middlebridge.expand.getOutPaintingPath
import com.mimenix.middlebridge.expand.hasTextContent
import com.mimenix.middlebridge.expand.toRatioString
import com.mimenix.middlebridge.swig.Crop
import com.mimenix.middlebridge.swig.LVVECanvasRatio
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
import com.mimenix.util.ImageUtil
import com.mimenix.ve.data.Transform
import com.mimenix.ve.utils.CanvasUtils
import com.mimenix.ve.utils.MaskDataUtils
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.getTextMaterial
import com.mimenix.ve.utils.resolveCombinationTarget
import kotlin.math.cos
import kotlin.math.sin

/**
 * Acts as its own gesture, double-tap and touch listener, so all gesture state lives in the fields
 * below.
 */
class PreviewCommonClickView : FrameLayout, View.OnTouchListener, OnGestureListenerCompileSDK33, OnDoubleTapListenerCompileSDK33 {

    /**
     * Assigned in the constructor through initGestures, so it is set before onTouchEvent can run.
     */
    private lateinit var mGestureDetector: GestureDetectorCompat
    /**
     * Set by onDoubleTap and read and cleared by the next onDown.
     */
    private var doubleTapped: Boolean = false
    /**
     * Hit found in onDown. pendingSegment is searched only when this is null, so at most one of
     * the two holds a value after onDown.
     */
    private var pendingSticker: InfoSticker? = null
    private var pendingSegment: Segment? = null
    /**
     * Position of the last single tap-up, used by isTap as the reference point for the second tap
     * of a double tap.
     */
    private var tapX = 0f
    private var tapY = 0f
    /**
     * Kept squared so isTap can compare squared distances without a square root.
     */
    private var tapSlopSquared = 0f
    /**
     * When set, gives the canvas size in view pixels. When null, the canvas fills the measured
     * view.
     */
    var previewCanvasSize: Size? = null

    /**
     * Multiplies both canvas dimensions. At 1f it leaves them unchanged.
     */
    private val canvasScale = 1f
    /**
     * When non-null, overrides the canvas size in getCanvasSizeForType. resetOverrideSize sets it
     * to null.
     */
    private var customCanvasSize: Size? = null

    private var session: ISession? = null
    private var playController: IPlayController? = null

    /**
     * Receives the sticker id or segment id of the confirmed tap.
     */
    private var segmentSelectedListener: ((String) -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initGestures(context)
    }

    private fun initGestures(context: Context) {
        // The cast selects the OnGestureListener constructor overload, and the same instance is
        // then also registered for double-tap callbacks.
        mGestureDetector = GestureDetectorCompat(context, this as GestureDetector.OnGestureListener).apply {
            setOnDoubleTapListener(this@PreviewCommonClickView)
        }
        // onTouch returns false, so the view still dispatches every event to onTouchEvent and from
        // there to the detector.
        setOnTouchListener(this)
        // The double-tap slop is reused as the tap tolerance. A slop of 100 px gives a threshold
        // of 10000.
        val touchSlop = ViewConfiguration.get(context).scaledDoubleTapSlop.toFloat()
        tapSlopSquared = touchSlop * touchSlop
    }

    /**
     * Until a session is bound, findStickerAt and findVideoSegmentAt return null, so no tap
     * selects anything.
     */
    fun bind(session: ISession?, playController: IPlayController?, onSegmentSelected: (String) -> Unit) {
        this.session = session
        this.playController = playController
        this.segmentSelectedListener = onSegmentSelected
    }

    /**
     * Also clears pending hits, so a tap confirmed after reset selects nothing.
     */
    fun reset() {
        session = null
        playController = null
        segmentSelectedListener = null
        pendingSticker = null
        pendingSegment = null
    }

    /**
     * Returning false from the down event makes Android stop sending the rest of this gesture to
     * the view. Taps on empty areas therefore are not consumed.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        if (e == null) {
            return false
        }
        // Second down of a double tap: it is consumed so the double-tap events still arrive, and
        // the flag is cleared for the next gesture.
        if (doubleTapped && (pendingSticker != null || pendingSegment != null)) {
            pendingSegment = null
            doubleTapped = false
            return true
        }
        // Without a play controller the time is null, and a null position lies in no range, so
        // nothing can match.
        val currentTime = playController?.getPosition()
        pendingSticker = findStickerAt(e, currentTime)
        // Stickers win over video segments. The video search runs only when no sticker is hit.
        pendingSegment = if (pendingSticker == null) {
            findVideoSegmentAt(e, currentTime)
        } else {
            null
        }
        return pendingSticker != null || pendingSegment != null
    }

    /**
     * The detector calls this only when no second tap follows within the double-tap timeout. A
     * pending sticker is reported before a pending segment.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val pending = pendingSticker
        if (pending != null) {
            segmentSelectedListener?.invoke(pending.stickerId)
            pendingSticker = null
            return true
        }

        val pendingSegment = pendingSegment
        if (pendingSegment != null) {
            segmentSelectedListener?.invoke(pendingSegment.id)
            this.pendingSegment = null
            return true
        }

        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    /**
     * Marks the gesture so the second tap's onDown can recognise it. Returning false leaves
     * handling to onDoubleTapEvent.
     */
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        doubleTapped = true
        return false
    }

    /**
     * Acts only on the up event of the second tap. The down and move events of that tap are
     * ignored.
     */
    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        if (e == null || e.action != MotionEvent.ACTION_UP) {
            return false
        }
        // The edge band is 10% of each dimension. For a 1080 px wide view the horizontal margin is
        // 108 px.
        val width = measuredWidth
        val height = measuredHeight
        val horizontalMargin = width / 10
        val verticalMargin = height / 10
        // Compares the second tap's up position with tapX and tapY from the first tap. If they are
        // farther apart than the slop, the hit is dropped.
        if (!isTap(e)) {
            pendingSticker = null
            pendingSegment = null
            return false
        }
        // Double taps near any edge are ignored and the pending hit is discarded.
        if (isInsideEdgeSlop(e, width, height, horizontalMargin, verticalMargin)) {
            pendingSticker = null
            pendingSegment = null
            return false
        }

        // Pending hits are cleared after handling so no stale result survives into the next
        // gesture.
        handleTap(e)
        pendingSticker = null
        pendingSegment = null
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    /**
     * Records where the first tap lifted. Returning false leaves selection to
     * onSingleTapConfirmed.
     */
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        tapX = e?.x ?: 0f
        tapY = e?.y ?: 0f
        return false
    }

    private fun handleTap(e: MotionEvent) {
    }

    /**
     * Returns true within the margin of any of the four edges. With width 1080 and margin 108, x =
     * 50 and x = 1000 (1080 - 1000 = 80) both count as inside.
     */
    private fun isInsideEdgeSlop(
        e: MotionEvent,
        width: Int,
        height: Int,
        horizontalMargin: Int,
        verticalMargin: Int
    ): Boolean {
        return e.x < horizontalMargin ||
                width - e.x < horizontalMargin ||
                e.y < verticalMargin ||
                height - e.y < verticalMargin
    }

    /**
     * Strict comparison, so a distance exactly equal to the slop does not count as a tap.
     */
    private fun isTap(e: MotionEvent): Boolean {
        val dx = e.x - tapX
        val dy = e.y - tapY
        return (dx * dx + dy * dy) < tapSlopSquared
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mGestureDetector.onTouchEvent(event)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false

    /**
     * Sorting by descending renderIndex tests the top-most sticker first. The time range is
     * inclusive at both ends: start 1000 with duration 500 matches 1000 through 1500.
     */
    private fun findStickerAt(e: MotionEvent, currentTime: Long?): InfoSticker? {
        val session = session ?: return null
        val project = session.draft ?: return null
        val segments = project.getAllStickerSegments() ?: return null
        val stickers = segments.mapNotNull { source -> findStickerForSegment(this.session, source) }
        return stickers
            .sortedByDescending { it.renderIndex }
            .firstOrNull { sticker ->
                val start = sticker.targetStart.toLong()
                val range = start..(start + sticker.targetDuration.toLong())
                currentTime in range && hitTestSticker(sticker, e.x, e.y)
            }
    }

    /**
     * For text and text-template segments, the original segment is passed along with the resolved
     * target.
     */
    private fun findStickerForSegment(session: ISession?, segment: Segment?): InfoSticker? {
        if (session == null) {
            return null
        }
        if (segment == null) {
            return null
        }
        // 组合片段需先取出实际的贴纸/文字片段
        return when (val target = segment.resolveCombinationTarget()) {
            is SegmentSticker -> createStickerSticker(session, target)
            is SegmentShape -> createShapeSticker(session, target)
            is SegmentImageSticker -> createImageSticker(session, target)
            is SegmentText -> createTextSticker(session, target, segment)
            is SegmentTextTemplate -> createTextTemplateSticker(session, target, segment)
            is SegmentHandwrite -> createHandwriteSticker(session, target)
            else -> null
        }
    }

    /**
     * Only videos nested inside AdCube segments are searched. Their times are relative to the
     * AdCube, so the AdCube start is added: AdCube start 2000 plus nested start 500 and duration
     * 1000 gives 2500..3500.
     */
    private fun findVideoSegmentAt(e: MotionEvent, currentTime: Long?): Segment? {
        val session = session ?: return null
        val project = session.draft ?: return null
        val adcubeSegments =
            project.tracks
                .filter { it.type == LVVETrackType.TrackTypeAdCube }
                .flatMap { it.segments.filterIsInstance<SegmentAdcube>() }

        adcubeSegments.forEach { adcubeSegment ->
            val basePosition = adcubeSegment.targetTimeRange.start
            // AdCube segments without a nested draft are skipped, and the search moves on to the
            // next one.
            val nestedDraft = adcubeSegment.material.draft ?: return@forEach
            // Within each AdCube the highest renderIndex is tested first. AdCubes are visited in
            // track order, and the first hit returns immediately.
            nestedDraft.collectVideoSegments().sortedByDescending { video -> video.renderIndex }.forEach { nestedVideo ->
                val start = nestedVideo.targetTimeRange.start + basePosition
                val range = start..(start + nestedVideo.targetTimeRange.duration)
                if (currentTime in range) {
                    // Videos for which isKeyframedVideo reports true are never selected, even when
                    // the touch lands inside them.
                    if (hitTestVideo(
                            canvasWidth = getCanvasWidth(),
                            canvasHeight = getCanvasHeight(),
                            touchX = e.x,
                            touchY = e.y,
                            segment = nestedVideo
                        ) && !nestedVideo.isKeyframedVideo()
                    ) {
                        return nestedVideo
                    }
                }
            }
        }
        return null
    }

    /**
     * Clears customCanvasSize and returns null. Callers use the Elvis operator, so they keep the
     * box they passed in.
     */
    private fun resetOverrideSize(sticker: InfoSticker, box: ItemBox): ItemBox? {
        customCanvasSize = null
        return null
    }

    /**
     * Rotates the touch point by the negative sticker rotation around the rect centre, moving it
     * into the sticker's unrotated frame, then tests it against the rect.
     */
    private fun hitTestSticker(sticker: InfoSticker, x: Float, y: Float): Boolean {
        val boundingRect = getStickerRect(sticker)
        val centerX = boundingRect.centerX()
        val centerY = boundingRect.centerY()

        val angle = -sticker.transform.rotation.toDouble()
        val cosA = cos(Math.toRadians(angle))
        val sinA = sin(Math.toRadians(angle))

        val dx = x - centerX
        val dy = y - centerY

        val localX = (dx * cosA - dy * sinA + centerX).toFloat()
        val localY = (dx * sinA + dy * cosA + centerY).toFloat()

        val expandedRect = RectF(boundingRect)
        // Besides a direct hit, a point within 18 dp outside a non-empty rect also counts. At
        // density 2 that is 36 px, so a rect spanning x 100..200 accepts local x from 64 to 236.
        return expandedRect.contains(localX, localY) ||
                (expandedRect.left < expandedRect.right &&
                        expandedRect.top < expandedRect.bottom &&
                        localX > expandedRect.left - SizeUtil.dp2px(18f) &&
                        localX < expandedRect.right + SizeUtil.dp2px(18f) &&
                        localY > expandedRect.top - SizeUtil.dp2px(18f) &&
                        localY < expandedRect.bottom + SizeUtil.dp2px(18f))
    }

    /**
     * Size pipeline: media size, then crop or smart-crop ratio, then fit to the canvas with the
     * keyframed scale. The touch is then rotated into the segment's frame and tested against half
     * extents with inclusive bounds.
     */
    fun hitTestVideo(
        canvasWidth: Int,
        canvasHeight: Int,
        touchX: Float,
        touchY: Float,
        segment: Segment
    ): Boolean {
        if (segment !is SegmentVideo) {
            return false
        }

        val videoPath = getVideoPath(segment)

        // 获取原始视频尺寸
        var videoWidth = 0.0f
        var videoHeight = 0.0f
        // A non-empty out-painting path is measured as an image or a video file. Otherwise the
        // size comes from the segment material.
        if (videoPath.length > 0) {
            if (MediaUtil.isImage(videoPath)) {
                val imageSize = ImageUtil.getImageSize(videoPath)
                videoWidth = imageSize.width.toFloat()
                videoHeight = imageSize.height.toFloat()
            } else {
                val videoInfo = MediaUtil.getVideoInfo(videoPath)
                videoWidth = videoInfo.width.toFloat()
                videoHeight = videoInfo.height.toFloat()
            }
        } else {
            val videoSize = MaskDataUtils.getVideoSize(segment.material)
            videoWidth = videoSize.width
            videoHeight = videoSize.height
        }

        // 应用智能裁剪或普通裁剪后，计算经过裁剪后的尺寸
        val ratio = getSmartCropRatio(segment)
        val cropInfo = segment.crop
        // A smart-crop ratio, when present, replaces the manual crop rectangle.
        val cropApplySize = if (ratio == null) {
            applyCrop(SizeF(videoWidth.toFloat(), videoHeight.toFloat()), cropInfo)
        } else {
            applyRatio(SizeF(videoWidth.toFloat(), videoHeight.toFloat()), ratio)
        }
        videoWidth = cropApplySize.width
        videoHeight = cropApplySize.height

        // Uses the keyframed transform at the current playback time, or at 0 without a controller.
        val transform = getVideoTransform(segment, playController?.getPosition() ?: 0L)

        // transX and transY are fractions of the canvas measured from the view centre. A 1080 px
        // view with a 1000 px canvas and transX 0.1 gives 540 + 100 = 640.
        val centerX = measuredWidth * 0.5f + canvasWidth * transform.transX
        val centerY = measuredHeight * 0.5f + canvasHeight * transform.transY

        // 按画布适配并叠加缩放，得到最终显示尺寸
        val videoSize = computeFitSize(videoWidth, videoHeight, canvasWidth, canvasHeight, transform.scale * segment.cropScale.toFloat())
        videoWidth = videoSize.width
        videoHeight = videoSize.height

        val rotation = transform.rotation

        val matrix = Matrix()
        // The inverse rotation maps the touch offset from the rotated display into the segment's
        // axis-aligned frame.
        matrix.setRotate(-rotation)

        val point = floatArrayOf(touchX - centerX, touchY - centerY)
        matrix.mapPoints(point)

        val localX = point[0]
        val localY = point[1]

        val halfW = videoWidth / 2.0f
        val halfH = videoHeight / 2.0f

        return (localX >= -halfW && localX <= halfW) && (localY >= -halfH && localY <= halfH)
    }

    /**
     * Reads the transform through KeyframePropertyHelper at the given time, so keyframe animation
     * is taken into account.
     */
    private fun getVideoTransform(segment: SegmentVideo, time: Long): Transform {
        // 使用 KeyframePropertyHelper 获取 Transform
        return KeyframePropertyHelper.getTransform(
            session,
            segment,
            time
        )
    }

    /**
     * 按画布比例计算视频适配后的尺寸，结果非法时回退为 720x1280
     */
    fun computeFitSize(videoWidth: Float, videoHeight: Float, canvasWidth: Int, canvasHeight: Int, scale: Float): SizeF {
        // Fits by aspect ratio, then scales. On a 1080x1920 canvas (ratio 0.5625), a 1920x1080
        // video (ratio 1.78) takes the else branch and at scale 1 becomes 1080 x 607.5. A zero
        // video height makes the ratio non-finite and triggers the 720x1280 fallback.
        val canvasRatio = canvasWidth.toFloat() / canvasHeight.toFloat()
        val videoRatio = videoWidth / videoHeight
        var widthResult: Float
        var heightResult: Float
        if (canvasRatio > videoRatio) {
            heightResult = canvasHeight * scale
            widthResult = videoRatio * heightResult
        } else {
            widthResult = canvasWidth * scale
            heightResult = widthResult / videoRatio
        }
        if (widthResult.isInfinite() || widthResult.isNaN() || heightResult.isInfinite() || heightResult.isNaN()) {
            val canvasSize = Size(720, 1280)
            widthResult = canvasSize.width.toFloat()
            heightResult = canvasSize.height.toFloat()
        }
        return SizeF(widthResult, heightResult)
    }

    /**
     * Returns null when there is no smart crop or its ratio is Original. hitTestVideo then uses
     * the manual crop.
     */
    fun getSmartCropRatio(segment: SegmentVideo?): LVVECanvasRatio? =
        segment?.smartCrop?.smartCropParam?.takeIf { it.cropRatio != LVVECanvasRatio.CanvasRatioOriginal }?.cropRatio

    /**
     * Box fractions are multiplied by the canvas size. The position is a canvas fraction offset by
     * the margins that centre the canvas in the view. A 0.2 box on a 1000 px canvas at x 0.5 with
     * margin 40 gives left = 500 - 100 + 40 = 440.
     */
    private fun getStickerRect(sticker: InfoSticker): RectF {
        val itemBox = getStickerBox(sticker)
        val stickerPosition = getStickerPosition(sticker, itemBox.position)
        val canvasSize = getCanvasSizeForType(sticker.stickerType)
        val itemWidth = itemBox.box.width * canvasSize.width
        val itemHeight = itemBox.box.height * canvasSize.height
        val left = stickerPosition.x * getCanvasWidth() - itemWidth / 2f + getCanvasMarginStart()
        val top = stickerPosition.y * getCanvasHeight() - itemHeight / 2f + getCanvasMarginTop()
        val rect = RectF(left, top, left + itemWidth, top + itemHeight)
        rotateRect(rect, rect.centerX(), rect.centerY(), -sticker.transform.rotation)
        return rect
    }

    private fun getStickerBox(sticker: InfoSticker): ItemBox {
        // Branch order matters: text templates first, then text with effects, then keyframed
        // stickers, then everything else. A non-positive box is only logged and is still returned.
        return when {
            sticker.stickerType == "text_template" -> {
                val textSegment = session?.findSegment(sticker.stickerId)
                // Pinned bounds are requested only for a text-template segment that has text
                // content and keyframes.
                val usePinnedBounds = textSegment != null && textSegment.hasTextContent() && sticker.hasKeyframes
                getItemBox(sticker, usePinnedBounds)
            }

            sticker.stickerType == "text" && hasTextEffect(sticker.stickerId) -> {
                val bounding = session?.getStickerBoundingBoxSize(sticker.stickerId) ?: SizeF(0f, 0f)
                if (bounding.width <= 0f || bounding.height <= 0f) {
                    BLog.d(
                        "PreviewCommonClickView",
                        "enableAdapterTextBoundingBox get box error, stickerType=${sticker.stickerType} id=${sticker.stickerId}"
                    )
                }
                val box = ItemBox(box = bounding, textBoxes = emptyList())
                resetOverrideSize(sticker, box) ?: box
            }

            sticker.hasKeyframes -> {
                val bounding = session?.getStickerBoundingBoxSize(sticker.stickerId) ?: SizeF(0f, 0f)
                val box = ItemBox(box = bounding, textBoxes = emptyList())
                if (box.box.width <= 0f || box.box.height <= 0f) {
                    BLog.d(
                        "PreviewCommonClickView",
                        "hasKeyframes get box error, stickerType=${sticker.stickerType} id=${sticker.stickerId}"
                    )
                }
                resetOverrideSize(sticker, box) ?: box
            }

            else -> {
                val bounding = session?.getStickerBoundingBoxSize(sticker.stickerId) ?: SizeF(0f, 0f)
                val box = ItemBox(box = bounding)
                if (box.box.width <= 0f || box.box.height <= 0f) {
                    BLog.d(
                        "PreviewCommonClickView",
                        "getBoundingBoxWithCache get box error, stickerType=${sticker.stickerType} id=${sticker.stickerId}"
                    )
                }
                resetOverrideSize(sticker, box) ?: box
            }
        }
    }

    /**
     * True for a text segment that has any animation or a caption template resource id. Non-text
     * or missing segments give false.
     */
    private fun hasTextEffect(stickerId: String): Boolean {
        val segment = session?.findSegment(stickerId) as? SegmentText ?: return false
        val hasTextAnimation = segment.animations?.animations?.isNotEmpty() == true
        if (hasTextAnimation) {
            return true
        }
        val material = segment.getTextMaterial()
        val hasTextTemplate = material?.captionTemplateInfo?.resourceId?.isNotEmpty() == true
        return hasTextTemplate
    }

    /**
     * Box size comes from the text template parameters. Old text bounds are scaled by the draft
     * canvas config, with missing dimensions taken as 0.
     */
    private fun getItemBox(sticker: InfoSticker, useOldTexts: Boolean): ItemBox {
        val currentSession = session
        val params = currentSession?.let {
            it.getTextTemplateParams(
                it.queryUtils,
                sticker.stickerId,
                sticker.parentFormulaSegmentId
            )
        }
        return when {
            // The old-text branch is taken only when a session exists and isTextTemplate reports
            // false for the sticker.
            currentSession != null && !sticker.isTextTemplate(currentSession) -> {
                val canvasWidth = currentSession.draft?.canvasConfig?.width ?: 0
                val canvasHeight = currentSession.draft?.canvasConfig?.height ?: 0
                val bounds = params?.oldTextsBounds(canvasWidth.toFloat(), canvasHeight.toFloat()) ?: emptyList()
                ItemBox(box = params?.boundingBox() ?: SizeF(0f, 0f), textBoxes = bounds)
            }

            else -> {
                val bounding = params?.textsBounds() ?: emptyList()
                ItemBox(box = params?.boundingBox() ?: SizeF(0f, 0f), textBoxes = bounding, position = null)
            }
        }
    }

    /**
     * A position supplied by the item box takes precedence over the sticker's own translation.
     */
    private fun getStickerPosition(sticker: InfoSticker, position: PointF?): PointF {
        val source = position ?: PointF(sticker.transform.transX, sticker.transform.transY)
        return toCanvasPoint(position = source, stickerId = sticker.stickerId)
    }

    /**
     * customCanvasSize, when set, overrides the view-derived canvas size.
     */
    fun getCanvasSizeForType(stickerType: String): Size {
        return when (stickerType) {
            "text_template" -> {
                val size = customCanvasSize
                if (size != null) {
                    Size(size.width, size.height)
                } else {
                    Size(getCanvasWidth(), getCanvasHeight())
                }
            }

            else -> {
                val size = customCanvasSize
                if (size != null) {
                    Size(size.width, size.height)
                } else {
                    Size(getCanvasWidth(), getCanvasHeight())
                }
            }
        }
    }

    /**
     * Canvas dimensions in view pixels, taken from previewCanvasSize or from the measured view.
     */
    private fun getCanvasWidth(): Int = ((previewCanvasSize?.width ?: measuredWidth) * canvasScale).toInt()

    private fun getCanvasHeight(): Int = ((previewCanvasSize?.height ?: measuredHeight) * canvasScale).toInt()

    /**
     * The canvas is centred in the view: a 1080 px view with a 1000 px canvas leaves a 40 px start
     * margin.
     */
    private fun getCanvasMarginStart(): Int = (measuredWidth - getCanvasWidth()) / 2

    private fun getCanvasMarginTop(): Int = (measuredHeight - getCanvasHeight()) / 2

    /**
     * Converts a centre-origin, y-up translation into a top-left-origin, y-down canvas fraction.
     * (0.1, 0.2) becomes (0.6, 0.3), and a null position maps to the centre (0.5, 0.5).
     */
    private fun toCanvasPoint(position: PointF?, stickerId: String): PointF {
        if (position == null) {
            return PointF(0.5f, 0.5f)
        }
        return PointF(position.x + 0.5f, -position.y + 0.5f)
    }

    /**
     * Moves the rect so that its centre rotates by angle degrees about the pivot. Width and height
     * stay unchanged.
     */
    private fun rotateRect(rect: RectF, pivotX: Float, pivotY: Float, angle: Float) {
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        val sin = sin(Math.toRadians(angle.toDouble())).toFloat()
        val cos = cos(Math.toRadians(angle.toDouble())).toFloat()
        val translateX = centerX - pivotX
        val translateY = centerY - pivotY
        val rotatedX = pivotX + (translateX * cos - translateY * sin)
        val rotatedY = pivotY + (translateX * sin + translateY * cos)
        rect.offset(rotatedX - centerX, rotatedY - centerY)
    }

    /**
     * Crop corners are fractions of the source. A 1920 px width cropped from 0.25 to 0.75 becomes
     * 960. A zero span gives 1 px, and non-finite results fall back to the source dimension.
     */
    private fun applyCrop(size: SizeF, crop: Crop): SizeF {
        val cropWidth = crop.upperRightX.toFloat() - crop.upperLeftX.toFloat()
        val width = if (cropWidth == 0.0f) {
            1.0f
        } else {
            size.width * cropWidth
        }
        val cropHeight = crop.lowerLeftY.toFloat() - crop.upperLeftY.toFloat()
        val height = if (cropHeight == 0.0f) {
            1.0f
        } else {
            size.height * cropHeight
        }
        val safeHeight = if (height.isNaN() || height.isInfinite()) size.height else height
        val safeWidth = if (width.isNaN() || width.isInfinite()) size.width else width
        return SizeF(safeWidth, safeHeight)
    }

    /**
     * Returns the largest box of the target ratio that fits inside the source. A 1920x1080 source
     * at a 1:1 target becomes 1080x1080. Non-finite results return the source unchanged.
     */
    private fun applyRatio(sourceSize: SizeF, ratio: LVVECanvasRatio): SizeF {
        if (ratio == LVVECanvasRatio.CanvasRatioOriginal) {
            return sourceSize
        }
        val targetRatioSize = CanvasUtils.getSizeByRatioString(ratio.toRatioString())
        val targetRatio = targetRatioSize.width.toFloat() / targetRatioSize.height.toFloat()
        val inputRatio = sourceSize.width / sourceSize.height
        val (resultW, resultH) =
            if (inputRatio > targetRatio) {
                val w = sourceSize.height * targetRatio
                Pair(w, sourceSize.height)
            } else {
                val h = sourceSize.width / targetRatio
                Pair(sourceSize.width, h)
            }
        if (resultW.isInfinite() || resultW.isNaN() || resultH.isInfinite() || resultH.isNaN()) {
            return sourceSize
        }
        return SizeF(resultW, resultH)
    }

    /**
     * Returns an empty string when there is no out-painting path, which sends hitTestVideo to the
     * material size instead.
     */
    private fun getVideoPath(segment: SegmentVideo): String = segment.getOutPaintingPath().orEmpty()
}
