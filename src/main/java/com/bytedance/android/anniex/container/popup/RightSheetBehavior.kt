/*
 * Drives a side sheet inside a CoordinatorLayout that slides horizontally between a fully shown
 * position, an optional half position, a collapsed strip and an off-screen hidden position, all
 * measured as the child's left coordinate. onLayoutChild derives these offsets from the parent and
 * child widths, snaps the child to the current state, and sets up viewRef, nestedScrollingChildRef
 * and the ViewDragHelper that much of the other code expects. Direct touches go through
 * onInterceptTouchEvent and onTouchEvent into the drag helper, whose dragCallback picks a target
 * when the finger lifts. Nested horizontal scrolls from the tracked scrolling child move the sheet
 * in onNestedPreScroll and pick a target in onStopNestedScroll. Most state changes pass through
 * updateState, which notifies sheetCallback and hides or restores sibling accessibility, and
 * animated moves finish through SettleRunnable.
 */
package com.bytedance.android.anniex.container.popup

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.bytedance.android.anniex.assemble.AnnieX
import java.lang.ref.WeakReference

class RightSheetBehavior<V : View> : SheetBaseBehavior<V> {

    /**
     * Upper bound handed to VelocityTracker when the velocity getter computes speeds.
     */
    private var maximumFlingVelocity: Float = 0f
    /**
     * Left coordinate at which the sheet's right edge meets the parent's right edge; it is 0 when
     * the child is at least as wide as the parent.
     */
    var minOffset: Int = 0
        private set
    private var peekHeight: Int = 0
    private var peekHeightAuto: Boolean = false
    /**
     * Width of the sheet left visible when collapsed: peekHeight, or 9/16 of the parent width when
     * the peek size is auto.
     */
    private var expandedOffset: Int = 0
    @JvmField
    var fitToContents: Boolean = true
    /**
     * Left coordinate for STATE_HALF_EXPANDED, set to half the parent width on each layout.
     */
    var halfExpandedOffset: Int = 0
        private set
    /**
     * Left coordinate for STATE_COLLAPSED, derived in updateCollapsedOffset.
     */
    var collapsedOffset: Int = 0
        private set
    @JvmField
    var state = STATE_COLLAPSED
    var viewDragHelper: ViewDragHelper? = null
        private set
    /**
     * Set when a gesture should not be handled by this behavior; onTouchEvent returns its
     * negation, and ACTION_UP or ACTION_CANCEL clears it.
     */
    private var ignoreEvents: Boolean = false
    /**
     * Holds the last horizontal dx seen in onNestedPreScroll; onStopNestedScroll uses its sign and
     * size to choose the settle target.
     */
    private var lastNestedScrollDy: Int = 0
    private var nestedScrolled: Boolean = false
    var parentWidth: Int = 0
        private set
    var viewRef: WeakReference<V>? = null
        private set
    var nestedScrollingChildRef: WeakReference<View>? = null
        private set
    private var velocityTracker: VelocityTracker? = null
    var activePointerId: Int = 0
        private set
    /**
     * X of the last ACTION_DOWN, used to measure horizontal travel against the drag helper's
     * threshold.
     */
    private var initialX: Int = 0
    var isTouchingScrollingChild: Boolean = false
        private set
    /**
     * Saved importantForAccessibility of each sibling while the sheet is expanded; null whenever
     * nothing is saved.
     */
    private var importantForAccessibilityMap: MutableMap<View, Int>? = null

    /**
     * Reads the same styleable attributes as a bottom sheet, but only the peek size, hideable and
     * skipCollapsed flags are taken from it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.BottomSheetBehavior_Layout
        )

        // The raw value is checked first so that an explicit -1 selects auto mode instead of being
        // read as a pixel dimension.
        val value = a.peekValue(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight)
        if (value != null && value.data == PEEK_HEIGHT_AUTO) {
            setPeekHeight(value.data)
        } else {
            setPeekHeight(a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight,
                PEEK_HEIGHT_AUTO
            ))
        }
        isHideable = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false)
        // fitToContents is already true here, so this call returns at once without touching state.
        setFitToContents(true)
        isSkipCollapsed = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false)
        a.recycle()
        val configuration = ViewConfiguration.get(context)
        maximumFlingVelocity = configuration.scaledMaximumFlingVelocity.toFloat()
    }

    /**
     * Target left for STATE_EXPANDED: minOffset when fitting to contents, otherwise 0, so the
     * sheet can reach the parent's left edge.
     */
    private val startOffset: Int
        get() = if (fitToContents) minOffset else 0

    /**
     * Example: parentWidth 1080 with auto peek gives expandedOffset 607 and collapsedOffset 473;
     * with minOffset 280 and fitToContents the max keeps 473, but a minOffset of 500 would win and
     * collapsed would equal expanded.
     */
    private fun updateCollapsedOffset() {
        if (fitToContents) {
            collapsedOffset = Math.max(parentWidth - expandedOffset, minOffset)
        } else {
            collapsedOffset = parentWidth - expandedOffset
        }
    }

    /**
     * Run on each ACTION_DOWN so velocity is measured only over the current gesture.
     */
    private fun resetVelocityTracker() {
        activePointerId = ViewDragHelper.INVALID_POINTER
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    /**
     * Horizontal velocity in pixels per second (units of 1000 ms) for activePointerId, clamped to
     * maximumFlingVelocity; 0 when no tracker exists.
     */
    private val velocity: Float
        get() = if (velocityTracker == null) {
            0f
        } else {
            velocityTracker!!.computeCurrentVelocity(1000, maximumFlingVelocity)
            velocityTracker!!.getXVelocity(activePointerId)
        }

    /**
     * True when the nested scroll pager is disabled or inactive, or when the current state is not
     * one the pager blocks (collapsed with blocksWhenCollapsed, expanded with blocksWhenExpanded).
     */
    private fun canInterceptEvent(): Boolean {
        return !nestedScrollPager.isEnabled() || !nestedScrollPager.isActive() ||
                (state != STATE_COLLAPSED || !nestedScrollPager.blocksWhenCollapsed()) &&
                (state != STATE_EXPANDED || !nestedScrollPager.blocksWhenExpanded())
    }

    /**
     * True when the drag area is locked or its contains check rejects the touch's y; together with
     * canInterceptEvent this makes onInterceptTouchEvent ignore the gesture.
     */
    private fun canDrag(event: MotionEvent): Boolean {
        return dragArea.isLocked() || !dragArea.contains(event.y.toInt())
    }

    /**
     * Auto mode only raises a flag; onLayoutChild turns it into 9/16 of the parent width. A layout
     * is requested only when something changed and the sheet is collapsed, the one state whose
     * position depends on the peek size.
     */
    override fun setPeekHeight(peekHeight: Int) {
        var layout = false
        if (peekHeight == PEEK_HEIGHT_AUTO) {
            if (!peekHeightAuto) {
                peekHeightAuto = true
                layout = true
            }
        } else if (peekHeightAuto || this.peekHeight != peekHeight) {
            peekHeightAuto = false
            this.peekHeight = Math.max(0, peekHeight)
            // Updated at once from the argument; the next onLayoutChild overwrites it through
            // updateCollapsedOffset.
            collapsedOffset = parentWidth - peekHeight
            layout = true
        }
        if (layout && state == STATE_COLLAPSED) {
            viewRef?.get()?.requestLayout()
        }
    }

    /**
     * Repeated values are dropped, so callbacks fire once per transition; DRAGGING and SETTLING
     * leave sibling accessibility as it is.
     */
    fun updateState(state: Int) {
        if (this.state == state) {
            return
        }
        this.state = state
        if (state == STATE_EXPANDED || state == STATE_HALF_EXPANDED) {
            updateImportantForAccessibility(true)
        } else if (state == STATE_COLLAPSED || state == STATE_HIDDEN) {
            updateImportantForAccessibility(false)
        }
        // viewRef must already be set by onLayoutChild here; a cleared reference ends the call
        // before the callback.
        val bottomSheet = viewRef!!.get() ?: return
        if (sheetCallback != null) {
            sheetCallback!!.onStateChanged(bottomSheet, state)
        }
    }

    /**
     * Before the first layout only a stored value changes (HIDDEN only when hideable) and
     * onLayoutChild places the child later; after it, the move is animated through startSettling.
     */
    override fun setState(state: Int) {
        if (state == this.state) {
            return
        }
        if (viewRef == null) {
            // The view is not laid out yet; modify state and let onLayoutChild handle it later
            if (state == STATE_COLLAPSED ||
                state == STATE_EXPANDED ||
                state == STATE_HALF_EXPANDED ||
                isHideable && state == STATE_HIDDEN
                ) {
                this.state = state
            }
            return
        }
        val child = viewRef!!.get() ?: return
        // Start the animation; wait until a pending layout if there is one.
        val parent = child.parent
        // When the parent has a layout pending and the ViewCompat check on the child passes,
        // settling is posted so it starts from the positions that layout produces.
        if (parent != null && parent.isLayoutRequested && ViewCompat.L(
                child
            )
        ) {
            child.post(
                Runnable {
                    startSettling(
                        child,
                        state
                    )
                }
            )
        } else {
            startSettling(child, state)
        }
    }

    /**
     * Reports progress as (collapsedOffset - left) divided by the span on that side: 1 at the
     * expanded position, 0 at collapsed, -1 at parentWidth. With parentWidth 1080, collapsed 473
     * and startOffset 280, left 280 gives 193/193 = 1 and left 776 gives -303/607, about -0.5.
     */
    fun dispatchOnSlide(top: Int) {
        val bottomSheet = viewRef!!.get()
        if (bottomSheet != null && sheetCallback != null) {
            if (top > collapsedOffset) {
                sheetCallback!!.onSlide(
                    bottomSheet,
                    (collapsedOffset - top).toFloat() / (parentWidth - collapsedOffset)
                )
            } else {
                sheetCallback!!.onSlide(
                    bottomSheet,
                    (collapsedOffset - top).toFloat() / Math.max(1, collapsedOffset - startOffset)
                )
            }
        }
    }

    /**
     * On expand, saves each sibling's importantForAccessibility and passes it with
     * IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS to ViewCompat.c; on collapse or hide, passes
     * back the saved values. The sheet itself is skipped.
     */
    private fun updateImportantForAccessibility(expanded: Boolean) {
        if (viewRef == null) {
            return
        }
        val viewParent = viewRef!!.get()!!.parent
        if (viewParent is CoordinatorLayout) {
            val childCount = viewParent.childCount
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && expanded) {
                // A second expand without a collapse in between returns here, so the first saved
                // values are not overwritten with already-changed ones.
                if (importantForAccessibilityMap != null) {
                    return
                }
                importantForAccessibilityMap = HashMap(childCount)
            }
            for (i in 0 until childCount) {
                val child = viewParent.getChildAt(i)
                if (child === viewRef!!.get()) {
                    continue
                }
                if (expanded) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        importantForAccessibilityMap!![child] = child.importantForAccessibility
                    }
                    ViewCompat.c(child, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                } else {
                    if (importantForAccessibilityMap != null && importantForAccessibilityMap!!.containsKey(child)) {
                        val vis = importantForAccessibilityMap!![child]!!.toInt()
                        ViewCompat.c(child, vis)
                    }
                }
            }

            // Clearing the map lets the next expand save fresh values.
            if (!expanded) {
                importantForAccessibilityMap = null
            }
        }
    }

    /**
     * Changing the mode moves collapsedOffset and startOffset; HALF_EXPANDED is not kept while
     * fitting to contents and becomes EXPANDED.
     */
    fun setFitToContents(fitToContents: Boolean) {
        if (this.fitToContents == fitToContents) {
            return
        }
        this.fitToContents = fitToContents

        // If sheet is already laid out, recalculate the collapsed offset based on new setting.
        // Otherwise, let onLayoutChild handle this later.
        if (viewRef != null) {
            updateCollapsedOffset()
        }
        // Fix incorrect expanded settings depending on whether or not we are fitting sheet to contents.
        updateState(if (this.fitToContents && state == STATE_HALF_EXPANDED) STATE_EXPANDED else state)
    }

    /**
     * The current state travels with the superclass state and is read back in
     * onRestoreInstanceState; a null super state saves nothing.
     */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable? {
        return super.onSaveInstanceState(parent, child)?.let { SavedState(it, state) }
    }

    /**
     * Maps a state to its target left coordinate; the drag helper call with that target decides
     * whether a SettleRunnable animates the move or the state is applied at once.
     */
    fun startSettling(child: View, state: Int) {
        var state = state
        var top: Int
        if (state == STATE_COLLAPSED) {
           top = collapsedOffset
        } else if (state == STATE_HALF_EXPANDED) {
            top = halfExpandedOffset
            // Example: minOffset 600 and halfExpandedOffset 540 would put the half position past
            // the fully shown one, so the target becomes EXPANDED at 600.
            if (fitToContents && top <= minOffset) {
                // Skip to the expanded state if we would scroll past the max offset.
                state = STATE_EXPANDED
                top = minOffset
            }
        } else if (state == STATE_EXPANDED) {
            top = startOffset
        } else if (isHideable && state == STATE_HIDDEN) {
            top = parentWidth
        } else {
            // Also reached for STATE_HIDDEN when the sheet is not hideable, and for DRAGGING or
            // SETTLING.
            throw IllegalArgumentException("Illegal state argument: $state")
        }
        if (viewDragHelper != null && viewDragHelper!!.a(
                child,
                top,
                child.top
            )
        ) {
            updateState(STATE_SETTLING)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, state))
        } else {
            updateState(state)
        }
    }

    /**
     * Decides whether a release should hide the sheet, projecting the position 0.1 s ahead at the
     * given velocity. RTL: parentWidth 1080, width 800, left 700, velocity 0 gives 380/800 =
     * 0.475, so it hides. Otherwise: collapsed 473, expanded 607, left 700, velocity 1000 gives
     * |800 - 473|/607, about 0.54, so it hides.
     */
    fun shouldHideView(child: View, yvel: Float): Boolean {
        if (isRtl) {
            // In this branch a velocity above 5000 always hides and one below -300 never does.
            var factor = yvel * 0.1f
            if (factor > 500) {
                return true
            }

            if (factor < -30) {
                return false
            }
            factor += child.left
            return (parentWidth-factor)/ child.width < 0.5f
        } else {
            // A sheet left of the collapsed position is never hidden in this branch.
            if (child.left < collapsedOffset) {
                return false
            }
            val newTop = child.left + yvel * 0.1f
            return Math.abs(newTop - collapsedOffset) / expandedOffset > 0.5f
        }
    }

    /**
     * DRAGGING and SETTLING have no layout position of their own, so they come back as COLLAPSED;
     * onLayoutChild then places the child.
     */
    public override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        val ss = state as SavedState
        if (ss.superState != null) {
            super.onRestoreInstanceState(parent, child, ss.superState!!)
        }
        // Intermediate states are restored as collapsed state
        if (ss.state == STATE_DRAGGING || ss.state == STATE_SETTLING) {
            this.state = STATE_COLLAPSED
        } else {
            this.state = ss.state
        }
    }

     /**
      * Feeds the drag helper and velocity tracker, and returns true to keep receiving the gesture
      * unless it was marked to be ignored.
      */
     override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!child.isShown) {
            return false
        }
        val action = event.actionMasked
        // A new ACTION_DOWN while dragging is consumed here and reaches neither the drag helper
        // nor the tracker.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true
        }
        if (viewDragHelper != null) {
            viewDragHelper!!.b(event)
        }
        if (action == MotionEvent.ACTION_DOWN) {
            resetVelocityTracker()
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        // The ViewDragHelper tries to capture only the top-most View. We have to explicitly tell it
        // to capture the bottom sheet in case it is not captured and the touch slop is passed.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents && viewDragHelper != null) {
            // Once horizontal travel since ACTION_DOWN exceeds the drag helper's threshold, the
            // sheet is captured for the pointer of this event.
            if (Math.abs(initialX - event.x) > viewDragHelper!!.f()
            ) {
                viewDragHelper!!.captureChildView(child, event.getPointerId(event.actionIndex))
            }
        }
        return !ignoreEvents
    }

    /**
     * Lets the parent lay out the child, then recomputes every offset from the widths and moves
     * the child horizontally to the left coordinate of the current state.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // When the ViewCompat check holds for the parent but not the child, the child gets
        // fitsSystemWindows set.
        if (ViewCompat.y(parent) && !ViewCompat.y(child)) {
            child.fitsSystemWindows = true
        }
        // Kept so that a sheet being dragged or settling stays where it was after the parent's
        // layout.
        val savedTop = child.left
       try {
            parent.onLayoutChild(child, layoutDirection)
       }  catch (e: Exception) {
            var childInfo = ""
            try {
                childInfo = describeChildren(parent.findViewById<View>(R.id.annie_x_bottom_sheet) as ViewGroup)
            } catch (ex: Exception) {
                // ignore
            }
           if(AnnieX.isDebug()) {
               val message = "invalid state in BottomSheetBehavior: $childInfo Real exception: $e"
               throw RuntimeException(message)
           }
       }
        parentWidth = parent.width
        if (peekHeightAuto) {
            // Example: parentWidth 1080 gives 1080 * 9 / 16 = 607 in integer division.
            expandedOffset = parentWidth * 9 / 16
        } else {
            expandedOffset = peekHeight
        }
        minOffset = Math.max(0, parentWidth - child.width)
        halfExpandedOffset = parentWidth / 2
        updateCollapsedOffset()
        // Each branch shifts by the difference between target and current left, so the child ends
        // exactly at the target.
        if (state == STATE_EXPANDED) {
            child.offsetLeftAndRight(startOffset - child.left)
        } else if (state == STATE_HALF_EXPANDED) {
            child.offsetLeftAndRight(halfExpandedOffset - child.left)
        } else if (isHideable && state == STATE_HIDDEN) {
            child.offsetLeftAndRight(parentWidth - child.left)
        } else if (state == STATE_COLLAPSED) {
            child.offsetLeftAndRight(collapsedOffset - child.left)
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            child.offsetLeftAndRight(savedTop - child.left)
        }

        // Created once and kept across layouts so an in-progress drag keeps its state.
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        viewRef = WeakReference(child)
        // Both references are refreshed on each layout, so a replaced sheet or scrolling child is
        // picked up.
        nestedScrollingChildRef = WeakReference(findScrollingChild(child))
        return true
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {

        // Touches outside the allowed drag region, or on a hidden sheet, mark the gesture ignored
        // and are never intercepted.
        if (!child.isShown || (canDrag(event) && canInterceptEvent())) {
            ignoreEvents = true
            return false
        }

        val action = event.actionMasked
        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            resetVelocityTracker()
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (action) {
            // Gesture end clears the scrolling-child tracking; an ignored gesture is just unmarked
            // and not intercepted.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouchingScrollingChild = false
                activePointerId = ViewDragHelper.INVALID_POINTER
                // Reset the ignore flag
                if (ignoreEvents) {
                    ignoreEvents = false
                    return false
                }
                if (nestedScrollPager.isEnabled() && nestedScrollPager.isActive()) {
                    ignoreEvents = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (nestedScrollPager.isEnabled() && nestedScrollPager.isActive()) {
                    ignoreEvents = false
                }
            }
            // A down on the scrolling child records its pointer so tryCaptureView can defer to the
            // content; a down outside both the scrolling child and the sheet ignores the rest of
            // the gesture.
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x.toInt()
                val initialY = event.y.toInt()
                val scroll = if (nestedScrollingChildRef != null) nestedScrollingChildRef!!.get() else null
                if (scroll != null && parent.isPointInChildBounds(
                        scroll,
                        initialX,
                        initialY
                    )
                ) {
                    activePointerId = event.getPointerId(event.actionIndex)
                    isTouchingScrollingChild = true
                }
                ignoreEvents =
                    activePointerId == ViewDragHelper.INVALID_POINTER &&
                            !parent.isPointInChildBounds(child, initialX, initialY)
            }
        }
        // Intercepts as soon as the drag helper's intercept check returns true.
        if (!ignoreEvents &&
            viewDragHelper != null &&
            viewDragHelper!!.a(event)
        ) {
            return true
        }
        // We have to handle cases that the ViewDragHelper does not capture the bottom sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        val scroll = if (nestedScrollingChildRef != null) nestedScrollingChildRef!!.get() else null
        // Also intercepts a horizontal move that started away from the scrolling content once it
        // passes the drag helper's threshold.
        return action == MotionEvent.ACTION_MOVE &&
                scroll != null &&
                !ignoreEvents &&
                state != STATE_DRAGGING &&
                !parent.isPointInChildBounds(
                scroll, event.x.toInt(), event.y.toInt()
            ) &&
                viewDragHelper != null &&
                Math.abs(initialX - event.x) > viewDragHelper!!.f()
    }

    /**
     * Picks where the sheet settles after a nested scroll ends, from the last dx and the tracker
     * velocity.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        val targetState: Int
        // Already fully shown: just record EXPANDED, with no settling needed.
        if (child.left == startOffset) {
            updateState(STATE_EXPANDED)
            return
        }

        // Only scrolls from the tracked child that actually moved the sheet lead to a settle.
        if (target !== nestedScrollingChildRef!!.get() || !nestedScrolled) {
            return
        }
        val top: Int
        // A last step of more than 30 px leftward expands regardless of position.
        if (lastNestedScrollDy > 30) {
            top = startOffset
            targetState = STATE_EXPANDED
        } else if (isHideable && shouldHideView(child, velocity)) {
            top = parentWidth
            targetState = STATE_HIDDEN
        } else if (isRtl) {
            top = startOffset
            targetState = STATE_EXPANDED
        } else if (lastNestedScrollDy == 0) {
            val currentLeft = child.left
            if (fitToContents) {
                if (Math.abs(currentLeft - minOffset) < Math.abs(currentLeft - collapsedOffset)) {
                    top = minOffset
                    targetState = STATE_EXPANDED
                } else {
                    top = collapsedOffset
                    targetState = STATE_COLLAPSED
                }
            } else {
                if (currentLeft < halfExpandedOffset) {
                    if (currentLeft < Math.abs(currentLeft - collapsedOffset)) {
                        top = 0
                        targetState = STATE_EXPANDED
                    } else {
                        top = halfExpandedOffset
                        targetState = STATE_HALF_EXPANDED
                    }
                } else {
                    if (Math.abs(currentLeft - halfExpandedOffset) < Math.abs(
                            currentLeft - collapsedOffset
                        )
                    ) {
                        top = halfExpandedOffset
                        targetState = STATE_HALF_EXPANDED
                    } else {
                        top = collapsedOffset
                        targetState = STATE_COLLAPSED
                    }
                }
            }
        } else {
            // Any rightward last step, or a leftward one of at most 30 px, collapses.
            top = collapsedOffset
            targetState = STATE_COLLAPSED
        }
        // HIDDEN is recorded at once, with no settle animation posted.
        if (targetState == STATE_HIDDEN) {
            updateState(targetState)
            return
        }
        if (viewDragHelper != null && viewDragHelper!!.a(
                child,
                top,
                child.top
            )
        ) {
            updateState(STATE_SETTLING)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, targetState))
        } else {
            updateState(targetState)
        }
        // Cleared so a later stop without movement does not settle again.
        nestedScrolled = false
    }

    /**
     * Claims the fling from the tracked child when the sheet is not expanded; when expanded, the
     * superclass decides.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return target === nestedScrollingChildRef!!.get() &&
                (state != STATE_EXPANDED ||
                        super.onNestedPreFling(
                            coordinatorLayout,
                            child,
                            target,
                            velocityX,
                            velocityY
                        ))

    }

    /**
     * Accepts only horizontal nested scrolls and resets the per-scroll tracking.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        lastNestedScrollDy = 0
        nestedScrolled = false
        return nestedScrollAxes and View.SCROLL_AXIS_HORIZONTAL != 0
    }

   /**
    * Moves the sheet ahead of the scrolling child and reports the distance taken through
    * consumed[0]; inertial scrolls of type TYPE_NON_TOUCH are ignored.
    */
   override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return
        }
        val scrollingChild = nestedScrollingChildRef!!.get()
        if (target !== scrollingChild) {
            return
        }
        val currentX = child.left
        val newX = currentX - dx
        val canScrollHorizontally = target.canScrollHorizontally(-1)
        // Leftward scroll: example currentX 300, startOffset 280, dx 50 gives newX 250, so only 20
        // px are consumed and the state becomes EXPANDED.
        if (dx > 0) {
            if (newX < startOffset) {
                consumed[0] = currentX - startOffset
                ViewCompat.h(child, -consumed[0])
                updateState(STATE_EXPANDED)
            } else {
                consumed[0] = dx
                ViewCompat.h(child, -dx)
                updateState(STATE_DRAGGING)
            }
        } else if (dx < 0 && !canScrollHorizontally && !dragArea.isLocked()) {
            // Without hiding, the sheet stops at collapsedOffset and takes only the distance up to
            // it.
            if (newX > collapsedOffset && !isHideable) {
                // Restrict to the max position
                consumed[0] = currentX - collapsedOffset
                ViewCompat.h(child, -consumed[0])
                updateState(STATE_COLLAPSED)
            } else {
                consumed[0] = dx
                ViewCompat.h(child, -dx)
                updateState(STATE_DRAGGING)
            }
        }
        dispatchOnSlide(child.left)
        lastNestedScrollDy = dx
        nestedScrolled = true
    }

    /**
     * Each frame continues the drag helper's settle and reposts itself while it reports more to
     * do; when settling ends, the target state is applied.
     */
    private inner class SettleRunnable internal constructor(private val view: View, internal val targetState: Int) :
        Runnable {

        override fun run() {
            if (viewDragHelper != null && viewDragHelper!!.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                updateState(targetState)
            }
        }
    }

    /**
     * Links the drag helper to the sheet: decides capture, reports slide progress, and chooses the
     * settle target on release.
     */
    private val dragCallback = object : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // No capture while already dragging or while the finger started on the scrolling
            // content.
            if (state == STATE_DRAGGING || isTouchingScrollingChild) {
                return false
            }
            // When expanded, a pointer on content that can still scroll toward its start is left
            // to the content.
            if (state == STATE_EXPANDED && activePointerId == pointerId) {
                val scroll = nestedScrollingChildRef!!.get()
                if (scroll != null && scroll.canScrollHorizontally(-1)) {
                    // Let the content scroll
                    return false
                }
            }
            return viewRef != null && viewRef!!.get() === child
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            dispatchOnSlide(left)
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                updateState(STATE_DRAGGING)
            }
        }

        // Chooses the settle target from the release velocity and position; the chosen left is
        // held in top.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var top: Int
            val targetState: Int
            // In RTL the sheet either hides or fully expands, never collapses or half-expands.
            if (isRtl) {
                if (shouldHideView(releasedChild, xvel)) {
                    top = parentWidth
                    targetState = STATE_HIDDEN
                } else {
                    top = if (fitToContents) minOffset else 0
                    targetState = STATE_EXPANDED
                }
            } else {
                // A leftward fling expands; without fitToContents it stops at half when released
                // to the right of halfExpandedOffset.
                if (xvel < 0) {
                    if (fitToContents) {
                        top = minOffset
                        targetState = STATE_EXPANDED
                    } else if (releasedChild.left > halfExpandedOffset) {
                        top = halfExpandedOffset
                        targetState = STATE_HALF_EXPANDED
                    } else {
                        top = 0
                        targetState = STATE_EXPANDED
                    }
                } else if (isHideable && shouldHideView(releasedChild, xvel)
                    && (releasedChild.left > collapsedOffset || Math.abs(yvel) < Math.abs(xvel))
                ) {
                    // Reached for a hideable sheet that shouldHideView approves and that is right
                    // of collapsed or moving mostly horizontally.
                    top = parentWidth
                    targetState = STATE_HIDDEN
                } else if (xvel != 0f && Math.abs(yvel) <= Math.abs(xvel)) {
                    // Any other mostly horizontal rightward fling collapses.
                    top = collapsedOffset
                    targetState = STATE_COLLAPSED
                } else {
                    // Settle to the nearest correct position.
                    val currentTop = releasedChild.left
                    // Example: minOffset 280, collapsed 473, left 350 is 70 from expanded and 123
                    // from collapsed, so it expands.
                    if (fitToContents) {
                        if (Math.abs(currentTop - minOffset) < Math.abs(currentTop - collapsedOffset)) {
                            top = minOffset
                            targetState = STATE_EXPANDED
                        } else {
                            top = collapsedOffset
                            targetState = STATE_COLLAPSED
                        }
                    } else {
                        if (currentTop < halfExpandedOffset) {
                            if (currentTop < Math.abs(currentTop - collapsedOffset)) {
                                top = 0
                                targetState = STATE_EXPANDED
                            } else {
                                top = halfExpandedOffset
                                targetState = STATE_HALF_EXPANDED
                            }
                        } else {
                            if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(
                                    currentTop - collapsedOffset
                                )
                            ) {
                                top = halfExpandedOffset
                                targetState = STATE_HALF_EXPANDED
                            } else {
                                top = collapsedOffset
                                targetState = STATE_COLLAPSED
                            }
                        }
                    }
                }
            }

            // HIDDEN is recorded at once, with no settle animation posted.
            if (targetState == STATE_HIDDEN) {
                updateState(targetState)
            } else {
                if (viewDragHelper != null && viewDragHelper!!.a(
                        top,
                        releasedChild.top
                    )
                ) {
                    updateState(STATE_SETTLING)
                    ViewCompat.postOnAnimation(releasedChild, SettleRunnable(releasedChild, targetState))
                } else {
                    updateState(targetState)
                }
            }
        }

        // Keeps the sheet from moving left of parentWidth - child.width; there is no right bound,
        // which allows hiding past parentWidth.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return Math.max(parentWidth - child.width, left)
        }

        // Vertical movement is locked to the current top.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return child.top
        }

        // Horizontal drag range is the display width in pixels.
        override fun getViewHorizontalDragRange(child: View): Int {
            return child.context.resources.displayMetrics.widthPixels
        }
    }

    companion object {

        /** Marks the peek size as derived from the parent width. */
        private const val PEEK_HEIGHT_AUTO = -1

        /**
         * Values reported to sheetCallback.onStateChanged and kept in SavedState; DRAGGING and
         * SETTLING come back as COLLAPSED on restore.
         */
        private const val STATE_DRAGGING = 1

        /** The bottom sheet is settling.  */
        private const val STATE_SETTLING = 2

        private const val STATE_EXPANDED = 3

        private const val STATE_COLLAPSED = 4

        private const val STATE_HIDDEN = 5

        private const val STATE_HALF_EXPANDED = 6
    }
}
