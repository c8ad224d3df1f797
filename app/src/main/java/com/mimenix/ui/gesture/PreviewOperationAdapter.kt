/*
 * Base node for a tree of preview overlays that take gestures, draw on a canvas and may own a
 * child view placed inside a PreviewOperationLayout. Every gesture dispatch method goes through
 * dispatchUntilHandled, which tries this node and then its direct children, stopping at the first
 * handler that returns true. Binding walks the children before creating or reusing this node's own
 * view and calling onBind. Unbinding visits the children first, then onUnbind, and only then drops
 * the layout reference. Drawing paints the children before this node, so this node's onDraw output
 * lands on top.
 */
package com.mimenix.ui.gesture

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.ScaleGestureDetector
import java.lang.ref.WeakReference

/**
 * Subclasses override only the open hooks further down; the dispatch, bind and draw methods keep
 * the order in which those hooks are called.
 */
open class PreviewOperationAdapter {

    private var tag: String = ""

    private var children: MutableList<PreviewOperationAdapter>

    /**
     * Held weakly, so getLayout returns null after unbindLayout or once the layout is collected.
     */
    private var layoutRef: WeakReference<PreviewOperationLayout>

    private var visible: Boolean

    /**
     * View returned by createView; it survives unbindLayout only while isAttached returns true, so
     * a later bindLayout can reuse it.
     */
    private var boundView: View? = null

    private var attached = false

    open fun isAttached() = attached

    init {
        tag = javaClass.simpleName
        children = mutableListOf()
        layoutRef = WeakReference(null)
        visible = true
    }

    // Offers the call to this adapter first, then to each visible child, stopping at the first that handles it.
    fun dispatchUntilHandled(run: (PreviewOperationAdapter) -> Boolean): Boolean {

        // A hidden node skips its own handler, but its visible children are still offered the
        // call.
        if (visible) {
            if (run(this)) {
                return true
            }
        }

        // Only direct children are tried, since run is called on the child itself rather than its
        // own dispatchUntilHandled, so grandchildren are never reached here.
        children.forEach {
            if (it.visible) {
                if (run(it)) {
                    return true
                }
            }
        }
        return false
    }

    fun dispatchScale(
        detector: ScaleGestureDetector,
        state: PreviewOperationLayout.StateFlag
    ): Boolean {
        // The state picks the hook. For example, BEGIN calls onScaleBegin on this node, then on
        // each visible child, until one returns true.
        return dispatchUntilHandled {
            when (state) {
                PreviewOperationLayout.StateFlag.BEGIN -> it.onScaleBegin(detector)
                PreviewOperationLayout.StateFlag.END -> it.onScaleEnd(detector)
                PreviewOperationLayout.StateFlag.RUNNING -> it.onScale(detector)
            }
        }
    }

    fun dispatchRotate(
        detector: RotateGestureDetector,
        state: PreviewOperationLayout.StateFlag
    ): Boolean {
        return dispatchUntilHandled {
            when (state) {
                PreviewOperationLayout.StateFlag.BEGIN -> it.onRotateBegin(detector)
                PreviewOperationLayout.StateFlag.END -> it.onRotateEnd(detector)
                PreviewOperationLayout.StateFlag.RUNNING -> it.onRotate(detector)
            }
        }
    }

    fun dispatchMove(
        detector: MoveGestureDetector,
        state: PreviewOperationLayout.StateFlag
    ): Boolean {
        return dispatchUntilHandled {
            when (state) {
                PreviewOperationLayout.StateFlag.BEGIN -> it.onMoveBegin(detector)
                PreviewOperationLayout.StateFlag.END -> it.onMoveEnd(detector)
                PreviewOperationLayout.StateFlag.RUNNING -> it.onMove(detector)
            }
        }
    }

    open fun getLayout(): View? = layoutRef.get()

    /**
     * Children are told about the new size before this node's onViewSizeChanged runs.
     */
    fun notifyViewSizeChanged() {
        forEachChild {
            it.notifyViewSizeChanged()
        }

        onViewSizeChanged()
    }

    fun unbindLayout() {
        BLog.debug(tag, "unbindLayout ${this::class.java.simpleName}")
        // An unattached node forgets its view, so the next bindLayout has to call createView
        // again.
        if (!isAttached()) {
            boundView = null
        }

        forEachChild { it.unbindLayout() }

        onUnbind()

        // Cleared last, so onUnbind can still reach the layout through getLayout.
        layoutRef = WeakReference(null)
    }

    fun dispatchDraw(canvas: Canvas) {
        // A hidden node draws nothing, and that includes its children.
        if (!visible) {
            return
        }

        forEachChild { it.dispatchDraw(canvas) }

        // save and restore keep any transform or clip set in onDraw from affecting later drawing
        // on the same canvas.
        canvas.save()
        onDraw(canvas)
        canvas.restore()
    }

    fun dispatchSingleTapUp(e: MotionEvent): Boolean {

        return dispatchUntilHandled { it.onSingleTapUp(e) }
    }


    fun dispatchSingleTapConfirmed(e: MotionEvent): Boolean {
        return dispatchUntilHandled { it.onSingleTapConfirmed(e) }
    }

    fun dispatchDoubleClick(e: MotionEvent): Boolean {

        return dispatchUntilHandled { it.onDoubleClick(e) }
    }

    fun dispatchLongPress(e: MotionEvent): Boolean {
        return dispatchUntilHandled { it.onLongPress(e) }
    }

    fun dispatchTouch(e: MotionEvent): Boolean {
        return dispatchUntilHandled { it.onTouchEvent(e) }
    }

    fun forEachChild(run: (PreviewOperationAdapter) -> Unit) {
        children.forEach(run)
    }

    fun setVisible(show: Boolean) {
        // The view is toggled and the layout redrawn only when the flag actually changes; setting
        // the same value again does neither.
        if (visible != show) {
            if (show) {
                boundView?.visible()
            } else {
                boundView?.gone()
            }
            val layout = layoutRef.get()
            layout?.invalidate()
        }
        visible = show
    }

    fun bindLayout(layout: PreviewOperationLayout, forceCreateView: Boolean) {
        BLog.debug(tag, "bindLayout ${this::class.java.simpleName} forceCreateView=$forceCreateView")
        layoutRef = WeakReference(layout)

        forEachChild {
            it.bindLayout(layout, forceCreateView)
        }

        var view = boundView
        // An existing view is reused unless forceCreateView is set. When it is forced, the old
        // view is first removed if this layout holds it. createView may return null, which leaves
        // the node with no view.
        if (view == null || forceCreateView) {
            if (view != null && view.parent == layout) {
                layout.removeView(view)
            }
            view = createView(layout)
        }

        if (view != null) {
            // The view is added only when this layout is not already its parent, which avoids
            // adding it twice.
            if (view.parent != layout) {
                layout.addView(view)
            }
        }

        // The visible flag follows the view's current visibility; with no view it is set to true.
        setVisible(view?.isVisible() ?: true)
        boundView = view

        // onBind runs only after the children are bound and this node's view is in place.
        onBind(layout)
    }

    fun dispatchFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        return dispatchUntilHandled { it.onFling(e1, e2, velocityX, velocityY) }
    }

    /**
     * The default hooks return false, meaning not handled, so dispatch moves on to the next node.
     */
    open fun onTouchEvent(event: MotionEvent): Boolean = false

    open fun onDraw(canvas: Canvas) {

    }

    open fun onBind(layout: PreviewOperationLayout) {

    }

    open fun onUnbind() {

    }

    open fun createView(layout: PreviewOperationLayout): View? = null

    open fun onDoubleClick(e: MotionEvent): Boolean = false

    open fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    open fun onLongPress(e: MotionEvent): Boolean = false

    open fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean = false

    open fun onSingleTapUp(e: MotionEvent): Boolean = false

    open fun onSingleTapConfirmed(e: MotionEvent): Boolean = false

    open fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return false
    }

    open fun onScale(scaleFactor: ScaleGestureDetector): Boolean = false

    open fun onScaleEnd(scaleFactor: ScaleGestureDetector): Boolean = false

    open fun onMoveBegin(detector: MoveGestureDetector): Boolean = false

    open fun onMove(detector: MoveGestureDetector): Boolean = false

    open fun onMoveEnd(detector: MoveGestureDetector): Boolean = false

    open fun onRotateBegin(detector: RotateGestureDetector): Boolean = false

    open fun onRotate(detector: RotateGestureDetector): Boolean = false

    open fun onRotateEnd(detector: RotateGestureDetector): Boolean = false

    open fun onViewSizeChanged() {

    }

    companion object {

        const val MAX_DEPTH = 8

    }
}
