/*
 * A FrameLayout that inflates a loading panel and an error panel and styles both from a Builder's
 * optional settings. While the loading panel is visible, a main-thread Handler rotates a list of
 * captions in a TextSwitcher, and progress reports move a ProgressBar and its text forward only.
 * When virtual progress is enabled and a report reaches the configured threshold, a self-reposting
 * task takes over and advances the bar one step per delay up to 99, after which only a report of
 * 100 changes it. Inflation, styling and listener wiring run only in the Builder constructor path.
 * Refresh and cancel clicks are forwarded to registered ClickCallbacks.
 */
package com.ss.android.ugc.aweme.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.ss.android.ugc.aweme.base.utils.ResUtils
import kotlin.math.roundToInt

open class UgPluginLoadingView : FrameLayout {

    companion object

    var mProgressBarView: ProgressBar? = null
    var mProgressLoadingView: TextView? = null
    var mCopywritingView: TextSwitcher? = null
    /**
     * Index into the builder's caption list of the caption now shown; the rotation task advances
     * it modulo the list size.
     */
    var mCopywiritingsIndex = 0
    private var mRefreshBtn: Button? = null
    private var mErrorImage: ImageView? = null
    private var mErrorViewLayout: RelativeLayout? = null
    private var mNetworkUnavailableView: TextView? = null
    private var mCheckNetworkView: TextView? = null
    private var mLottieView: View? = null
    private var mLoadingViewLayout: RelativeLayout? = null
    private var mLoadingCancelView: TextView? = null
    private var mErrorCancelView: TextView? = null

    /**
     * Highest percent accepted so far by setProgressBarPercent or setLoadingProgress; lower
     * reports are ignored, so the bar and text never move backwards.
     */
    private var mCurrentPercent = 0
    /**
     * Steps taken by the virtual progress task, added to the builder's threshold to get the shown
     * value; it is never reset, so a reposted task continues from where it stopped.
     */
    var mVirtualPercentIndex = 0

    /**
     * Every timed task posts to the main looper, so the views are touched on the UI thread
     * whichever thread starts the task.
     */
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * True until caption rotation is first started; it gates the one-time factory, first-caption
     * and animation setup.
     */
    private var isFirstIn = true
    /**
     * Set when the view is detached while captions were rotating, so that reattaching restarts the
     * rotation.
     */
    private var mTextSwitcherPausedOnDetach = false
    /**
     * Callbacks run in registration order each time the refresh button accepts a click.
     */
    var mRefreshListeners: MutableList<ClickCallback>? = mutableListOf()

    /**
     * Inflates nothing and leaves mBuilder null, so the view fields stay null and the null-safe
     * calls below do nothing.
     */
    constructor(mContext: Context) : super(mContext)

    /**
     * Views are looked up first, then styled, then given listeners, because the later two steps
     * reach the views through the fields that initView fills.
     */
    constructor(mContext: Context, attrs: AttributeSet?, builder: Builder) : super(mContext, attrs) {
        this.mContext = mContext
        mBuilder = builder
        initView()
        initViewParams()
        initListener()
    }

    constructor(mContext: Context, builder: Builder) : this(mContext, null, builder)

    /**
     * Filled once by setTextSwitcherAnimationParams; the same sets are reused for every caption
     * change.
     */
    private val mCarouselInAnimation = AnimationSet(true)
    private val mCarouselOutAnimation = AnimationSet(true)

    /**
     * Shows the next caption, then reposts itself after the stay time, so it keeps running until
     * removed. Example with four captions: index 3 becomes (3 + 1) % 4 = 0, which returns to the
     * first caption.
     */
    private val mTextSwitcherPlayTask = object : Runnable {
        override fun run() {
            val builder = mBuilder ?: return
            val textList = builder.mTextSwitchTextLists
            if (textList != null) {
                mCopywiritingsIndex = (mCopywiritingsIndex + 1) % (textList.size)
                mCopywritingView?.setText(textList[mCopywiritingsIndex])
            }
            mHandler.postDelayed(this, builder.mCopywritingStayTime)
        }

    }

    /**
     * Shows threshold plus step count, then reposts itself after the delay. Example: with
     * threshold 95 it shows 95, 96, 97, 98 and 99 on successive runs and stops after showing 99.
     */
    private val mProgressDelayTask = object : Runnable {
        override fun run() {
            val builder = mBuilder ?: return
            val percent = builder.mProgressBarVirtualPercentValue + mVirtualPercentIndex
            mVirtualPercentIndex++
            mProgressBarView?.progress = percent
            mProgressLoadingView?.apply {
                this.text = builder.mProgressLoadingText?.format(percent)
            }
            if (percent == 99) {
                removeProgressDelayTask()
                return
            }
            mHandler.postDelayed(this, builder.mProgressBarDelayTime)
        }

    }

    private fun removeTextSwitcherPlayTask() {
        mHandler.removeCallbacks(mTextSwitcherPlayTask)
    }

    /**
     * Public so callers can halt virtual progress; it is also called once the virtual value
     * reaches 99 and when a report of 100 arrives.
     */
    fun removeProgressDelayTask() {
        mHandler.removeCallbacks(mProgressDelayTask)
    }

    /**
     * Removes before starting so that only one rotation task is queued, even if one was still
     * pending.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mTextSwitcherPausedOnDetach) {
            mTextSwitcherPausedOnDetach = false
            if (isShowUgPluginLoadingView()) {
                removeTextSwitcherPlayTask()
                startTextSwitcherPlayTask()
            }
        }
    }

    /**
     * The pause is recorded only if rotation had been started and the loading panel is visible;
     * the rotation task is removed in every case so it stops while the view is detached.
     */
    override fun onDetachedFromWindow() {
        if (!isFirstIn && isShowUgPluginLoadingView()) {
            mTextSwitcherPausedOnDetach = true
        }
        removeTextSwitcherPlayTask()
        super.onDetachedFromWindow()
    }

    /**
     * Receives the clicked view from refresh and cancel clicks.
     */
    interface ClickCallback {
        fun click(view: View)
    }

    /**
     * Clicks within 1000 ms of the previous dispatched click are dropped; because the timestamp
     * starts at construction, clicks in the first second after the view is built are dropped as
     * well.
     */
    private fun initListener() {
        mRefreshBtn?.setOnClickListener {
            if (System.currentTimeMillis() - preDownRefreshButtonTime < 1000)
                return@setOnClickListener
            mRefreshListeners?.let { listeners ->
                listeners.forEach { callback ->
                    callback.click(it)
                }
            }
            // The timestamp is updated only after a dispatch, so dropped clicks do not extend the
            // quiet period.
            preDownRefreshButtonTime = System.currentTimeMillis()
        }
    }

    fun isShowErrorView(): Boolean {
        return mErrorViewLayout != null && mErrorViewLayout!!.visibility == View.VISIBLE
    }

    /**
     * True only when the loading panel is VISIBLE; INVISIBLE and GONE both count as hidden. This
     * decides whether rotation resumes after reattach.
     */
    fun isShowUgPluginLoadingView(): Boolean {
        return mLoadingViewLayout != null && mLoadingViewLayout!!.visibility == View.VISIBLE
    }

    /**
     * On the first start it sets the TextSwitcher's view factory, first caption and animations
     * once; every start then queues the rotation task to fire after the stay time.
     */
    private fun startTextSwitcherPlayTask() {
        val builder = mBuilder ?: return
        if (isFirstIn) {
            isFirstIn = false
            mCopywritingView?.setFactory {
                TextView(mContext).apply {
                    gravity = Gravity.CENTER
                    val dp5_5 = 5.5f.getDp()
                    setPadding(0, dp5_5, 0, dp5_5)
                    builder.mTextSwitchTextColor?.let {
                        setTextColor(ResUtils.getColor(it))
                    } ?: setTextColor(Color.parseColor("#51200C"))
                    textSize = 15f
                }
            }
            builder.mTextSwitchTextLists?.let {
                mCopywritingView?.setText(it[0])
            }
            // Runs after the first caption is set and before the animations are attached, so the
            // first caption appears without animation.
            setTextSwitcherAnimationParams()
            mCopywritingView?.apply {
                inAnimation = mCarouselInAnimation
                outAnimation = mCarouselOutAnimation
            }
        }
        mHandler.postDelayed(mTextSwitcherPlayTask, builder.mCopywritingStayTime)
    }

    /**
     * Inflates the layout into this view (attachToRoot is true) and caches each child; both panels
     * live in the same layout and are switched by visibility.
     */
    private fun initView() {
        val rootLayout = LayoutInflater.from(mContext).inflate(
            R.layout.dialog_ug_plugin_loading,
            this,
            true
        )
        mLoadingViewLayout = rootLayout.findViewById(R.id.layout_container_loading_ug_plugin)
        mProgressBarView = rootLayout.findViewById(R.id.progressbar_bonus)
        mCopywritingView = rootLayout.findViewById(R.id.text_copywriting)
        mProgressLoadingView = rootLayout.findViewById(R.id.textview_progress_loading)
        mLoadingCancelView = rootLayout.findViewById(R.id.textview_cancel_loading)
        mErrorViewLayout = rootLayout.findViewById(R.id.layout_container_error_ug_plugin)
        mErrorImage = rootLayout.findViewById(R.id.image_error)
        mNetworkUnavailableView = rootLayout.findViewById(R.id.textview_network_unavailable)
        mCheckNetworkView = rootLayout.findViewById(R.id.textview_check_network)
        mRefreshBtn = rootLayout.findViewById(R.id.btn_refresh)
        mErrorCancelView = rootLayout.findViewById(R.id.error_textview_cancel_loading)
    }

    /**
     * Uses the switcher's laid-out height, or, before layout, measures it at an exact height of 32
     * dp. Example at density 3.0: 96 px, so an incoming caption fades in while sliding up from 96
     * px below, and the outgoing one fades out while sliding 96 px up.
     */
    private fun setTextSwitcherAnimationParams() {
        mCopywritingView?.apply {
            var translateTpHeight = mCopywritingView?.height ?: 0
            if (translateTpHeight <= 0) {
                mCopywritingView?.measure(
                    View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 1, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(32f.getDp(), View.MeasureSpec.EXACTLY)
                )
                translateTpHeight = mCopywritingView?.measuredHeight ?: 0
            }
            val alphaStartAnimation = AlphaAnimation(0f, 1f)
            val translateAniamtionIn = TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                translateTpHeight.toFloat(),
                Animation.ABSOLUTE,
                0f
            )
            // A duration set on an AnimationSet is pushed to its child animations, so fade and
            // slide run together for the builder's switching duration.
            mBuilder?.apply {

                mCarouselInAnimation.duration = this.mCopywritingSwitchingDuration
                mCarouselOutAnimation.duration = this.mCopywritingSwitchingDuration

            }
            mCarouselInAnimation.addAnimation(alphaStartAnimation)
            mCarouselInAnimation.addAnimation(translateAniamtionIn)
            val alphaEndAnimation = AlphaAnimation(1f, 0f)
            val translateAniamtionOut = TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                -translateTpHeight.toFloat()
            )
            mCarouselOutAnimation.addAnimation(alphaEndAnimation)
            mCarouselOutAnimation.addAnimation(translateAniamtionOut)
        }
    }

    /**
     * Each builder value is applied only when it is non-null, so options that were never set keep
     * the layout's own look. The progress text is formatted with the builder's start percent, and
     * the bar starts at that same percent.
     */
    private fun initViewParams() {
        val builder = mBuilder ?: return
        builder.mProgressLoadingText?.let {
            mProgressLoadingView?.apply {
                this.text = builder.mProgressLoadingText?.format(builder.mProgressBarPercent)

            }
            mProgressBarView?.progress = builder.mProgressBarPercent
        }
        builder.mProgressLoadingTextColor?.let {
            mProgressLoadingView?.setTextColor(ResUtils.getColor(it))
        }
        builder.mProgressDrawableId?.let {
            mProgressBarView?.progressDrawable = resources.getDrawable(builder.mProgressDrawableId!!)
        }
        // Colour strings go through Color.parseColor, which throws IllegalArgumentException for
        // text it cannot parse, such as a colour written without '#'.
        builder.mErrorViewLayoutBgColor?.let {
            mErrorViewLayout?.setBackgroundColor(Color.parseColor(builder.mErrorViewLayoutBgColor))
        }
        builder.mErrorImageSrc?.let {
            mErrorImage?.setBackgroundDrawable(resources.getDrawable(builder.mErrorImageSrc!!))
        }
        builder.mNetworkUnavailableText?.let {
            mNetworkUnavailableView?.text = builder.mNetworkUnavailableText
        }
        builder.mNetworkUnavailableTextColor?.let {
            mNetworkUnavailableView?.setTextColor(ResUtils.getColor(it))
        }
        builder.mCheckNetworkText?.let {
            mCheckNetworkView?.text = builder.mCheckNetworkText
        }
        builder.mCheckNetworkTextColor?.let {
            mCheckNetworkView?.setTextColor(ResUtils.getColor(it))
        }
        builder.mRefreshBtnText?.let {
            mRefreshBtn?.text = builder.mRefreshBtnText
        }
        builder.mRefreshBtnTextColor?.let {
            mRefreshBtn?.setTextColor(ResUtils.getColor(it))
        }
        builder.mRefreshBtnBackGround?.let {
            mRefreshBtn?.setBackgroundDrawable(ResUtils.getDrawable(it))
        }
        // The cancel labels stay hidden unless a text colour string is supplied; supplying one
        // both shows and colours them.
        builder.mLoadingCancelViewTextColor?.let {
            mLoadingCancelView?.visibility = View.VISIBLE
            mLoadingCancelView?.setTextColor(Color.parseColor(builder.mLoadingCancelViewTextColor))
        }
        builder.mErrorCancelViewTextColor?.let {
            mErrorCancelView?.visibility = View.VISIBLE
            mErrorCancelView?.setTextColor(Color.parseColor(builder.mErrorCancelViewTextColor))
        }
    }

    /**
     * Set only by the builder constructor; each task and setter returns early or does nothing
     * while it is null.
     */
    var mBuilder: Builder? = null
    /**
     * Once a report reaches the threshold this stays true, so later real reports below 100 no
     * longer move the bar or the text.
     */
    private var mIsStartVirtualPercent = false

    /**
     * Listeners accumulate; a listener added twice runs twice per click.
     */
    fun addRefreshListener(listener: ClickCallback) {
        mRefreshListeners?.add(listener)
    }

    /**
     * dp 转 px
     */
    private inline fun <N : Number> N.getDp() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).roundToInt()

    /**
     * Sets one click listener on each cancel label, so each call replaces the callback from the
     * previous call.
     */
    fun addCancelListener(callback: ClickCallback) {
        mLoadingCancelView?.setOnClickListener {
            callback.click(it)
        }
        mErrorCancelView?.setOnClickListener {
            callback.click(it)
        }
    }

    /**
     * Switches only between GONE and VISIBLE; a panel that is INVISIBLE is left as it is.
     */
    fun toShowErrorView(isShow: Boolean) {
        if (isShow) {
            if (mErrorViewLayout?.visibility == View.GONE) {
                mErrorViewLayout?.visibility = View.VISIBLE
            }
        } else {
            if (mErrorViewLayout?.visibility == View.VISIBLE) {
                mErrorViewLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Rotation starts and stops with the loading panel's visibility. The trailing
     * setProgressBarPercent(0) is ignored once a higher percent such as 40 has been accepted; with
     * virtual progress on and the default threshold of 0, it starts the virtual task.
     */
    fun toShowLoadingView(isShow: Boolean) {
        if (isShow) {
            if (mLoadingViewLayout?.visibility == View.GONE) {
                mLoadingViewLayout?.visibility = View.VISIBLE
                startTextSwitcherPlayTask()
            }
        } else {
            if (mLoadingViewLayout?.visibility == View.VISIBLE) {
                mLoadingViewLayout?.visibility = View.GONE
                removeTextSwitcherPlayTask()
            }
        }
        setProgressBarPercent(0)
    }

    /**
     * Updates only the text. A report is accepted when it is not lower than the last accepted
     * percent and virtual progress has not started; a report of 100 rewrites the text regardless.
     * It shares mCurrentPercent with setProgressBarPercent, so a text update also raises the floor
     * for the bar.
     */
    fun setLoadingProgress(percent: Int) {
        val builder = mBuilder ?: return
        val loadingText = builder.mProgressLoadingText ?: return
        if (mCurrentPercent <= percent && !mIsStartVirtualPercent) {
            mProgressLoadingView?.text = loadingText.format(percent)
            mCurrentPercent = percent
        }
        if (percent == 100) {
            mProgressLoadingView?.text = loadingText.format(percent)
        }
    }

    /**
     * Locks on this view, so concurrent callers of this method run one at a time.
     */
    @Synchronized
    fun setProgressBarPercent(percent: Int) {
        if (mCurrentPercent <= percent && !mIsStartVirtualPercent) {
            val builder = mBuilder
            if (builder != null) {
                // Example with threshold 80: reports of 30 and 60 move the bar directly; a report
                // of 85 does not show 85 but starts the virtual task, which counts up from 80
                // after the delay.
                if (builder.mIsNeedVirtualPercent) {
                    if (percent >= builder.mProgressBarVirtualPercentValue) {
                        mIsStartVirtualPercent = true
                        mHandler.postDelayed(mProgressDelayTask, builder.mProgressBarDelayTime)
                    } else {
                        mProgressBarView?.progress = percent
                        mCurrentPercent = percent
                    }

                } else {
                    mProgressBarView?.progress = percent
                    mCurrentPercent = percent
                }
            }
        }
        // A report of 100 sets the bar to 100 and cancels the virtual task, whatever was accepted
        // before.
        if (percent == 100) {
            mProgressBarView?.progress = percent
            removeProgressDelayTask()
        }
    }

    /**
     * Holds display options with defaults, and its setters return the builder for chaining. The
     * view keeps this same builder and its tasks read the timing fields on each run, so later
     * changes to those fields affect rotation and virtual progress.
     */
    class Builder {
        /**
         * Used as a format string with a single argument, the percent.
         */
        var mProgressLoadingText: String = "\u91d1\u5e01\u751f\u4ea7\u4e2d... %s%%"
        var mCheckNetworkText: String? = null
        var mProgressLoadingTextColor: Int? = null
        var mTextSwitchTextColor: Int? = null
        /**
         * Default captions rotated by the switcher.
         */
        var mTextSwitchTextLists: List<String> =
            listOf(
                "\u5929\u5929\u90fd\u6765\u5237\u89c6\u9891 \u8d5a\u94b1\u4e0d\u6b62\u4ebf\u70b9\u70b9",
                "\u4eca\u5929\u5929\u6c14\u771f\u662f\u597d \u8fb9\u73a9\u8fb9\u8d5a\u6316\u5230\u5b9d",
                "\u78e8\u5200\u4e0d\u8bef\u780d\u67f4\u5de5 \u9886\u5b8c\u91d1\u5e01\u5c31\u4e30\u6536",
                "\u8fb9\u73a9\u8fb9\u8d5a\u94b1 \u5361\u4e0a\u4e0d\u7f3a\u94b1"
            )
        var mErrorImageSrc: Int? = null
        var mProgressDrawableId: Int? = null
        var mErrorViewLayoutBgColor: String? = null
        var mNetworkUnavailableText: String? = null
        var mNetworkUnavailableTextColor: Int? = null
        var mCheckNetworkTextColor: Int? = null
        var mRefreshBtnText: String? = null
        var mRefreshBtnTextColor: Int? = null
        var mRefreshBtnBackGround: Int? = null
        var mCallback: UgPluginLoadingView.ClickCallback? = null
        /**
         * Milliseconds for one caption transition animation.
         */
        var mCopywritingSwitchingDuration: Long = 1000
        /**
         * Milliseconds each caption stays before the next one replaces it.
         */
        var mCopywritingStayTime: Long = 3000
        var mProgressBarPercent: Int = 0
        /**
         * Turns on the threshold-based virtual progress in setProgressBarPercent.
         */
        var mIsNeedVirtualPercent: Boolean = false
        /**
         * Milliseconds before the first virtual step and between later steps; with 0 the task
         * reposts with no delay.
         */
        var mProgressBarDelayTime: Long = 0
        /**
         * Percent at which real reports hand over to the virtual task, and the value its count
         * starts from.
         */
        var mProgressBarVirtualPercentValue = 0
        var mLoadingCancelViewTextColor: String? = null
        var mErrorCancelViewTextColor: String? = null


        fun setProgressBarPercent(percent: Int): Builder {
            mProgressBarPercent = percent
            return this
        }

        fun setProgressBarIsNeedVirtualPercent(isNeedVirtualPercent: Boolean): Builder {
            mIsNeedVirtualPercent = isNeedVirtualPercent
            return this
        }

        fun setProgressBarDelayTime(delayTime: Long): Builder {
            mProgressBarDelayTime = delayTime
            return this
        }

        fun setProgressBarVirtualPercentValue(virtualPercentValue: Int): Builder {
            mProgressBarVirtualPercentValue = virtualPercentValue
            return this
        }

        fun setCopywritingSwitchingDuration(switchingDuration: Long): Builder {
            mCopywritingSwitchingDuration = switchingDuration
            return this
        }

        fun setCopywritingStayTime(stayTime: Long): Builder {
            mCopywritingStayTime = stayTime
            return this
        }

        fun setErrorImage(errorImageSrc: Int): Builder {
            mErrorImageSrc = errorImageSrc
            return this
        }

        fun setProgressDrawableId(progressDrawableId: Int): Builder {
            mProgressDrawableId = progressDrawableId
            return this
        }

        /**
         * A null argument keeps the current text.
         */
        fun setProgressLoadingViewText(text: String?): Builder {
            mProgressLoadingText = text ?: return this
            return this
        }

        fun setProgressLoadingViewTextColor(textColor: Int?): Builder {
            mProgressLoadingTextColor = textColor
            return this
        }

        fun setNetworkUnavailableViewText(text: String?): Builder {
            mNetworkUnavailableText = text
            return this
        }

        fun setNetworkUnavailableViewTextColor(textColor: Int?): Builder {
            mNetworkUnavailableTextColor = textColor
            return this
        }

        fun setCheckNetworkViewText(text: String?): Builder {
            mCheckNetworkText = text
            return this
        }

        fun setCheckNetworkViewTextColor(textColor: Int?): Builder {
            mCheckNetworkTextColor = textColor
            return this
        }

        fun setRefreshBtnText(text: String?): Builder {
            mRefreshBtnText = text
            return this
        }

        fun setRefreshBtnTextColor(textColor: Int?): Builder {
            mRefreshBtnTextColor = textColor
            return this
        }

        fun setRefreshBtnBackground(drawable: Int?): Builder {
            mRefreshBtnBackGround = drawable
            return this
        }

        fun setCopywritingLists(textLists: ArrayList<String>): Builder {
            mTextSwitchTextLists = textLists
            return this
        }

        fun setCopywritingTextColor(textColor: Int?): Builder {
            mTextSwitchTextColor = textColor
            return this
        }

        fun build(mContext: Context): UgPluginLoadingView {
            return UgPluginLoadingView(mContext, this)
        }
    }


    /**
     * Time of the last dispatched refresh click, starting at construction.
     */
    var preDownRefreshButtonTime = System.currentTimeMillis()
    /**
     * Set by the builder constructor; used when creating the caption TextViews.
     */
    var mContext: Context? = null

}
