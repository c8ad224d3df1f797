/*
 * Draws snapping guides over an editing preview and places a child selection frame around the
 * current video frame. drawFrame first draws short centre lines chosen by the translation snap
 * state, then, when a frame position is set, draws full-length edge lines wherever the frame lines
 * up with a base board rectangle. That rectangle is computed once from the first frame and the
 * view's measured size, then cached. The update methods change the snap states, give haptic
 * feedback and redraw. selectFrame is bound in onFinishInflate, so setFrameSize,
 * applyFramePosition and the show and hide methods need inflation to have finished first.
 */
package com.ralmedor.edit.operation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SizeF
import android.widget.FrameLayout
import com.ralmedor.edit.operation.FramePosition
import com.mimenix.core.ext.performHaptic
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.ui.util.AngleUtil
import com.mimenix.ve.utils.CanvasSizeUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class BaseGestureFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled on the first drawFrameGuides call that has a frame and never reset here, so it keeps
     * the board size measured at that moment even if the view or video size later changes.
     */
    var baseBoardInfo: BaseBoardInfo? = null
        private set

    /**
     * Current frame geometry, set through setFrameInfo and read by drawFrame and
     * applyFramePosition; null turns both of them into no-ops.
     */
    private var framePosition: FramePosition? = null

    /**
     * Decides which centre lines drawAdsorptionLines paints; its value field is also compared to
     * decide on haptic feedback.
     */
    private var transAdsorptionState = VideoFramePainter.TransAdsorptionState.NONE

    /**
     * Only used to decide on haptic feedback; nothing in this class draws it.
     */
    private var rotationAdsorptionState = VideoFramePainter.RotationAdsorptionState.NONE

    /**
     * Bound in onFinishInflate; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectFrame: SelectFrameLayout
    /**
     * Edge-snap bitmask. Drawing only checks whether it is nonzero; which edges get a line is
     * worked out again from the geometry in drawFrameGuides.
     */
    private var guideFlags = 0

    /**
     * Its 3dp stroke width is also used in drawFrameGuides to shift the top and bottom lines
     * inward by half a stroke.
     */
    private val framePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = SizeUtil.dp2px(3f).toFloat()
        color = Color.parseColor("#FFFFFF")
    }

    private val guidePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = SizeUtil.dp2px(1.5f).toFloat()
        color = Color.parseColor("#00E5F6")
    }

    val frameInfo: FramePosition?
        get() = framePosition

    /**
     * Centre lines are drawn before the edge guides, so where the two overlap the edge guides end
     * up on top.
     */
    fun drawFrame(canvas: Canvas) {
        drawAdsorptionLines(canvas)
        framePosition?.let {
            drawFrameGuides(
                canvas,
                it,
                it.degree,
                it.centerX,
                it.centerY,
                it.videoWidth,
                it.videoHeight
            )
        }
    }

    fun setFrameInfo(info: FramePosition?) {
        if (framePosition == info) return
        framePosition = info
    }

    fun setFrameSize(size: SizeF) {
        // Returns early only when both sides are zero; a size with just one zero side still
        // resizes the frame.
        if (size.width == 0f && size.height == 0f) return
        val layoutParams = selectFrame.layoutParams as LayoutParams
        // Adds an 18dp margin on each side. If dp2px(18f) gives 54, a 200px-wide video gives a
        // 308px-wide frame.
        layoutParams.width = (size.width + SizeUtil.dp2px(18f) * 2).toInt()
        layoutParams.height = (size.height + SizeUtil.dp2px(18f) * 2).toInt()
        selectFrame.layoutParams = layoutParams
    }

    fun updateTransAdsorptionState(
        state: VideoFramePainter.TransAdsorptionState,
        shouldVibrate: Boolean = true
    ) {
        if (transAdsorptionState != state) {
            // Vibrates only when the new state's value is not lower than the old one, so moving to
            // a lower-valued state stays silent. The redraw below happens in every case because
            // the centre lines depend on this state.
            if (shouldVibrate && transAdsorptionState.value <= state.value) {
                performHaptic()
            }
            transAdsorptionState = state
            invalidate()
        }
    }

    fun updateRotationAdsorptionState(
        state: VideoFramePainter.RotationAdsorptionState,
        degree: Int,
        shouldVibrate: Boolean = true
    ) {
        // Vibrates only on a strict rise in value, and there is no invalidate because the rotation
        // state is never drawn.
        if (rotationAdsorptionState != state) {
            if (shouldVibrate && rotationAdsorptionState.value < state.value) {
                performHaptic()
            }
            rotationAdsorptionState = state
        } else if (state == VideoFramePainter.RotationAdsorptionState.NONE && shouldVibrate && degree % 90 == 0) {
            performHaptic()
        }
    }

    fun showSelectFrame() {
        selectFrame.visible()
    }

    fun hideSelectFrame() {
        // invisible, unlike gone, keeps the frame's layout space.
        selectFrame.invisible()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        selectFrame = findViewById(R.id.select_sub_video_view)
    }

    fun applyFramePosition() {
        framePosition?.let {
            setFrameSize(SizeF(it.videoWidth, it.videoHeight))
            // Subtracts the same 18dp margin that setFrameSize adds, so the frame's inner area
            // starts at the video's x and y. A zero-duration animation applies position and
            // rotation at once.
            selectFrame.animate().x(it.x - SizeUtil.dp2px(18f))
                .y(it.y - SizeUtil.dp2px(18f))
                .rotation(it.degree.toFloat())
                .setDuration(0L)
                .start()
        }
    }

    private fun drawAdsorptionLines(canvas: Canvas) {
        // Each centre guide is a 40dp segment reaching in from the view edge, not a line across
        // the whole view.
        val padding = SizeUtil.dp2px(40f)
        if (transAdsorptionState == VideoFramePainter.TransAdsorptionState.ALL ||
            transAdsorptionState == VideoFramePainter.TransAdsorptionState.X
        ) {
            // X or ALL draws vertical segments at the horizontal middle, one at the top edge and
            // one at the bottom edge.
            val middleX = measuredWidth / 2.0f
            canvas.drawLine(
                middleX,
                0f,
                middleX,
                padding.toFloat(),
                guidePaint
            )
            canvas.drawLine(
                middleX,
                (measuredHeight - padding).toFloat(),
                middleX,
                measuredHeight.toFloat(),
                guidePaint
            )
        }
        if (transAdsorptionState == VideoFramePainter.TransAdsorptionState.ALL ||
            transAdsorptionState == VideoFramePainter.TransAdsorptionState.Y
        ) {
            // Y or ALL draws horizontal segments at the vertical middle, one at the left edge and
            // one at the right edge.
            val middleY = measuredHeight / 2.0f
            canvas.drawLine(
                0f,
                middleY,
                padding.toFloat(),
                middleY,
                guidePaint
            )
            canvas.drawLine(
                (measuredWidth - padding).toFloat(),
                middleY,
                measuredWidth.toFloat(),
                middleY,
                guidePaint
            )
        }
    }

    fun updateTransBoardAdsorptionState(flags: Int, shouldVibrate: Boolean = true) {
        if (guideFlags != flags) {
            // 仅在出现新的吸附边时震动
            if (shouldVibrate && (guideFlags xor flags) and flags > 0) {
                performHaptic()
            }
            guideFlags = flags
            invalidate()
        }
    }

    private fun initBaseBoardInfo(
        framePosition: FramePosition,
        boardWidth: Int,
        boardHeight: Int
    ) {
        if (baseBoardInfo != null) return
        // Fits the video's pixel size into the board; only the returned width and height are used.
        val baseBoardSize = CanvasSizeUtils.tryResizeCanvasSize(
            framePosition.videoWidth.toInt(),
            framePosition.videoHeight.toInt(),
            boardWidth,
            boardHeight
        )
        // shr 1 halves with truncation, for example 1081 becomes 540. The base board is centred on
        // that point.
        val boardMiddleX = boardWidth shr 1
        val boardMiddleY = boardHeight shr 1
        val boardHalfHeight = baseBoardSize.height / 2
        val boardHalfWidth = baseBoardSize.width / 2
        // Example: board 1080x1920 and fitted size 1080x608 give top 960-304=656, bottom 1264,
        // left 0 and right 1080.
        val baseBoardTop = boardMiddleY - boardHalfHeight.toFloat()
        val baseBoardBottom = boardMiddleY + boardHalfHeight.toFloat()
        val baseBoardLeft = boardMiddleX - boardHalfWidth.toFloat()
        val baseBoardRight = boardMiddleX + boardHalfWidth.toFloat()
        baseBoardInfo = BaseBoardInfo(
            baseBoardTop,
            baseBoardBottom,
            baseBoardLeft,
            baseBoardRight,
            boardMiddleX,
            boardMiddleY,
            boardHalfWidth,
            boardHalfHeight
        )
        BLog.i(
            "SelectFrameLayout",
            "initFrameData previewWidth: $boardWidth previewHeight: $boardHeight width:" +
                    "${baseBoardSize.width} height:${baseBoardSize.height} baseBoardTop: $baseBoardTop" +
                    ", baseBoardBottom:$baseBoardBottom, baseBoardLeft:$baseBoardLeft, " +
                    "baseBoardRight:$baseBoardRight"
        )
    }

    private fun drawFrameGuides(
        canvas: Canvas,
        framePosition: FramePosition?,
        rotation: Int,
        centerX: Float,
        centerY: Float,
        width: Float,
        height: Float
    ) {
        framePosition?.let { position ->
            initBaseBoardInfo(position, measuredWidth, measuredHeight)
            // Edge guides appear only while some edge flag is set and the frame sits at a multiple
            // of 90 degrees, where its bounds are axis-aligned.
            if (guideFlags != 0 && AngleUtil.isMultipleOf90(rotation)) {
                val baseBoardTop = baseBoardInfo?.baseBoardTop ?: 0f
                val baseBoardBottom = baseBoardInfo?.baseBoardBottom ?: 0f
                val baseBoardLeft = baseBoardInfo?.baseBoardLeft ?: 0f
                val baseBoardRight = baseBoardInfo?.baseBoardRight ?: 0f
                val isMultipleOf180 = AngleUtil.isMultipleOf180(rotation)
                // At 90 or 270 degrees width and height swap. For example, width 400 and height
                // 300 at 90 degrees give a half height of 200 and a half width of 150.
                val frameHalfHeight = if (isMultipleOf180) (height / 2) else (width / 2)
                val frameHalfWidth = if (isMultipleOf180) (width / 2) else (height / 2)
                val frameTop = centerY - frameHalfHeight
                val frameBottom = centerY + frameHalfHeight
                val frameLeft = centerX - frameHalfWidth
                val frameRight = centerX + frameHalfWidth
                BLog.i(
                    "SelectFrameLayout",
                    "centerX:$centerX, centerY: $centerY, width:$width, height:$height, " +
                            "frameHalfWidth:$frameHalfWidth, frameHalfHeight:$frameHalfHeight"
                )

                // An edge counts as aligned when it is within 0.5dp of the matching base board
                // edge.
                val equalTop = abs(frameTop - baseBoardTop) < SizeUtil.dp2px(0.5f)
                val equalBottom = abs(frameBottom - baseBoardBottom) < SizeUtil.dp2px(0.5f)
                val equalLeft = abs(frameLeft - baseBoardLeft) < SizeUtil.dp2px(0.5f)
                val equalRight = abs(frameRight - baseBoardRight) < SizeUtil.dp2px(0.5f)

                if (equalTop) {
                    // The line spans the union of the frame's and the board's horizontal extents.
                    // It is shifted down by half the 3dp stroke so it sits inside the frame's top
                    // edge.
                    val adjustMinLeft = min(frameLeft, baseBoardLeft)
                    val adjustMaxRight = max(frameRight, baseBoardRight)
                    val adjustTop = frameTop + SizeUtil.dp2px(3f).toFloat() / 2
                    canvas.drawLine(adjustMinLeft, adjustTop, adjustMaxRight, adjustTop, framePaint)
                }
                if (equalBottom) {
                    val adjustMinLeft = min(frameLeft, baseBoardLeft)
                    val adjustMaxRight = max(frameRight, baseBoardRight)
                    val adjustBottom = frameBottom - SizeUtil.dp2px(3f).toFloat() / 2
                    canvas.drawLine(
                        adjustMinLeft,
                        adjustBottom,
                        adjustMaxRight,
                        adjustBottom,
                        framePaint
                    )
                }
                if (equalLeft) {
                    // Vertical guides span the union of the two vertical extents and are drawn
                    // right on the frame edge, with no half-stroke offset.
                    val adjustMinTop = min(frameTop, baseBoardTop)
                    val adjustManBottom = max(frameBottom, baseBoardBottom)
                    canvas.drawLine(
                        frameLeft,
                        adjustMinTop,
                        frameLeft,
                        adjustManBottom,
                        framePaint
                    )
                }
                if (equalRight) {
                    val adjustMinTop = min(frameTop, baseBoardTop)
                    val adjustManBottom = max(frameBottom, baseBoardBottom)
                    canvas.drawLine(
                        frameRight,
                        adjustMinTop,
                        frameRight,
                        adjustManBottom,
                        framePaint
                    )
                }
            }
        }
    }

    companion object
}
