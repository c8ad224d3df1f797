/*
 * Watches raw touch events on the pager to catch a leftward swipe on the last page that the pager
 * never turned into a drag. ACTION_DOWN records the start point, markConsumed cancels the gesture
 * once the pager starts dragging, ACTION_UP evaluates the swipe and resets, and ACTION_CANCEL only
 * resets. A qualifying swipe first tries to mount the manual overlay, then honours the
 * playback-finished toast, and otherwise may show the first-feed tip.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.util.showToast
import kotlin.math.abs

class ForwardEdgeSwipeFallbackDetector(
    private val pager: ViewPager2,
    private val horizontalViewModel: StoryHorizontalViewModel,
    private val showPlaybackFinishedToastIfNeeded: (String) -> Boolean,
) : View.OnTouchListener {
    /**
     * Stays true only between DOWN and UP or CANCEL, so an UP without a recorded DOWN is ignored.
     */
    private var tracking = false
    private var downRawX = 0f
    private var downRawY = 0f
    private var consumed = false

    fun markConsumed() {
        consumed = true
    }

    private fun resetGesture() {
        tracking = false
        downRawX = 0f
        downRawY = 0f
        consumed = false
    }

    private fun handleSwipeEnd(event: MotionEvent) {
        if (!tracking || consumed) {
            return
        }

        // Raw screen coordinates are used so pager scrolling cannot shift them; at a slop of
        // 144px, moving 200px left and 50px up gives deltaX -200 and deltaY 50, which passes both
        // checks.
        val deltaX = event.rawX - downRawX
        val deltaY = event.rawY - downRawY

        // 横向往回滑或滑动距离不足时直接放行。
        if (deltaX >= -edgeSlopPx) {
            return
        }

        // 纵向滑动不参与 fallback，避免误触发全片完/续创。
        if (abs(deltaX) <= abs(deltaY)) {
            return
        }

        val state = horizontalViewModel.currentState
        val currentIndex = pager.currentItem
        // The list size is the fallback only when the pager has no adapter; with 5 items, index 4
        // passes the check below and index 3 returns.
        val itemCount = pager.adapter?.itemCount ?: state.remixDataList.size
        // 只有真正停在最后一屏，这个兜底才允许介入。
        if (currentIndex !in state.remixDataList.indices || currentIndex < itemCount - 1 || currentIndex < state.remixDataList.lastIndex) {
            return
        }

        val scopeId = state.remixDataList[currentIndex].inspirationId
        // Called before mountManualOverlay, so the callback runs even when the overlay mounts.
        val shouldBlock = showPlaybackFinishedToastIfNeeded(scopeId)
        if (horizontalViewModel.mountManualOverlay(scopeId)) {
            BLog.info(
                ChildPagerDelegate.TAG,
                "Manual edge swipe fallback mounts continue-write component: anchor=$scopeId",
            )
            return
        }
        if (shouldBlock) {
            BLog.info(
                ChildPagerDelegate.TAG,
                "Manual edge swipe fallback shows playback finished toast: anchor=$scopeId",
            )
            return
        }
        if (!state.hasPrevPage()) {
            showToast(getString(R.string.dreamina_insp_play_feeds_first_tip))
        }
    }

    override fun onTouch(
        view: View?,
        event: MotionEvent,
    ): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                tracking = true
                downRawX = event.rawX
                downRawY = event.rawY
                consumed = false
            }
            MotionEvent.ACTION_UP -> {
                handleSwipeEnd(event)
                resetGesture()
            }
            MotionEvent.ACTION_CANCEL -> {
                resetGesture()
            }
        }
        // Returning false leaves every event to the pager, so this listener only observes.
        return false
    }

    private companion object {
        private val edgeSlopPx = DisplayUtils.dp2px(48)
    }
}
