/*
 * Shows a paged list of titled floors driven by an MVI view model, switching between a skeleton,
 * the list, and an empty or error panel on each rendered state. The first load starts only when
 * the fragment is added and the parent explore fragment reports tab 3 active. It can be triggered
 * from onCreate, onViewCreated or the host's visibility call. Each render feeds the floor adapter,
 * the refresh gate, the exposure tracker and a one-time first-screen result. Pull-to-refresh,
 * retry, scrolling near the end and like updates become intents, and item clicks, taps, exposures
 * and title actions go to callbacks the host sets.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.list.InspirationExposureTracker
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.mimenix.ui.mvi.MviView

import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationHotTieredPageFragment : DelegateFragment(), MviView {

    private val viewModel: InspirationHotTieredPageViewModel by viewModel()

    private lateinit var exposureTracker: InspirationExposureTracker
    private var onItemClick: ((InspirationDetailItem, String, View) -> Unit)? = null
    private var onItemTap: ((InspirationDetailItem, String) -> Unit)? = null
    private var onItemExposed: ((InspirationDetailItem, String) -> Unit)? = null
    private var onFloorTitleAction: ((String, InspirationDetailItem?) -> Unit)? = null
    private var onFirstScreenResult: ((InspirationExploreFirstScreenResult) -> Unit)? = null
    private var onFirstScreenRender: (() -> Unit)? = null
    /**
     * markRefreshing is called when a pull refresh starts, and render asks tryFinish with the
     * current refreshing flag whether to fire onFirstScreenRender.
     */
    private val refreshGate = InspirationRefreshCompletionGate()
    /**
     * Only ever set to true, so onFirstScreenResult fires at most once for this fragment instance,
     * even across view recreation.
     */
    private var settled = false

    fun setOnItemClick(block: (InspirationDetailItem, String, View) -> Unit) {
        onItemClick = block
    }

    fun setOnItemTap(block: (InspirationDetailItem, String) -> Unit) {
        onItemTap = block
    }

    fun setOnItemExposed(block: (InspirationDetailItem, String) -> Unit) {
        onItemExposed = block
    }

    fun setOnFloorTitleAction(block: (String, InspirationDetailItem?) -> Unit) {
        onFloorTitleAction = block
    }

    fun setOnFirstScreenResult(block: (InspirationExploreFirstScreenResult) -> Unit) {
        onFirstScreenResult = block
    }

    fun setOnFirstScreenRender(block: () -> Unit) {
        onFirstScreenRender = block
    }
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var skeletonView: View
    private lateinit var stateView: LinearLayout
    private lateinit var stateText: TextView
    private lateinit var retryView: TextView

    private lateinit var floorAdapter: InspirationHotTieredFloorAdapter
    private var userVisible = false
    /**
     * Ensures LoadFirst is sent at most once, although onCreate, onViewCreated and setUserVisible
     * all call tryLoadFirst.
     */
    private var loadTriggered = false
    /**
     * Kept until a floor with this title is present in the adapter; each render retries the
     * scroll.
     */
    private var pendingScrollTitle: String? = null

    /**
     * The tracker is created in onViewCreated, so a hide that arrives before the view exists skips
     * the flush instead of touching an uninitialized field.
     */
    fun setUserVisible(visible: Boolean) {
        userVisible = visible
        if (visible) {
            tryLoadFirst()
        } else {
            if (::exposureTracker.isInitialized) {
                exposureTracker.flush()
            }
        }
    }

    fun scrollToFloor(title: String) {
        pendingScrollTitle = title
        scrollToPendingFloor()
    }

    /**
     * Only ids already loaded are updated, and each keeps its current like count. An id that
     * appears in two floors produces two UpdateLike intents, while ids missing from the map are
     * left unchanged.
     */
    fun updateLikeStatuses(statuses: Map<String, Boolean>) {
        getAllItems().forEach { item ->
            statuses[item.inspirationId]?.let { liked ->
                updateLike(item.inspirationId, liked, item.interactInfo.likeCount)
            }
        }
    }

    fun updateLike(inspirationId: String, liked: Boolean, likeCount: Long) {
        viewModel.sendIntent(InspirationHotTieredIntent.UpdateLike(inspirationId, liked, likeCount))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // A new tracker is built for each view and bound to the view lifecycle scope, so it never
        // outlives the view it reports for.
        exposureTracker = InspirationExposureTracker(3, viewLifecycleOwner.lifecycleScope)
        setupList()
        setupRefresh()
        // Must follow setupList, because render uses floorAdapter and may run as soon as
        // observation starts.
        bindState()
        tryLoadFirst()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Can send LoadFirst before any view exists; the resulting state is rendered once
        // bindState starts observing in onViewCreated.
        tryLoadFirst()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.inspiration_hot_tiered_page, container, false)
    }


    private fun bindState() {
        observeState(viewModel, { it }) { render(it) }
        observeEvents(viewModel) { event ->
            if (event == InspirationHotTieredEvent.RefreshFailed) {
                // A failed refresh closes the header at once, without waiting for the 4000 ms
                // fallback set when the refresh started.
                refreshLayout.finishRefresh()
            }
        }
    }

    private fun render(state: InspirationHotTieredUiState) {
        if (refreshGate.tryFinish(state.isRefreshing)) {
            onFirstScreenRender?.invoke()
        }
        // Tagging exposures with the session id lets the tracker tell a refreshed feed apart from
        // the previous one.
        exposureTracker.updateSource(state.sessionId)
        if (!state.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        // Groups are submitted on every render, even in the error phase, so the adapter always
        // mirrors the state.
        floorAdapter.submitGroups(state.groups)
        skeletonView.visibility =
            if (state.phase == InspirationHotTieredPhase.LOADING_FIRST) View.VISIBLE else View.GONE
        recyclerView.visibility =
            if (state.phase == InspirationHotTieredPhase.LOADED && state.groups.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        stateView.visibility = View.GONE
        // LOADING_FIRST matches no branch, so nothing settles and the panel stays hidden. For
        // example, LOADED with zero groups shows the empty text without retry and settles EMPTY.
        when {
            state.phase == InspirationHotTieredPhase.FIRST_ERROR -> {
                showState(R.string.inspiration_error_load_failed, true)
                settle(InspirationExploreFirstScreenResult.ERROR)
            }

            state.phase == InspirationHotTieredPhase.LOADED && state.groups.isEmpty() -> {
                showState(R.string.explore_empty, false)
                settle(InspirationExploreFirstScreenResult.EMPTY)
            }

            state.phase == InspirationHotTieredPhase.LOADED ->
                settle(InspirationExploreFirstScreenResult.CONTENT)
        }
        // Newly submitted groups may now contain the title requested earlier by scrollToFloor.
        scrollToPendingFloor()
    }

    // Reports the first-screen result once, after the current view has been laid out.
    private fun settle(result: InspirationExploreFirstScreenResult) {
        if (settled) return
        // Without a view nothing is reported, and settled stays false so a later render can try
        // again.
        val targetView = view ?: return
        OneShotPreDrawListener.add(targetView) {
            // If the view was recreated before the pre-draw, the stale listener is ignored, and a
            // result already reported by another listener is not repeated.
            if (settled || view !== targetView) return@add
            settled = true
            onFirstScreenResult?.invoke(result)
        }
    }

    private fun showState(textRes: Int, showRetry: Boolean) {
        stateView.visibility = View.VISIBLE
        stateText.setText(textRes)
        retryView.visibility = if (showRetry) View.VISIBLE else View.GONE
    }

    private fun bindViews(root: View) {
        refreshLayout = root.findViewById(R.id.inspiration_hot_refresh)
        recyclerView = root.findViewById(R.id.inspiration_hot_list)
        skeletonView = root.findViewById(R.id.inspiration_hot_skeleton)
        stateView = root.findViewById(R.id.inspiration_hot_state)
        stateText = root.findViewById(R.id.inspiration_hot_state_text)
        retryView = root.findViewById(R.id.inspiration_hot_state_action)
    }

    private fun setupRefresh() {
        refreshLayout.setRefreshHeader(InspirationRefreshHeader(requireContext()))
        refreshLayout.setHeaderHeight(60f)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            // A pull during the first load or an ongoing refresh is closed immediately instead of
            // starting a second request.
            if (viewModel.currentState().phase == InspirationHotTieredPhase.LOADING_FIRST ||
                viewModel.currentState().isRefreshing
            ) {
                refreshLayout.finishRefresh()
            } else {
                refreshGate.markRefreshing()
                viewModel.sendIntent(InspirationHotTieredIntent.Refresh)
                // Closes the header after 4000 ms even if no state or event arrives first.
                refreshLayout.finishRefresh(4000)
            }
        }
        retryView.setOnClickListener {
            viewModel.sendIntent(InspirationHotTieredIntent.RetryFirst)
        }
    }

    private fun setupList() {
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        floorAdapter = InspirationHotTieredFloorAdapter(
            { item, floorTitle, source ->
                onItemClick?.invoke(item, floorTitle, source)
            },
            { item, floorTitle ->
                onItemTap?.invoke(item, floorTitle)
            },
            { item, floorTitle ->
                // Only report items the tracker has not counted yet.
                val tracked = exposureTracker.trackExposures(listOf(item.inspirationId))
                // An empty result means the id was already counted, so the host is not told again.
                if (tracked.isNotEmpty()) {
                    onItemExposed?.invoke(item, floorTitle)
                }
            },
            { title, item -> onFloorTitleAction?.invoke(title, item) }
        )
        recyclerView.adapter = floorAdapter
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging; upward or zero movement returns early.
                if (dy <= 0) return
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Load the next page when one of the last two floors becomes visible.
                if (lastVisible >= floorAdapter.itemCount - 2) {
                    viewModel.sendIntent(InspirationHotTieredIntent.LoadMore)
                }
            }
        })
    }

    private fun tryLoadFirst() {
        if (loadTriggered || !isAdded) return
        // A missing or different parent, or an inactive tab 3, leaves loadTriggered false so a
        // later call can still start the load.
        if ((parentFragment as? InspirationExploreFragment)?.isTabActive(3) != true) return
        loadTriggered = true
        viewModel.sendIntent(InspirationHotTieredIntent.LoadFirst)
    }

    private fun scrollToPendingFloor() {
        if (!::floorAdapter.isInitialized) return
        val title = pendingScrollTitle ?: return
        val index = floorAdapter.indexOfTitle(title)
        // A title not yet loaded stays pending rather than being dropped.
        if (index < 0) return
        recyclerView.smoothScrollToPosition(index)
        // Cleared only after a scroll has been issued, so each request scrolls once.
        pendingScrollTitle = null
    }

    fun refreshToTop() {
        // Before the view exists this does nothing, and no refresh is started.
        if (!::recyclerView.isInitialized) return
        recyclerView.smoothScrollToPosition(0)
        // autoRefresh goes through the same refresh listener, so its checks for loading and
        // refreshing still apply.
        refreshLayout.autoRefresh()
    }

    fun notifyAccountChanged(loggedIn: Boolean) {
        viewModel.sendIntent(InspirationHotTieredIntent.AccountChanged(loggedIn))
    }

    fun getAllItems(): List<InspirationDetailItem> =
        viewModel.currentState().groups.flatMapTo(mutableListOf()) { it.items }

    fun getGroupItems(title: String): List<InspirationDetailItem> =
        viewModel.currentState().groups.firstOrNull { it.title == title }?.items ?: emptyList()

    companion object {
        fun newInstance(): InspirationHotTieredPageFragment =
            InspirationHotTieredPageFragment()
    }
}
