/*
 * Turns drag and pinch gestures into panning and zooming of a video inside a crop box. The result
 * goes into the shared CutSameData as translate values, stored as fractions of the preview size,
 * and a scale factor, and the VideoController is asked to refresh after each change. The
 * controller's videoRect is changed in place to match, so later bounds checks see the current
 * position. While the box sticks out past the video, drags and pinches are damped. On touch-up the
 * rect jumps to its allowed position, springs carry CutSameData there, and then playback is
 * resumed or paused; gestures that begin while springs run are refused.
 */
package com.mimenix.gallery.ui.editframe

import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.log.BLog
import com.mimenix.ui.ScaleGestureDetector
import com.mimenix.ui.gesture.MoveGestureDetector
import com.mimenix.ui.gesture.OnGestureListenerAdapter
import kotlin.math.sqrt

class VideoSpringCropGestureListenerAdapter(@JvmField var videoController: VideoController) :
    OnGestureListenerAdapter() {

    companion object {
        private const val TAG = "VideoSpringCropGestureListenerAdapter"
        /**
         * Upper bound for cutSameData.scaleFactor in onScale; nothing here stops shrinking, which
         * is instead undone by the spring-back on touch-up.
         */
        private const val DEFAULT_SCALE_LIMIT: Float = 10F
    }

    /**
     * Read once at construction, so it stays the data object of the first controller even if
     * videoController is reassigned.
     */
    private var cutSameData: CutSameData = videoController.cutSameData
    /**
     * Set by any nonzero drag and cleared on touch down; onTouchUp uses it to choose between
     * resuming and pausing.
     */
    var hasMoved: Boolean = false
        get() {
            return field
        }
        private set
    private var hasDragged: Boolean = false
    /**
     * True from the start of spring-back until the last spring ends; while set, move and scale
     * gestures are declined.
     */
    private var animating: Boolean = false

    override fun onMoveBegin(detector: MoveGestureDetector?, delta: Float, deltaScale: Float): Boolean {
        BLog.i(
            TAG,
            "onMoveBegin: doingAnimation = $animating"
        )
        if (animating) {
            BLog.d(TAG, "onMoveBegin: doingAnimation")
            return false
        }
        return true
    }

    override fun onMove(detector: MoveGestureDetector): Boolean {
        if (animating) {
            BLog.d(TAG, "onMove: doingAnimation")
            return false
        }

        // A zero delta is accepted without touching any state, so hasMoved keeps its value.
        if (detector.focusDeltaX == 0f && detector.focusDeltaY == 0f) {
            BLog.d(TAG, "onMove: delta = 0, return")
            return true
        }
        // A shrunk copy may replace this local reference; the controller's own box rect is never
        // changed here.
        var boxRect = videoController.boxRect
        val width = videoRect.width()
        val height = videoRect.height()
        // 视频比框小时，把框缩到视频尺寸再判断越界
        if (width < boxRect.width()) {
            boxRect = RectF(
                boxRect.left + boxRect.width() / 2 - width / 2,
                boxRect.top, boxRect.right - boxRect.width() / 2 + width / 2,
                boxRect.bottom
            )
        } else if (height < boxRect.height()) {
            boxRect = RectF(
                boxRect.left,
                boxRect.top + boxRect.height() / 2 - height / 2,
                boxRect.right,
                boxRect.bottom - boxRect.height() / 2 + height / 2
            )
        }
        var damping = 1f
        if (!videoRect.contains(boxRect)) {
            val topOffset: Float = videoRect.top - boxRect.top
            val bottomOffset: Float = boxRect.bottom - videoRect.bottom
            val leftOffset: Float = videoRect.left - boxRect.left
            val rightOffset: Float = boxRect.right - videoRect.right

            // dx and dy are the box's overhang past the video; left and top win when both sides of
            // an axis overhang.
            val dx = if (leftOffset > 0) -leftOffset else if (rightOffset > 0) rightOffset else 0f
            val dy = if (topOffset > 0) -topOffset else if (bottomOffset > 0) bottomOffset else 0f
            val distance =
                sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            val boxDistance =
                sqrt((boxRect.width() * boxRect.width() + boxRect.height() * boxRect.height()).toDouble())
                    .toFloat()

            // 越界越多，移动阻力越大
            val resistance: Float = distance / (0.8f * boxDistance)
            damping = 1 - resistance
            BLog.i(
                TAG,
                "onMove: resistance = $distance, cropBoxDistance = $boxDistance, damping = $damping"
            )
        }

        val dx = detector.focusDelta.x * damping
        val dy = detector.focusDelta.y * damping
        // A damped 50 px move on a 1000 px wide preview adds 0.05 to translateX.
        cutSameData.translateX += (dx / videoController.previewWidth)
        cutSameData.translateY += (dy / videoController.previewHeight)
        videoController.refresh()
        hasMoved = true
        if (!hasDragged) {
            hasDragged = true
        }

        // videoRect moves by the same pixel amount, so the next onMove measures overhang from the
        // new position.
        videoRect.offset(dx, dy)

        return true
    }

    /**
     * Read from the controller on each access; the offset and mapRect calls in this class change
     * the returned RectF in place.
     */
    private val videoRect: RectF
        get() = videoController.videoRect

    override fun onMoveEnd(detector: MoveGestureDetector?) {
        BLog.i(TAG, "onMoveEnd")
    }

    /**
     * Each new touch clears the move flags and asks the controller to pause before the gesture
     * starts.
     */
    override fun onTouchDown(event: MotionEvent): Boolean {
        BLog.i(TAG, "onDown")
        hasMoved = false
        hasDragged = false
        videoController.pauseOnTouch()
        return super.onTouchDown(event)
    }


    override fun onScaleEnd(detector: ScaleGestureDetector?): Boolean {
        BLog.i(TAG, "onScaleEnd, scaleFactor = ${cutSameData.scaleFactor}")
        return super.onScaleEnd(detector)
    }

    override fun onScale(detector: ScaleGestureDetector?): Boolean {
        if (detector == null) return true
        val boxRect = videoController.boxRect
        var scale: Float = 1f
        var dumpingFactor = 0f
        // 等比例
        if (videoRect.width() / boxRect.width() > videoRect.height() / boxRect.height()) {
            val boxDistance = boxRect.width() - videoRect.width()
            if (boxDistance > 0) { // 如果矩形框宽或者高尺寸比视频大
                dumpingFactor = computeDamping(boxDistance, boxRect.width())
            }
        } else {
            val boxDistance = boxRect.height() - videoRect.height()
            if (boxDistance > 0) { // 如果矩形框宽或者高尺寸比视频大
                dumpingFactor = computeDamping(boxDistance, boxRect.height())
            }
        }

        // With factor f the span change shrinks by a share of f: previous 400, current 360 and f
        // 0.25 give 370/400 = 0.925 instead of 0.9, while f = 1 gives exactly 1 and freezes the
        // scale. Spreading the fingers is damped the same way.
        scale = (detector.currentSpan + (detector.previousSpan - detector.currentSpan) * dumpingFactor) / detector.previousSpan
        BLog.i(TAG, "onScale: dumpingFactor = $dumpingFactor, scaleFactor = ${detector.scaleFactor}, scale = $scale")
        // A step that would pass the limit is dropped whole, not clamped: scaleFactor 9.5 with
        // scale 1.1 would reach 10.45, so t becomes 1 and the factor stays 9.5.
        val t = if (cutSameData.scaleFactor * scale > DEFAULT_SCALE_LIMIT) 1f else scale
        cutSameData.scaleFactor *= t
        videoController.refresh()

        // videoRect is scaled about its own centre by the same t so that it follows the applied
        // zoom.
        val scaleMatrix = Matrix()
        scaleMatrix.postScale(t, t, videoRect.centerX(), videoRect.centerY())
        scaleMatrix.mapRect(videoRect)
        return true
    }

    override fun onTouchUp(event: MotionEvent): Boolean {
        BLog.i(TAG, "onUp")

        // The block runs once spring-back finishes, or at once if nothing needs correcting. When
        // isVideoMedia is true, a drag resumes and a touch without movement pauses; when it is
        // false, a touch without movement resumes and a drag leaves playback alone.
        dampOriginalRectIfNeed {
            if (hasMoved && isVideoMedia()) {
                videoController.resume()
            } else if (!hasMoved && isVideoMedia()) {
                videoController.pause()
            } else if (!hasMoved && !isVideoMedia()) {
                videoController.resume()
            }
        }
        return super.onTouchUp(event)
    }

    fun isVideoMedia(): Boolean {
        return cutSameData.mediaType == 1 && videoController.isPlaying
    }

    private fun dampOriginalRectIfNeed(block: () -> Unit) {
        // A running spring-back already owns videoRect and will run its own block when it ends.
        if (animating) return
        var offsetX: Float? = null
        var offsetY: Float? = null
        var newScale: Float? = null
        val boxRect = videoController.boxRect
        // A ratio above 1 means the box is larger than the video on that axis.
        val scaleBoxX: Float = boxRect.width() / videoRect.width()
        val scaleBoxY: Float = boxRect.height() / videoRect.height()

        var originSize = videoRect.width()
        // The video is scaled up until it fills the box on the axis where it is relatively larger,
        // and centred on the other axis. Example: box 1000x1000, video 800x400; 0.8 beats 0.4, so
        // newScale 1.25 makes the video 1000x500 and offsetY centres it vertically.
        if (videoRect.width() / boxRect.width() > videoRect.height() / boxRect.height()) {
            if (scaleBoxX > 1f)
                newScale = scaleBoxX
            if (scaleBoxY > 1f)
                offsetY = boxRect.centerY() - videoRect.centerY()
        } else {
            if (scaleBoxY > 1f)
                newScale = scaleBoxY
            if (scaleBoxX > 1f) {
                offsetX = boxRect.centerX() - videoRect.centerX()
            }
            // originSize is the length of the chosen axis before any scaling.
            originSize = videoRect.height()
        }

        val distances = mutableListOf<SpringAnimation>()

        if (newScale != null) {
            val scale: Float = newScale
            val scaleMatrix = Matrix()
            scaleMatrix.postScale(scale, scale, videoRect.centerX(), videoRect.centerY())
            // videoRect jumps to its final size at once; the spring only moves cutSameData toward
            // the matching factor.
            scaleMatrix.mapRect(videoRect)

            val scaleFactor = 4f
            val animScale = newScale * cutSameData.scaleFactor * originSize
            // With originSize 800, scaleFactor 1.5 and newScale 1.25: distance is 3200, the start
            // value is 4800 and the target is 6000, which setValue turns back into 6000/3200 =
            // 1.875 = 1.5 x 1.25.
            val property = ScaleProperty(originSize * scaleFactor)
            distances.add(createSpringAnimation(animScale * scaleFactor, property, 1))
        }

        // The offsets are measured after the scale above, so they use the enlarged rect; a
        // centring offset from the first step takes priority over edge snapping on its axis.
        val topOffset: Float = videoRect.top - videoController.boxRect.top
        val bottomOffset: Float = videoController.boxRect.bottom - videoRect.bottom
        val leftOffset: Float = videoRect.left - videoController.boxRect.left
        val rightOffset: Float = videoController.boxRect.right - videoRect.right
        var actualX = when {
            offsetX != null -> offsetX
            leftOffset > 0 -> -leftOffset
            rightOffset > 0 -> rightOffset
            else -> 0f
        }
        var actualY = when {
            offsetY != null -> offsetY
            topOffset > 0 -> -topOffset
            bottomOffset > 0 -> bottomOffset
            else -> 0f
        }
        BLog.i(
            TAG,
            "onUp: curVideoRect = $videoRect, translateY = ${cutSameData.translateY}, boxRect = ${videoController.boxRect}, offset = [$actualX, $actualY]"
        )
        // Targets are normalized and multiplied by 1000 in createSpringAnimation to match
        // translateXProperty: translateX 0.1 with actualX -50 on a 1000 px preview targets 0.05, a
        // spring value of 50.
        if (actualX != 0f) {
            distances.add(
                createSpringAnimation(
                    cutSameData.translateX + actualX / videoController.previewWidth,
                    translateXProperty
                )
            )
        }
        if (actualY != 0f) {
            distances.add(
                createSpringAnimation(
                    cutSameData.translateY + actualY / videoController.previewHeight,
                    translateYProperty
                )
            )
        }
        // videoRect goes straight to its target position while the translate springs catch up.
        videoRect.offset(actualX, actualY)

        // When no spring is needed, the block runs synchronously and animating stays false.
        animating = distances.size > 0
        if (!animating) {
            block()
        }
        BLog.i(TAG, "dampingOriginalRectIfNeed: startAnimation, animationCount = ${distances.size}")
        // A shared countdown read by every end listener, so the block runs once, after the last
        // spring ends.
        val ref = intArrayOf(distances.size)
        distances.forEach {
            it.start()
            it.addEndListener { _, _, _, _ ->
                onSpringAnimationEnd(ref, this, block)
            }
        }
    }

    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
        BLog.i(TAG, "onScaleBegin doingAnimation = $animating")
        if (animating) {
            BLog.d(TAG, "onScaleBegin doingAnimation")
            return false
        }
        return true
    }

    /**
     * Exposes scaleFactor times distance so the spring animates a pixel-sized value; setValue
     * divides it back and refreshes on each frame.
     */
    private inner class ScaleProperty(private val distance: Float) :
        FloatPropertyCompat<CutSameData>("scale") {
        override fun getValue(data: CutSameData): Float {
            return data.scaleFactor * distance
        }

        override fun setValue(data: CutSameData, value: Float) {
            data.scaleFactor = value / distance
            videoController.refresh()
            BLog.i(
                TAG,
                "setValue: value = $value, distance = $distance, scaleFactor = ${data.scaleFactor}"
            )
        }
    }

    /**
     * propertyMulFactor must match the multiplier inside the property: 1 for ScaleProperty, whose
     * distance already scales the value, and the default 1000 for the translate properties. A
     * stiffness of 200 with no-bounce damping settles without overshoot.
     */
    private fun createSpringAnimation(
        finalPosition: Float,
        property: FloatPropertyCompat<CutSameData>,
        propertyMulFactor: Int = 1000
    ): SpringAnimation {
        return SpringAnimation(cutSameData, property, finalPosition * propertyMulFactor).apply {
            spring.apply {
                stiffness = 200f
                dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            }
        }
    }

    /**
     * Normalized translation times 1000, the unit used for the spring targets; each frame writes
     * the value back and refreshes.
     */
    private val translateXProperty = object : FloatPropertyCompat<CutSameData>("translateX") {
        override fun getValue(data: CutSameData): Float {
            return data.translateX * 1000
        }

        override fun setValue(data: CutSameData, value: Float) {
            data.translateX = value / 1000
            videoController.refresh()
        }
    }
    private val translateYProperty = object : FloatPropertyCompat<CutSameData>("translateY") {
        override fun getValue(data: CutSameData): Float {
            return data.translateY * 1000
        }

        override fun setValue(data: CutSameData, value: Float) {
            data.translateY = value / 1000
            videoController.refresh()
        }
    }

    // 所有回弹动画结束后才执行回调
    private fun onSpringAnimationEnd(
        ref: IntArray,
        adapter: VideoSpringCropGestureListenerAdapter,
        block: () -> Unit
    ) {
        // Each spring end decrements the counter; the last one clears animating before running the
        // block, so gestures are accepted again by the time the block runs.
        ref[0] -= 1
        if (ref[0] == 0) {
            adapter.animating = false
            block()
            BLog.i(TAG, "dampingOriginalRectIfNeed: endAnimation")
        }
    }

    /**
     * Returns dis / (0.8 * max), capped at 1. With max 1000, a shortfall of 200 gives 0.25, and
     * anything over 800 gives 1, which freezes the pinch in onScale.
     */
    private fun computeDamping(dis: Float, max: Float): Float {
        var damping = 0f
        val savedDistance = max * 0.8f
        if (dis > savedDistance) {
            damping += 1f * 1
        } else {
            damping += dis / savedDistance
        }
        return damping
    }

}
