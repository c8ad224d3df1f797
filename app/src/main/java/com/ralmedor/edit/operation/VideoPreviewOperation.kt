/*
 * Drives the editing overlay for the selected video segment in the preview, turning touches and
 * move, scale and rotate gestures into segment edits sent through VideoActionDispatcher. A down
 * touch either reports a tap outside the clip or loads the segment's transform, fitted canvas size
 * and cropped video size into the shared fields. The gesture callbacks then change those fields
 * and run the snapping helpers: zero offset, board edges and right angles. They dispatch the edit
 * and recompute the selection frame drawn by VideoGestureFrameLayout. Scale and rotate only take
 * effect between their Begin and End callbacks, and every gesture end commits the draft. When
 * playback time changes and no gesture is running, updateFrameOnTimestampChanged reloads the same
 * fields from the draft.
 */
package com.ralmedor.edit.operation

import android.content.Context
import android.graphics.Canvas
import android.util.SizeF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.ralmedor.edit.keyframe.KeyframePropertyHelper
import com.ralmedor.edit.operation.assistant.PreviewClickTargetChecker
import com.ralmedor.edit.operation.view.RotationAdsorptionHelper
import com.ralmedor.edit.operation.view.VideoActionDispatcher
import com.ralmedor.edit.operation.view.VideoFramePainter
import com.ralmedor.edit.operation.view.VideoGestureFrameLayout
import com.ralmedor.edit.operation.view.isKeyframedVideo
import com.ralmedor.edit.operation.viewmodel.VideoSegmentEvent
import com.ralmedor.edit.operation.viewmodel.VideoSegmentState
import com.ralmedor.edit.operation.viewmodel.VideoViewModel
import com.ralmedor.edit.utils.TransformUtils
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.expand.getKeyframesByType
import com.mimenix.middlebridge.swig.Crop
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.ui.ScaleGestureDetector
import com.mimenix.ui.gesture.MoveGestureDetector
import com.mimenix.ui.gesture.PreviewOperationAdapter
import com.mimenix.ui.gesture.PreviewOperationLayout
import com.mimenix.ui.gesture.RotateGestureDetector
import com.mimenix.ui.util.AngleUtil
import com.mimenix.ve.data.Transform
import com.mimenix.ve.utils.MaskDataUtils
import kotlin.math.abs

/**
 * playController may be null; then the down-touch hit test is skipped and the down-touch transform
 * is read at time 0. onClickOutside runs when a down touch misses the segment.
 */
class VideoPreviewOperation(
    private val context: Context,
    val session: ISession,
    private val viewModel: VideoViewModel,
    val container: EditContainer,
    private val playController: IPlayController?,
    private val onClickOutside: (() -> Unit)?,
) : PreviewOperationAdapter() {
    /**
     * Set by a down touch that loaded the segment or by any Begin callback. Cleared on ACTION_UP
     * and by every endGestures call. onMove does nothing without it, and timestamp updates are
     * skipped while it is set.
     */
    private var gestureActive: Boolean = false
    /**
     * scaling and rotating are set only in markGestureStart and cleared only in endGestures; while
     * either is set, onMove ignores translation.
     */
    private var scaling: Boolean = false
    private var rotating: Boolean = false

    private var scaleChanged: Boolean = false
    private var rotated: Boolean = false
    private var hasKeyframe  = false

    /**
     * On-screen size of the draft canvas after fitCanvasSize, in view pixels; move deltas are
     * divided by it, so translations are fractions of the canvas.
     */
    private var canvasWidth = 0F
    private var canvasHeight = 0F

    /**
     * Cropped source size from computeCropSize; while either value is zero, updateFrameLayout
     * clears the frame instead of drawing it.
     */
    private var videoWidth = 0F
    private var videoHeight = 0F

    /**
     * Raw offset accumulated from finger movement, as a fraction of canvas size; it is never
     * snapped, so dragging far enough moves the frame off a snap again.
     */
    private var transX = 0F
    private var transY = 0F
    /**
     * Offset actually dispatched and drawn: the raw offset after zero-offset snapping in onMove
     * and board snapping in updateBoardAdsorptionOffset.
     */
    private var realTransX = 0F
    private var realTransY = 0F
    private var scale  = 1F
    /**
     * Multiplied with scale when the video is fitted into the canvas in updateFrameLayout.
     */
    private var cropScale = 1F
    /**
     * Int.MAX_VALUE marks that no base has been read yet, so the next timestamp update takes the
     * segment's rotation as the base.
     */
    private var baseRotation = Int.MAX_VALUE
    private var rotation = 0
    /**
     * Sum of rotate deltas in degrees, measured from baseRotation; reset to zero when the
     * 20-degree dead zone is passed, so rotation then starts from the base instead of jumping by
     * 20 degrees.
     */
    private var rotateAccumulator: Float = 0F
    private var rotateThresholdPassed: Boolean = false

    lateinit var frameLayout: VideoGestureFrameLayout

    init {
        // Inflated without a parent; createView hands this view to the layout and onBind widens
        // its layout params.
        frameLayout = LayoutInflater.from(context).inflate(2131559113, null, false) as VideoGestureFrameLayout
    }

    /**
     * Lazy, so it is built on the first down touch, after init has assigned frameLayout.
     */
    private val previewClickTargetChecker by lazy {
        PreviewClickTargetChecker(session, frameLayout)
    }

    private val transAdsorptionHelper by lazy {
        TransAdsorptionHelper()
    }

    private val rotationAdsorptionHelper by lazy {
        RotationAdsorptionHelper()
    }

    private val boardTransAdsorptionHelper by lazy {
        BoardTransAdsorptionHelper()
    }

    private val framePainter = VideoFramePainter()

    /**
     * Default painter state, reapplied each time updateFrameInfo applies a new frame position.
     */
    private val defaultPainterState = VideoFramePainter.defaultState()

    /**
     * Board snap bit flags from BoardTransAdsorption, with 0 for none. updateBoardAdsorption and
     * adsorbScale write them; updateBoardAdsorptionOffset reads them to pin realTransX and
     * realTransY.
     */
    private var boardAdsorptionState: Int = 0


    /**
     * Read from the view model on each access, so it follows selection changes.
     */
    private val currentSegment: Segment?
        get() = viewModel.currentState.segment

    /**
     * Id passed to every dispatcher call and repeated in extraParams.
     */
    private val currentSegmentId: String
        get() = currentSegment?.id ?: ""

    override fun createView(layout: PreviewOperationLayout): View {
        return frameLayout
    }

    override fun onBind(layout: PreviewOperationLayout) {
        super.onBind(layout)
        // Makes the overlay fill the preview layout so touch coordinates and frame positions share
        // the layout's space.
        frameLayout.layoutParams = frameLayout.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The painter is bound to the host layout view, not to frameLayout.
        framePainter.bindView(layout as View)
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    /**
     * The factor is ignored by applyScaleOrRotate unless onScaleBegin has set scaling; the result
     * is discarded and the event is always consumed.
     */
    override fun onScale(scaleFactor: ScaleGestureDetector): Boolean {
        applyScaleOrRotate(
            scaleDelta = scaleFactor.scaleFactor,
            hasScale = true,
            rotateDelta = -1F,
            hasRotation = false,
        )
        return true
    }

    override fun onRotate(detector: RotateGestureDetector): Boolean {
        if (rotating) {
            // Converts radians to degrees and wraps into [-180, 180]. For example, 200 becomes
            // -160, and negation then adds 160 to the accumulator.
            val rotation = Math.toDegrees(detector.rotation.toDouble())
            var deg = rotation
            while (deg > 180) deg -= 360
            while (deg < -180) deg += 360
            return applyScaleOrRotate(
                scaleDelta = -1F,
                hasScale = false,
                rotateDelta = -deg.toFloat(),
                hasRotation = true,
            )
        }
        // Rotation events are not consumed until onRotateBegin has set rotating.
        return false
    }

    override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
        return true
    }

    override fun onMove(detector: MoveGestureDetector): Boolean {
        // Translation is only accepted after a down touch or Begin callback, and never while a
        // scale or rotation is running.
        if (!gestureActive || scaling || rotating) {
            return false
        }
        // Pixel deltas become canvas fractions; with canvasWidth 360, a 36 px move adds 0.1 to
        // transX.
        transX += detector.focusDelta.x / canvasWidth
        transY += detector.focusDelta.y / canvasHeight

        // The helper decides per axis whether the raw offset is close enough to snap; the frame
        // uses the state for its guides and the when below applies it.
        val adsorptionState =
            transAdsorptionHelper.computeTransAdsorption(canvasWidth, canvasHeight, transX, transY)
        frameLayout.updateTransAdsorptionState(adsorptionState)

        // X zeroes only the horizontal offset, Y only the vertical one, and ALL both. Any other
        // state leaves realTransX and realTransY as the previous call set them.
        when (adsorptionState) {
            VideoFramePainter.TransAdsorptionState.NONE -> {
                realTransX = transX
                realTransY = transY
            }

            VideoFramePainter.TransAdsorptionState.X -> {
                realTransX = 0F
                realTransY = transY
            }

            VideoFramePainter.TransAdsorptionState.Y -> {
                realTransX = transX
                realTransY = 0F
            }

            VideoFramePainter.TransAdsorptionState.ALL -> {
                realTransX = 0F
                realTransY = 0F
            }

            else -> Unit
        }

        // Board snapping runs after zero-offset snapping because it can overwrite realTransX and
        // realTransY. The flags are computed from the raw offset first, then the offset step reads
        // them.
        updateBoardAdsorption()
        updateBoardAdsorptionOffset()

        val translation = TransformUtils.toDoubleTranslation(realTransX, realTransY)
        BLog.debug(
            "VideoPreviewOperation",
            "onMove, x: ${translation.x.toDouble()}, y:${translation.y.toDouble()}, " +
                ",canvasWidth: $canvasWidth, canvasHeight: $canvasHeight" +
                ", detector.focusDelta.x: ${detector.focusDelta.x}, " +
                "detector.focusDelta.y: ${detector.focusDelta.y}",
        )
        // hasKeyframe, read at the down touch, is forwarded so the dispatcher knows whether the
        // segment has transform keyframes.
        VideoActionDispatcher.translateSegment(
            session = session,
            segmentId = currentSegmentId,
            x = translation.x.toFloat(),
            y = translation.y.toFloat(),
            isKeyframe = hasKeyframe,
            extraParams = mapOf("segmentId" to currentSegmentId),
        )

        // The frame is redrawn from the snapped offset so the overlay follows the translated
        // segment.
        updateFrameLayout(
            videoWidth = videoWidth,
            videoHeight = videoHeight,
            canvasWidth = canvasWidth,
            canvasHeight = canvasHeight,
            realTransX = realTransX,
            realTransY = realTransY,
            scale = scale,
            degree = rotation,
            cropScale = cropScale,
            needAnimation = true,
        )
        return true
    }

    override fun onMoveEnd(detector: MoveGestureDetector): Boolean {
        // The move-end event is suppressed when the move ended inside a scale or rotation; the
        // draft is committed either way.
        if (!scaling && !rotating) {
            viewModel.sendEvent(VideoSegmentEvent.OnMoveEnd)
        }
        VideoActionDispatcher.commitDraft(session)
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        markGestureStart(hasScale = true, hasRotation = false)
        return true
    }

    override fun onScaleEnd(scaleFactor: ScaleGestureDetector): Boolean {
        // OnScaleEnd is only sent if onScaleBegin set scaling; endGestures then clears the flag
        // and commits.
        if (scaling) {
            viewModel.sendEvent(VideoSegmentEvent.OnScaleEnd)
        }
        endGestures(hasScale = true, hasRotation = false)
        return true
    }

    override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
        markGestureStart(hasScale = false, hasRotation = true)
        return true
    }

    override fun onRotateEnd(detector: RotateGestureDetector): Boolean {
        if (rotating) {
            viewModel.sendEvent(VideoSegmentEvent.OnRotateEnd)
        }
        endGestures(hasScale = false, hasRotation = true)
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Play position in microseconds, passed to the hit test as the playhead time.
                val playPositionUs = playController?.getPosition()
                val segment = currentSegment
                // The hit test runs only when both position and segment are known; otherwise the
                // touch goes straight to updateFrameOnDown.
                if (currentSegment != null && playPositionUs != null && segment != null &&
                    !previewClickTargetChecker.hitTestVideoSegment(
                        width = canvasWidth.toInt(),
                        height = canvasHeight.toInt(),
                        x = event.x,
                        y = event.y,
                        segment = segment,
                        playheadPositionUs = playPositionUs
                    )
                ) {
                    // A touch outside the segment returns false without loading state, so
                    // gestureActive is not set by this touch.
                    onClickOutside?.invoke()
                    return false
                }
                // The result is ignored. If updateFrameOnDown returns before setting
                // gestureActive, moves stay disabled.
                updateFrameOnDown(currentSegment)
            }

            MotionEvent.ACTION_UP -> {
                // Only ACTION_DOWN and ACTION_UP are compared with event.action; all other actions
                // just return true.
                gestureActive = false
            }
        }
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleClick(e: MotionEvent): Boolean {
        return super.onDoubleClick(e)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The selection frame is painted over the preview after the base class draws.
        frameLayout.drawFrame(canvas)
    }

    /**
     * 记录手势开始时的缩放/旋转状态。
     */
    fun markGestureStart(hasScale: Boolean, hasRotation: Boolean): Boolean {
        // The flags are additive: a scale beginning during a rotation keeps rotating set.
        gestureActive = true
        if (hasScale) {
            scaling = true
        }
        if (hasRotation) {
            rotating = true
        }
        return true
    }

    /**
     * 缩放/旋转的核心逻辑，走 VideoActionDispatcher，并将变换实时反馈到边框。
     */
    fun applyScaleOrRotate(
        scaleDelta: Float,
        hasScale: Boolean,
        rotateDelta: Float,
        hasRotation: Boolean,
    ): Boolean {
        // The product is floored at 0.1; for example, scale 0.12 with factor 0.5 gives 0.06, which
        // becomes 0.1.
        if (scaling && hasScale) {
            val newScale = (scale * scaleDelta).let {
                if (it < 0.1f) 0.1f else it
            }
            // A factor of exactly 1 leaves the product equal to scale, so nothing is dispatched or
            // redrawn.
            if (newScale != scale) {
                // Board snapping may replace the product with a scale that makes an edge meet the
                // board.
                val scaleStateAdsorbed = adsorbScale(newScale)

                VideoActionDispatcher.scaleSegment(
                    session = session,
                    segmentId = currentSegmentId,
                    scale = scaleStateAdsorbed,
                    isKeyframe = hasKeyframe,
                    extraParams = mapOf("segmentId" to currentSegmentId),
                )
                updateFrameLayout(
                    videoWidth = videoWidth,
                    videoHeight = videoHeight,
                    canvasWidth = canvasWidth,
                    canvasHeight = canvasHeight,
                    realTransX = realTransX,
                    realTransY = realTransY,
                    scale = scaleStateAdsorbed,
                    degree = rotation,
                    cropScale = cropScale,
                    needAnimation = true,
                )
                // The field is stored after the redraw; updateFrameLayout already received the new
                // value as an argument.
                scale = scaleStateAdsorbed
                scaleChanged = true
            }
        }

        // Rotation is handled after scale in the same call. onScale never sets hasRotation, so
        // only onRotate reaches this.
        if (rotating && hasRotation) {
            return handleRotation(rotateDelta)
        }

        return false
    }

    /**
     * 手势结束后的统一收尾。
     */
    fun endGestures(hasScale: Boolean, hasRotation: Boolean): Boolean {
        // Only the ended gesture's flag is cleared, but gestureActive is cleared unconditionally.
        // After a scale ends, onMove stays disabled until a later down touch or Begin callback
        // sets it again.
        if (hasScale) scaling = false
        if (hasRotation) rotating = false
        gestureActive = false
        VideoActionDispatcher.commitDraft(session)
        return true
    }


    /**
     * 非交互模式，恢复/切换边框信息
     */
    fun updateFrameInfo(framePosition: FramePosition? = null, degree: Int = 0) {
        // The select frame is hidden even when framePosition is null; degree is only logged.
        frameLayout.hideSelectFrame()
        BLog.debug(
            "VideoPreviewOperation",
            "updateFrameInfo framePosition=$framePosition degree=$degree",
        )
        if (framePosition != null) {
            // The painter is reset to its default before the new position is set and applied.
            framePainter.setState(defaultPainterState)
            frameLayout.setFrameInfo(framePosition)
            frameLayout.applyFramePosition()
        }
    }

    /**
     * 当时间戳变化时，调整对应换面数据
     */
    fun updateFrameOnTimestampChanged(
        draft: Draft,
        segment: Segment,
        timeUs: Long = 0L,
    ): Boolean {
        // Skipped during gestures so time updates do not overwrite values the fingers are
        // changing.
        if (gestureActive || scaling || rotating) return false
        val layout = getLayout() ?: return false
        if (segment !is SegmentVideo) return false
        val canvasWidth = draft.canvasConfig.width.toFloat()
        val canvasHeight = draft.canvasConfig.height.toFloat()
        // Zero canvas sides are rejected before fitCanvasSize divides by them.
        if (canvasWidth == 0f || canvasHeight == 0f) return false
        val material = segment.material
        val cropInfo = segment.crop
        val transform =
            getTransform(segment, timeUs) ?: return false

        val canvasSizeF = fitCanvasSize(canvasWidth, canvasHeight, layout.measuredWidth.toFloat(), layout.measuredHeight.toFloat(),  1f)
        this.canvasWidth = canvasSizeF.width
        this.canvasHeight = canvasSizeF.height
        this.transX = transform.transX
        this.transY = transform.transY
        this.realTransX = transX
        this.realTransY = transY
        this.scale = transform.scale
        // The base is re-read on the first call or when the passed segment is not the selected
        // one. Otherwise only the current rotation is refreshed, and the accumulator keeps
        // counting from the old base.
        if (baseRotation == Int.MAX_VALUE || currentSegmentId != segment.id) {
            baseRotation = transform.rotation.toInt()
            rotation = baseRotation
            rotateAccumulator = 0f
            rotateThresholdPassed = false
        } else {
            this.rotation = transform.rotation.toInt()
        }
        this.cropScale = segment.cropScale.toFloat()
        this.hasKeyframe = KeyframePropertyHelper.hasTransformKeyframes(segment)
        // For keyframed video the fields are refreshed but the frame is not redrawn, and false is
        // returned.
        if (segment.isKeyframedVideo()) return false
        val videoSize = MaskDataUtils.getVideoSize(material)

        if (videoSize.width == 0f || videoSize.height == 0f) {
            BLog.error("VideoPreviewOperation", "updateFrameOnTimestampChanged videoSize.width == 0f || videoSize.height == 0f")
            return false
        }

        val videoSizeF = computeCropSize(videoSize, cropInfo)
        this.videoWidth = videoSizeF.width
        this.videoHeight = videoSizeF.height
        updateFrameLayout(
            videoWidth = videoWidth,
            videoHeight = videoHeight,
            canvasWidth = this.canvasWidth,
            canvasHeight = this.canvasHeight,
            realTransX = realTransX,
            realTransY = realTransY,
            scale = scale,
            degree = rotation,
            cropScale = cropScale,
            needAnimation = true,
        )
        return true
    }

    /**
     * Shows the select frame and clears the frame info, like the zero-size path of
     * updateFrameLayout.
     */
    fun resetFrame() {
        frameLayout.showSelectFrame()
        frameLayout.setFrameInfo(null)
    }
    //region private

    /**
     * 缩放时按画幅吸附状态修正缩放值
     */
    private fun adsorbScale (scale: Float): Float {
        // The input is returned unchanged when there is no board info or the frame is not at a
        // right angle.
        var adsorbedState = scale

        run {
            val boardAdsorptionResult = frameLayout.baseBoardInfo ?: return@run

            val frameInfoResult = frameLayout.frameInfo
            val frameInfoDegree = frameInfoResult?.degree ?: 0

            if (!AngleUtil.isMultipleOf90(frameInfoDegree)) return@run

            // These values are the offset times the full board side, i.e. the center's distance
            // from the board center in board units.
            val halfBaseHeight = (transY * boardAdsorptionResult.baseBoardHalfHeight) * 2
            val halfBaseWidth = (transX * boardAdsorptionResult.baseBoardHalfWidth) * 2

            val isFrameDegree180Multiple = AngleUtil.isMultipleOf180(frameLayout.frameInfo?.degree ?: 0)

            val frameInfo = frameLayout.frameInfo

            // At 90 or 270 degrees the frame's width and height swap before they are compared with
            // the board.
            val basedBoardWidth = if (isFrameDegree180Multiple)
                frameInfo?.videoWidth ?: 0F
            else frameInfo?.videoHeight ?: 0F
            val basedBoardHeight = if (isFrameDegree180Multiple)
                frameInfo?.videoHeight ?: 0F
            else frameInfo?.videoWidth ?: 0F

            // This call passes rotateAccumulator as the angle, whereas updateBoardAdsorption
            // passes rotation.
            boardAdsorptionState = boardTransAdsorptionHelper.computeAdsorption(
                basedBoardWidth,
                basedBoardHeight,
                transX,
                transY,
                rotateAccumulator.toInt(),
                boardAdsorptionResult
            )

            // Only the first matching flag applies. With halfHeight 500, transY 0.1, scale 1 and
            // basedBoardHeight 1000: offset 100, delta (500+100)*2 = 1200, so the new scale is
            // 1.2.
            if (VideoFramePainter.BoardTransAdsorption.hasFlag(
                    boardAdsorptionState, 4
                )) {
                val delta = (boardAdsorptionResult.baseBoardHalfHeight + halfBaseHeight) * 2
                adsorbedState = scale * delta / basedBoardHeight
            } else if (VideoFramePainter.BoardTransAdsorption.hasFlag(
                    boardAdsorptionState, 8
                )) {
                val delta = (boardAdsorptionResult.baseBoardHalfHeight - halfBaseHeight) * 2
                adsorbedState = scale * delta / basedBoardHeight
            } else if (VideoFramePainter.BoardTransAdsorption.hasFlag(
                    boardAdsorptionState, 1
                )) {
                val delta = (boardAdsorptionResult.baseBoardHalfWidth + halfBaseWidth) * 2
                adsorbedState = scale * delta / basedBoardWidth
            } else if (VideoFramePainter.BoardTransAdsorption.hasFlag(
                    boardAdsorptionState, 2
                )) {
                val delta = (boardAdsorptionResult.baseBoardHalfWidth - halfBaseWidth) * 2
                adsorbedState = scale * delta / basedBoardWidth
            }
            // Flags are published to the frame layout whenever this block runs, even if no flag is
            // set.
            frameLayout.updateTransBoardAdsorptionState(boardAdsorptionState)
        }

        return adsorbedState
    }

    /**
     * 累计旋转角度，超过阈值后开始旋转，接近 90 度倍数时吸附
     */
    private fun handleRotation(rotateDelta: Float): Boolean {
        // Dead zone: deltas of 8 then 9 leave the accumulator at 17, so nothing rotates. The next
        // 5 gives 22, passes the threshold and resets the accumulator to zero.
        rotateAccumulator += rotateDelta
        if (!rotateThresholdPassed) {
            if (abs(rotateAccumulator) < 20F) {
                return true
            }
            rotateThresholdPassed = true
            rotateAccumulator = 0F
        }
        val lastRotation = rotation
        // The target is the base plus whole accumulated degrees; with base 0 and accumulator 93.6,
        // it is 93.
        var targetRotation = baseRotation + rotateAccumulator.toInt()
        rotation = targetRotation
        if (lastRotation == targetRotation) {
            return true
        }
        // Kotlin's % keeps the dividend's sign. 93 gives remainder 3 and target 90; 85 gives 85 +
        // (90-85) = 90; -85 gives -85 + (-90+85) = -90. A remainder between 10 and 80 makes the
        // target -1.
        val remainder = targetRotation % 90
        if (remainder != 0) {
            targetRotation = when {
                abs(remainder) < 10 -> rotation - remainder
                abs(remainder) > 80 -> rotation + ((if (remainder < 0) -90 else 90) - remainder)
                else -> -1
            }
        }
        // The helper compares the raw rotation with the target; only an ADSORBED result replaces
        // rotation with the target.
        val rotationAdsorptionState =
            rotationAdsorptionHelper.computeRotationAdsorption(rotation, targetRotation)
        if (rotationAdsorptionState == VideoFramePainter.RotationAdsorptionState.ADSORBED) {
            rotation = targetRotation
        }
        frameLayout.updateRotationAdsorptionState(rotationAdsorptionState, rotation)
        // rotation, which is the base plus the accumulator and possibly snapped, is dispatched
        // together with hasKeyframe and the segment id.
        VideoActionDispatcher.rotateSegment(
            session,
            currentSegmentId,
            rotation,
            true,
            hasKeyframe,
            mapOf("segmentId" to currentSegmentId),
        )
        updateFrameLayout(
            videoWidth = videoWidth,
            videoHeight = videoHeight,
            canvasWidth = canvasWidth,
            canvasHeight = canvasHeight,
            realTransX = realTransX,
            realTransY = realTransY,
            scale = scale,
            degree = rotation,
            cropScale = cropScale,
            needAnimation = true,
        )
        if (currentSegment.getKeyframesByType("KFTypeRotation").isEmpty()) {
            val normalizedRotation = rotation % 360
        }
        rotated = true
        return true
    }

    /**
     * 计算画幅吸附状态
     */
    private fun updateBoardAdsorption() {
        // isMultiple90 holds the negated test, so this returns early when the rotation is off a
        // right angle.
        val isMultiple90 = AngleUtil.isMultipleOf90(rotation).not()
        if (isMultiple90) {
            return
        }
        val boardAdsorptionResult = frameLayout.baseBoardInfo ?: return
        // The width/height swap here follows this.rotation, while updateBoardAdsorptionOffset
        // follows the frame info's degree.
        val isFrameDegree180Multiple = AngleUtil.isMultipleOf180(rotation)
        val frameInfo = frameLayout.frameInfo

        val basedTransformedFrameWidth = if (isFrameDegree180Multiple)
            frameInfo?.videoWidth ?: 0F
        else frameInfo?.videoHeight ?: 0F
        val basedTransformedFrameHeight = if (isFrameDegree180Multiple)
            frameInfo?.videoHeight ?: 0F
        else frameInfo?.videoWidth ?: 0F

        // Flags are computed from the raw offset, not the snapped one.
        boardAdsorptionState = boardTransAdsorptionHelper.computeAdsorption(
            basedTransformedFrameWidth,
            basedTransformedFrameHeight,
            transX,
            transY,
            rotation,
            boardAdsorptionResult
        )

        frameLayout.updateTransBoardAdsorptionState(boardAdsorptionState)
    }

    /**
     * 根据画幅吸附状态更新 realTransX 以及 realTransY
     */
    private fun updateBoardAdsorptionOffset() {
        // The same guard as updateBoardAdsorption: no board snapping away from right angles.
        val isMultiple90 = AngleUtil.isMultipleOf90(rotation).not()
        if (isMultiple90) {
            return
        }
        val boardAdsorptionResult = frameLayout.baseBoardInfo ?: return
        // 画面当前的width，height
        var transformedFrameWidth = 0f
        var transformedFrameHeight = 0f

        // 获取画面当前的width，height
        frameLayout.frameInfo?.let { frameInfo ->
            val isFrameDegree180Multiple = AngleUtil.isMultipleOf180(frameInfo.degree)
            transformedFrameWidth = if (isFrameDegree180Multiple)
                frameInfo.videoWidth
            else frameInfo.videoHeight
            transformedFrameHeight = if (isFrameDegree180Multiple)
                frameInfo.videoHeight
            else frameInfo.videoWidth
        }

        // 根据吸附状态修正translation(X,Y)并保存
        if (VideoFramePainter.BoardTransAdsorption.hasFlag(
                boardAdsorptionState, 4
            )) {
            // An example: halfHeight 500 and frame height 400 give boardTop -(500-200) = -300, so
            // realTransY is -0.3. The frame's top then sits at -300-200 = -500, on the board's
            // top.
            val boardTop =
                -(boardAdsorptionResult.baseBoardHalfHeight - transformedFrameHeight / 2f)
            realTransY = boardTop / (
                boardAdsorptionResult.baseBoardHalfHeight * 2
            )
        }
        // Each flag is checked on its own, so if both vertical flags are set, 8 wins, and if both
        // horizontal flags are set, 2 wins.
        if (VideoFramePainter.BoardTransAdsorption.hasFlag(
                boardAdsorptionState, 8
            )) {
            val boardBottom =
                boardAdsorptionResult.baseBoardHalfHeight - transformedFrameHeight / 2f
            realTransY = boardBottom / (
                boardAdsorptionResult.baseBoardHalfHeight * 2
            )
        }
        if (VideoFramePainter.BoardTransAdsorption.hasFlag(
                boardAdsorptionState, 1
            )) {
            val boardLeft = -(
                boardAdsorptionResult.baseBoardHalfWidth - transformedFrameWidth / 2f
            )
            realTransX = boardLeft / (
                boardAdsorptionResult.baseBoardHalfWidth * 2
            )
        }
        if (VideoFramePainter.BoardTransAdsorption.hasFlag(
                boardAdsorptionState, 2
            )) {
            val boardRight =
                boardAdsorptionResult.baseBoardHalfWidth - transformedFrameWidth / 2f
            realTransX = boardRight / (
                boardAdsorptionResult.baseBoardHalfWidth * 2
            )
        }
    }


    /**
     * 按下时根据当前片段初始化画面与吸附状态
     */
    private fun updateFrameOnDown(segment: Segment?): Boolean {
        // Every precondition below returns false before any field is changed.
        val layout = getLayout() ?: return false
        if (segment !is SegmentVideo) return false
        val crop = segment.crop ?: return false
        val material = segment.material ?: return false
        // The transform is read at the play position, falling back to time 0 when it is unknown.
        val transform = getTransform(segment, playController?.getPosition() ?: 0L)
            ?: return false
        // The draft comes from the session through DraftClient; a missing draft or zero canvas
        // side stops here.
        val draft = session.lyraSession?.let { DraftClient.getDraft(it) }
        val canvasWidth = draft?.canvasConfig?.width?.toFloat() ?: 0F
        val canvasHeight = draft?.canvasConfig?.height?.toFloat() ?: 0F
        if (draft == null || canvasWidth == 0f || canvasHeight == 0f) return false
        //画布
        val canvasSize = fitCanvasSize(canvasWidth, canvasHeight, layout.measuredWidth.toFloat(), layout.measuredHeight.toFloat(),  1f)
        this.canvasWidth = canvasSize.width
        this.canvasHeight = canvasSize.height
        // gestureActive is set before the checks below, so a later false return still leaves moves
        // enabled.
        gestureActive = true

        this.transX = transform.transX
        this.transY = transform.transY
        this.realTransX = transX
        this.realTransY = transY
        this.scale = transform.scale
        // Unlike the timestamp path, a down touch always resets the rotation base and dead zone.
        this.baseRotation = transform.rotation.toInt()
        this.rotation = this.baseRotation
        rotateAccumulator = 0f
        rotateThresholdPassed = false
        //视频本征（未缩放）
        val videoSize = MaskDataUtils.getVideoSize(material)
        if (videoSize.width == 0f || videoSize.height == 0f) {
            BLog.error("VideoPreviewOperation", "onDown videoSize.width == 0f || videoSize.height == 0f")
            return false
        }
        //视频去掉裁剪后的大小
        val croppedVideoSize = computeCropSize(videoSize, crop)
        this.videoWidth = croppedVideoSize.width
        this.videoHeight = croppedVideoSize.height
        this.cropScale = segment.cropScale.toFloat()
        this.hasKeyframe = KeyframePropertyHelper.hasTransformKeyframes(segment)
        // With transform keyframes, no snap state is shown on down and false is returned.
        if (hasKeyframe) return false
        val adsorptionState = transAdsorptionHelper.computeTransAdsorption(
            canvasWidth, canvasHeight, transX, transY,
        )
        // The initial snap states are shown without vibration, since no finger has moved yet.
        frameLayout.updateTransAdsorptionState(adsorptionState, shouldVibrate = false)

        updateBoardAdsorption()

        // Rotation snap state is computed against a target of 0.
        val rotationAdsorptionState = rotationAdsorptionHelper.computeRotationAdsorption(
            rotation, 0,
        )
        frameLayout.updateRotationAdsorptionState(
            rotationAdsorptionState,
            rotation,
            shouldVibrate = false,
        )
        BLog.debug(
            "VideoPreviewOperation",
            "segment id:$currentSegmentId, updateFrameInfo canvasWidth=$canvasWidth," +
                " canvasHeight=$canvasHeight, videoWidth=$videoWidth," +
                " videoHeight=$videoHeight, currTransX=$transX, currTransY=$transY," +
                " currScale=$scale, cropScale=$cropScale realTransX=$realTransX, realTransY=$realTransY",
        )
        return true
    }

    private fun getTransform(segment: SegmentVideo, timeUs: Long): Transform? {
        return KeyframePropertyHelper.getTransform(session, segment, timeUs)
    }


    /**
     * Crop corners are used as fractions of the source; for example, x from 0.25 to 0.75 on a
     * 1920-wide video gives 960.
     */
    private fun computeCropSize(videoSize: SizeF, crop: Crop): SizeF {
        val cropWidth =
            ((crop.upperRightX.toFloat() - crop.upperLeftX.toFloat()).let {
                // A zero span yields 1f rather than a fraction of the source.
                if (it == 0f) 1f else videoSize.width * it
            }).let {
                // A NaN or infinite product falls back to the full source side.
                if (it.isNaN() || it.isInfinite()) videoSize.width else it
            }
        val cropHeight =
            ((crop.lowerLeftY.toFloat() - crop.upperLeftY.toFloat()).let {
                if (it == 0f) 1f else videoSize.height * it
            }).let {
                if (it.isNaN() || it.isInfinite()) videoSize.height else it
            }
        return SizeF(cropWidth, cropHeight)
    }

    private fun fitCanvasSize(
        canvasWidth: Float,
        canvasHeight: Float,
        viewWidth: Float,
        viewHeight: Float,
        scale: Float,
    ): SizeF {
        // Fits the canvas ratio inside the view. Canvas 1080x1920 (ratio 0.5625) in a 1080x1500
        // view (ratio 0.72) takes the first branch: height 1500 and width 843.75.
        val canvasRatio = canvasWidth / canvasHeight
        val viewCanvasRatio = viewWidth / viewHeight
        return if (viewCanvasRatio > canvasRatio) {
            val currHeight = viewHeight * scale
            val currWidth = canvasRatio * currHeight
            if (currWidth.isFinite() && currHeight.isFinite()) {
                SizeF(currWidth, currHeight)
            } else {
                // Non-finite results, for example from a zero side, fall back to 720x1280.
                SizeF(720F, 1280F)
            }
        } else {
            val currWidth = viewWidth * scale
            val currHeight = currWidth / canvasRatio
            if (currWidth.isFinite() && currHeight.isFinite()) {
                SizeF(currWidth, currHeight)
            } else {
                SizeF(720F, 1280F)
            }
        }
    }

    /**
     * Returns its argument unchanged.
     */
    private fun normalizeFramePosition(framePosition: FramePosition?): FramePosition? {
        return framePosition
    }

    private fun updateFrameLayout(
        videoWidth: Float,
        videoHeight: Float,
        canvasWidth: Float,
        canvasHeight: Float,
        realTransX: Float,
        realTransY: Float,
        scale: Float,
        degree: Int,
        cropScale: Float,
        needAnimation: Boolean,
    ) {
        // Without a host layout nothing is drawn or cleared.
        val layout = getLayout() ?: return
        if (videoWidth == 0f || videoHeight == 0f) {
            frameLayout.showSelectFrame()
            frameLayout.setFrameInfo(null)
            return
        }
        // 视频在画布内按缩放和裁剪比例适配后的大小
        val renderSize = fitCanvasSize(videoWidth, videoHeight, canvasWidth, canvasHeight, scale * cropScale)
        val offsetX = canvasWidth * realTransX
        val offsetY = canvasHeight * realTransY
        //centerLeft:左上坐标
        val centerLeft = (layout.measuredWidth - canvasWidth) / 2f + (canvasWidth / 2f + offsetX - renderSize.width / 2f)
        val centerTop = (layout.measuredHeight - canvasHeight) / 2f + (canvasHeight / 2f + offsetY - renderSize.height / 2f)

        // Center in layout pixels; in the same example 84.375 + 540 = 624.375, which equals the
        // left edge plus half the width.
        val centerX = offsetX + layout.measuredWidth * 0.5f
        val centerY = offsetY + layout.measuredHeight * 0.5f

        val validFramePosition = normalizeFramePosition(
            FramePosition(
                renderSize.width,
                renderSize.height,
                centerX,
                centerY,
                centerLeft,
                centerTop,
                degree,
            )
        )
        if (validFramePosition != null) {
            updateFrameInfo(validFramePosition, degree)
        }
    }
    //endregion

    companion object
}
