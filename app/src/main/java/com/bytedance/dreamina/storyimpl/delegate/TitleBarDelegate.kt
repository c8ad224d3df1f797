package com.bytedance.dreamina.storyimpl.delegate

import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.delegate.widget.StoryRefreshLayout
import com.bytedance.dreamina.storyimpl.delegate.widget.SwipeDownRefreshController
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog

/**
 * The story page's title bar: shows and hides it as the state's titleBarVisible says, and drives
 * the swipe-down refresh that pulls it along.
 */
class TitleBarDelegate(fragment: StoryFragment) : StoryDelegate(fragment) {

    var titleBar: View? = null
        private set
    var statusBarBackground: View? = null
        private set
    private var swipeDownRefreshController: SwipeDownRefreshController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar = view.findViewById(R.id.story_title_bar)
        statusBarBackground = view.findViewById(R.id.story_status_bar_bg)
        val refreshLayout = view.findViewById<View>(R.id.story_portrait_refresh) as? StoryRefreshLayout
        val refreshView = view.findViewById<View>(R.id.story_swipe_refresh_view)
        val loadingLottie = view.findViewById<LottieAnimationView>(R.id.story_swipe_refresh_lottie)
        val bar = titleBar
        if (refreshLayout != null && refreshView != null && loadingLottie != null && bar != null) {
            swipeDownRefreshController = SwipeDownRefreshController(refreshView, bar, loadingLottie).apply {
                setTargetView(refreshLayout)
                setRefreshListener(SwipeDownRefreshListener(this@TitleBarDelegate))
                refreshLayout.setSwipeDownTouchListener(this)
            }
        }
        observeProperty(storyViewModel, StoryState::titleBarVisible) {
            animateTitleBar(it, true)
        }
    }

    /**
     * Slides the title bar (and the status bar background) in or out; without animation it jumps
     * straight to the end position.
     */
    fun animateTitleBar(visible: Boolean, animate: Boolean) {
        val bar = titleBar ?: return
        BLog.d(TAG, "[animateTitleBar] visible: $visible, animate: $animate")
        val targetY = if (visible) 0f else -bar.height.toFloat()
        val targetAlpha = if (visible) 1f else 0f
        bar.animate().cancel()
        if (animate) {
            bar.animate().translationY(targetY).alpha(targetAlpha).setDuration(ANIMATION_DURATION).start()
        } else {
            bar.translationY = targetY
            bar.alpha = targetAlpha
        }
        statusBarBackground?.alpha = targetAlpha
    }

    override fun onDelegateDestroy() {
        super.onDelegateDestroy()
        swipeDownRefreshController?.cancelAnimation()
        swipeDownRefreshController = null
    }

    companion object {
        val TAG = "TitleBarDelegate".withChgPrefix()
        private const val ANIMATION_DURATION = 300L
    }
}
