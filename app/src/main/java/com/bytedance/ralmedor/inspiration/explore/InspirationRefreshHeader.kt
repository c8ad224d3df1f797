/*
 * Pull-to-refresh header for SmartRefreshLayout, built as a FrameLayout with an 18 dp spinner
 * centred in it. Drag callbacks set pulling, and the start and finish of the refresh animation set
 * refreshing. Every change goes through updateSpinner, which shows the spinner while either flag
 * is set and hides it otherwise.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.mimenix.infrastructure.util.SizeUtil

class InspirationRefreshHeader(context: Context) : FrameLayout(context), RefreshHeader {

    private val spinner = InspirationRefreshSpinnerView(context)

    private var pulling = false

    private var refreshing = false

    init {
        val size = SizeUtil.dp2px(18f)
        val params = LayoutParams(size, size)
        params.gravity = android.view.Gravity.CENTER
        addView(spinner, params)
    }

    override fun getView(): View {
        return this
    }

    /**
     * Translate makes the header move along with the content as it is dragged rather than stay
     * fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Any positive drag offset counts as pulling, so the spinner shows as soon as the header
        // is pulled at all.
        pulling = offset > 0
        updateSpinner()
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        refreshing = true
        updateSpinner()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        refreshing = false
        updateSpinner()
        // Returning 0 asks the layout to close the header with no extra delay after finishing.
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Reaching None clears pulling as well, so the spinner hides once the header settles even
        // if the last reported offset was positive.
        if (newState == RefreshState.None) {
            pulling = false
            updateSpinner()
        }
    }

    private fun updateSpinner() {
        if (pulling || refreshing) {
            spinner.show()
        } else {
            spinner.hide()
        }
    }
}
