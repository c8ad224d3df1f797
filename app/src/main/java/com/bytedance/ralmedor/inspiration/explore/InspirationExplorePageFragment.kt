/*
 * Shows one tab of the inspiration explore feed as a two-column card list, with an optional pinned
 * section for tab 2 and a paging footer, driven by an MVI view model. User actions and lifecycle
 * callbacks become InspirationExplorePageIntent values sent through handleIntent. bindState
 * collects view model state into renderState, which rebuilds card states, updates the three
 * concatenated adapters, chooses loading, content, error or empty views, and reports the
 * first-screen result to the host once. Several gate objects hold the state shared between
 * scrolling, refreshing, liked-item reveal and paging. onViewCreated must bind views before
 * building the list, refresh handling and state collection, because those steps use the lateinit
 * views and adapters.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.ralmedor.inspiration.InspirationDetailLauncher
import com.bytedance.ralmedor.inspiration.card.InspirationCardAdapter
import com.bytedance.ralmedor.inspiration.card.InspirationCardUiState
import com.bytedance.ralmedor.inspiration.card.toInspirationCardUiState
import com.bytedance.ralmedor.inspiration.cover.InspirationCoverAutoplayController
import com.bytedance.ralmedor.inspiration.cover.InspirationCoverPrefetcher
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationModelConfig
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.entity.isNestTopic
import com.bytedance.ralmedor.inspiration.list.InspirationExposureTracker
import com.bytedance.ralmedor.inspiration.list.InspirationListPagingState
import com.bytedance.ralmedor.inspiration.list.InspirationListPhase
import com.bytedance.ralmedor.inspiration.model.InspirationMetricPresentation
import com.bytedance.ralmedor.inspiration.ranking.TemplateRankingActivity
import com.bytedance.ralmedor.inspiration.ranking.TemplateRankingSession
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTabTrackingData
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContext
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContract
import com.bytedance.ralmedor.inspiration.service.InspirationBusinessCardPayloadResolver
import com.bytedance.ralmedor.inspiration.service.InspirationDramaDetailLauncher
import com.bytedance.ralmedor.inspiration.service.InspirationLikeSyncCoordinator
import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import com.bytedance.dreamina.checkOnLogin
import com.bytedance.dreamina.storyapi.model.StoryOutlineConversationResult
import com.bytedance.dreamina.storyapi.model.StoryOutlinePreviewResult
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.mimenix.core.api.LoginService
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Acts as an MviView whose host is the parent fragment or the activity, whichever implements
 * InspirationExplorePageHost. When the activity is a TemplateRankingActivity, the ranking session
 * changes how cards are ranked, opened and tracked.
 */
class InspirationExplorePageFragment : DelegateFragment(), MviView {
    /**
     * Read lazily from the "tab_id" argument written by newInstance; requireArguments throws if
     * the fragment was created without arguments.
     */
    val tabId by lazy { requireArguments().getInt("tab_id") }
    /**
     * The view model is created on first access with the tab id and the ranking session. Because
     * rankingSession reads the activity, that first access has to happen after attach, as it does
     * from onCreate or bindState.
     */
    val viewModel: InspirationExplorePageViewModel by viewModel {
        parametersOf(tabId, rankingSession())
    }
    private val loginService by lazy { KoinJavaComponent.get<LoginService>(LoginService::class.java) }
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var skeletonView: InspirationExploreSkeletonView
    private lateinit var stateView: LinearLayout
    private lateinit var stateIcon: ImageView
    private lateinit var stateText: TextView
    private lateinit var stateAction: TextView
    lateinit var cardAdapter: InspirationCardAdapter
    lateinit var pinnedAdapter: InspirationExplorePinnedAdapter
    private lateinit var footerAdapter: InspirationExploreFooterAdapter
    private lateinit var autoplayController: InspirationCoverAutoplayController
    lateinit var coverPrefetcher: InspirationCoverPrefetcher
    lateinit var exposureTracker: InspirationExposureTracker
    /**
     * Card width in pixels, computed in setupList; it stays 0 until the list is built.
     */
    private var itemWidth = 0
    /**
     * Becomes true once the first-screen result has been handed to the host, so later renders do
     * not report again.
     */
    var settled = false
    /**
     * Set by the parent through setPageActive. It gates first loading, autoplay, exposure
     * reporting and scroll-to-top reveals.
     */
    private var pageActive = false
    /**
     * Makes sure at most one first load is requested. onAccountChanged sets it to the new login
     * state.
     */
    private var firstLoadRequested = false
    /**
     * Holds a published id until the fragment is added and can send intents.
     */
    private var pendingPublishedId: String? = null
    /**
     * The item whose skill detail screen is open. It is cleared by the result callback or by a
     * failed launch.
     */
    var pendingSkillItem: InspirationDetailItem? = null
    /**
     * The in-flight drama open. Its isActive check stops a second tap from launching another one.
     */
    private var openDetailJob: Job? = null
    /**
     * Mirrors the list last submitted to cardAdapter. The scroll listener and the cover prefetcher
     * read it.
     */
    var cardStates = emptyList<InspirationCardUiState>()
    /**
     * Compared by reference in renderState, so cards are rebuilt only when the view model emits a
     * new list instance.
     */
    private var lastItems: List<InspirationDetailItem>? = null
    private var refreshCompletionGate = InspirationRefreshCompletionGate()
    var scrollWorkGate = InspirationExploreScrollWorkGate(6)
    private var likedItemRevealGate = InspirationLikedItemRevealGate()
    /**
     * Snapshot of session id, request id and item count. scrollWorkGate uses it to tie load-more
     * triggers to the list currently shown.
     */
    var pagingGeneration = InspirationExplorePagingGeneration(null, null, 0)
    /**
     * Built once per fragment instance from the current time and the tab id. It is passed with
     * every creation request and every Lynx model.
     */
    val pageToken by lazy { "inspiration_native_${System.currentTimeMillis()}_$tabId" }
    /**
     * Registered at construction, as the Activity Result API requires. The callback takes and
     * clears pendingSkillItem first, so a stale item is never reused. It then requests creation
     * only for RESULT_OK with a non-blank "selected_skill_id" and a pending item.
     */
    private val skillDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val item = pendingSkillItem
        pendingSkillItem = null
        val skillBookId = result.data?.getStringExtra("selected_skill_id")
        if (result.resultCode != Activity.RESULT_OK || skillBookId.isNullOrBlank() || item == null) return@registerForActivityResult
        host?.requestCreation(
            item = item,
            tabId = tabId,
            pageToken = pageToken,
            model = getLynxModel(item),
            selectedSkillId = skillBookId,
            selectedSkillTag = result.data?.getStringExtra("selected_skill_material_guide_words"),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May run before any view exists. It only sends intents, and onViewCreated calls it again.
        loadFirstIfNeeded()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_inspiration_explore_page, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: setupList and setupRefresh use the views found by bindViews. bindState
        // must follow setupList, because renderState uses the adapters and the exposure tracker.
        super.onViewCreated(view, savedInstanceState); bindViews(view); setupList(); setupRefresh(); bindState(); consumePendingPublished(); loadFirstIfNeeded()
    }

    fun onAccountChanged(loggedIn: Boolean) {
        // After this runs, firstLoadRequested equals loggedIn. After a logout, a later
        // loadFirstIfNeeded can request loading again. After a login it will not send LoadFirst in
        // addition to the AccountChanged intent. Scroll and reveal gates are reset so state from
        // the old account does not carry over.
        scrollWorkGate.clearGeneration(); likedItemRevealGate.reset(); firstLoadRequested = loggedIn && firstLoadRequested; viewModel.handleIntent(InspirationExplorePageIntent.AccountChanged(loggedIn)); if (loggedIn) { firstLoadRequested = true }
    }

    fun setPageActive(active: Boolean) {
        // The skeleton can be toggled before onViewCreated, so the lateinit is checked first.
        if (::skeletonView.isInitialized) skeletonView.setActive(active)
        // Each activation retries the first load, a pending liked-item reveal and a pending
        // scroll-to-top. On tab 2 outside a ranking session it also reloads the pinned section.
        pageActive = active; updatePinnedEnabled(); if (active) { loadFirstIfNeeded(); revealNewLikedItem(); scrollToRevealed(); if (tabId == 2 && rankingSession() == null) { viewModel.handleIntent(InspirationExplorePageIntent.LoadPinned) } }
        // Autoplay and exposure tracking exist only after setupList has run.
        if (!::autoplayController.isInitialized) return
        // Autoplay resumes only if the fragment is also resumed. Otherwise it pauses and pending
        // exposures are flushed.
        if (active && isResumed) { autoplayController.onResume(); reportVisibleExposure() } else { autoplayController.onPause(); if (::exposureTracker.isInitialized) exposureTracker.flush() }
    }

    fun onLikeChanged(change: InspirationLikeSyncCoordinator.LikeChange) {
        // On tab 1, an unlike drops any pending reveal for that id.
        if (tabId == 1 && !change.isLiked) likedItemRevealGate.clearPendingInspirationId(change.inspirationId)
        viewModel.handleIntent(InspirationExplorePageIntent.ApplyLike(change.inspirationId, change.isLiked, change.likeCount))
    }
    fun applyLikeStatuses(statuses: Map<String, Boolean>) = viewModel.handleIntent(InspirationExplorePageIntent.ApplyLikeStatuses(statuses))
    fun prependLikedItems(items: List<InspirationDetailItem>) = viewModel.handleIntent(InspirationExplorePageIntent.PrependLikedItems(items))
    /**
     * Stores the id and tries right away. If the item is not yet first in the list, each later
     * renderState with a new list tries again.
     */
    fun revealLikedItem(inspirationId: String) { if (tabId != 1) return; likedItemRevealGate.setPendingInspirationId(inspirationId); revealNewLikedItem() }
    /**
     * The id is kept if the fragment is not added yet. onViewCreated consumes it later.
     */
    fun onInspirationPublished(inspirationId: String) { pendingPublishedId = inspirationId; consumePendingPublished() }

    fun renderState(state: InspirationExplorePageUiState) {
        val listState = state.list
        // Recomputed on every emission, even when the item list is unchanged, so paging decisions
        // see the latest request and session.
        pagingGeneration = InspirationExplorePagingGeneration(listState.sessionId, listState.requestId, listState.items.size)
        // The gate decides from isRefreshing whether a refresh started by refreshState has ended.
        // Only then is the header closed and the host told.
        if (refreshCompletionGate.tryFinish(listState.isRefreshing)) { refreshLayout.finishRefresh(); host?.refreshState() }
        val session = rankingSession()
        // On tab 2 outside a ranking session, a published item or feature banners count as content
        // even when the card list is empty.
        val sessionFallback = tabId == 2 && session == null && (state.publishedItem != null || state.featureBanners.isNotEmpty())
        val contentChanged = lastItems !== listState.items
        if (contentChanged) {
            lastItems = listState.items
            // Cards use the ranking session's heat metric for the item when one exists, otherwise
            // the usage count.
            cardStates = listState.items.map {
                it.toInspirationCardUiState(
                    tabId,
                    metricPresentation =
                        session?.getHeatMetric(it.id)
                            ?: InspirationMetricPresentation.UsageCount,
                )
            }
            cardAdapter.submit(cardStates)
            // A new list may now start with the pending liked item, so the reveal is retried here.
            revealNewLikedItem()
        }
        // The exposure scope is keyed by the session id, or by "request:" plus the request id when
        // there is no session. It is left unchanged when both are null.
        listState.sessionId?.let { exposureTracker.updateScope(it, null) }
            ?: listState.requestId?.let { exposureTracker.updateScope("request:$it", null) }
        // Only tab 2 outside a ranking session has a pinned section. Elsewhere pinnedChanged is
        // false, so the pinned section never triggers autoplay.
        val pinnedChanged = if (tabId == 2 && session == null) pinnedAdapter.updateSection(
            InspirationExplorePinnedSectionModel(
                state.publishedItem?.toInspirationCardUiState(
                    tabId,
                    isFeedPlayState = true,
                ),
                state.featureBanners,
                state.pinnedSettled,
            ),
        ) else false
        scrollToRevealed()
        val visibility = resolveContentVisibility(listState.phase, listState.items.isNotEmpty(), sessionFallback, state.pinnedSettled)
        skeletonView.isVisible = visibility.showLoading; recyclerView.isVisible = visibility.showContent
        // Runs after recyclerView visibility is set, because updatePinnedEnabled reads
        // recyclerView.isVisible.
        updatePinnedEnabled(); stateView.isVisible = visibility.showError || visibility.showEmpty
        when {
            // The error layout is top-aligned with 130dp of padding and a retry action. settle
            // ignores every call after the first report.
            visibility.showError -> { stateView.setPadding(0, SizeUtil.dp2px(130f), 0, 0); stateView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL; stateIcon.isVisible = true; stateText.setText(R.string.exception_retry_title); stateAction.setText(R.string.exception_retry); stateAction.isVisible = true; settle(InspirationExploreFirstScreenResult.ERROR) }
            // Tab 1 while logged out shows a login action. Tab 1 while logged in, and every other
            // tab, show an empty message with no action.
            visibility.showEmpty -> { stateView.setPadding(0, 0, 0, 0); stateView.gravity = Gravity.CENTER; stateIcon.isVisible = false; if (tabId == 1 && !state.isLoggedIn) { stateText.setText(R.string.ai_inspiration_tab_liked_logged_out); stateAction.setText(R.string.ai_picture_drama_login_now); stateAction.isVisible = true } else if (tabId == 1) { stateText.setText(R.string.ai_inspiration_tab_liked_empty); stateAction.isVisible = false } else { stateText.setText(R.string.ai_inspiration_tab_recommend_empty); stateAction.isVisible = false }; settle(InspirationExploreFirstScreenResult.EMPTY) }
            visibility.showContent -> settle(InspirationExploreFirstScreenResult.CONTENT)
        }
        // An empty list hides the footer whatever the paging state. For example, NO_MORE gives
        // NO_MORE_LIKES on tab 1 and NO_MORE elsewhere, while NONE falls through to HIDDEN.
        val footerState = when {
            listState.items.isEmpty() -> InspirationExploreFooterState.HIDDEN
            listState.pagingState == InspirationListPagingState.LOADING -> InspirationExploreFooterState.LOADING
            listState.pagingState == InspirationListPagingState.PAGING_ERROR -> InspirationExploreFooterState.ERROR
            listState.pagingState == InspirationListPagingState.NO_MORE && tabId == 1 -> InspirationExploreFooterState.NO_MORE_LIKES
            listState.pagingState == InspirationListPagingState.NO_MORE -> InspirationExploreFooterState.NO_MORE
            else -> InspirationExploreFooterState.HIDDEN
        }
        footerAdapter.setState(footerState)
        // The host receives the items only when a new list instance arrived.
        if (contentChanged) host?.showDetailItems(tabId, listState.items)
        // Posted so autoplay and exposure run after the RecyclerView has laid out the submitted
        // items.
        if (pageActive && (contentChanged || pinnedChanged)) recyclerView.post { autoplayController.scheduleAutoplay(); reportVisibleExposure() }
    }

    private fun bindState() {
        // Both collectors run in the view lifecycle scope, so they stop with the view that
        // renderState writes to.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect { renderState(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { event ->
            when (event) {
                is InspirationExplorePageEvent.ShowToast -> showToast(event.message)
                is InspirationExplorePageEvent.OpenPublishedDetail -> openDetail(event.item)
                is InspirationExplorePageEvent.LikeSettled -> host?.applyLikeChange(InspirationLikeSyncCoordinator.LikeChange(
                    event.inspirationId, event.isLiked, event.likeCount, viewModel.currentState().list.items.find { it.id == event.inspirationId } ?: viewModel.currentState().publishedItem?.takeIf { it.id == event.inspirationId }
                ))
            }
        } }
    }

    private fun setupRefresh() {
        refreshLayout.setRefreshHeader(InspirationFeedRefreshHeader(requireContext()))
        refreshLayout.setHeaderHeight(48f)
        refreshLayout.setHeaderTriggerRate(1.6666666f)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            // A pull during the first load closes the header at once instead of starting a second
            // request.
            if (viewModel.currentState().list.phase == InspirationListPhase.LOADING_FIRST) {
                refreshLayout.finishRefresh()
            } else {
                // Passes false because the pull gesture already shows the header animation.
                refreshState(false)
            }
        }
        stateAction.setOnClickListener {
            // A logged-out tab 1 asks for login first and retries only if the login succeeds.
            if (tabId == 1 && !viewModel.currentState().isLoggedIn) {
                requireActivity().checkOnLogin("inspiration", onLoginFinish = { isSuccess ->
                    if (isSuccess) viewModel.handleIntent(InspirationExplorePageIntent.RetryFirst)
                })
            } else {
                viewModel.handleIntent(InspirationExplorePageIntent.RetryFirst)
            }
        }
    }

    private fun scrollToRevealed() {
        // The scroll-to-top flag is consumed only when the scroll actually happens. While the page
        // is inactive or has no view, the flag stays set and setPageActive or renderState retries.
        if (!pageActive || view == null || !::recyclerView.isInitialized || !viewModel.currentState().scrollToTopAfterPublish) return
        recyclerView.scrollToPosition(0); viewModel.handleIntent(InspirationExplorePageIntent.PublishedScrollConsumed)
    }

    private fun revealNewLikedItem() {
        if (tabId != 1 || !::recyclerView.isInitialized || !::cardAdapter.isInitialized) return
        val firstItemId = viewModel.currentState().list.items.firstOrNull()?.id
        // The gate compares the pending id with the current first item and the activity state. It
        // returns false when there is nothing to reveal yet.
        if (!likedItemRevealGate.consumePendingInspirationId(firstItemId, pageActive)) return
        // Posted so the scroll runs after the adapter has applied the submitted list.
        recyclerView.post { recyclerView.scrollToPosition(0) }
    }

    private fun updatePinnedEnabled() {
        if (!::pinnedAdapter.isInitialized || !::recyclerView.isInitialized) return
        // The pinned section plays only while the page is active, resumed and its list is visible.
        pinnedAdapter.setPageActive(pageActive && isResumed && recyclerView.isVisible)
    }

    private fun loadFirstIfNeeded() {
        // Called from onCreate, onViewCreated, setPageActive and onResume. The flag makes it act
        // at most once.
        if (firstLoadRequested || !isAdded) return
        if (rankingSession() == null) {
            val parent = parentFragment as? InspirationExploreFragment
            // Outside a ranking session, loading waits until the parent InspirationExploreFragment
            // reports this tab as active. Without that parent it does not load.
            if (parent?.isTabActive(tabId) != true) return
        }
        // Set before the login check, so a logged-out tab 1 does not repeat the
        // AccountChanged(false) intent on every call.
        firstLoadRequested = true
        if (tabId == 1 && !loginService.isLogin) {
            viewModel.handleIntent(InspirationExplorePageIntent.AccountChanged(false))
            return
        }
        viewModel.handleIntent(InspirationExplorePageIntent.LoadFirst)
    }

    private fun refreshState(showLoading: Boolean) {
        val currentState = viewModel.currentState().list
        // No new refresh starts while a first load or another refresh is running.
        if (currentState.phase == InspirationListPhase.LOADING_FIRST || currentState.isRefreshing) return
        // The paging gate is cleared and the completion gate is marked before the Refresh intent.
        // That way the next emission with isRefreshing false closes the header.
        scrollWorkGate.clearGeneration(); refreshCompletionGate.markRefreshing()
        // For a programmatic refresh, this plays the header animation without a pull gesture.
        if (showLoading) refreshLayout.autoRefreshAnimationOnly()
        // On tab 2 outside a ranking session, the published item is cleared before the list
        // reloads.
        if (tabId == 2 && rankingSession() == null) viewModel.handleIntent(InspirationExplorePageIntent.ClearPublished)
        viewModel.handleIntent(InspirationExplorePageIntent.Refresh)
    }

    fun scrollToTopAndRefresh() {
        if (!::recyclerView.isInitialized) return
        recyclerView.smoothScrollToPosition(0)
        refreshState(true)
    }

    fun loadMoreOrRetry() {
        val state = viewModel.currentState().list.pagingState
        viewModel.handleIntent(
            if (state == InspirationListPagingState.PAGING_ERROR) InspirationExplorePageIntent.RetryPaging else InspirationExplorePageIntent.LoadMore
        )
    }

    fun getCurrentItems() = viewModel.currentState().list.items
    /**
     * The position is an index into the card items, not an adapter position. Callers subtract
     * pinnedAdapter.itemCount first, and out-of-range positions give null.
     */
    fun getItemAt(position: Int) = getCurrentItems().getOrNull(position)
    private fun setupList() {
        // Adapters and layout are rebuilt for each new view, so the cached list state is reset to
        // match an empty adapter.
        cardStates = emptyList(); lastItems = null; pagingGeneration = InspirationExplorePagingGeneration(null, null, 0); scrollWorkGate.clearGeneration()
        val usableWidth = resources.displayMetrics.widthPixels - recyclerView.paddingStart - recyclerView.paddingEnd
        // Half the usable width minus twice the card spacing, floored at 0. For example, a width
        // of 1080 with 24px padding on each side gives 1032, so with 8px spacing a card is 516 -
        // 16 = 500.
        itemWidth = (usableWidth / 2 - resources.getDimensionPixelSize(R.dimen.inspiration_explore_card_spacing) * 2).coerceAtLeast(0)
        val layoutManager = if (tabId == 2 && rankingSession() == null) {
            // The footer occupies the position right after the pinned and card items
            InspirationExploreLayoutManager { position -> position in (pinnedAdapter.itemCount + cardAdapter.itemCount)..(pinnedAdapter.itemCount + cardAdapter.itemCount) }
        } else StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            .apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
        recyclerView.layoutManager = layoutManager
        // With no item animator, list changes from submit appear without change animations.
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        autoplayController = InspirationCoverAutoplayController(recyclerView)
        coverPrefetcher = InspirationCoverPrefetcher(requireContext())
        exposureTracker = InspirationExposureTracker(tabId, viewLifecycleOwner.lifecycleScope).also { tracker ->
            tracker.setExposureCallback { ids ->
                val itemsById = viewModel.currentState().list.items.associateBy { it.id }
                ids.mapNotNull(itemsById::get).forEach { trackEvent("show", it) }
            }
        }
        footerAdapter = InspirationExploreFooterAdapter(::onFooterStateChanged)
        // The pinned adapter is enabled under the same condition as the custom layout manager.
        pinnedAdapter = InspirationExplorePinnedAdapter(tabId == 2 && rankingSession() == null, itemWidth, ::selectPublished, ::togglePublishedLike, ::goCreationForPublished,
            onPublishedShow = { id -> val item = viewModel.currentState().publishedItem; if (item != null && item.id == id) trackEvent("show", item) },
            onBannerShow = { position, item -> host?.onFeatureBannerShow(position, item) },
            onBannerClick = { position, item -> host?.onFeatureBannerClick(position, item) })
        // Every card callback resolves its item through getItemAt, so a position that no longer
        // exists does nothing.
        cardAdapter = InspirationCardAdapter(itemWidth, viewLifecycleOwner.lifecycleScope, { pos, _ -> getItemAt(pos)?.let { onItemClick(pos, it) } }, { pos, _ -> getItemAt(pos)?.let { onLikeClick(it) } }, { pos, _ -> getItemAt(pos)?.id?.let { exposureTracker.trackExposures(listOf(it)) } }, autoplayController::stopIfCurrent, { pos, _ -> getItemAt(pos)?.let { goCreation(it) } })
        // The order is pinned, cards, footer. The adapter position of a card is therefore
        // pinnedAdapter.itemCount plus its card index, an offset used by reportVisibleExposure and
        // openTemplateDetail.
        recyclerView.adapter = ConcatAdapter(pinnedAdapter, cardAdapter, footerAdapter)
        val manager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls over a non-empty list count toward paging.
                if (dy <= 0 || cardStates.isEmpty()) return; val lastVisible = manager.findLastVisiblePosition(); if (lastVisible == RecyclerView.NO_POSITION) return
                val state = viewModel.currentState().list
                // Paging may be requested only when the list is loaded, no page is in flight or
                // failed, and no refresh is running. The gate then decides from the last visible
                // position and the current generation.
                val canRequestPaging = state.phase == InspirationListPhase.LOADED && state.pagingState == InspirationListPagingState.NONE && !state.isRefreshing
                if (scrollWorkGate.shouldTriggerLoad(lastVisible, pagingGeneration, canRequestPaging)) loadMoreOrRetry()
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Cover prefetching and exposure reporting wait until scrolling stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val lastVisible = manager.findLastVisiblePosition()
                if (lastVisible != RecyclerView.NO_POSITION) coverPrefetcher.prefetch(cardStates, lastVisible)
                reportVisibleExposure()
            }
        })
        autoplayController.start()
    }

    /**
     * Non-null only inside a TemplateRankingActivity. That switches off the pinned section and
     * changes detail opening, metrics and tracking values.
     */
    fun rankingSession(): TemplateRankingSession? = (activity as? TemplateRankingActivity)?.templateRankingSession

    val host: InspirationExplorePageHost?
        get() = parentFragment as? InspirationExplorePageHost ?: activity as? InspirationExplorePageHost

    fun onLikeClick(item: InspirationDetailItem) {
        // The event name comes from the liked state before the toggle, and it is tracked even if
        // login is then declined.
        trackEvent(if (item.interactInfo.isLiked) "like_cancel" else "like", item)
        if (loginService.isLogin) {
            viewModel.handleIntent(InspirationExplorePageIntent.ToggleLike(item))
            return
        }
        // When logged out, the item captured at click time is toggled only after a successful
        // login.
        requireActivity().checkOnLogin("inspiration", onLoginFinish = { isSuccess ->
            if (isSuccess) viewModel.handleIntent(InspirationExplorePageIntent.ToggleLike(item))
        })
    }
    fun onItemClick(pos: Int, item: InspirationDetailItem) {
        trackEvent("click", item)
        val session = rankingSession()
        if (session != null) { session.launchDetail(requireActivity(), item.id); return }
        // The order of checks decides the route: a ranking session first, then the skill type
        // (compared ignoring case), then nest topics, then AI drama, and finally template detail.
        // pos + 1 passes a one-based position.
        if (item.inspirationType.equals(InspirationType.SKILL.value, ignoreCase = true)) { openSkillDetail(item, pos + 1); return }
        if (item.isNestTopic()) { host?.requestCreation(item, tabId, pageToken, getLynxModel(item)); return }
        if (InspirationDramaDetailLauncher.isAiDrama(item)) openDramaDetail(item, pos + 1) else openTemplateDetail(pos, item)
    }

    private fun trackEvent(eventName: String, item: InspirationDetailItem, beLoginExperimentalResult: String? = null) {
        val trackingContract = InspirationExploreTrackingContract
        // Without a host, default tab tracking data and a default tracking context are used.
        val tabTracking = host?.getTabTrackingData(tabId)
            ?: InspirationExploreTabTrackingData(
                tabId,
            )
        val baseTracking = host?.trackingContext ?: InspirationExploreTrackingContext()
        val previewTemplateType = if (rankingSession() != null) "hot_gameplay_ranking" else "inspiration"
        val ranking = rankingSession()?.details?.let { templates ->
            templates.indexOfFirst { it.id == item.id } + 1
        }
        trackingContract.reportTemplateAction(
            action = eventName,
            item = item,
            tab = tabTracking,
            context = baseTracking,
        )
    }

    /**
     * A tap on the error footer retries paging, and NO_MORE opens the feedback prompt. Other
     * states do nothing.
     */
    fun onFooterStateChanged(state: InspirationExploreFooterState) { if (state == InspirationExploreFooterState.ERROR) viewModel.handleIntent(InspirationExplorePageIntent.RetryPaging) else if (state == InspirationExploreFooterState.NO_MORE) showInspirationFeedback(requireContext()) }
    fun refreshPublished() = viewModel.handleIntent(InspirationExplorePageIntent.RefreshPublishedInspiration)
    fun selectPublished() = viewModel.handleIntent(InspirationExplorePageIntent.SelectPublished)
    /**
     * Opens a single-item model without a nearby list, because the published item is not one of
     * the list cards.
     */
    fun openDetail(item: InspirationDetailItem) { trackEvent("click", item); InspirationDetailLauncher.launch(requireActivity(), createLynxModel(item, emptyList(), false, true), null) }
    /**
     * The id is cleared before sending, so it is handled once.
     */
    private fun consumePendingPublished() { if (!isAdded || pendingPublishedId == null) return; val id = pendingPublishedId!!; pendingPublishedId = null; viewModel.handleIntent(InspirationExplorePageIntent.HandlePublishedInspiration(id)) }
    /**
     * Follows the same like and login flow as onLikeClick, but for the published item.
     */
    fun togglePublishedLike() { val item = viewModel.currentState().publishedItem ?: return; trackEvent(if (item.interactInfo.isLiked) "like_cancel" else "like", item); if (loginService.isLogin) viewModel.handleIntent(InspirationExplorePageIntent.TogglePublishedLike(item)) else requireActivity().checkOnLogin("inspiration", onLoginFinish = { ok -> if (ok) viewModel.handleIntent(InspirationExplorePageIntent.TogglePublishedLike(item)) }) }
    /**
     * Each attached child's adapter position minus the pinned count gives a card index. Pinned
     * rows give negative indexes, the footer gives one past the end, and NO_POSITION gives a
     * negative index. getOrNull drops all of these.
     */
    fun reportVisibleExposure() { if (!pageActive || !::recyclerView.isInitialized) return; val lm = recyclerView.layoutManager; exposureTracker.trackExposures(lm?.let { manager -> (0 until manager.childCount).mapNotNull { index -> manager.getChildAt(index)?.let(recyclerView::getChildAdapterPosition)?.let { getItemAt(it - pinnedAdapter.itemCount)?.id } } } ?: emptyList()) }
    /**
     * Resumes autoplay and exposure only when the parent marked the page active and the list
     * exists.
     */
    override fun onResume() { super.onResume(); updatePinnedEnabled(); if (pageActive && ::autoplayController.isInitialized) { loadFirstIfNeeded(); autoplayController.onResume(); reportVisibleExposure() } }
    /**
     * Pausing always stops autoplay and flushes exposures, whatever pageActive is.
     */
    override fun onPause() { super.onPause(); updatePinnedEnabled(); if (::autoplayController.isInitialized) autoplayController.onPause(); if (::exposureTracker.isInitialized) exposureTracker.flush() }
    override fun onDestroyView() {
        // The job reference is cleared with the view, so the next view can open dramas again.
        openDetailJob?.cancel()
        openDetailJob = null
        if (::autoplayController.isInitialized) autoplayController.destroy()
        super.onDestroyView()
    }
    fun goCreationForPublished() {
        viewModel.currentState().publishedItem?.let(::goCreation)
    }
    /**
     * A drama conversation is checked before drama detail. Anything else becomes a creation
     * request to the host.
     */
    fun goCreation(item: InspirationDetailItem) { trackEvent("go_creation", item); if (InspirationDramaDetailLauncher.isAiDramaConversation(item)) { openDramaConversation(item) } else if (InspirationDramaDetailLauncher.isAiDrama(item)) openDramaDetail(item, viewModel.currentState().list.items.findItemPosition(item)) else host?.requestCreation(item, tabId, pageToken, getLynxModel(item)) }
    fun clearPublished() { if (tabId == 2 && rankingSession() == null) viewModel.handleIntent(InspirationExplorePageIntent.ClearPublished) }
    /**
     * Pinned exposures are flushed before the published session is reset.
     */
    fun resetPublishedSession() { if (tabId == 2 && rankingSession() == null) { if (::pinnedAdapter.isInitialized) pinnedAdapter.flushExposures(); viewModel.handleIntent(InspirationExplorePageIntent.ResetPublishedSession) } }
    private fun openDramaConversation(item: InspirationDetailItem) {
        // Taps are ignored while another open is still running.
        if (openDetailJob?.isActive == true) return
        openDetailJob = viewLifecycleOwner.lifecycleScope.launch {
            val failed = try {
                InspirationDramaDetailLauncher.launchConversation(requireActivity(), item, tabId) is StoryOutlineConversationResult.Failure
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                true
            }
            if (failed) showToast(R.string.skill_error)
        }
    }

    private fun openDramaDetail(item: InspirationDetailItem, position: Int) {
        if (openDetailJob?.isActive == true) return
        openDetailJob = viewLifecycleOwner.lifecycleScope.launch {
            val result = try {
                val trackParams = host.buildTrackingParams(item, tabId, position)
                InspirationDramaDetailLauncher.launchDetail(requireActivity(), item, tabId, trackParams)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A thrown error is turned into a failure result, so one toast path covers both
                // cases.
                StoryOutlinePreviewResult.Failure("open_failed", "open story outline failed")
            }
            if (result is StoryOutlinePreviewResult.Failure) showToast(R.string.skill_error)
        }
    }

    private fun settle(result: InspirationExploreFirstScreenResult) {
        // doOnPreDraw reports the result just before the frame that shows it is drawn. Several
        // renders can queue listeners before the first one fires, so the flag is checked again
        // inside.
        if (settled) return
        val view = view ?: return
        view.doOnPreDraw {
            if (settled) return@doOnPreDraw
            settled = true
            host?.onFirstScreenResult(tabId, result)
        }
    }

    private fun bindViews(root: View) {
        refreshLayout = root.findViewById(R.id.inspiration_explore_refresh)
        recyclerView = root.findViewById(R.id.inspiration_explore_list)
        // The skeleton picks up the current pageActive, because setPageActive may have run before
        // the view existed.
        skeletonView = root.findViewById<InspirationExploreSkeletonView>(R.id.inspiration_explore_skeleton).also { it.setActive(pageActive) }
        stateView = root.findViewById(R.id.inspiration_explore_state)
        stateIcon = root.findViewById(R.id.inspiration_explore_state_icon)
        stateText = root.findViewById(R.id.inspiration_explore_state_text)
        stateAction = root.findViewById(R.id.inspiration_explore_state_action)
    }
    private fun openTemplateDetail(pos: Int, item: InspirationDetailItem) {
        val items = viewModel.currentState().list.items
        val index = items.indexOfFirst { it.id == item.id }
        // The window holds up to five items starting at the tapped one. For example, index 8 in a
        // list of 10 gives items 8 and 9. An item missing from the list goes alone.
        val nearbyItems = if (index >= 0) items.subList(index, minOf(index + 5, items.size)) else listOf(item)
        val lynxModel = createLynxModel(item, nearbyItems, autoLoadNearby = true, singleItem = false, method = "template")
        // The holder is found at the adapter position for the shared-element transition. It is
        // null when the card is off screen, and the launch then proceeds without a view.
        val holder = recyclerView.findViewHolderForAdapterPosition(pinnedAdapter.itemCount + pos) as? InspirationCardAdapter.CardViewHolder
        InspirationDetailLauncher.launch(
            requireActivity(),
            lynxModel,
            view = holder?.itemView,
            transitionEnabled = true,
            list = nearbyItems.toList(),
        )
    }

    private fun openSkillDetail(item: InspirationDetailItem, position: Int) {
        val skillBookId = InspirationBusinessCardPayloadResolver.resolveSkillId(item)
        // Without a resolvable skill id, no detail screen opens.
        if (skillBookId == null) {
            showToast(R.string.skill_error)
            return
        }
        // Set before launching, so both the activity result and the keepDetailOnUse callback can
        // find the item.
        pendingSkillItem = item
        runCatching {
            val intent = host.buildSkillDetailIntent(
                context = requireContext(),
                item = item,
                tabIndex = tabId,
                position = position,
                skillId = skillBookId,
                source = "InspirationFeed",
            )
            skillDetailLauncher.launch(
                SkillDetailActivity.keepDetailOnUse(intent) { skillId: String, materialGuide: String? ->
                    pendingSkillItem?.let { pending ->
                        host?.requestCreation(pending, tabId, pageToken, getLynxModel(pending), skillId, materialGuide)
                    }
                },
            )
        }.onFailure {
            // A failed intent build or launch clears the pending item, so a later result cannot
            // request creation for it.
            pendingSkillItem = null
            showToast(R.string.skill_error)
        }
    }

    /**
     * A one-item list with singleItem false, so the model carries this id and the pool cursor.
     */
    fun getLynxModel(item: InspirationDetailItem): InspirationLynxModel = createLynxModel(item, listOf(item), false, false, "click_inspiration")

    /**
     * With singleItem true, the model has no item ids and no cursor, and preloads only this item.
     * Otherwise it lists the given ids and continues from the view model's pool id. A blank
     * bizContentType becomes null after trimming.
     */
    private fun createLynxModel(item: InspirationDetailItem, items: List<InspirationDetailItem>, autoLoadNearby: Boolean, singleItem: Boolean, method: String = "click_inspiration"): InspirationLynxModel {
        val tracking = host?.trackingContext ?: InspirationExploreTrackingContext(); val finalTracking = tracking.withEnterFrom(method)
        val itemIds = if (singleItem) emptyList() else items.map { it.id }
        val config = InspirationModelConfig(autoLoadNearby, singleItem)
        val nextCursor = if (singleItem) null else viewModel.currentState().inspirationPoolId
        val itemCursor = item.inspirationItem?.cursor
        val preloadItemIds = if (singleItem) listOf(item.id) else emptyList()
        val reportParams = InspirationLynReportParams(finalTracking.pageFrom, enterFrom = finalTracking.enterFrom, entranceFrom = finalTracking.entranceFrom, previewTemplateType = if (rankingSession() != null) "hot_gameplay_ranking" else "inspiration")
        val bizContentType = item.inspirationItem?.bizContentType?.trim()?.takeIf { it.isNotEmpty() }
        return InspirationLynxModel(pageToken, itemIds, 0, item.id, tabId, config, nextCursor, itemCursor, 20,
            preloadItemIds = preloadItemIds, singleItem = singleItem, reportParams = reportParams,
            videoCoverPrepareUrl = item.videoItem?.coverUrl, videoPrepareUrl = item.videoItem?.videoUrl, imagePrepareUrl = item.imageItem?.imageUrl,
            bizContentType = bizContentType, from = InspirationMethodFrom.NATIVE)
    }

    /**
     * Stores the tab id under the "tab_id" key that tabId reads.
     */
    companion object { fun newInstance(tabId: Int) = InspirationExplorePageFragment().apply { arguments = Bundle().apply { putInt("tab_id", tabId) } } }
}
