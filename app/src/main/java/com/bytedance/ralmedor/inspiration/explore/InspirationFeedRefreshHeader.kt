/*
 * Pull-to-refresh header that shows a centered dots loading indicator, drawn with Compose, inside
 * a plain view. As the list is pulled, onMoving records the offset and moves and fades the
 * indicator. onStartAnimator starts the dots animation when a refresh begins. The indicator is
 * hidden by onFinish, by a short release in onReleased, or by a return to the None state. The
 * refreshing and indicatorHidden flags are shared across these callbacks, so a hidden indicator
 * stays hidden until the state resets to None.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.mimenix.compose.DotsLoadingIndicator
import com.mimenix.infrastructure.util.SizeUtil

internal class InspirationFeedRefreshHeader(context: Context) : FrameLayout(context), RefreshHeader {
    private companion object {}

    private var offset = 0

    private var refreshing = false

    private var indicatorHidden = false

    /**
     * Compose state read by the indicator's content, so writing indicatorAnimating recomposes it
     * to start or stop the dots.
     */
    private var indicatorAnimatingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts transparent and invisible; only updateIndicatorPosition ever sets it visible.
     */
    private var indicatorView: ComposeView = ComposeView(context).apply {
        alpha = 0f
        visibility = View.INVISIBLE
        setContent {
            RalmedorTheme {
                DotsLoadingIndicator(Modifier.fillMaxWidth(), indicatorAnimating)
            }
        }
    }

    var indicatorAnimating: Boolean
        get() = indicatorAnimatingState.value
        private set(value) {
            indicatorAnimatingState.value = value
        }

    init {
        addView(
            indicatorView,
            LayoutParams(SizeUtil.dpToPx(20f), SizeUtil.dpToPx(20f)).apply {
                gravity = Gravity.CENTER
            }
        )
    }

    override fun getView(): View = this

    private fun hideIndicator() {
        indicatorAnimating = false
        indicatorView.alpha = 0f
        indicatorView.visibility = View.INVISIBLE
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun setPrimaryColors(vararg colors: Int) {
    }

    // Centers the indicator in the visible part of the header and fades it in with the pull distance
    private fun updateIndicatorPosition(y: Int, height: Int) {
        // Clamping keeps a zero height out of the division and negative offsets out of the
        // position and alpha.
        val safeHeight = height.coerceAtLeast(1)
        val safeY = y.coerceAtLeast(0)
        // Example: with height 100 and y 40, the indicator sits 30 px down and alpha is 0.4; at y
        // 100 it is centered at full alpha.
        indicatorView.translationY = (safeHeight - safeY) / 2f
        val alpha = (safeY.toFloat() / safeHeight).coerceIn(0f, 1f)
        indicatorView.alpha = alpha
        indicatorView.visibility = if (alpha > 0.01f) View.VISIBLE else View.INVISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        refreshing = false
        indicatorHidden = true
        hideIndicator()
        // Returns 0 ms as the delay before the layout closes the header.
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        updateIndicatorPosition(0, height)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        refreshing = true
        indicatorHidden = false
        indicatorAnimating = true
        // Uses the last pull offset if there is one, otherwise the header height, which centers
        // the indicator at full alpha.
        updateIndicatorPosition(if (offset > 0) offset else height, height)
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        this.offset = offset.coerceAtLeast(0)
        // After a finish or a short release, further movement must not bring the indicator back
        // until onStateChanged clears this flag.
        if (indicatorHidden) {
            return
        }
        updateIndicatorPosition(this.offset, height)
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // During a refresh the indicator stays up whatever the pull distance.
        if (refreshing) {
            return
        }
        // Released before the pull went far enough past the header height: hide the indicator
        val dismissThreshold = height * 1.6666666f
        if (offset < dismissThreshold) {
            indicatorHidden = true
            hideIndicator()
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Returning to idle clears the offset and the hidden flag so the next pull starts fresh.
        if (newState == RefreshState.None) {
            offset = 0
            indicatorHidden = false
            hideIndicator()
        }
    }
}
