/*
 * Drives the pull-to-refresh visuals from the swipe-down progress that SwipeDownTouchHelper
 * reports, and decides on release whether to refresh. As progress grows, the title bar fades and
 * shifts first, then the refresh view fades in and then slides, and the Lottie progress tracks
 * both stages. pendingRefresh turns true once the slide stage is complete. On release the views
 * reset, and the listener gets onRelease followed by either onRefresh or onCancel.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import android.animation.Animator
import android.view.MotionEvent
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.utils.SwipeDownTouchHelper
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.toRawPoint
import com.bytedance.dreamina.utils.HardwareUtils
import com.mimenix.log.BLog

/**
 * 负责下拉刷新的交互动效
 */
class SwipeDownRefreshController(
    private val refreshView: View,
    private val titleBar: View,
    private val loadingLottie: LottieAnimationView
) : SwipeDownTouchHelper() {

    // 下拉距离已达到刷新阈值
    private var pendingRefresh = false

    private var animator: Animator? = null
    private var refreshListener: OnRefreshListener? = null

    companion object {
        private val tag = "SwipeDownRefreshController".withChgPrefix()
    }

    fun cancelAnimation() {
        animator?.cancel()
    }

    /**
     * The views are reset before the listener callbacks run. pendingRefresh is cleared after a
     * refresh so the next gesture starts fresh.
     */
    override fun onSwipeDownRelease() {
        BLog.debug(tag, "[onTouchUp] pendingRefresh:$pendingRefresh")
        refreshView.alpha = 0f
        refreshView.translationY = 0f
        refreshListener?.onRelease()
        if (pendingRefresh) {
            refreshListener?.onRefresh()
            pendingRefresh = false
        } else {
            refreshListener?.onCancel()
        }
    }

    /**
     * Any running animator is cancelled before the views are set directly from progress.
     */
    override fun onSwipeDownProgress(progress: Float) {
        animator?.cancel()
        updateRefreshProgress(progress)
    }

    fun setRefreshListener(listener: OnRefreshListener) {
        refreshListener = listener
    }

    /**
     * Worked values: at progress 150 the title bar has alpha 0 and translationY 15, and the
     * refresh view is still hidden. At 250 the refresh alpha is 1 and the Lottie progress is 0.5.
     * At 350 the transition reaches 1, the Lottie progress is 1, and pendingRefresh becomes true.
     */
    private fun updateRefreshProgress(progress: Float) {
        val duHeight1 = 150f
        val duHeight2 = 100f


        val titleBarProgress = (progress / duHeight1).coerceAtLeast(0f).coerceAtMost(1f)
        titleBar.translationY = 15 * titleBarProgress
        titleBar.alpha = 1 - titleBarProgress

        val stage2Progress = (progress - duHeight1)
        val alphaProgress = (stage2Progress / duHeight2).coerceAtLeast(0f).coerceAtMost(1f)
        val transitionProgress = ((stage2Progress - duHeight2) / duHeight2).coerceAtLeast(0f).coerceAtMost(1f)
        refreshView.alpha = alphaProgress
        refreshView.translationY = 20 * transitionProgress
        loadingLottie.progress = (alphaProgress + transitionProgress) / 2f
        val lastPendingRefresh = pendingRefresh
        pendingRefresh = transitionProgress >= 1f
        // 首次达到刷新阈值时触发一次
        if (pendingRefresh && !lastPendingRefresh) {
            HardwareUtils.applyHardwareConfig(duration = 40L, amplitude = 255)
        }
    }

    /**
     * An event is ignored when ViewUtils.findScrollableChild, called with -1 and 1, finds a
     * scrollable child under the raw touch point.
     */
    override fun shouldIgnoreEvent(view: View, ev: MotionEvent): Boolean {
        return ViewUtils.findScrollableChild(view, ev.toRawPoint(), -1, 1) != null
    }

    /**
     * onRelease always comes first, then exactly one of onRefresh or onCancel.
     */
    interface OnRefreshListener {
        fun onRefresh()
        fun onRelease()

        fun onCancel()
    }
}
