/*
 * A pull-to-refresh list that turns refresh and load-more gestures and card taps into
 * ActivityCenterIntent values passed to onIntent, and reports cards that pass a half-exposure
 * check as ActivityVisible. render applies a UI state: it swaps the adapter items when the list
 * reference changes, enables refresh and load-more, and ends refresh or load-more animations that
 * have finished. Child attach, scroll, layout and render each request a visibility check. The
 * postPending flag allows only one posted check at a time, and the check runs on the next
 * animation frame. Detaching cancels the posted check.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.ui.refresh.ListRefreshFooterView
import com.bytedance.dreamina.ui.refresh.ListRefreshHeaderView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.mimenix.core.ext.toPx
import com.mimenix.ui.util.isExposed

/**
 * Profile 活动中心列表区，拥有 SmartRefresh、RecyclerView 与列表曝光/点击回调，
 * 对外只暴露 Intent 输入与渲染方法。
 */
class ActivityCenterListView(
    context: Context,
    private var onIntent: (ActivityCenterIntent) -> Unit,
) : SmartRefreshLayout(context) {

    private var contentVisible: Boolean = false
    /**
     * True while visibilityCheck is posted and has not run yet, so several triggers in one frame
     * cause only one check.
     */
    private var postPending: Boolean = false

    private lateinit var adapter: ActivityCenterAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var visibilityCheck: Runnable

    init {
        adapter = ActivityCenterAdapter { item ->
            onIntent(ActivityCenterIntent.OpenActivity(item = item))
        }
        recyclerView = RecyclerView(context)
        visibilityCheck = Runnable {
            // Cleared first, so events raised during this check can post the next one.
            postPending = false
            val lifecycleOwner = findViewTreeLifecycleOwner()
            val isResumed = lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED
            // Reports only while content is visible, the owner is RESUMED and the view is attached
            // and shown. Otherwise the run does nothing.
            if (contentVisible && isResumed && isAttachedToWindow && isShown) {
                for (index in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(index)
                    // Nothing here filters duplicates, so an item that stays on screen is reported
                    // again on each check.
                    if (!child.isExposed(percent = 50)) continue
                    val holder = recyclerView.getChildViewHolder(child)
                    // Rows that are not CardHolder, or that have no bound item, are skipped.
                    val cardHolder = holder as? ActivityCenterAdapter.CardHolder ?: continue
                    val item = cardHolder.item ?: continue
                    onIntent(ActivityCenterIntent.ActivityVisible(item = item))
                }
            }
        }

        setRefreshHeader(ListRefreshHeaderView(context))
        setRefreshFooter(ListRefreshFooterView(context))
        setEnableAutoLoadMore(false)
        // Load-more can start even when the items do not fill the viewport. It is never triggered
        // automatically.
        setEnableLoadMoreWhenContentNotFull(true)
        setOnRefreshListener { onIntent(ActivityCenterIntent.Refresh) }
        setOnLoadMoreListener { onIntent(ActivityCenterIntent.LoadMore) }
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                scheduleVisibilityCheck()
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scheduleVisibilityCheck()
            }
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scheduleVisibilityCheck()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        recyclerView.clipToPadding = false
        // Adds 12 units of top padding. With clipToPadding off, cards can still scroll through
        // that padding area.
        recyclerView.setPadding(0, 12.toPx().toInt(), 0, 0)
        setRefreshContent(recyclerView)
    }

    fun render(state: ActivityCenterUiState, visible: Boolean) {
        // Set before any scheduling below, because scheduleVisibilityCheck does nothing when this
        // is false.
        contentVisible = visible && state.phase == ActivityCenterPhase.CONTENT
        // Compares references, so resubmitting the same list object is skipped. The callback
        // checks again once the adapter calls it after the update.
        if (adapter.items !== state.items) {
            adapter.submitItems(state.items) {
                scheduleVisibilityCheck()
            }
        }
        scheduleVisibilityCheck()
        setEnableRefresh(state.phase != ActivityCenterPhase.LOADING)
        // For example, hasMore=true in CONTENT while a refresh is running keeps load-more off
        // until the refresh ends.
        setEnableLoadMore(state.hasMore && state.phase == ActivityCenterPhase.CONTENT && state.isRefreshing.not())
        if (state.isRefreshing.not()) {
            // Runs on every render that is not refreshing, with success set to the opposite of
            // refreshFailed.
            finishRefresh(!state.refreshFailed)
        }
        if (state.isLoadingMore.not()) {
            finishLoadMore(!state.loadMoreFailed)
        }
    }

    override fun onDetachedFromWindow() {
        // Without resetting postPending, a view that was detached with a check posted would keep
        // the flag true. After it is attached again, no check could ever be scheduled.
        removeCallbacks(visibilityCheck)
        postPending = false
        super.onDetachedFromWindow()
    }

    fun scheduleVisibilityCheck() {
        if (contentVisible && postPending.not()) {
            postPending = true
            postOnAnimation(visibilityCheck)
        }
    }
}
