/*
 * Adds a swipe-back gesture to an Activity by moving its content view into a sliding pane whose
 * first child draws the previous Activity's content view behind it. The helper listens to that
 * pane. When a drag is captured it refreshes which previous view is drawn. While sliding it shifts
 * that backdrop unless the listener consumes the slide, and when the pane is fully opened it
 * finishes the Activity. The inner pane reads the helper's listener to decide at each touch-down
 * whether sliding is allowed. initSwipeBack only rewires the hierarchy if the decor view already
 * has a first child.
 */
package com.ss.android.ugc.aweme.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.MotionEventCompat

import com.bytedance.ies.dmt.ui.sliding.DmtSlidingPaneLayout
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.utils.ActivityStack

import java.lang.ref.WeakReference

class SwipeBackHelperV2(var mActivity: Activity) : DmtSlidingPaneLayout.PanelSlideListener {

    /**
     * Created in initSwipeBackFinish and stays null on API levels where swipe back is unsupported.
     * Once attached to the decor view it holds mLeftView at index 0 and the original content at
     * index 1.
     */
    private var mSlidingPaneLayout: ImSlidingPanelLayout? = null
    private var mSwipeChangeListener: OnSwipeChangeListener? = null

    /**
     * Created lazily on first use. It holds only a weak reference to the previous view and draws
     * that view.
     */
    private val mLeftView: MaskViewLayout by lazy { MaskViewLayout(mActivity) }
    /**
     * 初始化时当前页面的上一个页面 Activity，记录之后与当前栈顶页面进行对比，如果不同则表示需要更新上一页面
     */
    private var mFirstInitPreviousActivity: Activity? = null

    companion object {
        /**
         * Walks up the parents to the nearest DmtSlidingPaneLayout and sets the interceptor only
         * if that layout is an ImSlidingPanelLayout. If no such ancestor exists, nothing changes.
         * Passing null removes the interceptor.
         */
        fun setSlideInterceptor(view: View, swipeInterceptor: SwipeInterceptor?) {
            var layout: View? = view
            while (layout != null && layout !is DmtSlidingPaneLayout) {
                layout = layout.parent as? View
            }
            (layout as? ImSlidingPanelLayout)?.swipeInterceptor = swipeInterceptor
        }
    }

    private fun isSupportSwipeBack(): Boolean {
        // The comparison is strict, so API 23 and lower never get swipe back.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M
    }

    fun initSwipeBack() {
        if (isSupportSwipeBack()) {
            // A transparent window background keeps an opaque window fill from being drawn behind
            // the sliding content.
            mActivity.window.setBackgroundDrawable(ColorDrawable(0x00000000))
            initSwipeBackFinish()
        }
    }

    private fun checkPreviousActivity() {
        // Runs on every drag capture because the previous Activity may have changed since
        // initialisation.
        val previousActivity = ActivityStack.getPreviousActivity(mActivity)
        if (previousActivity == null) {
            // More than one child means the backdrop at index 0 is still beside the content, so
            // only the backdrop is removed and the content stays.
            if (mSlidingPaneLayout?.childCount ?: 0 > 1) {
                mSlidingPaneLayout?.removeViewAt(0)
            }
            CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "checkPreviousActivity previousActivity == null")
            return
        }
        // Reference comparison against the Activity recorded at initialisation. When they differ,
        // the backdrop is pointed at the new previous Activity's content view.
        if (previousActivity != mFirstInitPreviousActivity) {
            val previousView = getPreviousView(ActivityStack.getPreviousActivity(mActivity))
            CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "${mFirstInitPreviousActivity?.let { it::class.simpleName }} -> ${previousActivity::class.simpleName}")
            if (previousView == null) {
                if (mSlidingPaneLayout?.childCount ?: 0 > 1) {
                    mSlidingPaneLayout?.removeViewAt(0)
                }
                CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "${mFirstInitPreviousActivity?.let { it::class.simpleName }} -> ${previousActivity::class.simpleName} preView == null")
                return
            }
            // setPreContentView ignores a view it already references, so repeated captures do not
            // replace it.
            mLeftView.setPreContentView(previousView)
        }
    }

    private fun initSwipeBackFinish() {
        // The field is assigned before any early return, so the pane object exists even when
        // nothing is attached.
        val parentLayout = ImSlidingPanelLayout(mActivity).also { mSlidingPaneLayout = it }
        parentLayout.setPanelSlideListener(this)
        parentLayout.setSliderFadeColor(ResUtils.getResources().getColor(android.R.color.transparent))

        // Recorded so that checkPreviousActivity can detect a different previous Activity later.
        mFirstInitPreviousActivity = ActivityStack.getPreviousActivity(mActivity)
        val preView = getPreviousView(mFirstInitPreviousActivity)
        // Returning here leaves the pane unattached, so the Activity keeps its normal hierarchy
        // and has no swipe.
        if (preView == null) {
            CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "preView == null")
            return
        }

        mLeftView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mLeftView.setPreContentView(preView)
        // Index 0 puts the backdrop first, underneath the content that is added at index 1.
        parentLayout.addView(mLeftView, 0)

        val currentDecorView = mActivity.window.decorView
        if (currentDecorView !is ViewGroup) {
            CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "currentDecorView !is ViewGroup")
            return
        }
        val currentView: View? = currentDecorView.getChildAt(0)
        if (currentView == null) {
            CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "currentView == null")
            return
        }
        // An opaque background on the content stops the backdrop from showing through it.
        currentView.setBackgroundColor(ResUtils.getResources().getColor(R.color.bf))

        // The content must leave the decor view before it can be added to the pane, because
        // Android rejects adding a view that still has a parent.
        currentDecorView.removeView(currentView)
        currentDecorView.addView(parentLayout)
        parentLayout.addView(currentView, 1)
    }

    fun addSwipeStateListener(swipeChangeListener: OnSwipeChangeListener) {
        // Replaces any earlier listener, since only one is kept.
        mSwipeChangeListener = swipeChangeListener
    }

    override fun onPanelOpened(view: View) {
        // State 2 is reported on full open. The Activity then finishes using the same animation
        // for both enter and exit.
        mSwipeChangeListener?.onSwipeStateChange(2, view)

        mActivity.finish()
        mActivity.overridePendingTransition(R.anim.k, R.anim.k)
    }

    override fun onPanelClosed(view: View) {
        mSwipeChangeListener?.onSwipeStateChange(1, view)
    }

    override fun onPanelSlide(panel: View, slideOffset: Float) {
        if (mSwipeChangeListener?.onPanelSlide(panel, mLeftView, slideOffset) != true) {
            // Maps the offset to a backdrop shift. With width 1000, offset 0 gives -1000 (fully
            // off to the left), 0.5 gives -500 and 1 gives 0.
            mLeftView.translationX = (slideOffset - 1) * mLeftView.width
        }
    }

    override fun onViewCaptured(view: View) {
        // The backdrop is refreshed before state 0 is reported, so listeners see the current
        // previous view.
        checkPreviousActivity()
        mSwipeChangeListener?.onSwipeStateChange(0, view)
    }

    /**
     * Returns the first child of the given Activity's decor view, logging and returning null at
     * each missing step.
     */
    private fun getPreviousView(activity: Activity?): View? {
        if (activity == null) {
            CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "current is ${mActivity.javaClass.simpleName},getPreviousView is null")
            return null
        }
        val preDecorView = activity.window.decorView

        if (preDecorView !is ViewGroup) {
            CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "preDecorView !is ViewGroup")
            return null
        }
        val preView = preDecorView.getChildAt(0)
        if (preView == null) {
            CrashlyticsWrapper.log(Log.INFO, "ImSwipeBackHelper", "preView == null")
            return null
        }
        return preView
    }

    /**
     * The helper reports state 0 when a drag is captured, 1 when the pane closes and 2 when it
     * opens.
     */
    interface OnSwipeChangeListener {

        /**
         * swipe state
         */
        fun onSwipeStateChange(swipeState: Int, view: View)

        /**
         * Return true if the slide is consumed.
         */
        fun onPanelSlide(panel: View, leftContentView: View, slideOffset: Float): Boolean
        /**
         * Asked on every touch-down. Only a true result lets the swipe interceptor decide, and a
         * missing listener also disables sliding for that gesture.
         */
        fun onSwipePreCancelConfirm(): Boolean
    }

    interface SwipeInterceptor {
        /**
         * Returning false at touch-down disables sliding until the next touch-down.
         */
        fun canSwipe(ev: MotionEvent?): Boolean
    }


    inner class ImSlidingPanelLayout(context: Context) : DmtSlidingPaneLayout(context) {
        /**
         * X at touch-down. mInitialMotionY is only written, never read.
         */
        private var mInitialMotionX = 0F
        private var mInitialMotionY = 0F

        var swipeInterceptor: SwipeInterceptor? = null
        /**
         * Decided once per gesture at ACTION_DOWN and then read by both onInterceptTouchEvent and
         * onTouchEvent on later moves.
         */
        var mEnableSliding = true
        override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
            when (MotionEventCompat.getActionMasked(ev)) {
                MotionEvent.ACTION_DOWN -> {
                    ev?.x?.let {
                        mInitialMotionX = it
                    }
                    if (mSwipeChangeListener?.onSwipePreCancelConfirm() == true) {
                        mEnableSliding = swipeInterceptor?.canSwipe(ev) ?: true
                    } else {
                        mEnableSliding = false
                    }
                    // The down event is not passed to the superclass when sliding is disabled.
                    if (!mEnableSliding) {
                        return false
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (ev == null) return super.onInterceptTouchEvent(ev)
                    if (!mEnableSliding) {
                        return super.onInterceptTouchEvent(ev)
                    }

                    val x = ev?.x ?: 0f
                    val y = ev?.y ?: 0f
                    val dx = x - mInitialMotionX

                    // When the pane is closed and canScroll reports that content under (x, y) can
                    // scroll by dx, a copy of the event turned into ACTION_CANCEL is passed up, so
                    // the pane does not intercept the drag.
                    if (!isOpen && canScroll(this, false, Math.round(dx), Math.round(x), Math.round(y))) {
                        val obtain = MotionEvent.obtain(ev)
                        obtain.action = MotionEvent.ACTION_CANCEL
                        return super.onInterceptTouchEvent(obtain)
                    }

                    if (!mEnableSliding) {
                        val obtain = MotionEvent.obtain(ev)
                        obtain.action = MotionEvent.ACTION_CANCEL
                        return super.onInterceptTouchEvent(obtain)
                    }
                }
            }
            return super.onInterceptTouchEvent(ev)
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            when (MotionEventCompat.getActionMasked(ev)) {
                MotionEvent.ACTION_DOWN -> {
                    mInitialMotionX = ev.x
                    mInitialMotionY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!mEnableSliding) {
                        return false
                    }
                    // Moves are refused for gestures that started within 80 px of the left edge.
                    // For example, a touch-down at x=50 is refused. x=0 is not refused, because 0
                    // also marks the value as reset.
                    if (mInitialMotionX != 0F && mInitialMotionX < 80) {
                        return false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Reset on ACTION_UP so the edge check above ignores the stale start.
                    mInitialMotionX = 0F
                }
            }
            // An IllegalArgumentException from the superclass is printed and the event is reported
            // as handled instead of propagating.
            return try {
                super.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                true
            }
        }
    }

    inner class MaskViewLayout : FrameLayout {
        /**
         * The reference is weak, so the backdrop does not keep the previous view alive. If that
         * view is collected, only the background is drawn.
         */
        private var mPreContentViewRef: WeakReference<View>? = null

        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attributeSet: AttributeSet?) : super(
            context,
            attributeSet
        ) {
            init()
        }

        constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attributeSet,
            defStyleAttr
        ) {
            init()
        }

        private fun init() {
            setBackgroundColor(resources.getColor(R.color.bf))
        }

        private fun getCloneView(): View? {
            if (mPreContentViewRef?.get() != null) {
                return mPreContentViewRef?.get()
            }
            return null
        }

        /**
         * The frame's own background is drawn first, then the previous view is drawn onto the same
         * canvas on top of it.
         */
        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            getCloneView()?.let { drawContentView(it, canvas) }
        }

        fun setPreContentView(view: View) {
            // Re-setting the same instance is a no-op.
            if (mPreContentViewRef?.get() != null && mPreContentViewRef?.get() === view) {
                return
            }
            if (mPreContentViewRef?.get() != null) {
                // Clears the old WeakReference object only. The view itself is untouched.
                mPreContentViewRef?.clear()
            }
            mPreContentViewRef = WeakReference(view)
        }

        private fun drawContentView(contentView: View?, canvas: Canvas?) {
            if (contentView != null && canvas != null) {
                contentView.draw(canvas)
            }
        }
    }

}
