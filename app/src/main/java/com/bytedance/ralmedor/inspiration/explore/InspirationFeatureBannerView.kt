/*
 * Shows a looping, horizontally paged image banner with dot indicators, and reports which item is
 * shown and which is clicked. setItems loads the adapter, rebuilds the dots and jumps to a
 * starting page. After that, ViewPager2 page callbacks keep the dots and onShow in step with the
 * visible page. A main-thread Handler re-posts autoScrollRunnable every 3000 ms, but only while
 * canAutoScroll() holds, which needs setPageActive(true), window attachment and visibility.
 * dispatchTouchEvent decides whether a drag belongs to the banner or to the parent, and isUpdating
 * mutes the page callbacks while items are being replaced.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

class InspirationFeatureBannerView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private val dotsContainer = LinearLayout(context).apply {
        gravity = android.view.Gravity.CENTER
        orientation = LinearLayout.HORIZONTAL
        setPadding(8.dpToPx(), 0, 8.dpToPx(), 0)
    }

    /**
     * Clicks go through onSelect at click time, so setting onSelect after construction still takes
     * effect.
     */
    private val adapter = BannerAdapter { position, item -> onSelect?.invoke(position, item) }
    private val handler = Handler(Looper.getMainLooper())

    private var items: List<InspirationFeatureBannerItem> = emptyList()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Holds the last real index passed to onShow, so the same page is not reported twice in a row;
     * null forces the next report.
     */
    private var lastShownPosition: Int? = null
    private var isPageActive = false
    /**
     * Set only around the programmatic updates in setItems, so the page callbacks ignore the page
     * changes those updates cause.
     */
    var isUpdating = false
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var isTrackingGesture = false
    private var gestureOwner = InspirationBannerGestureOwner.UNDECIDED

    // 选中和显示
    var onSelect: ((Int, InspirationFeatureBannerItem) -> Unit)? = null
    var onShow: ((Int, InspirationFeatureBannerItem) -> Unit)? = null

    // 自动切换
    private val autoScrollRunnable = object : Runnable {
        // The snap to the wrapped index has no animation and happens before the animated step, so
        // the visible move is a single smooth page. The next step starts from the wrapped index
        // when there is one.
        override fun run() {
            if (!canAutoScroll()) return
            val realCount = adapter.getRealItemCount()
            if (realCount <= 1) return

            viewPager.currentItem.let { current ->
                val wrapped = InspirationBannerLoop.wrapIndex(current, realCount)
                wrapped?.let {
                    viewPager.setCurrentItem(it, false)
                }
                InspirationBannerLoop.nextIndex(wrapped ?: current, realCount)?.let { nextIndex ->
                    viewPager.setCurrentItem(nextIndex, true)
                }
            }
            // Re-posts itself, so one run keeps the loop going until the runnable is removed or
            // canAutoScroll() fails on a later run.
            handler.postDelayed(this, 3000)
        }
    }

    // 初始化
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Rounds all four corners by 8dp; clipToOutline then clips the pager and dots to
                // that shape.
                outline.setRoundRect(0, 0, view.width, view.height, 8.dpToPx().toFloat())
            }
        }
        clipToOutline = true

        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Ignores the scroll events caused by setItems' own setCurrentItem call.
                if (isUpdating) return
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Once scrolling stops, any wrap snap runs and the 3 s timer restarts from
                        // rest.
                        scrollToNext()
                        scheduleAutoScroll()
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING,
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        // Drag or settle cancels the pending auto-advance, so it never competes
                        // with a user swipe.
                        handler.removeCallbacks(autoScrollRunnable)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                if (isUpdating) return
                // The adapter position maps to a real index; when no mapping is returned, neither
                // the dots nor the show report change.
                val realPosition = adapter.getLoopPosition(position) ?: return
                updateDots(realPosition)
                dispatchShow(realPosition)
            }
        })
        addView(
            viewPager,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        // 红点
        val dotsParams = LayoutParams(LayoutParams.WRAP_CONTENT, 5.dpToPx())
            .apply {
                gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
                bottomMargin = 8.dpToPx()
            }
        addView(dotsContainer, dotsParams)
    }

    // 视图生命周期
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        dispatchCurrentShow()
        scheduleAutoScroll()
    }

    override fun onDetachedFromWindow() {
        // Removes the pending runnable so it never runs on a detached view, then releases any
        // disallow-intercept request still held on the parent.
        handler.removeCallbacks(autoScrollRunnable)
        resetGestureState()
        super.onDetachedFromWindow()
    }

    private fun dispatchCurrentShow() {
        val current = viewPager.currentItem
        // Reports the page already on screen, for when showing becomes possible again on attach or
        // activation.
        val realPosition = adapter.getLoopPosition(current) ?: return
        dispatchShow(realPosition)
    }

    private fun scheduleAutoScroll() {
        // Removing first keeps at most one pending post, even when this is called repeatedly.
        handler.removeCallbacks(autoScrollRunnable)
        if (canAutoScroll() && adapter.getRealItemCount() > 1) {
            handler.postDelayed(autoScrollRunnable, 3000)
        }
    }

    /**
     * isShown also checks ancestor visibility, so a banner inside a hidden container neither
     * scrolls nor reports shows.
     */
    private fun canAutoScroll() = isPageActive && isAttachedToWindow && isShown

    /**
     * Despite its name, this only snaps to the wrapped index without animation and never advances
     * the page.
     */
    private fun scrollToNext() {
        val current = viewPager.currentItem
        val realCount = adapter.getRealItemCount()
        InspirationBannerLoop.wrapIndex(current, realCount)?.let { wrapped ->
            viewPager.setCurrentItem(wrapped, false)
        }
    }

    private fun createDotDrawable(selected: Boolean) =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (selected) Color.WHITE else Color.parseColor("#66FFFFFF"))
        }

    fun setPageActive(active: Boolean) {
        // Repeated calls with the same value do nothing, so they never reschedule or re-report.
        if (isPageActive == active) return
        isPageActive = active
        when {
            !active -> handler.removeCallbacks(autoScrollRunnable)
            else -> {
                dispatchCurrentShow()
                scheduleAutoScroll()
            }
        }
    }

    /**
     * Rebuilds every dot's drawable; an index outside 0 until childCount leaves all dots
     * unselected.
     */
    private fun updateDots(selectedIndex: Int) {
        val childCount = dotsContainer.childCount
        for (i in 0 until childCount) {
            val dot = dotsContainer.getChildAt(i)
            dot.background = createDotDrawable(i == selectedIndex)
        }
    }

    /**
     * index is the item count. For 3 items, three dots are built, dot 0 starts selected, and dots
     * 0 and 1 get an 8dp end margin. With 0 or 1 items the row is hidden.
     */
    private fun buildDots(index: Int) {
        dotsContainer.removeAllViews()
        val count = index
        var position = 0
        while (position < count) {
            val selected = position == 0
            val dot = View(context).apply {
                background = createDotDrawable(selected)
            }
            val dotParams = LinearLayout.LayoutParams(5.dpToPx(), 5.dpToPx())
                .apply {
                    if (position < count - 1) marginEnd = 8.dpToPx()
                }
            dotsContainer.addView(dot, dotParams)
            position++
        }
        dotsContainer.visibility = when {
            count <= 1 -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun resetGestureState() {
        if (isTrackingGesture) {
            // Releases the parent only when this gesture had claimed it on ACTION_DOWN.
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        isTrackingGesture = false
        gestureOwner = InspirationBannerGestureOwner.UNDECIDED
    }
    private fun dispatchShow(position: Int) {
        // Shows are reported only while auto-scroll would be allowed, so an inactive or hidden
        // banner reports nothing.
        if (!canAutoScroll() || lastShownPosition == position) {
            return
        }
        val item = adapter.getItem(position) ?: return
        lastShownPosition = position
        onShow?.invoke(position, item)
    }
    fun setItems(list: List<InspirationFeatureBannerItem>) {
        // List equality compares elements, so an equal list with a new instance is a no-op. The
        // copy stops later changes to the caller's list from affecting this check.
        if (items == list) {
            return
        }
        items = list.toList()
        handler.removeCallbacks(autoScrollRunnable)
        lastShownPosition = null
        isUpdating = true
        // The finally block resets isUpdating even if the adapter or pager throws, so the page
        // callbacks are never left muted.
        try {
            adapter.setItems(list)
            buildDots(list.size)
            viewPager.setCurrentItem(InspirationBannerLoop.loopStep(list.size), false)
            visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        } finally {
            isUpdating = false
        }
        // The page callbacks were muted during the update, so the first item's show is reported
        // here, and lastShownPosition is set to stop a duplicate report.
        list.firstOrNull()?.let { firstItem ->
            if (canAutoScroll()) {
                lastShownPosition = 0
                onShow?.invoke(0, firstItem)
            }
        }
        scheduleAutoScroll()
    }

    private fun Int.dpToPx(): Int {
        // Adding 0.5 rounds to the nearest pixel: 8dp at density 2.75 gives 22 + 0.5 = 22.5, which
        // truncates to 22.
        return (this * resources.displayMetrics.density + 0.5f).toInt()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // With one item or none there is nothing to swipe, so the gesture is not tracked
                // and the parent may intercept as usual.
                isTrackingGesture = adapter.getRealItemCount() > 1
                gestureOwner = InspirationBannerGestureOwner.UNDECIDED
                if (!isTrackingGesture) {
                    return super.dispatchTouchEvent(ev)
                }
                touchDownX = ev.x
                touchDownY = ev.y
                // The parent is blocked from intercepting at once, before the direction is known,
                // so it cannot take the drag during arbitration.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isTrackingGesture) {
                    return super.dispatchTouchEvent(ev)
                }
                // The owner is decided once per gesture; after that, later moves only re-apply the
                // decision.
                if (gestureOwner == InspirationBannerGestureOwner.UNDECIDED) {
                    gestureOwner = InspirationBannerGestureArbitration.arbitrate(
                        dx = ev.x - touchDownX,
                        dy = ev.y - touchDownY,
                        touchSlop = touchSlop
                    )
                }
                when (gestureOwner) {
                    InspirationBannerGestureOwner.BANNER -> {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }

                    InspirationBannerGestureOwner.ANCESTOR -> {
                        // Handing the gesture to the parent lets it intercept on a later event,
                        // for example a vertical scroll in an enclosing list.
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }

                    InspirationBannerGestureOwner.UNDECIDED -> Unit
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> resetGestureState()
        }
        // Every event still goes to the children, so ViewPager2 always sees the full stream.
        return super.dispatchTouchEvent(ev)
    }

    private class BannerAdapter(
        private val onClickAction: (Int, InspirationFeatureBannerItem) -> Unit
    ) : RecyclerView.Adapter<BannerAdapter.Holder>() {

        private var items: List<InspirationFeatureBannerItem> = emptyList()

        fun getRealItemCount(): Int = items.size

        /**
         * The pager gets a virtual count derived from the real count, while getRealItemCount is
         * what drives dots, auto-scroll and gesture tracking.
         */
        override fun getItemCount(): Int = InspirationBannerLoop.virtualCount(getRealItemCount())

        /**
         * An out-of-range index returns null rather than throwing, so callers can bail out
         * quietly.
         */
        fun getItem(position: Int): InspirationFeatureBannerItem? = items.getOrNull(position)

        fun getLoopPosition(position: Int): Int? { return InspirationBannerLoop.previousIndex(position, getRealItemCount()) }

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<InspirationFeatureBannerItem>) {
            items = list.toList()
            // The item set is replaced wholesale, so a full refresh is used instead of item-level
            // diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return createItemView(parent, viewType)
        }

        private fun createItemView(parent: ViewGroup, viewType: Int): Holder {
            val image = SimpleDraweeView(parent.context).apply {
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return Holder(image)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            bindHolder(holder, position)
        }

        private fun bindHolder(holder: Holder, position: Int) {
            val realPosition = getLoopPosition(position) ?: return
            val item = getItem(realPosition) ?: return
            holder.image.setImageURI(item.imageUrl)
            holder.image.setOnClickListener {
                // The position is read at click time, not captured at bind time, so a holder moved
                // or rebound since binding reports its current page. NO_POSITION appears while an
                // update is pending.
                val clickedPosition = holder.bindingAdapterPosition
                val clickedRealPosition = getLoopPosition(clickedPosition)
                if (clickedPosition == RecyclerView.NO_POSITION || clickedRealPosition == null) {
                    return@setOnClickListener
                }
                val clickedItem = getItem(clickedRealPosition) ?: return@setOnClickListener
                onClickAction.invoke(clickedRealPosition, clickedItem)
            }
        }

        class Holder(val image: SimpleDraweeView) : RecyclerView.ViewHolder(image)
    }
}
