/*
 * Builds and drives one search result page: a two-column staggered grid of inspiration cards
 * inside a load-more layout, plus loading, empty and error views. The caller pushes state through
 * renderState, which shows exactly one of the four views and submits mapped card states to the
 * adapter. Scrolling down prefetches covers and sends an uncounted LoadMore near the end of the
 * list, while the footer sends a counted one. The active flag gates the retry and load-more
 * intents and the click, like, show and create callbacks, and it pauses or resumes cover autoplay,
 * so nothing reaches the callers until setActive(true).
 */
package com.bytedance.ralmedor.inspiration.search

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.ralmedor.inspiration.card.InspirationCardAdapter
import com.bytedance.ralmedor.inspiration.card.InspirationCardUiState
import com.bytedance.ralmedor.inspiration.card.toInspirationCardUiState
import com.bytedance.ralmedor.inspiration.cover.InspirationCoverAutoplayController
import com.bytedance.ralmedor.inspiration.cover.InspirationCoverAutoplayReporter
import com.bytedance.ralmedor.inspiration.cover.InspirationCoverPrefetcher
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.mimenix.core.utils.getString
import com.mimenix.ui.refresh.SimpleRefreshFooterView

/**
 * The Int callbacks receive adapter positions, taken from the card adapter or from the visible
 * children in playVisibleCovers.
 */
internal class InspirationSearchResultPage(
    private val activity: AppCompatActivity,
    private val dispatch: (InspirationSearchIntent) -> Unit,
    private val onClick: (Int) -> Unit,
    private val onLike: (Int) -> Unit,
    private val onCreate: (Int) -> Unit,
    private val onShow: (Int) -> Unit
) {
    /**
     * Inflated with a null parent, so rootView is detached until the caller adds it to a
     * container.
     */
    val rootView: View = LayoutInflater.from(activity).inflate(R.layout.inspiration_search_result_page, null)
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refreshLayout)
    private val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    private val loadingView: ProgressBar = rootView.findViewById(R.id.loadingView)
    private val emptyView: View = rootView.findViewById(R.id.emptyView)
    private val errorView: View = rootView.findViewById(R.id.errorView)

    /**
     * These lateinit fields are assigned in setupViews, which init runs before anything else reads
     * them.
     */
    private lateinit var resultAdapter: InspirationCardAdapter

    private lateinit var autoPlayController: InspirationCoverAutoplayController
    private lateinit var coverPrefetcher: InspirationCoverPrefetcher
    private lateinit var coverAutoplayReporter: InspirationCoverAutoplayReporter

    /**
     * The last tab state rendered; renderState skips any state whose currentTab equals it, even if
     * other fields differ, and clearResults sets it back to null so the next non-null tab renders
     * again.
     */
    private var tabState: InspirationSearchTabState? = null
    private var active = false

    /**
     * Kept so the scroll listener can prefetch from the same list the adapter last received.
     */
    private var cardUiStates: List<InspirationCardUiState> = emptyList()

    init {
        // The reporter discards every shown and duration report; it is assigned first because
        // setupViews hands it to the autoplay controller.
        coverAutoplayReporter = object : InspirationCoverAutoplayReporter {
            override fun reportCoverShown(coverId: String) {}
            override fun reportCoverDuration(coverId: String, durationMs: Long) {}
        }

        setupViews()
        rootView.findViewById<View>(R.id.retryButton).setOnClickListener {
            if (active) dispatch(InspirationSearchIntent.Retry)
        }

        // setupViews has already started the controller, so this pause keeps covers still until
        // setActive(true) resumes them.
        autoPlayController.onPause() // Default inactive
    }

    private fun setupViews() {
        refreshLayout.setRefreshFooter(
            SimpleRefreshFooterView(
                activity,
                R.string.inspiration_search_load_more,
                com.lemon.libui.R.drawable.ic_generate_load_more,
                false
            )
        )
        // Pull-to-refresh is off and auto load-more is off, so the footer only fires on an
        // explicit pull, even when the content does not fill the screen.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        refreshLayout.setEnableScrollContentWhenLoaded(false)
        refreshLayout.setOnLoadMoreListener {
            // counted = true marks footer-triggered loads; scroll preloading below sends counted =
            // false.
            if (active) dispatch(InspirationSearchIntent.LoadMore(counted = true))
        }

        val screenWidth = activity.resources.displayMetrics.widthPixels
        var spacing = activity.resources.getDimensionPixelSize(R.dimen.feed_spacing)
        val availableWidth = screenWidth - recyclerView.paddingStart - recyclerView.paddingEnd
        // Example: a 1080 px screen with 16 px padding on each side and 8 px spacing gives 1048 /
        // 2 - 16 = 508 px per column; narrow screens clamp to 0.
        var itemWidth = (availableWidth / 2) - spacing * 2
        itemWidth = if (itemWidth < 0) 0 else itemWidth

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // With no gap handling, items are not moved between spans after layout; scrollToTop
            // clears the span assignments instead.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        recyclerView.layoutManager = layoutManager
        autoPlayController = InspirationCoverAutoplayController(recyclerView, coverAutoplayReporter)
        coverPrefetcher = InspirationCoverPrefetcher(activity)

        resultAdapter = InspirationCardAdapter(
            columnWidth = itemWidth,
            coroutineScope = activity.lifecycleScope,
            onItemClick = { index, _ ->
                if (active) onClick(index)
            },
            onLikeClick = { index, _ ->
                if (active) onLike(index)
            },
            onItemShow = { index, _ ->
                if (active) onShow(index)
            },
            onCoverRecycled = { coverId ->
                autoPlayController.stopIfCurrent(coverId)
            },
            onQuickCreate = { index, _ ->
                if (active) onCreate(index)
            }
        )

        recyclerView.adapter = resultAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!active) return
                // Only downward scrolls prefetch or preload.
                if (dy <= 0) return

                val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
                val firstVisibleItemPositions = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)

                val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)

                // Takes the first span that reports a position; the last visible item is the
                // largest position across spans.
                val firstVisibleItem = firstVisibleItemPositions.filter { it != RecyclerView.NO_POSITION }.firstOrNull() ?: return
                val lastVisibleItem = lastVisibleItemPositions.maxOrNull() ?: return

                coverPrefetcher.prefetch(cardUiStates, lastVisibleItem)

                // Start loading more when within about half a screen of items from the end
                val visibleItemCount = lastVisibleItem - firstVisibleItem + 1
                // Example: 6 visible items with 2 spans gives max(6, 2) / 2 = 3, then max(3, 2) =
                // 3; with 30 items, loading starts once position 26 is visible. A single visible
                // item still gives a distance of 2.
                val preloadDistance = (visibleItemCount.coerceAtLeast(layoutManager.spanCount) / 2).coerceAtLeast(layoutManager.spanCount)

                if (lastVisibleItem >= resultAdapter.itemCount - 1 - preloadDistance && active) {
                    // Sent on each qualifying scroll event, so the receiver can get several in a
                    // row while the user stays near the end.
                    dispatch(InspirationSearchIntent.LoadMore(counted = false))
                }
            }
        })
        // Started here, then paused at the end of init.
        autoPlayController.start()
    }

    fun stopAutoplay() {
        setActive(false)
        // Deactivates first so the controller is paused and no callbacks fire before it is
        // destroyed.
        autoPlayController.destroy()
    }

    fun clearResults() {
        setActive(false)
        tabState = null
        cardUiStates = emptyList()
        resultAdapter.submitList(emptyList())
        scrollToTop()
        autoPlayController.reset()
        coverPrefetcher.clear()
        // No delay, success, and no no-more-data flag, so the footer can load again after new
        // results.
        refreshLayout.finishLoadMore(0, true, false)
    }

    fun renderState(state: InspirationSearchUiState) {
        if (tabState == state.currentTab) {
            return
        }

        tabState = state.currentTab
        // Load-more is only offered once the tab has items.
        refreshLayout.setEnableLoadMore(state.currentItems.isNotEmpty())
        // The full loading view only appears with no items; loading while items exist falls
        // through to the result branch.
        if (state.isCurrentLoading && state.currentItems.isEmpty()) {
            // Old cards from a previous tab are cleared so they do not show behind the spinner
            // when the list is shown again.
            if (resultAdapter.itemCount > 0) {
                resultAdapter.submitList(emptyList())
                scrollToTop()
            }
            loadingView.visibility = View.VISIBLE
            refreshLayout.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
        } else if (state.isCurrentError && state.currentItems.isEmpty()) {
            loadingView.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            refreshLayout.visibility = View.GONE
        } else if (state.isCurrentEmpty) {
            val emptyText = if (state.currentScene == InspirationSearchScene.SKILL) {
                getString(R.string.inspiration_skill_search_empty)
            } else {
                getString(R.string.inspiration_main_search_empty)
            }
            rootView.findViewById<TextView>(R.id.emptyText).text = emptyText
            emptyView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            refreshLayout.visibility = View.GONE
            errorView.visibility = View.GONE
        } else {
            loadingView.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE

            cardUiStates = state.currentItems.map {
                // Span count 2 matches the two columns of the layout manager.
                // Drama results offer no create entry on their cards.
                it.toInspirationCardUiState().let { card ->
                    if (state.currentScene != InspirationSearchScene.DRAMA) card else card.copy(quickCreateTitle = null)
                }
            }
            // The list only jumps to the top when the adapter reports true for this submission.
            val committed = resultAdapter.submitList(cardUiStates)
            if (committed) {
                scrollToTop()
            }

            // While inactive, autoplay waits until setActive(true) schedules it through
            // playVisibleCovers.
            if (active) autoPlayController.scheduleAutoplay()

            // Prefetching starts from position 0 because the list was just shown from the top.
            coverPrefetcher.prefetch(cardUiStates, 0)
        }
    }

    fun setActive(value: Boolean) {
        // Repeated calls with the same value do nothing, so visible cards are not reported twice.
        if (active == value) return
        active = value
        if (value) {
            autoPlayController.onResume()
            // Posted so the check runs after pending layout, when the children reflect the current
            // list.
            recyclerView.post { playVisibleCovers() }
        } else {
            autoPlayController.onPause()
        }
    }

    private fun playVisibleCovers() {
        if (!active) return
        autoPlayController.scheduleAutoplay()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            // Report only children that overlap the area inside the vertical padding
            if (child.bottom > recyclerView.paddingTop && child.top < recyclerView.height - recyclerView.paddingBottom) {
                val position = recyclerView.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION) {
                    // Calls onShow directly rather than through the adapter, so visible cards are
                    // reported again each time the page becomes active.
                    onShow(position)
                }
            }
        }
    }

    private fun scrollToTop() {
        recyclerView.stopScroll()
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
        // Clears the span assignments that gap handling would otherwise keep, then puts position 0
        // at the very top.
        layoutManager.invalidateSpanAssignments()
        layoutManager.scrollToPositionWithOffset(0, 0)
    }
}
