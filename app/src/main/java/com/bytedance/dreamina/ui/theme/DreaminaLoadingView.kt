/*
 * Shows a full-area loading panel that switches between a Lottie animation, a failure panel (logo,
 * tips, sub tips and an action button), and hidden. Callers drive it mainly through the state
 * property, whose setter toggles the child views, plays the animation and then notifies the
 * registered listener. XML attributes read once in init set the animation, its size, the logo, the
 * texts and the bottom guideline position, and the setters below can change the same views later.
 * The logo's visibility decides the action button's top margin, so setFailedLogo updates both
 * together.
 */
package com.bytedance.dreamina.ui.theme

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.ui.utils.BitmapUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.widget.button.DreaminaDarkLevel2Button
import com.ralmedor.and.R
import com.mimenix.core.ext.dp
import com.ss.android.ugc.aweme.utils.onDebounceClick
import com.mimenix.log.BLog
import com.mimenix.ui.util.setMarginTop
import com.mimenix.ui.util.setViewSize
import com.mimenix.ui.widget.RoundConstraintLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DreaminaLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0
) : RoundConstraintLayout(context, attrs, defaultStyle) {

    companion object {
        /**
         * Top margin of the action button when the failure logo is shown; smallMarginPx is used
         * when setFailedLogo hides the logo.
         */
        private val largeMarginPx = 36.dp.toInt()
        private val smallMarginPx = 15.dp.toInt()      // 没有logo了，距离小一些
    }

    enum class State { LOADING, FAILED, GONE }

    /**
     * Each child lookup is lazy, so it runs at first use, after init has inflated the layout; a
     * missing id makes the !! throw.
     */
    private val lazyLottieLoading = lazy { findViewById<LottieAnimationView>(R.id.loading_anim)!! }
    private val lazyLlFailed = lazy { findViewById<LinearLayout>(R.id.loading_failed)!! }
    private val lazyIvFailedLogo = lazy { findViewById<ImageView>(R.id.loading_logo)!! }
    private val lazyTvTips = lazy { findViewById<TextView>(R.id.loading_tips)!! }
    private val lazyTvSubTips = lazy { findViewById<TextView>(R.id.loading_sub_tips)!! }
    private val lazyTvAction = lazy { findViewById<DreaminaDarkLevel2Button>(R.id.loading_action)!! }
    private val lazyGlBottom = lazy { findViewById<Guideline>(R.id.loading_bottom_guideline)!! }
    private var stateChangeListener: OnStateChangeListener? = null

    /**
     * 1: 底部参考线位于 80% 处，整体内容偏上
     * 其他值: 底部参考线位于 100% 处
     */
    private var sizeType: Int = 0

    private val glBottom by lazyGlBottom
    private val ivFailedLogo by lazyIvFailedLogo
    private val llFailed by lazyLlFailed
    private val lottieLoading by lazyLottieLoading
    private val tvAction by lazyTvAction
    private val tvTips by lazyTvTips
    private val tvSubTips by lazyTvSubTips

    /**
     * Backing value for state; onVisibilityChanged may also set it to GONE directly, which skips
     * the listener.
     */
    private var currentState = State.LOADING

    /**
     * Every assignment, even of the current value, logs, updates visibility and then calls the
     * listener.
     */
    var state: State
        get() = currentState
        set(value) {
            BLog.info("DreaminaLoadingView", "[setState] $value")
            currentState = value
            when (value) {
                State.LOADING -> {
                    visibility = VISIBLE
                    lottieLoading.visibility = VISIBLE
                    llFailed.visibility = GONE
                    // Playback starts on each switch to LOADING; FAILED hides the animation view
                    // without calling any animation method.
                    lottieLoading.playAnimation()
                }
                State.FAILED -> {
                    visibility = VISIBLE
                    lottieLoading.visibility = GONE
                    llFailed.visibility = VISIBLE
                }
                State.GONE -> visibility = GONE
            }
            stateChangeListener?.onStateChanged(value)
        }

    init {
        // 添加View
        inflate(context, R.layout.layout_dreamina_loading_view, this)

        // Attributes are read only when the view is built with an AttributeSet; each getter's
        // index is the position in this array, so 4 is the Lottie path and 6 is sizeType.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, intArrayOf(
                    R.attr.dreaminaLoadingActionText,
                    R.attr.dreaminaLoadingFailedLogo,
                    R.attr.dreaminaLoadingTips,
                    R.attr.dreaminaLoadingLottieHeight,
                    R.attr.dreaminaLoadingLottiePath,
                    R.attr.dreaminaLoadingLottieWidth,
                    R.attr.sizeType,     // sizeType
                )
            )

            typedArray.getString(4)?.let(lottieLoading::setAnimation)

            // Width and height fall back to the dimen resources when the attribute is absent.
            val lottieViewWidth = typedArray.getDimensionPixelOffset(5, resources.getDimensionPixelOffset(R.dimen.dreamina_loading_lottie_width))
            val lottieViewHeight = typedArray.getDimensionPixelOffset(3, resources.getDimensionPixelOffset(R.dimen.dreamina_loading_lottie_height))
            lottieLoading.setViewSize(lottieViewWidth, lottieViewHeight)



            // A result of 0 means no logo attribute was given; the logo then keeps the visibility
            // set in the layout.
            val failedLogoRes = typedArray.getResourceId(1, 0)
            if (failedLogoRes != 0) {
                ivFailedLogo.setImageResource(failedLogoRes)
                ivFailedLogo.visibility = View.VISIBLE
            }

            val failedTipsId = typedArray.getResourceId(2, 0)
            if (failedTipsId != 0) {
                tvTips.setText(failedTipsId)
            }

            val actionText = typedArray.getResourceId(0, 0)
            if (actionText != 0) {
                tvAction.setText(actionText)
            }

            tvAction.setTypeface(0)
            tvAction.setFontWeight(500)


            // Routed through setSizeType so the guideline is updated as well as the field.
            sizeType = typedArray.getInt(6, 0)
            setSizeType(sizeType)

            typedArray.recycle()
        }

        // 设置msg的上边距
        if (ivFailedLogo.visibility == View.VISIBLE) {
            tvAction.setMarginTop(largeMarginPx)
        }

        // 拦截点击，避免传递到下层 View
        setOnClickListener { }
    }

    fun setAction(text: CharSequence) {
        tvAction.setText(text)
    }

    fun setLoadingLottieRes(path: String) {
        lottieLoading.setAnimation(path)
    }

    fun setStateChangeListener(listener: OnStateChangeListener) {
        this.stateChangeListener = listener
    }

    fun setAction(action: () -> Unit) {
        // The debounced click extension is in scope only inside with(ViewUtils).
        with(ViewUtils) {
            tvAction.onDebounceClick { action() }
        }
    }

    /** The action tap, under the property name some callers set; each value set goes to setAction. */
    var action: (() -> Unit)? = null
        /**
         * The JVM name differs so this setter does not clash with setAction(() -> Unit) above,
         * which would have the same JVM signature.
         */
        @JvmName("setActionBlock")
        set(value) {
            field = value
            value?.let { setAction(it) }
        }

    fun setSizeType(type: Int) {
        sizeType = type
        glBottom.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // For example, sizeType 1 puts the bottom guideline at 80% of the height; any other
            // value, 0 included, puts it at 100%.
            this.guidePercent = if (sizeType == 1) 0.8f else 1.0f
        }
    }

    fun setSubTips(text: CharSequence) {
        tvSubTips.text = text
        tvSubTips.visibility = View.VISIBLE
    }

    /**
     * Shows or hides only the button; its text and handler stay as they were.
     */
    fun setAction(enable: Boolean) {
        tvAction.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setFailedLogo(drawable: Drawable?) {
        ivFailedLogo.setImageDrawable(drawable)
        ivFailedLogo.isVisible = drawable != null
        // With a drawable the button gets 36dp of space above it; with null it gets 15dp.
        tvAction.setMarginTop(if (ivFailedLogo.isVisible) largeMarginPx else smallMarginPx)
    }

    fun setFailedLogo(base64: String) {
        // Decoding runs on Dispatchers.Default in the owner's lifecycle scope, or in GlobalScope
        // when no owner is found (for example before attachment); the drawable is applied on the
        // main thread, and a null bitmap leaves the logo unchanged.
        val observer = this@DreaminaLoadingView.findViewTreeLifecycleOwner()
        (observer?.lifecycleScope ?: GlobalScope).launch(Dispatchers.Default) {
            BitmapUtils.base64ToBitmap(base64)?.let { bitmap ->
                val drawable = BitmapDrawable(resources, bitmap)
                withContext(Dispatchers.Main) {
                    setFailedLogo(drawable)
                }
            }
        }
    }

    fun setTips(text: CharSequence, @ColorInt textColor: Int? = null) {
        tvTips.text = text
        // A null color keeps the current text color.
        textColor?.let(tvTips::setTextColor)
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This is called for changes to this view or to an ancestor; nothing happens before the
        // view is attached.
        if (!isAttachedToWindow) return
        when (visibility) {
            View.VISIBLE -> {}
            // INVISIBLE only pauses and VISIBLE does not resume; playback restarts when state is
            // set to LOADING.
            View.INVISIBLE -> lottieLoading.pauseAnimation()
            View.GONE -> {
                lottieLoading.cancelAnimation()
                // This is written to the field rather than the state property, so the listener is
                // not called and nothing is logged.
                currentState = State.GONE
            }
        }
    }

    fun setActionText(text: CharSequence, action: () -> Unit) {
        tvAction.setText(text)
        with(ViewUtils) {
            tvAction.onDebounceClick { action() }
        }
    }

    /**
     * Exposes the button for callers that configure it directly.
     */
    val actionView: DreaminaDarkLevel2Button
        get() = tvAction

    fun setActionButton(text: CharSequence, action: () -> Unit) = setActionText(text, action)


    /**
     * Called from the state setter after the views are updated.
     */
    interface OnStateChangeListener {
        fun onStateChanged(state: State)
    }
}
