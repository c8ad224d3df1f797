/*
 * Wraps a horizontal ViewPager2 of showcase pages and drives their auto-play. bind loads the items
 * and a start index, and swipes or programmatic moves reach selectIndex, which updates
 * currentIndex and notifies listeners. applyHostActive sets playback from the hostActive flag and,
 * when active, resolves an auto-play trigger into an action. That action may schedule the shared
 * delayed runnable, move to another page or restart the video. Scrolls, host changes, rebinds and
 * detach cancel that runnable first.
 */
package com.bytedance.ralmedor.skilldetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

@Suppress("TooManyFunctions")
internal class SkillShowcaseCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    mode: SkillShowcaseMode = SkillShowcaseMode.DETAIL
) : FrameLayout(context, attrs) {

    private val pager: ViewPager2
    private val adapter: SkillShowcaseAdapter
    private var showcases: List<SkillShowcase> = emptyList()
    private var hostActive: Boolean = false
    /**
     * One shared instance, so every removeCallbacks call cancels the single pending image advance.
     */
    private val autoAdvanceRunnable = Runnable { triggerImageDelayElapsed() }

    var onIndexChanged: ((Int) -> Unit)? = null

    var onOpenExpanded: ((videoIndex: Int, positionMs: Long) -> Unit)? = null

    var onProgress: ((position: Long, duration: Long) -> Unit)? = null

    var onPausedIndicatorVisibilityChanged: ((visible: Boolean) -> Unit)? = null

    /**
     * Only bind and selectIndex change this value, and the adapter callbacks compare against it to
     * drop events from other pages.
     */
    var currentIndex: Int = 0
        private set

    init {
        pager = ViewPager2(context)
        adapter = SkillShowcaseAdapter(mode)
        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        pager.offscreenPageLimit = 1
        pager.adapter = adapter
        // suppress edge overscroll on the pager's inner RecyclerView
        pager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER

        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A selection that arrives while the pager is idle comes from a non-smooth jump,
                // so playback is applied now; during a drag or settle it waits for the idle
                // callback below.
                selectIndex(position, smooth = pager.scrollState == ViewPager2.SCROLL_STATE_IDLE)
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    applyHostActive()
                } else {
                    // Any drag or settle cancels a pending image advance and stops playback until
                    // the pager is idle again.
                    removeCallbacks(autoAdvanceRunnable)
                    adapter.setPlaying(false)
                }
            }
        })

        adapter.setExpandCallback { index, position ->
            onOpenExpanded?.invoke(index, position)
        }

        adapter.setOnPositionSelected { index ->
            if (index == currentIndex) {
                // Reports for the current page are handled as a video-completion trigger; reports
                // for other pages are dropped.
                handleAutoTrigger(SkillShowcaseAutoTrigger.VideoCompleted)
            }
        }

        adapter.setOnProgressChanged { index, position, duration ->
            if (index == currentIndex) {
                onProgress?.invoke(position, duration)
            }
        }

        adapter.setOnStateChanged { index, autoPlaying ->
            if (index == currentIndex) {
                onPausedIndicatorVisibilityChanged?.invoke(!autoPlaying)
            }
        }
    }

    /**
     * Re-selects the stored index, seeks only for a positive position, then starts or stops
     * playback according to hostActive.
     */
    private fun restoreSelection(
        positionMs: Long
    ) {
        adapter.setSelectedIndex(currentIndex)
        if (positionMs > 0L) {
            adapter.seekTo(positionMs)
        }
        applyHostActive()
    }

    fun bind(
        showcases: List<SkillShowcase>,
        backgroundUrl: String,
        startIndex: Int = 0,
        initialPositionMs: Long = 0L
    ) {
        removeCallbacks(autoAdvanceRunnable)
        this.showcases = showcases
        // Out-of-range or empty input falls back to 0; for example, startIndex 5 with three items
        // gives 0.
        currentIndex = if (startIndex in showcases.indices) startIndex else 0
        adapter.setItems(showcases, backgroundUrl)
        pager.isUserInputEnabled = hasMultipleItems(showcases.size)
        if (showcases.isNotEmpty()) {
            pager.setCurrentItem(currentIndex, false)
            // Posted so that selection, seek and playback run on a later main-thread turn than the
            // jump above.
            pager.post { restoreSelection(initialPositionMs) }
        }
        // Fires even for an empty list, and then it reports index 0.
        onIndexChanged?.invoke(currentIndex)
    }

    fun setDetailTopInset(topInset: Int) {
        adapter.setVolume(topInset)
    }

    fun setHostActive(active: Boolean) {
        hostActive = active
        applyHostActive()
    }

    val positionMs: Long get() = adapter.getCurrentPosition()

    val durationMs: Long get() = adapter.getDuration()

    fun setMode(mode: SkillShowcaseMode) {
        adapter.setMode(mode)
    }

    fun seekTo(positionMs: Long) {
        adapter.seekTo(positionMs)
    }

    fun pause() {
        adapter.pauseCurrent()
    }

    /**
     * clampIndex with a step of 1 gives the target, and selectIndexAndSeek ignores any result
     * outside the list.
     */
    fun moveNext() = selectIndexAndSeek(index = clampIndex(currentIndex, showcases.size, 1), smooth = true)

    fun movePrevious() = selectIndexAndSeek(index = clampIndex(currentIndex, showcases.size, -1), smooth = true)

    fun resume() {
        adapter.playCurrent()
    }

    private fun applyHostActive() {
        // Cancel first so that at most one delayed image advance is pending.
        removeCallbacks(autoAdvanceRunnable)
        adapter.setPlaying(hostActive)
        if (hostActive) {
            handleAutoTrigger(SkillShowcaseAutoTrigger.HostActivated)
        }
    }

    private fun selectIndexAndSeek(index: Int, smooth: Boolean, positionMs: Long = 0L) {
        if (index !in showcases.indices) return
        pager.setCurrentItem(index, smooth)
        // When the target already equals currentIndex, setCurrentItem may not report a page
        // change, so selection and playback are reapplied here.
        if (!smooth && currentIndex == index) {
            selectIndex(index, smooth = true)
        }
        if (positionMs > 0L) {
            // Posted so the seek reaches the adapter on a later turn than the page switch.
            pager.post { adapter.seekTo(positionMs) }
        }
    }

    private fun selectIndex(index: Int, smooth: Boolean) {
        if (index !in showcases.indices) return
        currentIndex = index
        adapter.setSelectedIndex(index)
        onIndexChanged?.invoke(currentIndex)
        // A false value means the pager is mid-scroll, and playback then starts from
        // onPageScrollStateChanged once it settles.
        if (smooth) {
            applyHostActive()
        }
    }

    private fun handleAutoTrigger(trigger: SkillShowcaseAutoTrigger) {
        when (
            val action = resolveAutoAction(
                showcases = showcases,
                currentIndex = currentIndex,
                trigger = trigger
            )
        ) {
            is SkillShowcaseAutoAction.ScheduleImageAdvance -> {
                // Replace any pending advance. For example, delayMs 3000 runs
                // triggerImageDelayElapsed three seconds later unless a scroll, host change,
                // rebind or detach cancels it first.
                removeCallbacks(autoAdvanceRunnable)
                postDelayed(autoAdvanceRunnable, action.delayMs)
            }

            is SkillShowcaseAutoAction.AdvanceTo -> {
                selectIndexAndSeek(index = action.index, smooth = action.smooth)
            }

            SkillShowcaseAutoAction.RestartCurrentVideo -> {
                adapter.playCurrent()
            }

            SkillShowcaseAutoAction.None -> Unit
        }
    }

    private fun triggerImageDelayElapsed() {
        handleAutoTrigger(SkillShowcaseAutoTrigger.ImageDelayElapsed)
    }

    override fun onDetachedFromWindow() {
        // Stop the pending advance and playback before detaching so nothing runs against a
        // detached view.
        removeCallbacks(autoAdvanceRunnable)
        adapter.setPlaying(false)
        super.onDetachedFromWindow()
    }
}
