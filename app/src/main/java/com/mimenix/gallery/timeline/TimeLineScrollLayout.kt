/*
 * Implements a fast-scroll overlay for a vertical media list. It inflates a list, a draggable
 * scroll icon, a time tip and an empty view, and keeps the icon's top margin in step with the
 * list's scroll offset. Scrolling the list moves the icon through the scroll listener, and
 * dragging the icon scrolls the list to the matching adapter position. Both paths refresh the
 * year-month tip from mediaList, which updateMediaList must keep in adapter order. Hiding and
 * showing run through delayed Runnables on the view's own queue and two main-thread Handlers;
 * config group 2 and above adds fades and a 500 ms long press.
 */
package com.mimenix.gallery.timeline

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.performHaptic
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.core.ext.toPx
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.gallery.yearMonthFormat
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.widget.FadingEdgeRecyclerView

import kotlin.math.absoluteValue
import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus

/**
 * The secondaryEntrance and scene arguments are accepted but not read anywhere in this class.
 */
class TimeLineScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    secondaryEntrance: String = "",
    scene: String = "",
    galleryViewModel: MediaGalleryViewModel? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var recyclerView: FadingEdgeRecyclerView
        private set
    val fadingEdgeRecyclerView: FadingEdgeRecyclerView
        get() = recyclerView

    /**
     * Receives canLoadMore, enableRefresh and showNavigation updates from the scroll listener, but
     * only in config group 1 and above.
     */
    val galleryViewModel: MediaGalleryViewModel?
    var editType: String = ""
    /**
     * updateTimeTip indexes this list with layout-manager positions, so it must line up one-to-one
     * with the adapter's items.
     */
    private var mediaList: List<MediaData> = emptyList()
    /**
     * Minimum raw vertical finger travel before an icon drag starts scrolling the list.
     */
    private var touchSlop = 0
    /**
     * Forwarded as album_tab in every album_slider report.
     */
    private var albumTabName: String = ""

    /**
     * Drawable ids picked in init. In group 2 and above both hold the same drawable, so pressing
     * the icon leaves its background unchanged.
     */
    private var iconBgNormal = 0
    private var iconBgPressed = 0
    /**
     * Lower bound for the icon's top margin. Nothing here assigns it, so it keeps its initial 0.
     */
    private var minIconTop = 0

    private lateinit var scrollIcon: ImageView
    private lateinit var timeTipView: TextView
    private lateinit var emptyLayout: LinearLayout
    /**
     * Runs updateScrollIconVisibility before hiding the tip. In group 2 and above a still-visible
     * tip therefore stops the icon from fading.
     */
    private lateinit var dismissTask: Runnable
    /**
     * Tip fade tasks go through uiHandler and the icon fade through scrollIconHideHandler.
     * Handler.removeCallbacks only clears posts made through the same Handler, so each task must
     * be cancelled on the handler that posted it.
     */
    private lateinit var uiHandler: Handler
    private lateinit var hideTipTask: Runnable
    private lateinit var showTipTask: Runnable
    private lateinit var scrollIconHideHandler: Handler
    private lateinit var hideScrollIcon: Runnable
    lateinit var longPressHandler: Handler
        private set
    private lateinit var longPressTask: Runnable
    /**
     * Set when the 500 ms long-press task fires and cleared on each ACTION_DOWN in group 2 and
     * above.
     */
    var longPressTriggered = false

    /**
     * True only when the caller reports items and the list is non-empty. While it is false,
     * scroll-state changes and updateTimeTip do nothing.
     */
    private var hasMediaItems = false
    /**
     * True between ACTION_MOVE and ACTION_UP or ACTION_CANCEL. While it is set, onScrolled leaves
     * the icon where the finger put it.
     */
    private var isDragging = false
    private var firstScrollReported = false

    /**
     * Raw down coordinates measure total finger travel, for the touch-slop gate and the 10 px
     * long-press cancel. downY is icon-relative and yields the per-event margin delta.
     */
    private var downRawY = 0f
    private var downRawX = 0f
    private var downY = 0f

    init {
        this.galleryViewModel = galleryViewModel
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val layoutRes: Int
        // Group 2 and above selects the alternative layout and background pair. Both layouts must
        // provide the four ids looked up below.
        if (GalleryOptimizeLV1550Setting.isEnabled &&
            GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
        ) {
            layoutRes = R.layout.layout_gallery_timelinescroll
            iconBgNormal = R.drawable.bg_gallery_scroll_icon_new
            iconBgPressed = R.drawable.bg_gallery_scroll_icon_new
        } else {
            layoutRes = R.layout.gallery_timeline_scroll_layout
            iconBgNormal = R.drawable.bg_gallery_scroll_icon_hide
            iconBgPressed = R.drawable.bg_gallery_scroll_icon_show
        }
        val view = LayoutInflater.from(context).inflate(layoutRes, this, true)
        recyclerView = view.findViewById(R.id.local_media_recycler_view)
        scrollIcon = view.findViewById(R.id.iv_scroll_icon)
        timeTipView = view.findViewById(R.id.tv_time_tip)
        emptyLayout = view.findViewById(R.id.ll_empty_layout)
        dismissTask = Runnable {
            updateScrollIconVisibility()
            timeTipView.gone()
        }

        if (GalleryOptimizeLV1550Setting.isEnabled &&
            GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 1
        ) {
            // With clipToPadding off, items draw into the added bottom padding, and the last item
            // can scroll up past it.
            recyclerView.clipToPadding = false
            // The Rect holds offsets added to the current padding on each side.
            val offset = Rect(0, 0, 0, 24.toPx)
            recyclerView.setPadding(
                recyclerView.paddingLeft + offset.left,
                recyclerView.paddingTop + offset.top,
                recyclerView.paddingRight + offset.right,
                recyclerView.paddingBottom + offset.bottom
            )
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Without media there is no icon or tip to show, so state changes are ignored.
                if (!hasMediaItems) return
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Cancels a pending dismiss so the icon does not vanish while a new drag
                        // begins.
                        removeCallbacks(dismissTask)
                        showScrollIcon()
                        updateTimeTip()
                        if (GalleryOptimizeLV1550Setting.isEnabled &&
                            GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 1
                        ) {
                            galleryViewModel?.canLoadMore?.setValueOnMain(true)
                        } else {
                            timeTipView.visible()
                        }
                        postFirstScrollEvent()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (GalleryOptimizeLV1550Setting.isEnabled &&
                            GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
                        ) {
                            if (!timeTipView.isVisible()) {
                                // Only dismisses when no tip is showing. A visible tip is left to
                                // its own fade-out chain.
                                postDelayed(dismissTask, 1000)
                            }
                            galleryViewModel?.enableRefresh?.setValueOnMain(true)
                        } else {
                            // Below group 1 the tip hides at once and the icon goes 3 s after the
                            // list stops.
                            postDelayed(dismissTask, 3000)
                            timeTipView.gone()
                        }

                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // A fling keeps the icon up: any pending dismiss is cancelled until the
                        // list becomes idle again.
                        removeCallbacks(dismissTask)
                        showScrollIcon()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("TimeLineScrollLayout", "onScrolled real dy:" + dy + ", isDrag:" + isDragging)
                }
                if (GalleryOptimizeLV1550Setting.isEnabled &&
                    GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 1
                ) {
                    galleryViewModel?.showNavigation?.setValueOnMain(true)
                }
                // During an icon drag the touch listener sets the margin directly, and recomputing
                // it from the scroll offset here would make the icon jump.
                if (isDragging) return
                updateScrollIconPosition()
            }
        })
        bindTouchListener(dismissTask)
        uiHandler = Handler(Looper.getMainLooper())
        hideTipTask = Runnable { fadeOutTimeTip() }
        showTipTask = Runnable { fadeInTimeTip() }
        scrollIconHideHandler = Handler(Looper.getMainLooper())
        hideScrollIcon = Runnable { fadeOutScrollIcon() }
        longPressHandler = Handler(Looper.getMainLooper())
        // Fires 500 ms after ACTION_DOWN unless the finger has moved more than 10 px. In group 2
        // and above it stops any pending icon or tip fade and fades the tip in.
        longPressTask = Runnable {
            longPressTriggered = true
            if (GalleryOptimizeLV1550Setting.isEnabled &&
                GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
            ) {
                scrollIconHideHandler.removeCallbacks(hideScrollIcon)
                uiHandler.removeCallbacks(hideTipTask)
                uiHandler.post(showTipTask)
            }
        }
    }

    /**
     * The icon is made VISIBLE when the animation starts, so it fades in from its current alpha
     * instead of popping.
     */
    private fun fadeInScrollIcon() {
        val layout = this
        scrollIcon.animate()
            .alpha(1f)
            .setDuration(180)
            .withStartAction { layout.makeScrollIconVisible() }
            .start()
    }

    /**
     * The icon becomes GONE only after the 180 ms fade finishes. Until then it still counts as
     * visible to the early returns in showScrollIcon and updateScrollIconVisibility.
     */
    private fun fadeOutScrollIcon() {
        val layout = this
        scrollIcon.animate()
            .alpha(0f)
            .setDuration(180)
            .withEndAction { layout.makeScrollIconGone() }
            .start()
    }

    /**
     * Chains to hideTimeTipAfterDelay at the end, so the icon fades 1 s after the tip is gone.
     */
    private fun fadeOutTimeTip() {
        val layout = this
        timeTipView.animate()
            .alpha(0f)
            .setDuration(180)
            .withEndAction { layout.hideTimeTipAfterDelay() }
            .start()
    }

    private fun fadeInTimeTip() {
        val layout = this
        timeTipView.animate()
            .alpha(1f)
            .setDuration(180)
            .withStartAction { layout.makeTimeTipVisible() }
            .start()
    }

    private fun makeScrollIconVisible() {
        scrollIcon.visibility = View.VISIBLE
    }

    private fun makeScrollIconGone() {
        scrollIcon.visibility = View.GONE
    }

    private fun makeTimeTipVisible() {
        timeTipView.visibility = View.VISIBLE
    }

    /**
     * Last step of the tip fade: the tip becomes GONE and the icon's own fade is scheduled 1 s
     * later.
     */
    private fun hideTimeTipAfterDelay() {
        timeTipView.visibility = View.GONE
        scrollIconHideHandler.postDelayed(hideScrollIcon, 1000)
    }

    /**
     * Public shortcut that hides the tip, hides the icon through the usual rule, and drops any
     * pending dismiss.
     */
    fun hideTimeTip() {
        timeTipView.gone()
        updateScrollIconVisibility()
        removeCallbacks(dismissTask)
    }

    /**
     * Does nothing if the icon is already hidden. In group 2 and above it fades only when no tip
     * is visible; otherwise it hides the icon at once.
     */
    private fun updateScrollIconVisibility() {
        if (!scrollIcon.isVisible()) return
        if (GalleryOptimizeLV1550Setting.isEnabled &&
            GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
        ) {
            if (!timeTipView.isVisible()) {
                fadeOutScrollIcon()
            }
        } else {
            scrollIcon.gone()
        }
    }

    /**
     * Returns early when the icon is already visible, so a "show" report is sent once per
     * appearance, not once per scroll event.
     */
    fun showScrollIcon() {
        if (scrollIcon.isVisible()) return
        reportScrollAction("show")
        if (GalleryOptimizeLV1550Setting.isEnabled &&
            GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
        ) {
            fadeInScrollIcon()
        } else {
            scrollIcon.visible()
        }
    }

    /**
     * Largest top margin the icon may take. For example, with measuredHeight 1000, an icon of 100,
     * minIconTop 0 and iconSpacing at 30 px, this gives 870 in group 1 and above and 900 below.
     */
    private fun getScrollableHeight(): Int {
        val controlHeight = if (GalleryOptimizeLV1550Setting.isEnabled &&
            GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 1
        ) {
            measuredHeight - scrollIcon.measuredHeight - minIconTop - iconSpacing
        } else {
            measuredHeight - scrollIcon.measuredHeight - minIconTop
        }
        return controlHeight
    }

    /**
     * Maps the list's scroll fraction onto the icon's margin range. Example: range 5000, extent
     * 1000 and offset 2000 give totalRange 4000 and ratio 0.5, so with a scrollable height of 870
     * the margin becomes 435.
     */
    fun updateScrollIconPosition() {
        val scrollRange = recyclerView.computeVerticalScrollRange()
        val scrollOffset = recyclerView.computeVerticalScrollOffset()
        val scrollExtent = recyclerView.computeVerticalScrollExtent()
        val totalRange = scrollRange - scrollExtent
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "TimeLineScrollLayout",
                "calculateScrollIconMarginTop range:$scrollRange offset:$scrollOffset extent:$scrollExtent totalRange:$totalRange"
            )
        }
        // When the content fits in view, nothing can scroll, so the icon rests at the top. This
        // also avoids dividing by zero.
        if (totalRange == 0) {
            setScrollIconTop(minIconTop)
        } else {
            val scrollRatio = scrollOffset.toFloat() / totalRange.toFloat()
            setScrollIconTop((minIconTop + getScrollableHeight() * scrollRatio).toInt().coerceAtLeast(minIconTop))
        }
    }

    /**
     * Picks the tip's year-month from the first date group on screen whose last visible item
     * reaches down past the icon's center, then shows or hides the tip from that result.
     */
    fun updateTimeTip() {
        if (!hasMediaItems) return
        runCatching {
            // Without a LinearLayoutManager, first is -1 and subList throws. runCatching then
            // catches it and the tip is hidden.
            val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
            val last = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
            // groupBy keeps the order in which each group first appears, so entries run from the
            // top of the screen downward.
            val growGroup = mediaList.subList(first, last + 1).groupBy { it.timeGroupIndex }
            val list = mutableListOf<Int>()
            val visibleList = mutableListOf<MediaData>()
            growGroup.entries.forEachIndexed { _, entry ->
                if (entry.value.isNotEmpty() && entry.key >= 0) {
                    val position = mediaList.indexOf(entry.value[entry.value.size - 1])
                    val view = (recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(position)
                    if (view != null) {
                        visibleList.add(entry.value[entry.value.size - 1])
                        // Clamped so a group running past the bottom edge counts as ending at the
                        // list's bottom.
                        list.add(view.bottom.coerceAtMost(recyclerView.measuredHeight))
                    }
                }
            }
            list.forEachIndexed { index, value ->
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(
                        "TimeLineScrollLayout",
                        "height:" + value + " location:" + (scrollIcon.top + scrollIcon.measuredHeight / 2) + " icon top " + scrollIcon.top + " "
                    )
                }
                // Skips groups ending above the icon center. Example: an icon top of 300 and
                // height 60 put the center at 330, so with bottoms of 200, 500 and 900 the second
                // group wins.
                if (value < scrollIcon.top + scrollIcon.measuredHeight / 2) return@forEachIndexed
                // time is multiplied by 1000 before formatting, so it is treated as seconds and
                // turned into milliseconds.
                val timeTip = yearMonthFormat.format(visibleList[index].time * 1000)
                if (timeTip.isNotEmpty()) {
                    timeTipView.text = timeTip
                    if (GalleryOptimizeLV1550Setting.isEnabled &&
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 1
                    ) {
                        if (GalleryOptimizeLV1550Setting.isEnabled &&
                            GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
                        ) {
                            // Only during an icon drag, and only if the tip is not already up,
                            // pending fades are cancelled and the fade-in is posted.
                            if (isDragging && timeTipView.visibility != View.VISIBLE) {
                                scrollIconHideHandler.removeCallbacks(hideScrollIcon)
                                uiHandler.removeCallbacks(hideTipTask)
                                uiHandler.post(showTipTask)
                            }
                        }
                    } else {
                        timeTipView.visible()
                    }
                    showScrollIcon()
                } else {
                    timeTipView.gone()
                }
                // Non-local return: forEachIndexed and runCatching are inline, so the first
                // matching group ends updateTimeTip.
                return
            }
        }.exceptionOrNull()?.let {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("TimeLineScrollLayout", "getTimeTip error:$it")
            }
            timeTipView.gone()
        }
    }

    /** The list's visible height changes with the selection bar; the scroll icon follows it. */
    fun refresh() {
        updateScrollIconPosition()
    }

    /**
     * GalleryFirstScrollEvent is posted at most once per layout instance, on the first list drag.
     */
    fun postFirstScrollEvent() {
        if (firstScrollReported) return
        EventBus.getDefault().post(GalleryFirstScrollEvent())
        firstScrollReported = true
    }

    fun updateMediaList(
        list: List<MediaData>,
        hasItems: Boolean,
        currAlbumTabName: String
    ) {
        mediaList = list
        albumTabName = currAlbumTabName
        // An empty list always shows the empty layout, but hasItems false with a non-empty list
        // only hides the tip and icon.
        hasMediaItems = hasItems && list.isNotEmpty()
        if (list.isEmpty()) {
            emptyLayout.visible()
        } else {
            emptyLayout.gone()
        }
        if (!hasMediaItems) {
            timeTipView.gone()
            updateScrollIconVisibility()
        }
    }

    // Dragging the scroll icon moves it and scrolls the list proportionally.
    private fun bindTouchListener(dismissRunnable: Runnable) {
        val layout = this
        // Returns true for every event, so the icon consumes the whole gesture and no click or
        // long-click listener on it fires.
        scrollIcon.setOnTouchListener { v, event ->
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("TimeLineScrollLayout", "scrollIcon OnTouch: event:${event.action} x:${event.x} y ${event.y} rawY:${event.rawY}")
            }
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if (GalleryOptimizeLV1550Setting.isEnabled &&
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
                    ) {
                        // Releasing before 500 ms keeps the long-press task from firing.
                        longPressHandler.removeCallbacks(longPressTask)
                    }
                    // Clearing isDragging lets onScrolled position the icon again, for example
                    // while a fling settles.
                    isDragging = false
                    downRawY = 0f
                    downRawX = 0f
                    if (!GalleryOptimizeLV1550Setting.isEnabled ||
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group < 1
                    ) {
                        // Below group 1 the icon is dismissed 3 s after release and the tip hides
                        // at once.
                        postDelayed(dismissRunnable, 3000)
                    }
                    GalleryReport.reportTemplateTimeStampSelector(editType)
                    reportScrollAction("slide")
                    // Ends the nested scroll started on ACTION_DOWN.
                    recyclerView.stopNestedScroll()
                    if (!GalleryOptimizeLV1550Setting.isEnabled ||
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group < 1
                    ) {
                        timeTipView.gone()
                    }
                    scrollIcon.performHaptic()
                    layout.scrollIcon.setBackgroundResource(layout.iconBgNormal)
                    if (GalleryOptimizeLV1550Setting.isEnabled &&
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 1
                    ) {
                        if (timeTipView.isVisible()) {
                            // In group 1 and above a visible tip fades 2 s after release;
                            // otherwise the icon fades 1 s later.
                            uiHandler.postDelayed(layout.hideTipTask, 2000)
                        } else {
                            scrollIconHideHandler.postDelayed(hideScrollIcon, 1000)
                        }
                        // Cancels again here for group 1, since the group-2 branch above may not
                        // have run.
                        longPressHandler.removeCallbacks(longPressTask)
                        if (longPressTriggered) return@setOnTouchListener true
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    if (GalleryOptimizeLV1550Setting.isEnabled &&
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
                    ) {
                        longPressTriggered = false
                        longPressHandler.postDelayed(longPressTask, 500)
                    }
                    // Stops any fling so the list follows only the finger from now on.
                    recyclerView.stopScroll()
                    recyclerView.startNestedScroll(View.SCROLL_AXIS_VERTICAL)
                    // Keeps parent views from stealing the vertical drag.
                    requestDisallowInterceptTouchEvent(true)
                    downRawY = event.rawY
                    downRawX = event.rawX
                    downY = event.y
                    removeCallbacks(dismissRunnable)
                    // The tip is updated on touch-down, so the current month is known before any
                    // movement.
                    updateTimeTip()
                    layout.scrollIcon.setBackgroundResource(layout.iconBgPressed)
                    scrollIcon.performHaptic()
                    if (GalleryOptimizeLV1550Setting.isEnabled &&
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
                    ) {
                        scrollIconHideHandler.removeCallbacks(hideScrollIcon)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (GalleryOptimizeLV1550Setting.isEnabled &&
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
                    ) {
                        // Moving more than 10 px on either raw axis counts as a drag, and the
                        // pending long press is cancelled.
                        val distance = (event.rawX - downRawX).absoluteValue > 10 ||
                            (event.rawY - downRawY).absoluteValue > 10
                        if (distance) {
                            longPressHandler.removeCallbacks(longPressTask)
                        }
                    }
                    isDragging = true
                    updateTimeTip()
                    val offset = event.rawY - downRawY
                    // event.y is relative to the icon, which moves with each margin change, so
                    // this delta is per event rather than cumulative.
                    val offsetY = event.y - downY
                    val layoutParams = scrollIcon.layoutParams as ConstraintLayout.LayoutParams
                    // Values at or below minIconTop snap to it. The upper clamp applies only to
                    // the margin, so newTop passed below can exceed the scrollable height;
                    // setRecyclerViewPosition then maps it to ratio 1.
                    val newTop = (layoutParams.topMargin + offsetY).toInt().takeIf { it > minIconTop } ?: minIconTop
                    layoutParams.topMargin = Math.min(
                        newTop,
                        getScrollableHeight()
                    )
                    scrollIcon.layoutParams = layoutParams
                    // Both halves reduce to the raw offset exceeding touchSlop in either
                    // direction. Smaller moves shift the icon without scrolling the list.
                    if (offset > touchSlop && offset > 0 || offset < -touchSlop && offset < 0) {
                        setRecyclerViewPosition(newTop)
                    }
                    if (GalleryOptimizeLV1550Setting.isEnabled &&
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 2
                    ) {
                        scrollIconHideHandler.removeCallbacks(hideScrollIcon)
                    }
                }
                // Resets the drag the same way ACTION_UP does, but sends no reports and plays no
                // haptic.
                MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    layout.scrollIcon.setBackgroundResource(layout.iconBgNormal)
                    downRawY = 0f
                    downRawX = 0f
                    recyclerView.stopNestedScroll()
                    if (GalleryOptimizeLV1550Setting.isEnabled &&
                        GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 1
                    ) {
                        if (timeTipView.isVisible()) {
                            uiHandler.postDelayed(layout.hideTipTask, 2000)
                        } else {
                            scrollIconHideHandler.postDelayed(hideScrollIcon, 1000)
                        }
                        longPressHandler.removeCallbacks(longPressTask)
                        if (longPressTriggered) return@setOnTouchListener true
                    } else {
                        timeTipView.gone()
                    }
                }
            }
            true
        }
    }

    /**
     * Reassigning layoutParams makes the view apply the new margin. The cast requires the icon's
     * parent in both layouts to be a ConstraintLayout.
     */
    private fun setScrollIconTop(topMargin: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("TimeLineScrollLayout", "updateScrollIconTop $topMargin")
        }
        val layoutParams = scrollIcon.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        scrollIcon.layoutParams = layoutParams
    }

    /**
     * Turns an icon margin into an adapter position by ratio. Example: 200 items, a scrollable
     * height of 800 and curTop 200 give ratio 0.25, then 50 items, so the list jumps to position
     * 50. A curTop at or beyond 800 gives 200, which clamps to 199.
     */
    private fun setRecyclerViewPosition(curTop: Int) {
        val totalScroll = this.getScrollableHeight()
        // Without an adapter there is nothing to scroll to, so the method returns.
        val itemCount = recyclerView.adapter?.itemCount ?: return
        val ratio = when {
            curTop <= 0 -> 0f
            curTop >= totalScroll -> 1f
            else -> (curTop.toFloat() / this.getScrollableHeight())
        }
        val scrolledItemCount = (itemCount * ratio).roundToInt()
        val targetPosition = clamp(0, itemCount - 1, scrolledItemCount)

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "TimeLineScrollLayout",
                "itemCount " + itemCount + "totalScroll=" + totalScroll + ", curTop=" + curTop + ", ratio=" + ratio + ", scrolledItemCount=" + scrolledItemCount + ", targetPosition=" + targetPosition
            )
        }
        // scrollToPosition jumps with no animation, so the list keeps up with the finger.
        recyclerView.layoutManager?.scrollToPosition(targetPosition)
    }

    /**
     * Sends the album_slider event with the action ("show" or "slide") plus the current editType
     * and albumTabName.
     */
    private fun reportScrollAction(action: String) {
        val params = mapOf(
            "action" to action,
            "edit_type" to editType,
            "album_tab" to albumTabName
        )
        ReportManagerWrapper.onEvent("album_slider", params)
    }

    // Upper bound wins when min > max.
    private fun clamp(min: Int, max: Int, value: Int): Int {
        return Math.min(Math.max(min, value), max)
    }

    companion object {
        /**
         * Computed once, when the companion object initializes, and shared by every instance.
         * getScrollableHeight subtracts it only in group 1 and above.
         */
        val iconSpacing = 10.toPx
    }
}
