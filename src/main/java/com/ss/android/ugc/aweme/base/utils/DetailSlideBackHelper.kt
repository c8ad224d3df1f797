/*
 * Turns an activity's content into a swipe-to-go-back pane. The current decor child is wrapped in
 * a sliding pane layout, and the layer behind it draws the previous activity's root view. The
 * activity finishes once the pane opens fully. initDetailSlideBack must run first: it builds the
 * pane, puts the PreActViewLayout at index 0 and moves the current content to index 1. The pane
 * reports drags through the PanelSlideListener callbacks, which move the back layer, track whether
 * a drag is active and pass state to an optional OnDetailSlideChangeListener. mockSlideBack plays
 * the same exit as a 300 ms animation without touch, and onDestroy drops held references when
 * DetailSlideFixLeakAB.enable() is true.
 */
package com.ss.android.ugc.aweme.base.utils

import android.animation.Animator
import android.animation.ObjectAnimator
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
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.common.utility.DeviceUtils
import com.bytedance.ies.dmt.ui.sliding.DmtSlidingPaneLayout
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.experiment.DetailSlideFixLeakAB
import com.ss.android.ugc.aweme.experiment.SlidingPanelHeightFixExp
import com.ss.android.ugc.aweme.experiment.SlidingPanelMarginFixAB
import com.ss.android.ugc.aweme.experiment.SlidingPanelWhiteFixAB
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.Logger
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * The helper is itself the pane's slide listener. bgTransparent chooses between two background
 * colors for both layers, and it also makes a captured drag redraw the back layer.
 */
class DetailSlideBackHelper @JvmOverloads constructor(activity: Activity, bgTransparent: Boolean = false) :
    DmtSlidingPaneLayout.PanelSlideListener {

    private var activity: Activity = activity
    private val bgTransparent: Boolean
    private var finishingWithAnim: Boolean = false
    /**
     * Holds the previous activity seen at init weakly, and is used only when
     * DetailSlideFixLeakAB.enable() is true; otherwise the strong firstInitPreviousActivity field
     * below is set and read instead.
     */
    private var firstActRef: WeakReference<Activity?>? = null
    private var firstInitPreviousActivity: Activity? = null
    /**
     * Read by generateTranslateX: 1 moves the back layer by its full width, 2 moves it by a
     * quarter of that, and any other value gives a fixed -1.
     */
    var slideBackStyle: Int = 0
    private var slideChangeListener: OnDetailSlideChangeListener? = null
    private var slidingPaneLayout: DetailSlidingPanelLayout? = null
    /**
     * True from onViewCaptured until the panel opens or closes; while it is true, extra
     * finger-down events on the pane are swallowed.
     */
    private var slidingPanel: Boolean = false

    private val preActView: PreActViewLayout by lazy { PreActViewLayout(this.activity) }

    private val firstInitPreviousActivityFixed: Activity?
        get() = firstActRef?.get()

    /**
     * Slide-back is set up only on API level 24 and above; below that, initDetailSlideBack does
     * nothing and the pane stays null.
     */
    private val isSupportSlideBack: Boolean
        get() = Build.VERSION.SDK_INT > 23

    init {
        this.bgTransparent = bgTransparent
    }

    inner class DetailSlidingPanelLayout(context: Context) : DmtSlidingPaneLayout(context) {
        /**
         * A value of 0 means no down was recorded since the last up, and the move check below
         * skips it.
         */
        private var initialMotionX: Float = 0.toFloat()
        private var initialMotionY: Float = 0.toFloat()
        var enableSliding = true


        override fun onTouchEvent(ev: MotionEvent): Boolean {
            // Masking action with 0xff gives the same value as actionMasked. Consuming a second
            // pointer's down during a drag keeps it from disturbing the drag.
            if (slidingPanel && ev.action and 0xff == MotionEvent.ACTION_POINTER_DOWN)
                return true
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialMotionX = ev.x
                    initialMotionY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!enableSliding) return false
                    // A gesture whose down landed within 80 px of the left edge is refused here.
                    // For example, a down at x=50 makes every move return false, while a down at
                    // x=200 reaches super.
                    if (initialMotionX != 0.0F && initialMotionX < 80.0f) {
                        return false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    initialMotionX = 0.0f
                }
            }

            // An IllegalArgumentException from the base class is printed and the event is reported
            // as consumed, so the gesture goes on.
            return try {
                super.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                true
            }

        }

        override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
            when (ev?.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialMotionX = ev.x
                    // The listener decides once per gesture. With no listener the result is null,
                    // which sets enableSliding to false, so sliding stays off unless a listener
                    // returns true.
                    val enableSlidingFromListener = slideChangeListener?.onSlidePreCheckEnable(ev)
                    enableSliding = enableSlidingFromListener == true
                    if (!enableSliding) return false
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = ev.x
                    val y = ev.y
                    // Even when sliding is off, the base class still sees the move, so its own
                    // drag state stays consistent.
                    if (!enableSliding) return super.onInterceptTouchEvent(ev)
                    val dx = x - initialMotionX
                    // If the pane is closed and a child under the touch can scroll horizontally by
                    // dx, the base class gets a cancelled copy of the event. It then drops its
                    // drag and the child keeps the gesture.
                    if (!isOpen && canScroll(
                            this,
                            false,
                            dx.roundToInt(),
                            x.roundToInt(),
                            y.roundToInt()
                        ) || !enableSliding
                    ) {
                        val event = MotionEvent.obtain(ev)
                        event.action = MotionEvent.ACTION_CANCEL
                        return super.onInterceptTouchEvent(event)
                    }
                }
            }
            return super.onInterceptTouchEvent(ev)
        }

        /**
         * When SlidingPanelHeightFixExp.enable is on, the height is the spec size minus the status
         * bar, and minus the navigation bar if one is present. For example, 2340 - 80 - 130 =
         * 2130; otherwise the base value is used.
         */
        override fun getContentHeight(activity: Activity?, heightMeasureSpec: Int): Int {
            return if (!SlidingPanelHeightFixExp.enable || activity == null) {
                super.getContentHeight(activity, heightMeasureSpec)
            } else if (DeviceUtils.hasNavBar(activity)) {
                View.MeasureSpec.getSize(heightMeasureSpec) - getStatusBarHeight(activity) - getNavigationBarHeight(
                    activity
                )
            } else {
                View.MeasureSpec.getSize(heightMeasureSpec) - getStatusBarHeight(activity)
            }

        }

        /**
         * This override and the three below only pass the current flag values to the base layout.
         */
        override fun fixWhiteWithPlanA(): Boolean {
            return SlidingPanelWhiteFixAB.planA
        }

        override fun fixWhiteWithPlanB(): Boolean {
            return SlidingPanelWhiteFixAB.planB
        }

        override fun fixWhiteWithPlanC(): Boolean {
            return SlidingPanelWhiteFixAB.planC
        }

        override fun fixHeightWithMargin(): Boolean {
            return SlidingPanelMarginFixAB.enable
        }

    }

    /**
     * onSlidePreCheckEnable gates each gesture at its down event. onSlideStateChange receives 0, 1
     * or 2 from onViewCaptured, onPanelClosed and onPanelOpened. onPanelSlide is handed preActView
     * as leftContentView, and its return value is ignored here.
     */
    interface OnDetailSlideChangeListener {

        /**
         * on user slide, count slide progress
         *
         * @param panel           content view
         * @param leftContentView content view will slide to
         * @param slideOffset     0-1
         */
        fun onPanelSlide(panel: View?, leftContentView: View?, slideOffset: Float): Boolean


        /**
         * @param swipeState 0: captured, 1: closed, 2: opened
         */
        fun onSlideStateChange(@SlideState swipeState: Int, view: View)

        fun onSlidePreCheckEnable(ev: MotionEvent): Boolean
    }


    /**
     * The back layer paints its background and then draws the previous activity's root view onto
     * its own canvas without re-parenting it. It holds that view only weakly.
     */
    inner class PreActViewLayout : FrameLayout {
        private var preContentViewRef: WeakReference<View?>? = null

        private val cloneView: View?
            get() = preContentViewRef?.get()

        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context,
            attrs,
            defStyle
        ) {
            init()
        }

        private fun init() {
            setBackgroundColor(
                resources.getColor(
                    if (bgTransparent) R.color.aed else R.color.aes
                )
            )
        }

        /**
         * Drawing the remembered view after super means the previous screen shows its current
         * state on every frame of the drag.
         */
        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            cloneView?.let {
                drawContentView(it, canvas)
            }
        }

        /**
         * Swaps the reference only when the view differs, and clears the old one first.
         */
        fun setPreContentView(view: View) {
            if (preContentViewRef?.get() != view) {
                preContentViewRef?.clear()
                preContentViewRef = WeakReference(view)
            }
        }

        private fun drawContentView(contentView: View?, canvas: Canvas?) {
            if (contentView != null && canvas != null) {
                contentView.draw(canvas)
            }
        }

    }

    /**
     * Only when the flag is on does this release the pane, the listener and the
     * first-previous-activity reference; preActView and activity stay referenced.
     */
    fun onDestroy() {
        if (DetailSlideFixLeakAB.enable()) {
            this.firstActRef?.clear()
            this.firstActRef = null
            this.slidingPaneLayout = null
            this.slideChangeListener = null
        }
    }

    /**
     * Returns true while an exit animation is already running, so repeated calls start nothing
     * new. Returns false when there is no pane, the pane does not hold exactly two children, or no
     * previous screen can be shown.
     */
    fun mockSlideBack(): Boolean {
        val slidingPaneLayout = this.slidingPaneLayout ?: return false

        if (finishingWithAnim) return true

        if (slidingPaneLayout.childCount != 2) return false

        val preView = slidingPaneLayout.getChildAt(0)
        val preContentView = slidingPaneLayout.getChildAt(1)
        if (!checkPreviousActivity()) return false

        // Both children leave the pane here and are re-added inside transView when the animation
        // starts. The back layer goes in first so the content draws over it.
        slidingPaneLayout.removeAllViews()
        val transView = ConstraintLayout(preView.context)
        slidingPaneLayout.addView(transView)


        // The animated value rises to 1 over 300 ms. Halfway through, with a 1080 px pane, the
        // content sits 540 px to the right, and under style 2 the back layer sits at
        // (0.5-1)*1080*0.25 = -135.
        val anim = ObjectAnimator.ofFloat(1f).setDuration(300L)
        anim.interpolator = LinearInterpolator()

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Setting the flag at start is what lets later calls return early through the
                // check above.
                finishingWithAnim = true
                transView.addView(preView)
                preView.visibility = View.VISIBLE
                transView.addView(preContentView)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.addUpdateListener {
            val dx = it.animatedValue as Float
            preView.translationX = generateTranslateX(slideBackStyle, dx)
            preContentView.translationX = slidingPaneLayout.width * dx
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Finishing uses the same transition pair as onPanelOpened, so a programmatic exit
            // looks like a completed swipe.
            override fun onAnimationEnd(animation: Animator) {
                finishingWithAnim = false
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.collection_bottom_in_translate,
                    R.anim.collection_bottom_in_translate
                )
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }
        })
        anim.start()
        return true
    }

    /**
     * On failure, the back layer at index 0 is removed when the pane has more than one child, and
     * false is returned. On success, the back layer is pointed at the previous activity's root
     * view and true is returned. The from and to names are used only in log lines.
     */
    private fun checkPreviousActivity(): Boolean {
        val previousActivity = ActivityStack.getPreviousActivity(activity)
        if (previousActivity == null) {
            // When the pane has only the content child, nothing is removed.
            if ((slidingPaneLayout?.childCount ?: 0) > 1) slidingPaneLayout?.removeViewAt(0)
            CrashlyticsWrapper.log(
                Log.INFO,
                TAG,
                "checkPreviousActivity previousActivity == null"
            )
            return false
        }
        Logger.d(TAG, "previousActivity != firstInitPreviousActivity:${previousActivity != firstInitPreviousActivity}")
        val preView = getPreviousView(ActivityStack.getPreviousActivity(activity))
        val firstActivity =
            if (DetailSlideFixLeakAB.enable()) firstInitPreviousActivityFixed else firstInitPreviousActivity
        val fromName: String? = firstActivity?.let { it::class.simpleName }
        val toName: String? = previousActivity::class.simpleName
        CrashlyticsWrapper.log(
            Log.INFO,
            TAG,
            "$fromName -> $toName"
        )
        if (preView == null) {
            if ((slidingPaneLayout?.childCount ?: 0) > 1) slidingPaneLayout?.removeViewAt(0)
            CrashlyticsWrapper.log(Log.INFO, TAG, "$fromName -> $toName preView == null")
            return false
        }
        Logger.d(TAG, "setPreContentView")
        preActView.setPreContentView(preView)
        return true
    }

    fun setSlideStateListener(swipeChangeListener: OnDetailSlideChangeListener) {
        this.slideChangeListener = swipeChangeListener
    }

    @JvmOverloads
    fun initDetailSlideBack(@SlideStyle style: Int = 0) {
        if (isSupportSlideBack) {
            this.activity.let {
                val window = it.window
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(0))
                }
            }
            initSlideBackFinish(style)
        }
    }

    override fun onPanelClosed(panel: View) {
        slidingPanel = false
        slideChangeListener?.onSlideStateChange(1, panel)
    }

    /**
     * A fully open pane means the content has slid away, so the activity finishes without its
     * default transition.
     */
    override fun onPanelOpened(panel: View) {
        slidingPanel = false
        slideChangeListener?.onSlideStateChange(2, panel)
        this.activity.let {
            it.finish()
            it.overridePendingTransition(
                R.anim.collection_bottom_in_translate,
                R.anim.collection_bottom_in_translate
            )
        }
    }

    /**
     * The back layer is refreshed at the start of each drag because the previous activity may have
     * changed since init.
     */
    override fun onViewCaptured(view: View) {
        checkPreviousActivity()
        slidingPanel = true
        slideChangeListener?.onSlideStateChange(0, view)
        if (bgTransparent) {
            preActView.invalidate()
        }
    }

    /**
     * Style 1 removes the left shadow and mask, style 2 keeps the shadow without the mask, and any
     * other value keeps both. If called before the pane exists, it only stores the style.
     */
    fun setSlideStyle(style: Int) {
        this.slideBackStyle = style
        slidingPaneLayout?.let {
            when (style) {
                1 -> {
                    it.setShadowDrawableLeft(null)
                    it.setEnableMask(false)
                }
                2 -> {
                    it.setShadowResourceLeft(R.drawable.bk9)
                    it.setEnableMask(false)
                }
                else -> {
                    it.setShadowResourceLeft(R.drawable.bk9)
                    it.setEnableMask(true)
                }
            }
        }
    }

    /**
     * Returns the first child of the given activity's decor view, or logs and returns null when
     * the activity, its decor view or that child is missing.
     */
    private fun getPreviousView(activity: Activity?): View? {
        if (activity == null) {
            CrashlyticsWrapper.log(
                Log.INFO,
                TAG,
                "current is ${this.activity.javaClass.simpleName}, getPreviousView is null"
            )
            return null
        }
        val preDecorView = activity.window?.decorView
        if (preDecorView !is ViewGroup) {
            CrashlyticsWrapper.log(Log.INFO, TAG, "preDecorView !is ViewGroup")
            return null
        }

        val preView = preDecorView.getChildAt(0)
        if (preView == null) {
            CrashlyticsWrapper.log(Log.INFO, TAG, "preView == null")
            return null
        }
        return preView
    }

    /**
     * If no previous view is found, it returns before touching the current view tree, so the
     * activity keeps its normal layout.
     */
    private fun initSlideBackFinish(style: Int) {

        slidingPaneLayout = DetailSlidingPanelLayout(this.activity)
        slidingPaneLayout?.setPanelSlideListener(this)
        //noinspection ResourceType
        slidingPaneLayout?.setSliderFadeColor(ResUtils.getResources().getColor(android.R.color.transparent))
        setSlideStyle(style)

        val previousActivity = ActivityStack.getPreviousActivity(activity)

        // With the flag on, the weak reference is replaced only when the previous activity
        // changed, and the view is read back through it.
        val preView: View? = if (DetailSlideFixLeakAB.enable()) {
            if (firstActRef?.get() != previousActivity) {
                firstActRef?.clear()
                firstActRef = WeakReference(previousActivity)
            }
            getPreviousView(firstInitPreviousActivityFixed)
        } else {
            firstInitPreviousActivity = previousActivity
            getPreviousView(previousActivity)
        }
        if (preView == null) {
            CrashlyticsWrapper.log(Log.INFO, TAG, "preView == null")
            return
        }
        preActView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        preActView.setPreContentView(preView)
        slidingPaneLayout?.addView(preActView, 0)

        val currentDecorView = this.activity.window?.decorView
        if (currentDecorView !is ViewGroup) {
            CrashlyticsWrapper.log(Log.INFO, TAG, "currentDecorView !is ViewGroup")
            return
        }

        val currentView = currentDecorView.getChildAt(0)
        if (currentView == null) {
            CrashlyticsWrapper.log(Log.INFO, TAG, "currentView == null")
            return
        }
        currentView.setBackgroundColor(ResUtils.getResources().getColor(if (bgTransparent) R.color.aed else R.color.aes))
        // The content must leave the decor view before joining the pane, because a view can have
        // only one parent; addView would otherwise throw IllegalStateException.
        currentDecorView.removeView(currentView)
        currentDecorView.addView(slidingPaneLayout)
        slidingPaneLayout?.addView(currentView, 1)

    }

    /**
     * With offset 0.4 and a width of 1000, style 1 gives -600 and style 2 gives -150; at offset 1
     * both give 0, so the back layer ends in place.
     */
    fun generateTranslateX(style: Int, offSet: Float): Float {
        return when (style) {
            1 -> (offSet - 1) * preActView.width.toFloat()
            2 -> (offSet - 1) * preActView.width.toFloat() * 0.25f
            else -> -1f
        }
    }

    /**
     * Only styles 1 and 2 move the back layer during a drag; the listener still gets every offset.
     */
    override fun onPanelSlide(panelView: View, slideOffset: Float) {
        when (slideBackStyle) {
            1, 2 -> preActView.translationX =
                    generateTranslateX(this.slideBackStyle, slideOffset)
        }

        slideChangeListener?.onPanelSlide(panelView, preActView, slideOffset)
    }

    companion object {

        private val TAG = "DetailSlideBackHelper"

        @Retention(AnnotationRetention.RUNTIME)
        annotation class SlideState

        @Retention(AnnotationRetention.RUNTIME)
        annotation class SlideStyle
    }

}
