/*
 * Moves one sheet view inside a CoordinatorLayout between expanded, half-expanded, collapsed and
 * hidden tops, and reports drag progress and state changes to the sheet callback from
 * SheetBaseBehavior. onLayoutChild must run first. It computes every offset from the parent height
 * and the peek height, places the child for the current state, creates the ViewDragHelper, and
 * records weak references to the child, its scrolling descendant and that descendant's
 * nested-scrolling parent. Direct touches go through onInterceptTouchEvent and onTouchEvent into
 * the helper, whose dragCallback clamps the drag and picks a target on release. Nested scrolls
 * move the sheet in onNestedPreScroll and pick a target in onStopNestedScroll. Both paths settle
 * through SettleRunnable and end in setState, while touchHelper, dragRegion and the skip-collapsed
 * and hideable-enabled flags decide which gestures apply.
 */
package com.bytedance.android.livesdk.pannel

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.core.view.ViewParentCompat
import androidx.customview.widget.ViewDragHelper
import java.lang.ref.WeakReference

/**
 * Two flags with similar names behave differently here: hideable only changes the geometry
 * (expanded top and half-expanded use), while isHideableEnabled() decides whether state 5 can be
 * reached.
 */
class BottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : SheetBaseBehavior<V>(context, attrs) {

    /**
     * When true, onLayoutChild derives peekHeight from the parent's size instead of
     * configuredPeekHeight; setPeekHeight(-1) turns it on.
     */
    private var fitToContents = false
    private var peekHeight = 0
    /**
     * Read from resources on the first fit-to-contents layout and then reused as the lower bound
     * of the derived peek height.
     */
    private var minPeekHeight = 0
    /**
     * The peek height last passed to setPeekHeight, floored at 0; used as-is when fitToContents is
     * false.
     */
    private var configuredPeekHeight = 0
    /**
     * Top of the sheet when fully shown: parentHeight minus the child's height, floored at 0.
     * Example: parent 2000, child 1200 gives 800.
     */
    var expandedOffset = 0
        private set
    /**
     * Always half the parent height; used as a resting top only while hideable is false.
     */
    var halfExpandedOffset = 0
        private set
    /**
     * Top of the sheet when collapsed, so that peekHeight pixels stay visible; see
     * calculateCollapsedOffset.
     */
    var collapsedOffset = 0
        private set
    /**
     * When true, the expanded top is expandedOffset and the half-expanded state is skipped. When
     * false, expanding goes to top 0 and state 6 is used.
     */
    @JvmField
    var hideable = true
    /**
     * 状态定义 1 dragging 2 settling 3 expanded 4 collapsed 5 hidden 6 half expanded
     */
    @JvmField
    var state = 4
    /**
     * Stays null until the first onLayoutChild, so the touch methods check it before use.
     */
    var viewDragHelper: ViewDragHelper? = null
        private set
    /**
     * Set when a gesture starts outside the sheet or dragging is blocked. onTouchEvent then
     * returns false and the gesture is not intercepted.
     */
    private var ignoreEvents = false
    /**
     * The dy of the last onNestedPreScroll. onStopNestedScroll expands above 30, snaps to the
     * nearest rest position at 0, and collapses when negative.
     */
    private var lastNestedScrollDy = 0
    /**
     * True once the current nested scroll actually reached the sheet; cleared at the start and
     * after settling.
     */
    private var nestedScrolled = false
    /**
     * Parent height captured in onLayoutChild; the base for all offsets and for the hidden top.
     */
    var parentHeight = 0
        private set
    /**
     * Weak so the behavior does not keep a detached sheet alive. setState and dispatchOnSlide
     * dereference it with !!, so they need a prior layout.
     */
    var viewRef: WeakReference<V>? = null
        private set
    /**
     * The scrolling descendant found on each layout. Nested-scroll callbacks only react when their
     * target is this view.
     */
    var nestedScrollingChildRef: WeakReference<View>? = null
        private set
    /**
     * First ancestor of the scrolling child that accepts vertical nested scrolling; searched only
     * when nested scrolling is enabled.
     */
    var nestedScrollingParentRef: WeakReference<ViewParent>? = null
        private set
    /**
     * Obtained lazily on each event and recycled on every ACTION_DOWN, so velocity covers only the
     * current gesture.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Holds INVALID_POINTER_ID (-1) after a reset. It gets a real id only when the press lands on
     * the scrolling child or its nested parent.
     */
    var activePointerId = 0
        private set
    /**
     * Y of the last ACTION_DOWN; MOVE events compare against it to detect crossing the touch slop.
     */
    private var initialY = 0
    /**
     * True while the current press started over the scrolling child; tryCaptureView then refuses
     * unless nested scrolling is enabled.
     */
    var touchingScrollingChild = false
        private set
    var touchingScrollingParent = false
        private set

    /**
     * Sibling accessibility values saved while the sheet is expanded, restored and set to null on
     * collapse or hide.
     */
    private var savedImportantForAccessibility: MutableMap<View, Int>? = null

    /**
     * Caps the velocity computed for release and hide decisions, in pixels per second.
     */
    private val maxVelocity: Float

    /**
     * The top used as fully expanded. With hideable false it is 0, even if the sheet is shorter
     * than the parent.
     */
    val minOffset: Int
        get() = if (hideable) expandedOffset else 0

    /**
     * Reads peek height, hideable-enabled and skip-collapsed from the styled attributes by index,
     * then caches the platform's maximum fling velocity.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, 2131099997, 2131100053, 2131100054, 2131100055, 2131100056, 2131100057, 2131100058, 2131100060, 2131100061, 2131100062, 2131100063, 2131100750, 2131101135, 2131101136, 2131101137, 2131101287, 2131101290, 2131101291, 2131101294, 2131101640, 2131101643))

        // A raw value of -1 is passed through unchanged so setPeekHeight switches to
        // fit-to-contents. A missing attribute also yields -1 from getDimensionPixelSize.
        val value = a.peekValue(10)
        if (value != null && value.data == -1) {
            setPeekHeight(value.data)
        } else {
            setPeekHeight(a.getDimensionPixelSize(10, -1))
        }

        setHideableEnabled(a.getBoolean(9, false))

        setHideable(true)
        setSkipCollapsed(a.getBoolean(13, false))

        // The TypedArray must be recycled after the last read, so all reads come before this.
        a.recycle()

        val configuration = ViewConfiguration.get(context)
        maxVelocity = configuration.scaledMaximumFlingVelocity.toFloat()
    }

    /**
     * Only the state number is persisted; offsets are recomputed on the next layout.
     */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable {
        return SavedState(super.onSaveInstanceState(parent, child), state)
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        val ss = state as SavedState
        val superState = ss.superState
        if (superState != null) {
            super.onRestoreInstanceState(parent, child, superState)
        }
        // Dragging and settling cannot resume after a restore, so both come back as collapsed.
        if (ss.state == 1 || ss.state == 2) {
            this.state = 4
        } else {
            this.state = ss.state
        }
    }

    /**
     * Feeds every event to the drag helper and the velocity tracker, and keeps the gesture as long
     * as it is not being ignored.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!child.isShown) {
            return false
        }
        val action = event.actionMasked
        // While a drag is active, a new press is consumed without reaching the helper or resetting
        // the tracker.
        if (state == 1 && action == MotionEvent.ACTION_DOWN) {
            return true
        }

        //如果当前拖拽帮助对象不为空 可以处理拖拽事件
        if (viewDragHelper != null) {
            // The helper sees the event before the DOWN reset below, so its own gesture start is
            // not affected by it.
            viewDragHelper!!.processTouchEvent(event)
        }
        if (action == MotionEvent.ACTION_DOWN) {//判断是否是按下事件
            //复位down事件状态
            resetTouchState()
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)

        // Captures the sheet by hand once a MOVE passes the slop, even if the helper did not
        // capture it itself. Example: initialY 500, y 520, slop 16 captures the sheet.
        if (viewDragHelper != null && action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
            if (Math.abs(initialY - event.y) > viewDragHelper!!.touchSlop) {
                viewDragHelper!!.captureChildView(child, event.getPointerId(event.actionIndex))
            }
        }
        // Returning true keeps later events of this gesture coming to onTouchEvent.
        return !this.ignoreEvents
    }


    /**
     * Decides whether the coordinator takes the gesture from the sheet's content. Capture is left
     * to the helper, with extra slop checks so moves outside the scrolling views still drag the
     * sheet.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        var isNest = false
        // && binds tighter than ||, so leaving the drag region only causes a bail-out when
        // dragging is also blocked.
        if (!child.isShown || isOutsideDragRegion(event) && isDraggingBlocked() || touchHelper.shouldIgnore(event)) {
            ignoreEvents = true
            return false
        }
        //暂存事件类型 若为按下事件则单独处理
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            resetTouchState()
        }
        //加入速率跟踪
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // The DOWN position sets the baseline for all later slop checks in both touch
                // methods.
                val initialX = event.x.toInt()//按下时的x坐标
                initialY = event.y.toInt()//按下时的y坐标
                //观测按下位置是否落在滑动的child
                val scroll = if (nestedScrollingChildRef == null) null else nestedScrollingChildRef!!.get()
                // A press on the scrolling child records the pointer, which tryCaptureView later
                // uses to let expanded content scroll instead of dragging.
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.actionIndex)
                    touchingScrollingChild = true
                }
                //观测按下位置是否落在滑动的父控件
                val scrollParent = if (nestedScrollingParentRef == null) null else nestedScrollingParentRef!!.get()
                if (scrollParent != null && parent.isPointInChildBounds(scrollParent as View, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.actionIndex)
                    touchingScrollingParent = true
                }
                // activePointerId was reset to -1 above, so this ignores presses that hit neither
                // scrolling view and fall outside the sheet.
                ignoreEvents = activePointerId == -1 && !parent.isPointInChildBounds(child, initialX, initialY)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //重置滑动标志
                touchingScrollingChild = false
                touchingScrollingParent = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                //如果忽略事件（不在底部sheet） 则不拦截此事件
                if (ignoreEvents) {
                    //还原忽略标记
                    ignoreEvents = false
                    return false
                }
                if (touchHelper.isEnabled() && touchHelper.isDragEnabled()) {
                    ignoreEvents = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchHelper.isEnabled() && touchHelper.isDragEnabled()) {
                    ignoreEvents = false
                }
            }
        }
        // When the helper wants the gesture, control falls through to the final return true.
        if (!ignoreEvents && viewDragHelper != null && viewDragHelper!!.shouldInterceptTouchEvent(event)) {
            //delegate to dragHelper.shouldInterceptTouchEvent
        } else if (isNestedScrollingEnabled()) {
            val mScrollView = if (nestedScrollingChildRef == null) null else nestedScrollingChildRef!!.get()
            val mScrollParentView = if (nestedScrollingParentRef == null) null else nestedScrollingParentRef!!.get() as? ViewGroup
            if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
                //滑动超过最小距离 且手势不在滑动的child和父控件内时拦截
                val distance = Math.abs(initialY - event.y)
                if (distance > viewDragHelper!!.touchSlop && state != 1 && viewDragHelper != null
                        && mScrollView != null && !parent.isPointInChildBounds(mScrollView, event.x.toInt(), event.y.toInt())
                        && mScrollParentView != null && !parent.isPointInChildBounds(mScrollParentView, event.x.toInt(), event.y.toInt())) {
                    isNest = true
                }
            }
            return isNest
        } else {
            // Without nested scrolling, a MOVE past the slop outside the scrolling child is enough
            // to intercept.
            val scrollChild = if (nestedScrollingChildRef == null) null else nestedScrollingChildRef!!.get()
            //滑动超过最小距离 且手势不在滑动的child内时拦截
            if (action == MotionEvent.ACTION_MOVE && scrollChild != null && !ignoreEvents && state != 1
                    && !parent.isPointInChildBounds(scrollChild, event.x.toInt(), event.y.toInt())
                    && viewDragHelper != null) {
                isNest = Math.abs(initialY - event.y) > viewDragHelper!!.touchSlop
            }
            return isNest
        }
        // Reached only from the empty branch, when the helper asked to intercept.
        return true
    }

    /**
     * Lays out the child through the parent, recomputes every offset, and shifts the child to the
     * top of its current state.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val originalTop = child.top
        if (ViewCompat.getFitsSystemWindows(parent)) {
            if (!ViewCompat.getFitsSystemWindows(child)) {
                child.fitsSystemWindows = true
            }
        }
        // If the parent's layout throws, the exception is swallowed and offsets are still computed
        // from the current sizes.
        try {
            parent.onLayoutChild(child, layoutDirection)
        } catch (e: Exception) {
            try {
                val decorView = parent.findViewById<View>(2131954746) as ViewGroup
                findScrollingChild(decorView)
            } catch (e1: Exception) {
            }

        }

        parentHeight = parent.height

        if (fitToContents) {
            if (minPeekHeight == 0) {
                minPeekHeight = parent.getResources().getDimensionPixelSize(2131296557)
            }
            // Keeps a 16:9 area of the parent's width free above the peek. Example: 1080x1920
            // parent gives 1920 - 607 = 1313, unless minPeekHeight is larger.
            peekHeight = Math.max(minPeekHeight, parentHeight - parent.width * 9 / 16)
        } else {
            peekHeight = configuredPeekHeight
        }

        // Must come before calculateCollapsedOffset, which clamps against it.
        expandedOffset = Math.max(0, parentHeight - child.height)
        halfExpandedOffset = parentHeight / 2
        calculateCollapsedOffset()
        // offsetTopAndBottom adds to the top the parent layout just gave the child, so each branch
        // shifts it from there.
        if (state == 3) {
            ViewCompat.offsetTopAndBottom(child, minOffset)
        } else if (state == 6) {
            ViewCompat.offsetTopAndBottom(child, halfExpandedOffset)
        } else if (isHideableEnabled() && state == 5) {
            ViewCompat.offsetTopAndBottom(child, parentHeight)
        } else if (state == 4) {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset)
        } else if (state == 1 || state == 2) {
            // During a drag or settle, the pre-layout top is restored so the motion does not jump.
            ViewCompat.offsetTopAndBottom(child, originalTop - child.top)
        }
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent as ViewGroup, dragCallback)
        }
        viewRef = WeakReference(child)
        // The references are refreshed on every layout, so a replaced scrolling view is picked up
        // here.
        val scrollingChild = findScrollingChild(child)
        nestedScrollingChildRef = WeakReference(scrollingChild)
        if (isNestedScrollingEnabled()) {
            val scrollingParent = findNestedScrollingParent(nestedScrollingChildRef!!.get())
            nestedScrollingParentRef = WeakReference(scrollingParent)
        }
        return true
    }

    /**
     * Commits or settles the sheet when a nested scroll ends.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        // Already at the expanded top: with nested scrolling enabled, this only counts as expanded
        // when this scroll moved the sheet.
        if (child.top == minOffset) {
            if (isNestedScrollingEnabled()) {
                if (nestedScrolled) {
                    setState(3)
                }
            } else {
                setState(3)
            }
        } else if (target === nestedScrollingChildRef!!.get() && nestedScrolled) {
            var top: Int
            var targetState: Int
            //快速向上滑动时直接展开
            if (lastNestedScrollDy > 30) {
                top = minOffset
                targetState = 3
            } else if (isHideableEnabled() && shouldHide(child, computeYVelocity())) {
                top = parentHeight
                targetState = 5
            } else if (isSkipCollapsed()) {
                top = minOffset
                targetState = 3
            } else if (lastNestedScrollDy == 0) {
                val currentTop = child.top
                if (hideable) {
                    if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                        top = expandedOffset
                        targetState = 3
                    } else {
                        top = collapsedOffset
                        targetState = 4
                    }
                } else if (currentTop < halfExpandedOffset) {
                    // Compares the distance to top 0 with the distance to collapsed. Example:
                    // collapsed 1700, half 1000, top 600: 600 < 1100, so it expands to 0.
                    if (currentTop < Math.abs(currentTop - collapsedOffset)) {
                        top = 0
                        targetState = 3
                    } else {
                        top = halfExpandedOffset
                        targetState = 6
                    }
                } else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                    top = halfExpandedOffset
                    targetState = 6
                } else {
                    top = collapsedOffset
                    targetState = 4
                }
            } else {
                // A last step that pulled down collapses the sheet.
                top = collapsedOffset
                targetState = 4
            }
            // Hiding does not animate here: only the state changes, and the next layout moves the
            // child to parentHeight.
            if (targetState == 5) {
                setState(targetState)
                return
            }
            // smoothSlideViewTo returns true when motion is needed; the state stays settling until
            // SettleRunnable finishes.
            if (viewDragHelper != null && viewDragHelper!!.smoothSlideViewTo(child, child.left, top)) {
                setState(2)
                ViewCompat.postOnAnimation(child, SettleRunnable(child, targetState))
            } else {
                setState(targetState)
            }
            nestedScrolled = false
        }
    }

    /**
     * Consumes flings from the tracked child unless expanded; when expanded, the superclass
     * decides.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return target === nestedScrollingChildRef!!.get()
                && (state != 3 || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY))
    }

    /**
     * Per-gesture flags are reset here so onStopNestedScroll only sees this scroll's data; only
     * vertical scrolls are accepted.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        lastNestedScrollDy = 0
        nestedScrolled = false
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    /**
     * Moves the sheet before the scrolling child gets the scroll, reporting the used part in
     * consumed[1].
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Fling-driven scrolls never move the sheet.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return
        }
        if (target !== nestedScrollingChildRef!!.get()) {
            return
        }
        val currentTop = child.top
        val newTop = currentTop - dy
        if (dy > 0) {
            // Upward: the sheet takes dy until it reaches minOffset, and the rest goes to the
            // child. Example: top 900, minOffset 800, dy 150: consumed 100, the sheet stops at 800
            // and is expanded.
            if (newTop < minOffset) {
                consumed[1] = currentTop - minOffset
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                setState(3)
            } else {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                setState(1)
            }
        } else if (dy < 0 && !target.canScrollVertically(-1) && !dragRegion.isBlocked()) {
            // Without hiding, the sheet stops at collapsedOffset. Example: top 1650, collapsed
            // 1700, dy -100: consumed -50.
            if (newTop > collapsedOffset && !isHideableEnabled()) {
                consumed[1] = currentTop - collapsedOffset
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                setState(4)
            } else {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                setState(1)
            }
        }
        dispatchOnSlide(child.top)
        lastNestedScrollDy = dy
        nestedScrolled = true
        // While expanded, a downward step the sheet did not take is not counted, so the stop
        // handler will not resettle.
        if (isNestedScrollingEnabled() && state == 3 && dy < 0 && consumed[1] == 0) {
            nestedScrolled = false
        }
    }

    /**
     * Walks up from the view and returns the first ancestor whose onStartNestedScroll accepts a
     * vertical scroll. This probes each ancestor's callback; the result is null when none accepts.
     */
    private fun findNestedScrollingParent(view: View?): ViewParent? {
        var nestedScrollingParent: ViewParent? = null
        if (view == null) {
            return nestedScrollingParent
        }
        var parent: ViewParent? = view.parent
        var viewChild: View = view
        while (parent != null) {
            if (ViewParentCompat.onStartNestedScroll(parent, viewChild, view, ViewCompat.SCROLL_AXIS_VERTICAL)) {
                nestedScrollingParent = parent
                break
            }
            if (parent is View) {
                viewChild = parent
            }
            parent = parent.parent
        }
        return nestedScrollingParent
    }


    /**
     * With hideable, collapsed is never above expanded. Example: parent 2000, child 500, peek 600:
     * 1400 is raised to 1500.
     */
    private fun calculateCollapsedOffset() {
        if (hideable) {
            collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset)
        } else {
            collapsedOffset = parentHeight - peekHeight
        }
    }

    /**
     * Called on every DOWN so pointer id and velocity never carry over from an earlier gesture.
     */
    private fun resetTouchState() {
        this.activePointerId = MotionEvent.INVALID_POINTER_ID
        if (this.velocityTracker != null) {
            this.velocityTracker!!.recycle()
            this.velocityTracker = null
        }

    }

    /**
     * Pixels per second for activePointerId, capped at maxVelocity; 0 when no gesture has been
     * tracked.
     */
    private fun computeYVelocity(): Float {
        return if (this.velocityTracker == null) {
            0.0f
        } else {
            this.velocityTracker!!.computeCurrentVelocity(1000, maxVelocity)
            this.velocityTracker!!.getYVelocity(this.activePointerId)
        }
    }

    /**
     * checks if nested scrolling can be enabled.
     * @return true if conditions are ok.
     */
    public fun isNestedScrollingEnabled(): Boolean {
        return touchHelper.isEnabled() && touchHelper.isNestedScrollEnabled()
    }

    /**
     * Whether the touch configuration forbids dragging in the current state.
     */
    private fun isDraggingBlocked(): Boolean {
        // Dragging is allowed only when enabled, and only from collapsed or expanded with the
        // matching flag; every other state blocks it.
        if (!touchHelper.isEnabled())
            return true
        if (!touchHelper.isDragEnabled())
            return true
        if (state == 4 && touchHelper.canDragWhenCollapsed())
            return false
        if (state == 3 && touchHelper.canDragWhenExpanded())
            return false
        return true
    }

    /**
     * Excluded events always count as inside; otherwise the event is outside when the region is
     * blocked or its y is not contained.
     */
    private fun isOutsideDragRegion(event: MotionEvent): Boolean {
        if (dragRegion.isExcluded(event)) {
            return false
        }
        return dragRegion.isBlocked() || !dragRegion.contains(event.y.toInt())
    }

    /**
     * Toggles whether the expanded position follows the height of the sheet.
     */
    public fun setHideable(hideable: Boolean) {
        // The collapsed offset is recomputed only after a layout. Half-expanded becomes expanded
        // because hideable geometry has no half state, and the view moves on the next layout.
        if (this.hideable != hideable) {
            this.hideable = hideable
            if (viewRef != null) {
                calculateCollapsedOffset()
            }
            setState(if (this.hideable && state == 6) 3 else state)
        }
    }

    /**
     * Set the height of the bottom sheet when it is collapsed.
     */
    public override fun setPeekHeight(peekHeight: Int) {
        // -1 switches to fit-to-contents; any other change stores the value and collapsedOffset at
        // once. Relayout is requested only while collapsed, since other tops ignore the peek.
        var layout = false
        if (peekHeight == -1) {
            if (!fitToContents) {
                fitToContents = true
                layout = true
            }
        } else if (fitToContents || this.configuredPeekHeight != peekHeight) {
            fitToContents = false
            this.configuredPeekHeight = Math.max(0, peekHeight)
            this.collapsedOffset = parentHeight - peekHeight
            layout = true
        }
        if (layout && state == 4 && viewRef != null) {
            val view = viewRef!!.get()
            if (view != null) {
                view.requestLayout()
            }
        }
    }

    /**
     * Does nothing for the same state. Expanded and half-expanded hide the siblings from
     * accessibility, collapsed and hidden restore them, and dragging and settling leave them as
     * they are.
     */
    public fun setState(targetState: Int) {
        if (state != targetState) {
            this.state = targetState
            if (targetState == 6 || targetState == 3) {
                updateImportantForAccessibility(true)
            } else if (targetState == 5 || targetState == 4) {
                updateImportantForAccessibility(false)
            }
            val bottomSheet = viewRef!!.get()
            if (bottomSheet != null) {
                if (getSheetCallback() != null) {
                    this.getSheetCallback()!!.onStateChanged(bottomSheet, targetState)
                }
            }
        }
    }

    /**
     * Connects ViewDragHelper to the sheet: it picks which views may be captured, bounds their
     * movement, and chooses a resting state on release.
     */
    private val dragCallback = object : ViewDragHelper.Callback() {
        override fun onViewDragStateChanged(state: Int) {
            // Only the start of a drag is reported; settling and idle are finished by
            // SettleRunnable or onViewReleased.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                setState(1)
            }
        }

        // The full parent height when hiding is possible, otherwise the collapsed top.
        override fun getViewVerticalDragRange(child: View): Int {
            return if (isHideableEnabled()) {
                parentHeight
            } else {
                collapsedOffset
            }
        }

        // Refuses during a drag, and for presses on scrolling views unless nested scrolling is
        // enabled; only the sheet itself can be captured.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if (state == 1) {
                return false
            } else if (touchingScrollingChild || touchingScrollingParent) {
                if (!isNestedScrollingEnabled()) {
                    return false
                }
            }
            // When expanded, the pointer on the scrolling view goes to the content while it or its
            // nested parent can still scroll up.
            if (state == 3 && activePointerId == pointerId) {
                val scroll = nestedScrollingChildRef!!.get()
                val canNestedScrolling = if (!isNestedScrollingEnabled()) false else (nestedScrollingParentRef!!.get() as? ViewGroup)?.canScrollVertically(-1) ?: false
                if (scroll != null && (scroll.canScrollVertically(-1) || canNestedScrolling)) {
                    return false
                }
            }
            return viewRef != null && viewRef!!.get() === child
        }

        // The sheet never moves sideways.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return child.left
        }

        // Example: minOffset 800, collapsed 1700, hiding off: a requested top of 1900 is clamped
        // to 1700.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return MathUtils.clamp(top, minOffset, if (isHideableEnabled()) parentHeight else collapsedOffset)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            dispatchOnSlide(top)
        }

        // Chooses the resting top from the release velocity and position; negative yvel means an
        // upward fling.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var top: Int
            var targetState: Int
            // Skip-collapsed allows only hidden or expanded.
            if (isSkipCollapsed()) {
                if (isHideableEnabled() && shouldHide(releasedChild, yvel)) {
                    top = parentHeight
                    targetState = 5
                } else {
                    if (hideable) {
                        top = expandedOffset
                    } else {
                        top = 0
                    }
                    targetState = 3
                }
            } else if (yvel < 0.0f) {
                if (hideable) {
                    top = expandedOffset
                    targetState = 3
                } else if (releasedChild.top > halfExpandedOffset) {
                    top = halfExpandedOffset
                    targetState = 6
                } else {
                    top = 0
                    targetState = 3
                }
            } else if (!isHideableEnabled() || !shouldHide(releasedChild, yvel) || releasedChild.top <= collapsedOffset && Math.abs(xvel) >= Math.abs(yvel)) {
                // A downward, mostly vertical fling collapses; a release with no vertical speed
                // snaps to the nearest rest position below.
                if (yvel != 0.0f && Math.abs(xvel) <= Math.abs(yvel)) {
                    top = collapsedOffset
                    targetState = 4
                } else {
                    val currentTop = releasedChild.top
                    if (hideable) {
                        if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                            top = expandedOffset
                            targetState = 3
                        } else {
                            top = collapsedOffset
                            targetState = 4
                        }
                    } else if (currentTop < halfExpandedOffset) {
                        if (currentTop < Math.abs(currentTop - collapsedOffset)) {
                            top = 0
                            targetState = 3
                        } else {
                            top = halfExpandedOffset
                            targetState = 6
                        }
                    } else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                        top = halfExpandedOffset
                        targetState = 6
                    } else {
                        top = collapsedOffset
                        targetState = 4
                    }
                }
            } else {
                top = parentHeight
                targetState = 5
            }
            // Hiding is applied as a state only, without a slide, as in onStopNestedScroll.
            if (targetState == 5) {
                setState(targetState)
                return
            }
            // Settling runs frame by frame through SettleRunnable; when no motion is needed, the
            // target state is set at once.
            if (viewDragHelper != null && viewDragHelper!!.settleCapturedViewAt(releasedChild.left, top)) {
                setState(2)
                ViewCompat.postOnAnimation(releasedChild, SettleRunnable(releasedChild, targetState))
            } else {
                setState(targetState)
            }
        }
    }

    /**
     * Projects the top 0.1 s ahead. With skip-collapsed, more than 500 px ahead hides, less than
     * -30 keeps, and otherwise it hides when under half the sheet stays visible.
     */
    fun shouldHide(child: View, yvel: Float): Boolean {
        if (isSkipCollapsed()) {
            val offset = yvel * 0.1f
            if (offset > 500) {
                return true
            }
            if (offset < -30) {
                return false
            }
            // Example: parent 2000, height 1000, top 1400, yvel 1000: offset 100, visible 500/1000
            // = 0.5, not hidden.
            if ((parentHeight - (child.top + offset)) / child.height < 0.5f) {
                return true
            }
        } else if (child.top >= collapsedOffset && Math.abs(child.top + yvel * 0.1f - collapsedOffset) / peekHeight > 0.5f) {
            return true
        }
        return false
    }

    /**
     * Reports 0 at collapsed, rising to 1 at minOffset, and falling to -1 at parentHeight.
     * Example: collapsed 1700, minOffset 800, top 1250 gives 0.5.
     */
    fun dispatchOnSlide(top: Int) {
        val bottomSheet = viewRef!!.get()
        if (bottomSheet != null && getSheetCallback() != null) {
            if (top > collapsedOffset) {
                getSheetCallback()!!.onSlide(bottomSheet, (collapsedOffset - top).toFloat() / (parentHeight - collapsedOffset))
            } else {
                getSheetCallback()!!.onSlide(bottomSheet, (collapsedOffset - top).toFloat() / (collapsedOffset - minOffset))
            }
        }
    }

    /**
     * Hides the coordinator's other children from accessibility while expanded, remembering their
     * values, and restores them on collapse or hide.
     */
    private fun updateImportantForAccessibility(expanded: Boolean) {
        val viewRef = this.viewRef ?: return
        val mBottomSheet = viewRef.get() as View
        val mParent = mBottomSheet.parent
        if (mParent is CoordinatorLayout) {
            val mCoordinatorLayout = mParent as CoordinatorLayout
            val childCount = mCoordinatorLayout.childCount
            // A second expand returns early so the saved values are not overwritten with the
            // hidden setting.
            if (Build.VERSION.SDK_INT >= 16 && expanded) {
                if (savedImportantForAccessibility != null) {
                    return
                }
                savedImportantForAccessibility = HashMap(childCount)
            }
            var i = 0
            while (i < childCount) {
                val child = mCoordinatorLayout.getChildAt(i)
                if (child != if (this.viewRef == null) null else this.viewRef!!.get()) {
                    if (!expanded) {
                        if (savedImportantForAccessibility != null && savedImportantForAccessibility!!.containsKey(child)) {
                            val importantForAccessibility = savedImportantForAccessibility!![child]!!//已验证 不可能为空
                            ViewCompat.setImportantForAccessibility(child, importantForAccessibility)
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 16) {
                            // The value is recorded before the override so the restore branch can
                            // put it back.
                            savedImportantForAccessibility!![child] = child.getImportantForAccessibility()
                        }
                        ViewCompat.setImportantForAccessibility(child, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                    }
                }
                i++
            }
            // Clearing the map lets the next expand save fresh values.
            if (!expanded) {
                savedImportantForAccessibility = null
            }
        }
    }

    /**
     * Reposts itself on each animation frame while the helper keeps settling, then commits the
     * target state, so state 2 lasts the whole slide.
     */
    private inner class SettleRunnable(private val view: View, private val targetState: Int) : Runnable {

        override fun run() {
            if (viewDragHelper != null && viewDragHelper!!.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                setState(targetState)
            }
        }
    }
}
