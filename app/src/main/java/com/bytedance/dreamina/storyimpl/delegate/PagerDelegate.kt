/*
 * Drives the vertical story pager: it binds a ViewPager2 with a StoryPagerAdapter, a
 * SmartRefreshLayout whose swipe-up footer requests more items, and a DreaminaLoadingView for the
 * loading and failure screens. Each state change and event from storyViewModel is turned into
 * adapter calls, footer enabling and loading-view styling. Auto-play of the next vertical feed
 * either scrolls straight away or stores the current page in pendingAutoPlayNext and
 * pendingPosition, asks for more data, and resumes in onLoadMoreFinished once the LoadMoreEvent
 * arrives. bindViews runs from onViewCreated and fills the lateinit views that the observers
 * started in onPreload write to, so those views must be bound before any observed value is
 * delivered. A pending inspiration id links insert or reselect events to a single publish landing
 * event.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.AuthorInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ChallengeInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ContentInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CoverInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InteractInfo
import com.bytedance.ralmedor.ugapi.ext.parseJsonObject
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyimpl.InsertMode
import com.bytedance.dreamina.storyimpl.LoadReasonType
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.StoryStatus
import com.bytedance.dreamina.storyimpl.delegate.widget.StoryPagerAdapter
import com.bytedance.dreamina.storyimpl.delegate.widget.SwipeUpLoadMoreFooter
import com.bytedance.dreamina.storyimpl.hasMoreInspirations
import com.bytedance.dreamina.storyimpl.isCategoryLoadable
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.mimenix.core.api.LoginService
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toJson
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.util.showToast
import org.json.JSONObject
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class PagerDelegate(fragment: StoryFragment) : StoryDelegate(fragment) {
    companion object {
        val TAG =
            "PagerDelegate".withChgPrefix()
        /**
         * Pixel sizes are converted from dp once, when the class is first used; smallSpacing is
         * the only public one.
         */
        val smallSpacing = DisplayUtils.dpToPxRounded(10)

        private val retryButtonHeight = DisplayUtils.dpToPxRounded(44)
        private val retryButtonMinWidth = DisplayUtils.dpToPxRounded(44)
        private val retryButtonCornerRadius = DisplayUtils.dpToPxRounded(22)
        private val retryButtonPaddingHorizontal = DisplayUtils.dpToPxRounded(16)
        private val retryButtonPaddingVertical = DisplayUtils.dpToPxRounded(12)
        private val retryButtonTextSize = DisplayUtils.dpToPxRounded(15).toFloat()

        private val loadingButtonMinWidth = DisplayUtils.dpToPxRounded(88)
        private val loadingButtonCornerRadius = DisplayUtils.dpToPxRounded(14)
        private val loadingButtonTextSize = DisplayUtils.dpToPxRounded(16).toFloat()
        private val loadingTitleTextSize = DisplayUtils.dpToPxRounded(16).toFloat()

        private val invalidButtonHeight = DisplayUtils.dpToPxRounded(44)
        private val invalidButtonMinWidth = DisplayUtils.dpToPxRounded(104)
        private val invalidButtonCornerRadius = DisplayUtils.dpToPxRounded(12)
        private val invalidButtonTextSize = DisplayUtils.dpToPxRounded(14).toFloat()
        private val titleTextSize = DisplayUtils.dpToPxRounded(14).toFloat()
    }

    /**
     * Kept alongside the constructor argument and used to build the StoryPagerAdapter.
     */
    private lateinit var fragment: StoryFragment
    private lateinit var clRoot: ConstraintLayout
    private lateinit var loadingView: DreaminaLoadingView
    lateinit var swipeUpLoadMoreFooter: SwipeUpLoadMoreFooter
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var pager: ViewPager2
    var scrollMore: IScrollMore? = null
    var pagerAdapter: StoryPagerAdapter? = null
    /**
     * pendingAutoPlayNext and pendingPosition are set and cleared together; -1 means no page is
     * waiting for more data before auto-playing.
     */
    private var pendingAutoPlayNext = false
    private var pendingPosition = -1

    /**
     * The id whose landing event is still due; it is cleared once tryDispatchPublishLanding fires
     * for it.
     */
    private var pendingInspirationId: String? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        this.fragment = fragment
        pendingPosition = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    /**
     * Only a non-blank id with scrollTo set overwrites the pending id; any other call leaves the
     * earlier value in place and never clears it.
     */
    fun setPendingInspirationId(inspirationId: String?, scrollTo: Boolean) {
        if (scrollTo && !inspirationId.isNullOrBlank()) {
            pendingInspirationId = inspirationId
        }
    }

    // Sends the publish landing event once the pending inspiration is shown and the pager is idle
    fun tryDispatchPublishLanding(position: Int) {
        // A page reported while the pager is still dragging or settling is ignored; the event
        // waits for a call made while the pager is idle.
        if (pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            return
        }
        val targetId = pendingInspirationId ?: return
        val feed = storyViewModel.currentState().feedList.getOrNull(position)
        val inspiration = feed?.inspiration ?: return
        // Clearing the id before sending makes the landing event fire at most once for each id
        // stored.
        if (inspiration.inspirationID == targetId) {
            pendingInspirationId = null
            storyViewModel.sendStoryEvent(StoryEvent.DramaPublishLandingReady(inspiration))
        }
    }


    /**
     * Builds an InspirationItem from loosely typed JSON and inserts it as the next feed, scrolling
     * to it. Missing fields fall back to empty strings or 0.
     */
    fun mockAndInsertStoryFeed(inspirationId: String, inspirationJson: JSONObject) {
        // contentType is 1 only when item_type equals the video file type value; any other value,
        // including a missing one, gives 2.
        val itemType =
            if (inspirationJson.optString("item_type", "") == PPMediaPickerResult.FileType.VIDEO.value) 1 else 2
        // Only is_self equal to 1 counts as the current user's own item; 0, a missing key or any
        // other number uses the author fields from the JSON.
        val isSelf = if (inspirationJson.optInt("is_self", 0) == 1) true else false
        val title = decodeUrl(inspirationJson.optString("title", ""))
        val challengeTopic = decodeUrl(inspirationJson.optString("challenge_topic", ""))
        val inspirationType = inspirationJson.optString("inspiration_type", "")

        val interactInfo = InteractInfo()
        // 是否是自己发布的数据
        val authorInfo = if (isSelf) {
            // For the user's own item the author comes from LoginService, and author_id,
            // author_name and author_avatar are ignored.
            val loginService = SPIService.get<LoginService>()
            AuthorInfo(
                loginService.userId,
                loginService.nickname,
                loginService.avatarUrl,
            )
        } else {
            AuthorInfo(
                inspirationJson.optLong("author_id", 0),
                decodeUrl(inspirationJson.optString("author_name", "")),
                decodeUrl(inspirationJson.optString("author_avatar", ""))
            )
        }

        val fatherChallengeId = inspirationJson.optString("father_challenge_id", "")
        // The father_challenge_id string becomes the challenge anchor even when it is empty.
        val anchor = ChallengeInfo(challengeID = fatherChallengeId)

        val contentUrl = decodeUrl(inspirationJson.optString("content_url", ""))
        val w = inspirationJson.optInt("width", 0)
        val h = inspirationJson.optInt("height", 0)
        val duration = inspirationJson.optLong("duration", 0)
        val contentInfo = ContentInfo(
            contentURL = contentUrl,
            contentType = itemType,
            durationMs = duration,
            height = h,
            width = w
        )
        val coverUrl = decodeUrl(inspirationJson.optString("cover_url", ""))
        val coverInfo = CoverInfo(coverUrl)
        // The interact info is freshly constructed rather than read from the JSON, and status is
        // fixed at 3.
        val inspiration = InspirationItem(
            inspirationID = inspirationId,
            type = inspirationType,
            title = title,
            coverInfo = coverInfo,
            contentInfo = contentInfo,
            authorInfo = authorInfo,
            status = 3,
            tagId = challengeTopic,
            fatherChallengeInfo = anchor,
            interactInfo = interactInfo,
        )
        storyViewModel.handleIntent(
            StoryIntent.InsertInspiration(
                inspiration,
                mode = InsertMode.NEXT,
                scrollTo = true
            )
        )

        BLog.debug(TAG, "【Remix】mockAndInsertStoryFeed: ${inspiration.toJson()}")
    }

    /**
     * Returns early when nothing is pending, so the debug line is logged only when something is
     * actually cleared.
     */
    fun clearPendingAutoPlay(reason: String) {
        if (!pendingAutoPlayNext) {
            return
        }
        pendingAutoPlayNext = false
        pendingPosition = -1
        BLog.debug(TAG, "clear pending auto play next vertical feed: $reason")
    }

    /**
     * Called after a back-end load has been handed to the adapter. It resolves the wait set up by
     * tryAutoPlayNextVertical exactly once.
     */
    fun onLoadMoreFinished(hasData: Boolean) {
        if (!pendingAutoPlayNext) {
            return
        }
        val targetPosition = pendingPosition
        // The pending state is consumed before any check, so a completion that is then skipped
        // still leaves nothing pending.
        pendingAutoPlayNext = false
        pendingPosition = -1
        // If the user has moved away from the page that started the wait, the auto-play is dropped
        // instead of jumping them.
        if (targetPosition != pager.currentItem) {
            BLog.debug(TAG, "skip pending auto play next vertical feed: position changed")
            return
        }
        // An empty result falls back to the end-of-feed handling: when shouldLoadMore accepts the
        // current state, the end event is sent and the no-more-stories toast is shown.
        if (!hasData) {
            val state = storyViewModel.currentState()
            val hasMore =
                state.hasMoreInspirations()
            val canLoadMore = state.status is StoryStatus.SUCCEED
            val canLoadMoreCategory = state.isCategoryLoadable()
            if (shouldLoadMore(hasMore, canLoadMore, canLoadMoreCategory)) {
                storyViewModel.sendStoryEvent(StoryEvent.SlideEndNoMoreDataEvent(false))
                showToast(getString(R.string.no_more_stories_try_later))
            }
            return
        }
        // With new items in the adapter, the next index is now within the item count, so this call
        // scrolls instead of loading again.
        tryAutoPlayNextVertical()
    }

    private fun bindViews(view: View) {
        clRoot = view.findViewById<ConstraintLayout>(R.id.story_portrait_root)
        loadingView = view.findViewById<DreaminaLoadingView>(R.id.story_portrait_loading)
        // The loading view is styled and given its retry action before any status is observed, so
        // the first LOADING or FAILED screen already has a working button.
        styleLoadingButton()
        showNetworkErrorAction()
        val context = requireHostContext()
        swipeUpLoadMoreFooter = SwipeUpLoadMoreFooter(context)
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.story_portrait_refresh)
        refreshLayout.apply {
            // Refresh is off and load-more is only triggered by dragging the footer: auto
            // load-more is disabled, the footer fires at 0.9 of its height and can be dragged to 3
            // times its height.
            setRefreshFooter(swipeUpLoadMoreFooter)
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(false)
            setEnableScrollContentWhenLoaded(false)
            setDragRate(0.9f)
            setFooterTriggerRate(0.9f)
            setFooterMaxDragRate(3f)
            setOnLoadMoreListener { layout ->
                onLoadMoreRequested(layout)
            }
        }

        pager = view.findViewById(R.id.story_portrait_pager)
        // The callback is created first because the adapter takes it in its constructor; it is
        // kept in a field so onDelegateDestroy can unregister it.
        val callback = createPageChangeCallback(pager)
        val adapter = StoryPagerAdapter(fragment, pager, callback)
        pageChangeCallback = callback
        pagerAdapter = adapter

        // Disable ViewPager2's default state saving
        pager.isSaveEnabled = false
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(callback)
        // Keeps two pages on each side of the current one attached, so nearby feeds are ready
        // before the user swipes to them.
        pager.offscreenPageLimit = 2

        // Fills the adapter from any feed list already in state, for example when the view is
        // recreated after data was loaded.
        syncAdapterToCurrentFeed(adapter)
        applyTabHeightPadding(storyViewModel.currentState().initBundle)
    }

    private fun hideSubTips() {
        loadingView.findViewById<TextView>(R.id.tv_title_sub)?.visibility = View.GONE
    }

    private fun applyTitleTextSize() {
        loadingView.findViewById<TextView>(R.id.tv_title)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
    }

    /**
     * Styles the action button for the invalid-content screen: fixed height, no padding and a
     * disabled-looking background and text color.
     */
    private fun styleInvalidButton() {
        applyTitleTextSize()
        hideSubTips()
        loadingView.actionView.apply {
            // The cast assumes the action view sits in a LinearLayout; any other parent would make
            // it throw.
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = invalidButtonHeight
            layoutParams = lp
            minimumWidth = invalidButtonMinWidth
            setPadding(0, 0, 0, 0)
            setCornerRadius(invalidButtonCornerRadius)
            setButtonBackgroundColor(
                resources.getColor(R.color.dm_color_button_disconnected),
                false
            )
            setTextColorRes(R.color.dm_color_button_white_50)
            findViewById<TextView?>(R.id.tv_button_text)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, invalidButtonTextSize)
        }
    }

    /**
     * Styles the button used on the empty-feed screen, with padding on all sides and a translucent
     * white background.
     */
    private fun styleRetryButton() {
        applyTitleTextSize()
        hideSubTips()
        loadingView.actionView.apply {
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = retryButtonHeight
            layoutParams = lp
            minimumWidth = retryButtonMinWidth
            setPadding(retryButtonPaddingHorizontal, retryButtonPaddingVertical, retryButtonPaddingHorizontal, retryButtonPaddingVertical)
            setCornerRadius(retryButtonCornerRadius)
            setButtonBackgroundColor(Color.parseColor("#1FFFFFFF"), true)
            setTextColor(Color.WHITE)
            setFontWeight(500)
            findViewById<TextView?>(R.id.tv_button_text)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, retryButtonTextSize)
        }
    }

    /**
     * Unlike the other two styles, this one leaves the button's layout params unchanged and only
     * sets width, padding, corners, background and text.
     */
    private fun styleLoadingButton() {
        hideSubTips()
        loadingView.findViewById<TextView>(R.id.tv_title)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, loadingTitleTextSize)
        loadingView.actionView.apply {
            minimumWidth = loadingButtonMinWidth
            setPadding(0, 0, 0, 0)
            setCornerRadius(loadingButtonCornerRadius)
            setButtonBackgroundRes(R.drawable.dm_bg_loading_orange, true)
            setTextColor(Color.WHITE)
            setFontWeight(500)
            findViewById<TextView?>(R.id.tv_button_text)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, loadingButtonTextSize)
        }
    }

    /**
     * Binds the retry button. With no network the tap only reports it, so no reload is started
     * while offline.
     */
    private fun showNetworkErrorAction() {
        loadingView.setActionButton(getString(R.string.dream_retry)) {
            if (!NetworkUtils.isConnected) {
                storyViewModel.sendStoryEvent(StoryEvent.NetworkUnavailableEvent)
            } else {
                storyViewModel.handleIntent(StoryIntent.Reload(true))
            }
        }
    }


    override fun onPreload() {
        super.onPreload()

        initObservers()
    }

    private fun initObservers() {
        // loading
        observeProperty(storyViewModel, StoryState::status) { status ->
            updateWithStatus(status)
            if (status is StoryStatus.FAILED) {
                clearPendingAutoPlay("load failed")
            }
        }
        // tab height
        observeProperty(storyViewModel, StoryState::initBundle) { bundle ->
            applyTabHeightPadding(bundle)
        }
        // scrollMore
        observeProperty(storyViewModel, StoryState::initParams) { params ->
            if (!LoadMoreParams.isDetailScene(params?.loadMoreParams?.category)) {
                // A scroll-more handler is created only outside the detail scene, and again on
                // each new initParams; its callback sends the end-of-feed event and returns false.
                scrollMore = ScrollMoreDelegate(
                    1,
                    LoadMoreParams.isPublishScene(params?.loadMoreParams?.category)
                ) { storyViewModel.sendStoryEvent(StoryEvent.SlideEndNoMoreDataEvent(false)); false }
            }
        }

        observeProperties3(
            storyViewModel,
            StoryState::loadMoreParams,
            StoryState::inspirationsPageInfo,
            StoryState::selectedState
        ) { loadMoreParams, pageInfo, _ ->
            // A feed opened without list paging has no category limit.
            val hasMoreCategory = loadMoreParams?.nextHasMore ?: true
            val hasMore = pageInfo.hasMore

            val canLoadMore = hasMoreCategory && hasMore && !storyViewModel.isInitialState
            val canSlideVerticalExit = storyViewModel.currentState().initParams.canSlideVerticalExit
            // When the feed allows a vertical-swipe exit, footer enabling is changed here only
            // while the pager is still in its initial state.
            if (!canSlideVerticalExit || storyViewModel.isInitialState) {
                refreshLayout.setEnableLoadMore(canLoadMore)
            }
            // Swiping stays off until the pager has left its initial
            // state. Unlike footer load-more, it does not depend on isAtList.
            pager.setUserInputEnabled(!storyViewModel.isInitialState)
        }
        // Footer visibility uses the same shouldLoadMore rule as the end-of-feed checks, with the
        // publish scene as its third argument.
        observeProperties3(
            storyViewModel,
            StoryState::status,
            StoryState::inspirationsPageInfo,
            StoryState::initParams
        ) { status, pageInfo, params ->
            swipeUpLoadMoreFooter.updateVisibility(
                shouldLoadMore(
                    pageInfo.hasMore,
                    status is StoryStatus.SUCCEED,
                    LoadMoreParams.isPublishScene(params?.loadMoreParams?.category)
                )
            )
        }

        // insert and reselect
        observeEvent(storyViewModel, StoryEvent.InsertEvent::class.java) { event ->
            setPendingInspirationId(event.landingReadyId, event.scrollTo)
            // The pending id is stored before the adapter inserts or reselects, so the landing
            // check can match the item the pager scrolls to.
            pagerAdapter?.insertItem(event.feed, event.position, event.scrollTo)
        }
        observeEvent(storyViewModel, StoryEvent.ReselectEvent::class.java) { event ->
            setPendingInspirationId(event.landingReadyId, event.scrollTo)
            pagerAdapter?.reselect(event.position, event.scrollTo)
        }

        observeEvent(storyViewModel, StoryEvent.LoadMoreEvent::class.java) { event ->
            if (event.isFront) {
                // A front load does not resolve a pending auto-play; it only clears it.
                pagerAdapter?.loadMoreFront(event.data)
                clearPendingAutoPlay("front load more")
            } else {
                // The adapter gets the new items before onLoadMoreFinished runs, because
                // tryAutoPlayNextVertical checks the adapter's item count.
                pagerAdapter?.loadMore(event.data)
                onLoadMoreFinished(event.data.isNotEmpty())
            }
        }


        // tryAutoPlayNextVertical
        observeEvent(storyViewModel, StoryEvent.AutoPlayNextVerticalFeed::class.java) {
            // Auto-play requests from elsewhere go through the same scroll-or-load path.
            tryAutoPlayNextVertical()
        }

        // init, horizontal rebuild, reload
        observeEvent(storyViewModel, StoryEvent.InitFeedListEvent::class.java) { event ->
            pagerAdapter?.initItems(event.data, event.scrollToPosition)
        }
        // Replaces the feed at the given position in the adapter with the rebuilt one.
        observeEvent(storyViewModel, StoryEvent.HorizontalListRebuildEvent::class.java) { event ->
            BLog.debug(TAG, "[HorizontalListRebuildEvent] 触发水平列表重建: ${event.feed}")
            pagerAdapter?.updateItem(event.feed, event.position)
        }

        observeEvent(storyViewModel, StoryEvent.ReloadEvent::class.java) { event ->
            pagerAdapter?.reload(event.data)
        }

        // delete
        observeEvent(storyViewModel, StoryEvent.DeleteEvent::class.java) { event ->
            if (event.success) {
                // Deleting the current page while in the initial state first sends an
                // UpdateOrientation intent, then removes the item on a later main-thread pass
                // rather than in the same call.
                if (storyViewModel.isInitialState && pager.currentItem == event.position) {
                    storyViewModel.handleIntent(
                        StoryIntent.UpdateOrientation(1, true)
                    )
                    pager.post { removeFeedItem(event) }
                } else {
                    pagerAdapter?.deleteItem(event.position)
                }
            } else {
                // A failed delete only shows an error toast; the cast needs the host context to be
                // a ComponentActivity.
                SimpleStatusToast.showWithResId(
                    requireHostContext() as ComponentActivity,
                    R.string.dream_delete_failed,
                    ToastStatus.ERROR
                )
            }
        }

        // openTab
        mainViewModel.observeTabOpened(this) { tabName, _, _, data ->
            if (tabName == "challenge" && !data.isNullOrEmpty()) {
                // Only a "challenge" tab opening with non-empty data is handled. view_type
                // "insert" needs both inspiration_id and view_type to be non-empty before a feed
                // is built, and "create" starts the AI publish flow.
                val param = parseJsonObject(data)
                BLog.debug(TAG, "【Remix】onTabOpened with data: $data")
                val viewType = param?.optString("view_type")
                if (viewType == "insert") {
                    param?.takeIf {
                        it.optString("inspiration_id").isNotEmpty()
                            && it.optString("view_type").isNotEmpty()
                    }?.let {
                        mockAndInsertStoryFeed(
                            it.optString("inspiration_id", ""),
                            it
                        )
                    }
                } else if (viewType == "create") {
                    storyViewModel.sendStoryEvent(StoryEvent.StartAIPublish())
                }
            }
        }
    }

    /**
     * Moves to the next vertical feed if one exists, otherwise asks for more and waits. Example:
     * current page 3 with 5 items scrolls to 4; current page 4 with 5 items and more available
     * stores position 4 and sends LoadMore.
     */
    fun tryAutoPlayNextVertical() {
        val state = storyViewModel.currentState()
        // Nothing happens while vertical scrolling is disabled or the pager is still in its
        // initial state.
        if (!state.scrollVerticalEnable || !state.scrollableVertical || storyViewModel.isInitialState) {
            return
        }
        val current = pager.currentItem
        val nextIndex = current + 1
        val adapter = pager.adapter
        // Without an adapter, the item count falls back to the feed list in state.
        val itemCount = adapter?.itemCount ?: storyViewModel.currentState().feedList.size
        if (nextIndex in 0 until itemCount) {
            pendingAutoPlayNext = false
            pendingPosition = -1
            val pager = this.pager
            // The scroll is posted and checked again when it runs, because the item count can
            // change before the next frame.
            pager.post { scrollToPageSafely(nextIndex) }
            return
        }
        val hasMore = state.hasMoreInspirations()
        if (hasMore) {
            pendingAutoPlayNext = true
            pendingPosition = pager.currentItem
            storyViewModel.handleIntent(StoryIntent.LoadMore(false))
            return
        }
        // hasMore is always false at this point, so shouldLoadMore gets false as its first
        // argument.
        val canLoadMore = state.status is StoryStatus.SUCCEED
        val canLoadCategoryMore = state.isCategoryLoadable()
        if (shouldLoadMore(hasMore, canLoadMore, canLoadCategoryMore)) {
            pendingAutoPlayNext = false
            pendingPosition = -1
            storyViewModel.sendStoryEvent(StoryEvent.SlideEndNoMoreDataEvent(false))
            showToast(getString(R.string.no_more_stories_try_later))
        }
    }

    /**
     * Smooth-scrolls only while the index is still within the adapter's current count; a stale
     * index is silently ignored.
     */
    private fun scrollToPageSafely(index: Int) {
        val adapterSize = pager.adapter?.itemCount ?: 0
        if (index in 0 until adapterSize) {
            pager.setCurrentItem(index, true)
        }
    }

    fun applyTabHeightPadding(bundle: Bundle?) {
        // A missing key reads as 0 from Bundle.getInt, and a zero or negative value is treated as
        // 0.
        val tabHeight = bundle?.getInt("tab_height")?.takeIf { it > 0 } ?: 0
        // Only bottom padding is set; the other three sides are reset to 0 each time.
        clRoot.setPadding(
            0,
            0,
            0,
            tabHeight,
        )
    }

    fun updateWithStatus(status: StoryStatus) {
        BLog.info(TAG, "[updateWithStatus] $status")
        // Maps each status to a loading-view screen. Loading and failure screens are shown only
        // while the feed list is empty, so already loaded content is never covered.
        when (status) {
            is StoryStatus.INIT -> {
                styleLoadingButton()
                loadingView.state = DreaminaLoadingView.State.LOADING
            }

            is StoryStatus.LOADING -> {
                // Reloads or load-more calls made while feeds are on screen do not show the
                // full-screen loader.
                if (storyViewModel.currentState().feedList.isEmpty()) {
                    styleLoadingButton()
                    loadingView.state = DreaminaLoadingView.State.LOADING
                }
            }

            is StoryStatus.SUCCEED -> {
                loadingView.state = DreaminaLoadingView.State.GONE
                if (storyViewModel.currentState().feedList.isEmpty()) {
                    // A successful load with no feeds turns the footer off so the user cannot drag
                    // for more.
                    refreshLayout.setEnableLoadMore(false)
                }
                mainViewModel.selectTab("challenge")
            }
            is StoryStatus.FAILED -> {
                if (storyViewModel.currentState().feedList.isEmpty()) {
                    // Each failure type restyles the button and sets the logo and tips; any other
                    // failure type still switches to FAILED with whatever styling is already
                    // there.
                    when (status.type) {
                        LoadReasonType.NONEXISTENT -> {
                            loadingView.setAction(false)
                            styleInvalidButton()
                            loadingView.setFailedLogo(
                                AppCompatResources.getDrawable(requireHostContext(), R.drawable.icon_status_failed)
                            )
                            loadingView.setTips(
                                hostResources.getString(R.string.player_loading_invalid_tips),
                                hostResources.getColor(R.color.dm_color_white)
                            )
                            loadingView.setSubTips(
                                hostResources.getString(R.string.player_loading_invalid_sub_tips)
                            )
                        }

                        LoadReasonType.NET_ERROR, LoadReasonType.LOAD_FAILED -> {
                            loadingView.setAction(true)
                            styleLoadingButton()
                            loadingView.setFailedLogo(
                                AppCompatResources.getDrawable(requireHostContext(), R.drawable.icon_status_connect_failed)
                            )
                            loadingView.setTips(getString(R.string.no_internet), Color.parseColor("#66FFFFFF"))
                            // The retry handler is bound again because the FEED_EMPTY case
                            // replaces it with the publish action.
                            showNetworkErrorAction()
                            showToast(getString(R.string.couldnt_load_drama))
                        }

                        LoadReasonType.FEED_EMPTY -> {
                            loadingView.setAction(true)
                            styleRetryButton()
                            loadingView.setFailedLogo(
                                AppCompatResources.getDrawable(requireHostContext(), R.drawable.icon_status_failed)
                            )
                            loadingView.setTips(getString(R.string.no_stories_yet), Color.parseColor("#99FFFFFF"))
                            // Clears sub-tips that an earlier failure screen may have set.
                            loadingView.setSubTips("")
                            loadingView.setActionButton(getString(R.string.be_first_create)) { storyViewModel.sendStoryEvent(StoryEvent.RequestStartPublish) }
                        }

                        else -> {}
                    }
                    loadingView.state = DreaminaLoadingView.State.FAILED
                }
            }

            else -> {}
        }
    }

    /**
     * Handles a footer drag. One branch sends the end-of-feed event, one closes the footer, and
     * one requests a back-end load. finishLoadMore(0, false, false) closes the footer at once,
     * without success and without marking no more data.
     */
    private fun onLoadMoreRequested(refreshLayout: RefreshLayout) {
        val state = storyViewModel.currentState()
        val hasMore = state.hasMoreInspirations()
        val canLoadMore = state.status is StoryStatus.SUCCEED
        val canLoadCategoryMore = state.isCategoryLoadable()

        if (shouldLoadMore(hasMore, canLoadMore, canLoadCategoryMore)) {
            storyViewModel.sendStoryEvent(StoryEvent.SlideEndNoMoreDataEvent(false))
            // In the end-of-feed branch the footer is closed here only when the category is
            // loadable.
            if (canLoadCategoryMore) refreshLayout.finishLoadMore(0, false, false)
        } else if (!hasMore) {
            refreshLayout.finishLoadMore(0, false, false)
        } else {
            if (!NetworkUtils.isConnected) {
                storyViewModel.sendStoryEvent(StoryEvent.NetworkUnavailableEvent)
            } else {
                storyViewModel.handleIntent(StoryIntent.LoadMore(false))
            }
            // The footer closes right away; new items arrive later through LoadMoreEvent rather
            // than through this footer.
            refreshLayout.finishLoadMore(0, false, false)
        }
    }

    /**
     * Runs from the posted delete path so the removal happens after the orientation intent is
     * sent.
     */
    private fun removeFeedItem(event: StoryEvent.DeleteEvent) {
        pagerAdapter?.deleteItem(event.position)
    }

    private fun syncAdapterToCurrentFeed(adapter: StoryPagerAdapter) {
        val feedList = storyViewModel.currentState().feedList
        if (feedList.isEmpty()) {
            return
        }
        // Looks for the selected vertical group id; with no match, the pager's current page is
        // used instead. Example: 3 feeds, no match and currentItem 7 are clamped to position 2.
        val index = feedList.indexOfFirst {
            it.inspirationId == storyViewModel.currentState().selectedState.verticalGroupId
        }.takeIf { it >= 0 }
        val position = (index ?: pager.currentItem).coerceIn(0, feedList.lastIndex)
        adapter.initItems(feedList, position)
    }

    /**
     * Returns "swipe_up" when the id is on the page just before position, "swipe_down" when it is
     * just after, and an empty string otherwise. Example: position 5 with the id at index 4 gives
     * "swipe_up".
     */
    fun getSwipeDirection(position: Int, inspirationId: String): String {
        val feedList = storyViewModel.currentState().feedList
        return when {
            feedList.isFeedAt(position - 1, inspirationId) -> "swipe_up"
            feedList.isFeedAt(position + 1, inspirationId) -> "swipe_down"
            else -> ""
        }
    }

    private fun createPageChangeCallback(pager: ViewPager2): ViewPager2.OnPageChangeCallback {
        // The callback gets this delegate so that page changes can call back into it.
        return PagerDelegatePageChangeCallback(pager, this)
    }

    override fun onDelegateDestroy() {
        super.onDelegateDestroy()
        // The check avoids touching the lateinit pager when the views were never bound.
        if (::pager.isInitialized) {
            pageChangeCallback?.let { pager.unregisterOnPageChangeCallback(it) }
            // Detaching the adapter and dropping both references keeps the pager from holding the
            // adapter and callback after destroy.
            pager.adapter = null
        }
        pageChangeCallback = null
        pagerAdapter = null
    }

    /**
     * Empty strings are returned as they are. Otherwise the value is URL-decoded as UTF-8, so
     * "a%20b" becomes "a b" and a plus sign becomes a space; if decoding throws, a warning is
     * logged and the raw value is returned.
     */
    private fun decodeUrl(value: String): String {
        if (value.isEmpty()) return value
        return try {
            URLDecoder.decode(value, StandardCharsets.UTF_8.name())
        } catch (e: Exception) {
            BLog.warnf(TAG, "URL解码失败: $value", e)
            value
        }
    }
}

/**
 * The bounds check comes first, so position -1 or one past the end returns false instead of
 * throwing.
 */
private fun List<StoryFeed>.isFeedAt(
    position: Int,
    inspirationId: String
): Boolean {
    return position in indices && this[position].resId == inspirationId
}
