/*
 * Adds swipe-down-to-close to a zoomable photo view. While the view is not in scale mode, not
 * animating and not handling a double tap, onTouchEvent works in three steps. On ACTION_DOWN it
 * snapshots the draw matrix; on ACTION_MOVE it shrinks and moves the image with the finger; on
 * ACTION_UP it chooses between scale mode, closing and snapping back. Closing either animates the
 * image onto the rectangle given to setRects and fades it out, or calls the close callback
 * directly. All methods share the changeQuickRedirect hook, which can take over a call before its
 * own body runs.
 */
package com.bytedance.dreamina.ui.photo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import kotlin.math.abs

class DraggablePhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    PhotoView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The static initialiser only notifies the hook. It sets no state.
         */
        init {
            val iStub = changeQuickRedirect
            if (iStub != null) {
                PatchProxy.a(null, iStub, true, 56376)
            }
        }

        /**
         * Per-frame step of the close animation. animatedValue is the 0..1 fraction from
         * ValueAnimator.ofFloat. A fresh Matrix receives the blend of matrix and matrix1, becomes
         * the draw matrix, and the view is redrawn. Building a new Matrix each frame leaves both
         * endpoint matrices unchanged.
         */
        private fun updateMatrix(
            matrix: Matrix,
            photoView: DraggablePhotoView,
            matrix1: Matrix,
            animator: ValueAnimator
        ) {
            val iStub = changeQuickRedirect
            if (iStub != null && PatchProxy.a(
                    matrix,
                    photoView,
                    matrix1,
                    animator,
                    null,
                    iStub,
                    true,
                    56379
                ).a
            ) {
                return
            }
            val value = animator.animatedValue as Float
            val m = Matrix()
            m.set(matrix)
            photoView.interpolateMatrix(m, matrix, matrix1, value)
            photoView.setMDrawMatrix(m)
            photoView.invalidate()
        }
    }

    /**
     * Finger position, time and draw matrix are captured on ACTION_DOWN. Every later ACTION_MOVE
     * and ACTION_UP is measured against them.
     */
    private lateinit var downPoint: PointF
    private var downTime: Long = 0L

    /**
     * Set through setRects. A non-null sourceRect makes a close animate back to it, and targetRect
     * sizes the end matrix, falling back to the view's own size.
     */
    private var sourceRect: RectF? = null
    private var targetRect: RectF? = null
    private var useAnimation: Boolean = false

    /**
     * Single listeners: the setters replace any previous one. dragDownCallback receives the live
     * scale while dragging down, 1f when the image snaps back and 0f when the close animation
     * starts.
     */
    private var dragDownCallback: ((Float) -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null

    private var downMatrix: Matrix? = null
    /**
     * Scratch matrix reused on every move. A copy goes to setMDrawMatrix, so later moves do not
     * alter the matrix already applied.
     */
    private lateinit var tempMatrix: Matrix

    init {
        val iStub = changeQuickRedirect
        if (iStub == null || !PatchProxy.a(
                context,
                attrs,
                defStyleAttr,
                this,
                iStub,
                false,
                56371
            ).a
        ) {
            downMatrix = Matrix()
            tempMatrix = Matrix()
            downPoint = PointF()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val iStub = changeQuickRedirect
        if (iStub != null) {
            val proxy = PatchProxy.a(
                event,
                this,
                iStub,
                false,
                56375
            )
            if (proxy.a) {
                return proxy.e
            }
        }
        // The parent handles the event first and its result is returned unchanged. The drag logic
        // below only adds to it.
        val superResult = super.onTouchEvent(event)
        if (!isInScaleMode && !isAnimating && !mDoubleTapOccurred) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downMatrix = Matrix(mDrawMatrix)
                    downPoint.set(event.x, event.y)
                    downTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx: Float = event.x - downPoint.x
                    val dy: Float = event.y - downPoint.y

                    downMatrix?.invert(tempMatrix)
                    var scale: Float

                    // Scale falls linearly with downward distance, from 1 at the start to 0 at
                    // half the view height, and is then clamped to at least 0.45. With height
                    // 1000, dy 250 gives (500-250)/500 = 0.5; dy 400 gives 0.2, which is raised to
                    // 0.45.
                    scale = (height / 2f - dy) / (height / 2f)
                    scale = if (scale > 0.45f) {
                        scale
                    } else {
                        0.45f
                    }
                    try {
                        // When the current scale differs from originScale, the factor is
                        // multiplied by originScale / getScale(). This happens after the clamp, so
                        // the factor can end below 0.45: 0.45 with getScale() 2 and originScale 1
                        // gives 0.225.
                        if (getScale() != originScale) {
                            scale *= originScale / getScale()
                        }
                    } catch (e: Exception) {
                        BLog.e("DraggablePhotoView", "scale error $e")
                    }

                    // Starting from the down snapshot each time makes each move apply the total
                    // offset since ACTION_DOWN, not a sum of per-event deltas.
                    tempMatrix.set(downMatrix)

                    // The pivot is chosen so the translate rect's centre lands at the view centre.
                    // Scaling by s about p maps x to s*x + p*(1-s). With p = midX/(1-s), the
                    // centre cx maps to s*cx + width/2 - cx*s = width/2, and the same holds
                    // vertically.
                    val midX = width / 2 - getMTranslateRect().centerX() * scale
                    val midY = height / 2 - getMTranslateRect().centerY() * scale

                    val midXWithScale = midX / (1 - scale)
                    val midYWithScale = midY / (1 - scale)

                    // Shrinking applies only to downward drags; an upward drag just translates the
                    // image.
                    if (dy > 0f) {
                        tempMatrix.postScale(scale, scale, midXWithScale, midYWithScale)

                        dragDownCallback?.invoke(scale)
                    }
                    tempMatrix.postTranslate(dx, dy)
                    setMDrawMatrix(Matrix(tempMatrix))
                }
                MotionEvent.ACTION_UP -> {
                    val dragTime: Long = System.currentTimeMillis() - downTime
                    val dragY: Float = event.y - downPoint.y
                    // A short, nearly still touch (150 ms or less, and 20 px or less vertically)
                    // switches to scale mode instead of closing.
                    if ((mDoubleTapOccurred || dragTime <= 150) && abs(dragY) <= 20) {
                        isInScaleMode = true
                    } else if (dragY > this.height / 4f || dragTime < 400) {
                        if (sourceRect != null) {
                            animateBackToSource()
                        } else {
                            closeCallback?.invoke()
                        }
                    } else {
                        // Snap back: restore the matrix from ACTION_DOWN and report full scale 1f.
                        setMDrawMatrix(downMatrix)
                        dragDownCallback?.invoke(1f)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture restores the down matrix without calling
                    // dragDownCallback.
                    setMDrawMatrix(downMatrix)
                }
            }
        }
        return superResult
    }

    /**
     * Only stores the values. animateBackToSource reads the rectangles when the next close starts.
     */
    fun setRects(sourceRect: RectF?, targetRect: RectF?, useAnimation: Boolean) {
        this.sourceRect = sourceRect
        this.targetRect = targetRect
        this.useAnimation = useAnimation
    }

    /**
     * Linear blend of the nine matrix values: fraction 0 gives startMatrix, 1 gives endMatrix, and
     * 0.5 gives the midpoint of each entry (scales 1 and 0.2 give 0.6). Both inputs are read into
     * arrays before resultMatrix is written, so resultMatrix may be the same object as either
     * input.
     */
    private fun interpolateMatrix(
        resultMatrix: Matrix,
        startMatrix: Matrix,
        endMatrix: Matrix,
        fraction: Float
    ) {
        val iStub = changeQuickRedirect
        if (iStub != null && PatchProxy.a(
                arrayOf<Any>(resultMatrix, startMatrix, endMatrix, fraction),
                this,
                iStub,
                false,
                56373
            ).a
        ) {
            return
        }
        val start = FloatArray(9)
        val end = FloatArray(9)

        startMatrix.getValues(start)
        endMatrix.getValues(end)

        for (i in 0..8) {
            start[i] = start[i] + (end[i] - start[i]) * fraction
        }

        resultMatrix.setValues(start)
    }

    private fun animateBackToSource() {
        val iStub = changeQuickRedirect
        if (iStub != null && PatchProxy.a(
                this,
                iStub,
                false,
                56372
            ).a
        ) {
            return
        }
        // Tells the listener the image is leaving, at scale 0, before any frame runs.
        dragDownCallback?.invoke(0f)
        val startMatrix = Matrix(mDrawMatrix)

        // The ACTION_UP path reaches this only with a non-null sourceRect, so these 0f defaults
        // are not used there.
        val sourceWidth = sourceRect?.width() ?: 0f
        val sourceHeight = sourceRect?.height() ?: 0f

        val targetWidth = targetRect?.width() ?: width.toFloat()
        val targetHeight = targetRect?.height() ?: height.toFloat()

        val srcRect = RectF()
        srcRect.set(0f, 0f, sourceWidth, sourceHeight)
        val dstRect = RectF()
        dstRect.set(0f, 0f, targetWidth, targetHeight)
        val endMatrix = Matrix()

        // Scales the source size to fit the target size, centred. A 200x100 source in a 1000x2000
        // target uses the smaller ratio, min(5, 20) = 5.
        endMatrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)

        val matrixValues = FloatArray(9)

        endMatrix.getValues(matrixValues)

        // The fit's centring offset is replaced by sourceRect's top-left corner, so only the fit's
        // scale is kept.
        matrixValues[Matrix.MTRANS_X] = sourceRect?.left ?: 0f
        matrixValues[Matrix.MTRANS_Y] = sourceRect?.top ?: 0f

        endMatrix.setValues(matrixValues)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            updateMatrix(startMatrix, this, endMatrix, it)
        }

        animator.duration = 300

        // The fade starts at 300 ms, just as the 300 ms matrix animation ends, and lasts 100 ms,
        // so the whole set spans 400 ms.
        val alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
        alphaAnimator.startDelay = 300
        alphaAnimator.duration = 100

        AnimatorSet().apply {
            playTogether(alphaAnimator, animator)
            // The end listener is on the matrix animator, not on the set, so closeCallback runs at
            // about 300 ms, while the fade is still to run.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val iStub1 = changeQuickRedirect
                    if (iStub1 != null && PatchProxy.a(
                            animation,
                            this,
                            iStub1,
                            false,
                            56368
                        ).a
                    ) {
                        return
                    }
                    super.onAnimationEnd(animation)
                    closeCallback?.invoke()
                }
            })
            start()
        }
    }

    override fun onScaleModeChanged(inScaleMode: Boolean) {
        val iStub = changeQuickRedirect
        if (iStub != null && PatchProxy.a(
                inScaleMode,
                this,
                iStub,
                false,
                56369
            ).a
        ) {
            return
        }
        super.onScaleModeChanged(inScaleMode)
        // Leaving scale mode replaces the draw matrix with mMatrix.
        if (!inScaleMode) setMDrawMatrix(mMatrix)
    }

    /**
     * Replaces any earlier close listener. It runs after the return animation when sourceRect is
     * set, and directly on a closing release otherwise.
     */
    fun setOnCloseCallback(callback: () -> Unit) {
        val iStub = changeQuickRedirect
        if (iStub != null && PatchProxy.a(
                callback,
                this,
                iStub,
                false,
                56377
            ).a
        ) {
            return
        }
        closeCallback = callback
    }

    fun setOnDragDownCallback(callback: (Float) -> Unit) {
        val iStub = changeQuickRedirect
        if (iStub != null && PatchProxy.a(
                callback,
                this,
                iStub,
                false,
                56378
            ).a
        ) {
            return
        }
        dragDownCallback = callback
    }
}
