/*
 * Turns touch gestures on a video crop preview into pan and zoom values held in the controller's
 * CutSameData, then asks the controller to redraw. Touch events bracket each gesture: at touch-up
 * the adapter records whether playback was running, clears its flags and holds playback, and at
 * touch-down it picks play or pause from those flags. In between, move callbacks pan the trim area
 * only while it still covers boxRectF on that axis, and scale callbacks multiply the scale factor
 * and shift the translation to match. hasChanged and isDragging carry the gesture's state between
 * these callbacks.
 */
package com.mimenix.gallery.ui.editframe

import android.view.MotionEvent
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.log.BLog
import com.mimenix.ui.ScaleGestureDetector
import com.mimenix.ui.gesture.MoveGestureDetector
import com.mimenix.ui.gesture.OnGestureListenerAdapter
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class VideoCropGestureListenerAdapter(private val videoController: VideoController) : OnGestureListenerAdapter() {

    /**
     * Shared with the controller, so writes here are what updateTransform() renders.
     */
    private var cutSameData: CutSameData
    /**
     * Set once a pan has been applied; after that isBeyondTouchSlop stops checking distance.
     */
    private var isDragging: Boolean = false
    private var wasPlaying: Boolean = false
    private var hasChanged: Boolean = false

    companion object {

        const val MAX_POINTER_COUNT = 8

    }


    init {
        cutSameData = videoController.cutSameData
        wasPlaying = videoController.isPlaying
    }

    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
        BLog.debug("VideoCropGestureListenerAdapter", "onScaleBegin")
        return super.onScaleBegin(detector)
    }

    override fun onMoveEnd(detector: MoveGestureDetector?) {
        BLog.debug("VideoCropGestureListenerAdapter", "onMoveEnd")
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?): Boolean {
        BLog.debug("VideoCropGestureListenerAdapter", "onScaleEnd")
        return super.onScaleEnd(detector)
    }

    override fun onTouchUp(event: MotionEvent): Boolean {
        BLog.debug("VideoCropGestureListenerAdapter", "onDown")
        wasPlaying = videoController.isPlaying
        hasChanged = false
        isDragging = false
        videoController.holdPlayback()
        return super.onTouchUp(event)
    }

    override fun onTouchDown(event: MotionEvent): Boolean {
        BLog.debug("VideoCropGestureListenerAdapter", "onUp")
        // The branches cover three of the four flag pairs; when hasChanged is true and wasPlaying
        // is false, nothing is called.
        if (hasChanged && wasPlaying) {
            videoController.play()
        } else if (!hasChanged && wasPlaying) {
            videoController.pause()
        } else if (!hasChanged && !wasPlaying) {
            videoController.play()
        }
        return super.onTouchDown(event)
    }

    override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
        //centerX、centerY
        val tempCenterX = videoController.centerX + detector.focusDelta.x
        val tempCenterY = videoController.centerY + detector.focusDelta.y

        //trim区域的dpX、dpY
        val boxDpX = videoController.trimDpX
        val boxDpY = videoController.trimDpY

        var isTranslate = false
        //左边缘
        val left = tempCenterX - boxDpX / 2
        //右边缘
        val right = tempCenterX + boxDpX / 2
        // Horizontal pan is allowed only if the moved trim area still reaches past both the left
        // and right edges of boxRectF. The same rule is applied to the vertical axis below.
        if (left <= videoController.boxRectF.left && right >= videoController.boxRectF.right &&
            isBeyondTouchSlop(detector.focusDeltaX, detector.focusDeltaY)
        ) {
            // The step is stored as a fraction of the canvas: with canvasWidth 1000 and
            // focusDelta.x 20, translateX grows by 0.02.
            cutSameData.translateX += detector.focusDelta.x / videoController.canvasWidth
            isTranslate = true
        }

        //上边缘
        val top = tempCenterY - boxDpY / 2
        //下边缘
        val bottom = tempCenterY + boxDpY / 2
        if (top <= videoController.boxRectF.top && bottom >= videoController.boxRectF.bottom &&
            isBeyondTouchSlop(detector.focusDeltaX, detector.focusDeltaY)
        ) {
            cutSameData.translateY += detector.focusDelta.y / videoController.canvasHeight
            isTranslate = true
        }
        BLog.debug(
            "VideoCropGestureListenerAdapter",
            "on move left is $left right is $right boxRectF.left ${videoController.boxRectF.left} boxRectF.right ${videoController.boxRectF.right}" +
                    " tempCenterX $tempCenterX center x ${videoController.centerX} is translate $isTranslate" +
                    " detector.focusDelta.x ${detector.focusDelta.x}"
        )
        // hasChanged later decides whether touch-down resumes or pauses playback.
        if (isTranslate) {
            videoController.updateTransform()
            hasChanged = true
            isDragging = true
        }
        return true
    }

    override fun onScaleUpdate(detector: ScaleGestureDetector?): Boolean {
        if (detector != null) {
            val centerX: Float = videoController.centerX
            val centerY: Float = videoController.centerY


            val tempDpX: Float = videoController.trimDpX * detector.scaleFactor
            val tempDpY: Float = videoController.trimDpY * detector.scaleFactor

            //缩放倍数
            val tempScaleFactor: Float = cutSameData.scaleFactor * detector.scaleFactor
            if (tempScaleFactor >= 1) {
                val left: Float = centerX - tempDpX / 2
                val top: Float = centerY - tempDpY / 2
                val right: Float = centerX + tempDpX / 2
                val bottom: Float = centerY + tempDpY / 2

                // If the scaled trim area would pull away from a box edge, translation moves by
                // half the change in size. With trimDpX 400, step 1.1 and canvasWidth 1000,
                // tempDpX is 440 and translateX rises by 40 / 1000 × 0.5 = 0.02.
                if (left > videoController.boxRectF.left) {
                    //超出左边边界
                    cutSameData.translateX += ((tempDpX - videoController.trimDpX) / videoController.canvasWidth) * 0.5f
                } else if (right < videoController.boxRectF.right) {
                    //超出右边边界
                    cutSameData.translateX -= ((tempDpX - videoController.trimDpX) / videoController.canvasWidth) * 0.5f
                }

                if (top > videoController.boxRectF.top) {
                    //超出上边边界
                    cutSameData.translateY += ((tempDpY - videoController.trimDpY) / videoController.canvasHeight) * 0.5f
                } else if (bottom < videoController.boxRectF.bottom) {
                    //超出下边边界
                    cutSameData.translateY -= ((tempDpY - videoController.trimDpY) / videoController.canvasHeight) * 0.5f
                }
                cutSameData.scaleFactor = tempScaleFactor
                videoController.updateTransform()
                hasChanged = true
            } else if (cutSameData.applyMatting()) {
                cutSameData.scaleFactor = max(0.1f, tempScaleFactor)
                videoController.updateTransform()
                hasChanged = true
            }
        }
        return true
    }

    /**
     * Before dragging starts, the move must be at least 2 units long: (1.2, 1.6) gives exactly 2.0
     * and passes.
     */
    fun isBeyondTouchSlop(deltaX: Float, deltaY: Float): Boolean {
        if (!isDragging) {
            val distance = sqrt(deltaX.pow(2) + deltaY.pow(2))
            return distance >= 2
        }

        return true
    }

    override fun onMove(detector: MoveGestureDetector?, deltaX: Float, deltaY: Float): Boolean {
        BLog.debug("VideoCropGestureListenerAdapter", "onMoveBegin")
        return super.onMove(detector, deltaX, deltaY)
    }

}
