/*
 * A vertical LinearLayout that keeps a header container hidden above its content with a negative
 * top padding, and reveals it by scrolling itself to a negative scrollY. onInterceptTouchEvent
 * takes vertical drags away from children when the content allows it. onTouchEvent then either
 * moves the header through pullHeaderLayout with a damping ratio or forwards the events to the
 * content. On release, resetHeaderLayout opens fully or springs back depending on the controller's
 * jump threshold and the fling velocity. Pulling and the guarded open calls need
 * setHeaderController and setPullExtendEnabled(true) first, and all animated movement goes through
 * the single animator held by smoothScrollTo.
 */
package com.ss.android.ugc.aweme.specact.mesentra

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.common.utility.UIUtils
import kotlin.jvm.JvmOverloads
import kotlin.math.absoluteValue

/**
 * Inflated with one child, which becomes the content, or two, where the first must be a ViewGroup
 * used as the header container and the second is the content; any other child count throws in
 * onFinishInflate.
 */
class PullExtendLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr),IPullExtendLayout {
    override fun getContainerView(): View {
        return this
    }

    override fun getTitleView(): View? {
        // Looked up on every call, so the result is null when no descendant carries that id.
        return findViewById<View>(R.id.root_title )
    }

    override fun getSubTitleView(): View? {
        return findViewById<View>(R.id.root_sub_title )
    }


    /**
     * Assigned once by setHeaderController, which ignores any later controller.
     */
    protected var headerController: IPullExtendHeaderController? = null
    private var headerContainer: ViewGroup? = null
    private var contentView: View? = null


    var isInMessage: Boolean = false

    // 为 true 时只拦截纵向为主的滑动
    private var isFamiliar: Boolean = false

    // 关闭时忽略子View的 requestDisallowInterceptTouchEvent 请求
    private var enableIntercept: Boolean = false

    /**
     * Combined with headerController in isPullLoadEnabled, which gates interception, pulling, the
     * guide and the open calls.
     */
    private var outEnabled: Boolean = false

    override fun isDrawerOpen(): Boolean {
        return isDrawerOpen
    }

    /**
     * Set true only at the end of the openDrawerHeader animation and cleared by the close paths.
     */
    private var isDrawerOpen: Boolean = false


    var hideGuidePopWindow: (() -> Unit)? = null

    fun setHideGuideBubbleView(hideGuidePopWindow: (() -> Unit)?) {
        this.hideGuidePopWindow = hideGuidePopWindow
    }

    fun getScrollYValue(): Int {
        return scrollY
    }

    /**
     * The header shows when scrollY is negative; for example, scrollY -120 means 120 px of header
     * are visible above the content.
     */
    private val isHeaderPulledState: Boolean
        get() = getScrollYValue() < 0

    private val isPullLoadEnabled: Boolean
        get() = outEnabled && headerController != null

    override fun isHeaderOpen(): Boolean {
        return isHeaderOpen

    }

    /**
     * Set only when an open animation finishes, while isHeaderOpenReal reads the scroll position
     * directly, so the two differ during animations and drags.
     */
    private var isHeaderOpen: Boolean = false

    override fun isHeaderOpenReal(): Boolean {
        return scrollY < 0
    }



    /**
     * Full-open distance used by resetHeaderLayout and the open calls; it falls back to the screen
     * height when no controller is set.
     */
    private val maxHeaderScrollValue: Int
        get() = headerController?.getHeaderContainerHeight() ?: UIUtils.getScreenHeight(context)

    override fun getEnableIntercept(): Boolean {
        return enableIntercept
    }

    override fun setEnableIntercept(enable: Boolean) {
        enableIntercept = enable
    }

    override fun setIsFamiliar(isFamiliar: Boolean) {
        this.isFamiliar = isFamiliar
    }
    override fun setPullExtendEnabled(enable:Boolean) {
        outEnabled = enable
    }

    private var content: PullExtendContent? = null
    override fun setContent(content: PullExtendContent) {
        this.content = content
    }


    /**
     * Gives the (Context) and (Context, AttributeSet) constructors used by inflation, both passing
     * defStyleAttr 0.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : this(context, attrs, 0)

    /**
     * The tracker is released on detach and obtained again on the next attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The field initializer already obtains a tracker at construction, so a new one is
        // obtained here only after a detach has recycled it.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    override fun onDetachedFromWindow() {
        velocityTracker?.recycle()
        velocityTracker = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        when (childCount) {
            1 -> {
                contentView = getChildAt(0)
            }

            2 -> {
                headerContainer = getChildAt(0) as ViewGroup
                contentView = getChildAt(1)
            }

            else -> {
                error("布局异常，最多三个，最少一个")
            }
        }

        if (contentView == null) error("布局异常，一定要有内容布局")
        // At inflate time there is usually no controller yet, so this call mostly just reads the
        // touch slop; setHeaderController runs init again.
        init(context)
    }

    private fun dispatchToContent(event: MotionEvent) {
        // Only a ViewGroup content receives forwarded events; a plain View content is skipped
        // silently.
        val view = contentView as? ViewGroup
        view?.dispatchTouchEvent(event)
    }

    private fun getSmoothScrollDuration(): Long {
        return 200
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    /**
     * With enableIntercept off, a child's request is replaced by false, so this layout keeps
     * seeing moves in onInterceptTouchEvent.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if(enableIntercept){
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }else
             super.requestDisallowInterceptTouchEvent(false)

    }

    private fun init(context: Context) {
        val headerViewHeight: Int? = headerController?.getHeaderContainerHeight()
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // The container gets the controller's height and MATCH_PARENT width, and the top padding
        // is set to the negative of that height. For a 600 px header, the padding is -600 and
        // scrolling to -600 shows the whole header.
        if (headerViewHeight != null) {
            val lp = headerContainer?.layoutParams
            lp?.height = headerViewHeight
            lp?.width = -1
            if (lp != null) {
                headerContainer?.layoutParams = lp
            }
            setPadding(paddingLeft, -headerViewHeight, paddingRight, paddingBottom)
        }
    }


    private var passDownEvent: Boolean = false

    /**
     * A move is handled here when the header is already partly pulled, or when it is at rest and
     * the finger is moving down below its down point while the content allows interception.
     */
    private fun shouldDealMotion(deltaY: Float, y: Float): Boolean {
        return isHeaderPulledState || isHeaderCanPullInInitialPosition(deltaY, y)
    }

    private fun isHeaderCanPullInInitialPosition(deltaY: Float, y: Float): Boolean {
        // mDownMotionY is written only by the ACTION_DOWN branch of onInterceptTouchEvent, not by
        // onTouchEvent.
        return getScrollYValue() == 0 && y - mDownMotionY > 0 && deltaY > 0 && content?.shouldPullExtendLayoutIntercept()
            ?: false
    }

    private fun setScrollBy(x: Int, y: Int) {
        scrollBy(x, y)
    }

    fun setScrollTo(x: Int, y: Int) {
        scrollTo(x, y)
    }

    override fun setHeaderController(controller:IPullExtendHeaderController) {
        // The header view is detached from any previous parent and added with MATCH_PARENT width
        // and WRAP_CONTENT height. init then sizes the container and sets the padding, and
        // afterHeaderContainerAdd runs last.
        if(headerController==null) {
            headerController = controller
            val headerView = controller.obtainHeader(context)
            val lp = ViewGroup.LayoutParams(-1, -2)
            if (headerView.parent != null) {
                val group = headerView.parent as ViewGroup
                group.removeView(headerView)
            }
            headerContainer?.addView(headerView,lp)


            init(context)
            controller.afterHeaderContainerAdd(context)
        }
    }

    private var mLastMotionY: Float = -1f
    private var mDownMotionY: Float = -1f
    private var mLastMotionX: Float = -1f
    private var mDownMotionX: Float = -1f

    private var mTouchSlop = 8

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While disabled, nothing is intercepted and children receive the whole gesture.
        if (!isPullLoadEnabled) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastMotionY = event.y
                mDownMotionY = event.y
                mLastMotionX = event.x
                mDownMotionX = event.x
                passDownEvent = true

                // 按下时若回弹动画还在进行，取消并回到初始位置
                if (smoothScrollAnimator?.isRunning == true) {
                    smoothScrollAnimator?.removeAllListeners()
                    smoothScrollAnimator?.cancel()
                    scrollBackAndClose(300)
                }

            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - mLastMotionY
                val deltaX = event.x - mLastMotionX
                // mLastMotionY is not updated on ACTION_MOVE in this method, so deltaY is the
                // distance from the down point. For example, a down at y=100 and a move at y=112
                // with a slop of 8 gives 12 > 8, and the gesture is intercepted.
                val shouldIntercept =
                    (content?.shouldPullExtendLayoutIntercept()
                        ?: false) && deltaY.absoluteValue > mTouchSlop
                if (shouldIntercept) {
                    // 这两种场景只拦截纵向为主的滑动，横向滑动留给子View
                    if (isFamiliar || isInMessage) {
                        return deltaY.absoluteValue > deltaX.absoluteValue
                    }
                    return true
                } else {
                    return false
                }
            }
        }
        return false
    }

    /**
     * Fed every event in onTouchEvent and read by resetHeaderLayout on release.
     */
    private var velocityTracker: VelocityTracker? = VelocityTracker.obtain()

    private var isPulling = false
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        velocityTracker?.addMovement(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastMotionY = ev.y
                mLastMotionX = ev.x
                passDownEvent = true
                isPulling = false
            }

            MotionEvent.ACTION_MOVE -> {
                val y = ev.y
                val offsetY = y - mLastMotionY
                val offsetX = ev.x - mLastMotionX
                mLastMotionY = ev.y
                mLastMotionX = ev.x
                if (isPullLoadEnabled) {
                    if (shouldDealMotion(offsetY, ev.y)) {
                        // Damping divisor: the pulled fraction of maxPullHeight plus initialRadio,
                        // which defaults to 1.3. For example, at scrollY -150 with maxPullHeight
                        // 300 it is 0.5 + 1.3 = 1.8, so an 18 px finger move scrolls 10 px; at
                        // scrollY 0 it is just initialRadio.
                        offsetRadio = (if (getScrollYValue() == 0) {
                            0f
                        } else {
                            ((-getScrollYValue()).toFloat() / ((headerController?.maxPullHeight?: UIUtils.dip2Px(context, 300f)).toFloat()))
                        }) + (headerController?.initialRadio ?: 1.3f)
                        // The controller can veto the scroll, but the event is still consumed.
                        if (headerController?.shouldScrollHeader(getScrollYValue(), offsetY)
                                ?: false
                        ) {
                            isPulling = true
                            pullHeaderLayout(offsetY / offsetRadio)
                        }
                        return true
                    } else {
                        // content可能还没收到过ACTION_DOWN，先补发一个ACTION_DOWN再分发
                        if (passDownEvent) {
                            // The event object itself is rewritten to ACTION_DOWN for the first
                            // forwarded move, so the content starts its own gesture; later moves
                            // go through unchanged.
                            ev.action = MotionEvent.ACTION_DOWN
                            dispatchToContent(ev)
                            passDownEvent = false
                        } else {
                            dispatchToContent(ev)
                        }

                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // With a zero delta, the initial-position check is false, so the up event reaches
                // the content whenever the header is not pulled.
                if (!shouldDealMotion(0f, ev.y)) {
                    dispatchToContent(ev)
                }
                if (isHeaderPulledState) {
                    resetHeaderLayout()
                    // onPullDone fires only if this gesture actually scrolled the header.
                    if (isPulling) {
                        headerController?.onPullDone()
                        isPulling = false
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (isHeaderPulledState) {
                    resetHeaderLayout()
                }
                if (isPulling) {
                    headerController?.onPullDone()
                    isPulling = false
                }
            }

            else -> {
                if (isPulling) {
                    headerController?.onPullDone()
                    isPulling = false
                }
            }
        }

        return false
    }


    private fun resetHeaderLayout() {
        val headerValue = getScrollYValue().absoluteValue
        // Below the controller's jump threshold, the header springs back without opening.
        if (headerController?.reachedJumpThreshold(headerValue) == false) {
            scrollBackAndClose(getSmoothScrollDuration())
            return
        }

        // Velocity is in pixels per 200 ms, so a value below -500 is a fast upward fling, which
        // closes the header even past the threshold.
        velocityTracker?.computeCurrentVelocity(200)
        val yVelocity = velocityTracker?.yVelocity
        if (yVelocity != null) {
            if (yVelocity < -500) {
                scrollBackAndClose(getSmoothScrollDuration())
                return
            }
        }
        headerController?.onHeaderPrepareOpen(context)
        // Otherwise the header opens fully, with onHeaderOpen told that the open came from a user
        // pull.
        smoothScrollTo(-maxHeaderScrollValue, getSmoothScrollDuration()) {
            headerController?.onHeaderOpen(context, true)
            isHeaderOpen = true

        }

    }

    private fun scrollBackAndClose(duration: Long) {
        // onHeaderClose runs only if the header or drawer was marked open, so springing back from
        // a partial pull does not report a close.
        smoothScrollTo(0, duration) {
            if (isHeaderOpen || isDrawerOpen) {
                headerController?.onHeaderClose()
                isHeaderOpen = false
                isDrawerOpen = false
            }
        }
    }

    private var offsetRadio: Float = 1f

    private var smoothScrollAnimator: Animator? = null


    override fun showEntraGuide() {
        if (isPullLoadEnabled) {
            headerController?.onShowGuide()
            // The header slides to its minimum height over 300 ms. A 2000 ms animation to the same
            // value then acts as a hold before the header slides back to 0 over 300 ms.
            smoothScrollTo(
                -(headerController?.getHeaderMinHeight() ?: 0),
                300
            ) {
                smoothScrollTo(
                    -(headerController?.getHeaderMinHeight() ?: 0),
                    2000
                ) {
                    smoothScrollTo(0, 300)
                }
            }
        }
    }

    override fun closeHeader() {
        if (isPullLoadEnabled && getScrollYValue() != 0) {
            smoothScrollTo(0, getSmoothScrollDuration()) {
                headerController?.onHeaderClose()
                isHeaderOpen = false
                isDrawerOpen = false
            }
        }
    }

    /**
     * Unlike closeHeader, this is not gated by isPullLoadEnabled, and it calls onHeaderClose
     * twice: once at once and again when the 50 ms animation ends.
     */
    override fun closeHeaderImmediately() {
        headerController?.onHeaderClose()
        isHeaderOpen = false

        smoothScrollTo(0, 50L) {
            headerController?.onHeaderClose()
            isHeaderOpen = false
            isDrawerOpen = false
        }
    }

    override fun openHeader() {
        if (isPullLoadEnabled) {
            headerController?.onHeaderPrepareOpen(context)
            smoothScrollTo(-maxHeaderScrollValue, getSmoothScrollDuration()) {
                headerController?.onHeaderOpen(context, false)
                isHeaderOpen = true
            }
        }
    }

    override fun openHeaderImmediately() {
        if (isPullLoadEnabled) {
            headerController?.onHeaderPrepareOpen(context)
            smoothScrollTo(-maxHeaderScrollValue, 0L) {
                headerController?.onHeaderOpen(context, false)
                isHeaderOpen = true
            }
        }
    }

    override fun openDrawerHeader(value: Int, immediately: Boolean?,enterMethod: String) {
        if (isPullLoadEnabled) {
            headerController?.onHeaderPrepareOpen(context)
            // Opens to a depth chosen by the caller; a true immediately gives a zero-length
            // animation. The end callback marks the drawer open, not the header.
            smoothScrollTo(
                -value,
                if (immediately == true) 0L else getSmoothScrollDuration()
            ) {
                headerController?.setDrawerPullDone(true,enterMethod)
                isHeaderOpen = false
                isDrawerOpen = true
            }
        }
    }

    fun smoothScrollTo(newScrollValue: Int, duration: Long, onAnimEnd: (() -> Unit)? = null) {
        // Cancelling the previous animator fires its onAnimationEnd, so that animator's end
        // callback still runs before this one starts.
        smoothScrollAnimator?.cancel()
        val animator = ValueAnimator.ofInt(getScrollYValue(), newScrollValue)
        animator.duration = duration
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // height is the change since the previous frame, positive while revealing the
                // header. For example, going from 0 to -50 gives 50, which is scaled by
                // offsetRadio like pull deltas, and the reached flag is always false here.
                val height = getScrollYValue() - (animation.animatedValue as Int)
                setScrollTo(0, animation.animatedValue as Int)
                headerController?.onPullDown(
                    getScrollYValue(),
                    height / offsetRadio,
                    false
                )

            }
        })

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onAnimEnd?.invoke()
            }
        })
        animator.start()
        smoothScrollAnimator = animator
    }

    private fun pullHeaderLayout(delta: Float) {
        // A positive delta (finger moving down) scrolls negative. The clamp keeps scrollY at or
        // below 0; for example, scrollY -10 with delta -25 gives 25, which is cut to 10 and stops
        // at 0.
        var deltaScroll = (-delta).toInt()
        if (getScrollYValue() + deltaScroll > 0) deltaScroll = -getScrollYValue()
        setScrollBy(0, deltaScroll)
        val headerValue = getScrollYValue().absoluteValue
        val isReached = headerController?.reachedJumpThreshold(headerValue) ?: false

        if (headerController != null) {
            // The value passed as the pull delta is the already damped delta divided by
            // offsetRadio once more.
            headerController?.onPullDown(
                getScrollYValue(),
                delta / offsetRadio,
                isReached
            )
            // When this flag is on, any running smoothScrollTo animation is cancelled during a
            // drag, and its end callback still runs.
            if (MessageEntranceAbManager.isGuideAnimationOptimize()) {
                smoothScrollAnimator?.cancel()
            }
        }

        //要在下拉的时候隐藏引导
        hideGuidePopWindow?.invoke()


    }

    companion object

}
