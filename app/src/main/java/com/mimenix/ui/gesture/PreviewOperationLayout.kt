package com.mimenix.ui.gesture

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mimenix.ui.ScaleGestureDetector

/**
 * The layer over the editor's preview: turns touches into taps, flings, moves, pinches and
 * rotations for its operation adapter, and lets the adapter draw over the preview.
 */
class PreviewOperationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where a gesture stands when it is handed to the adapter. */
    enum class StateFlag { BEGIN, RUNNING, END }

    /** Setting another adapter unbinds the old one and binds the new one to this layout. */
    var operationAdapter: PreviewOperationAdapter? = null
        set(value) {
            if (field === value) return
            field?.unbindLayout()
            field = value
            value?.bindLayout(this, false)
            invalidate()
        }

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean =
            operationAdapter?.dispatchSingleTapUp(e) ?: false

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
            operationAdapter?.dispatchSingleTapConfirmed(e) ?: false

        override fun onDoubleTap(e: MotionEvent): Boolean =
            operationAdapter?.dispatchDoubleClick(e) ?: false

        override fun onLongPress(e: MotionEvent) {
            operationAdapter?.dispatchLongPress(e)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
            e1 != null && operationAdapter?.dispatchFling(e1, e2, velocityX, velocityY) == true
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean =
            operationAdapter?.dispatchScale(detector, StateFlag.BEGIN) ?: false

        override fun onScale(detector: ScaleGestureDetector): Boolean =
            operationAdapter?.dispatchScale(detector, StateFlag.RUNNING) ?: false

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            operationAdapter?.dispatchScale(detector, StateFlag.END)
        }
    })

    private val rotateDetector = RotateGestureDetector(context, object : RotateGestureDetector.OnRotateGestureListener {
        // Asked once when two fingers may start a rotation.
        override fun onRotate(detector: RotateGestureDetector): Boolean =
            operationAdapter?.dispatchRotate(detector, StateFlag.BEGIN) ?: false

        // Each move while rotating; a handled step becomes the base of the next one.
        override fun onRotateBegin(detector: RotateGestureDetector): Boolean =
            operationAdapter?.dispatchRotate(detector, StateFlag.RUNNING) ?: false

        override fun onRotateEnd(detector: RotateGestureDetector) {
            operationAdapter?.dispatchRotate(detector, StateFlag.END)
        }
    })

    private val moveDetector = MoveGestureDetector(context, object : MoveGestureDetector.OnMoveGestureListener {
        override fun onMoveBegin(detector: MoveGestureDetector): Boolean =
            operationAdapter?.dispatchMove(detector, StateFlag.BEGIN) ?: false

        override fun onMove(detector: MoveGestureDetector, x: Float, y: Float): Boolean =
            operationAdapter?.dispatchMove(detector, StateFlag.RUNNING) ?: false

        override fun onMoveEnd(detector: MoveGestureDetector) {
            operationAdapter?.dispatchMove(detector, StateFlag.END)
        }
    })

    init {
        // The adapter draws over the preview, so this layout draws too.
        setWillNotDraw(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val adapter = operationAdapter ?: return super.onTouchEvent(event)
        adapter.dispatchTouch(event)
        scaleDetector.onTouchEvent(event)
        rotateDetector.onTouchEvent(event)
        moveDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        operationAdapter?.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        operationAdapter?.notifyViewSizeChanged()
    }
}
