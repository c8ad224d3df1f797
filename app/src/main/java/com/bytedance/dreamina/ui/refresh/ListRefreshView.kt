/*
 * Abstract SmartRefreshLayout indicator that stacks a centered Compose Lottie spinner and a small
 * tertiary-colored text label, which starts hidden, in one FrameLayout. The layout drives it
 * through RefreshInternal callbacks. onMoving tilts the spinner as the pull grows, onStartAnimator
 * sets it upright and shows the animation, and onFinish hides the animation again. Each of these
 * callbacks acts only while the spinner view is visible.
 */
package com.bytedance.dreamina.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.ui.R
import com.bytedance.dreamina.ui.lottie.SpinnerLottieView
import com.bytedance.dreamina.ui.lottie.SpinnerLottieViewState
import com.scwang.smartrefresh.layout.api.RefreshInternal
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.mimenix.core.ext.toPx
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.setVisible
import kotlin.math.abs

abstract class ListRefreshView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), RefreshInternal {

    @JvmField
    val spinnerState: SpinnerLottieViewState

    private val composeView: ComposeView
    private val textView: TextView

    init {
        spinnerState = SpinnerLottieViewState()

        composeView = ComposeView(context).apply {
            // A fixed 120 by 40 dp box, converted to pixels and centered in the frame.
            layoutParams = LayoutParams(120.toPx(), 40.toPx()).apply {
                gravity = Gravity.CENTER
            }
            setContent {
                SpinnerLottieView(spinnerState)
            }
        }
        textView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                40.toPx()
            ).apply {
                gravity = Gravity.CENTER
            }
            gravity = Gravity.CENTER
            text = getString(R.string.a_ride_list_haved_show_last_one)
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.tertiary_text))
            // The label starts hidden, so only the spinner shows at first.
            setVisible(false)
        }
        addView(composeView)
        addView(textView)
    }

    /**
     * Translate makes the layout move the indicator along with the drag offset.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * The layout places the returned view, and that is this frame itself.
     */
    override fun getView(): ListRefreshView {
        return this
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (composeView.isVisible()) {
            // Sets the spinner upright before it animates, whatever tilt the last onMoving left.
            composeView.rotation = 0f
            spinnerState.show()
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (composeView.isVisible()) {
            spinnerState.hide()
        }
        // The return value is the delay in milliseconds before the layout closes, so 0 means it
        // closes at once.
        return 0
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // A pull percent of 0.75 gives (0.25 / 0.5) * 27 - 27 = -13.5 degrees. Exactly 0.5 matches
        // the first branch and stays at -27. A value above 1 or below 0 falls to 0 degrees.
        if (composeView.isVisible()) {
            // Held at -27° for the first half of the pull, then turned back to 0° at a full pull
            composeView.rotation = when (percent) {
                in 0.0f..0.5f -> -27f
                in 0.5f..1.0f -> (percent - 0.5f) / 0.5f * abs(-27f) + -27f
                else -> 0f
            }
        }
    }


    companion object
}
