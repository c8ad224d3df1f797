/*
 * Hosts a horizontal pager of story feeds and keeps a Compose scroll indicator in step with
 * StoryHorizontalViewModel state. onCreateView inflates the layout, records the indicator's base
 * bottom margin and installs an IME insets listener. onViewCreated then subscribes to pager state
 * and to branch overlay events from the activity-scoped StoryViewModel. Each pager update
 * refreshes the comment target, the indicator margin and the indicator's counts and visibility.
 * Indicator data sits in Compose mutable state, so each write recomposes the indicator.
 */
package com.bytedance.dreamina.storyimpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bytedance.dreamina.storyimpl.compose.ScrollableIndicator
import com.bytedance.dreamina.storyimpl.compose.ScrollableIndicatorData
import com.bytedance.dreamina.storyimpl.delegate.ChildPagerDelegate
import com.bytedance.dreamina.storyimpl.horizontal.LoadingState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.bottomContentInset
import com.bytedance.dreamina.storyimpl.theatercomment.TheaterCommentCountPrefetcher
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isKeyboardOverlapping
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.requestApplyInsetsWhenAttached
import com.bytedance.dreamina.ui.delegate.fragment.AsyncLoadDelegateFragment
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils

class StoryFeedHorizontalPagerFragment: AsyncLoadDelegateFragment(), MviView {
    companion object {
        /**
         * Packs the feed's id, inspiration and init params into the arguments bundle under fixed
         * keys.
         */
        fun newInstance(feed: StoryFeed): StoryFeedHorizontalPagerFragment {
            return StoryFeedHorizontalPagerFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_RES_ID", feed.inspirationId)
                    putSerializable("extra_data", feed.inspiration)
                    putSerializable("EXTRA_INIT_PARAMS", feed.params)
                }
            }
        }
    }

    val horizontalViewModel: StoryHorizontalViewModel by viewModels()
    private val storyViewModel: StoryViewModel by activityViewModels()
    private lateinit var rootView: View
    /**
     * Becomes true once a nest drama feed has been seen, and resets on any other feed, so the
     * first nest drama after a reset skips the count refresh.
     */
    private var hasCommentTarget = false
    private var theaterCommentId: String? = null
    /**
     * Bottom margin from the layout, read once before updateIndicatorMargin rewrites it, so
     * offsets never stack on an already shifted value.
     */
    private var bottomMarginBase = 0
    private var windowInsetsBottom = 0

    /**
     * Held as Compose state so that reading it inside setContent recomposes the indicator whenever
     * setIndicatorData replaces the value.
     */
    private val indicatorState = mutableStateOf(
        ScrollableIndicatorData(totalCount = 0, currentIndex = 0, nextLoading = false)
    )
    val indicatorData: ScrollableIndicatorData
        get() = indicatorState.value

    private var indicatorView: View? = null

    // 当前显示分支 overlay 的 feed 的 inspirationId，非空时隐藏指示器
    var branchOverlayResId: String? = null

    fun setIndicatorData(data: ScrollableIndicatorData) {
        indicatorState.value = data
    }

    init {
        registerDelegate(ChildPagerDelegate(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Author mode is true only when the entry source in the report params equals
        // "homepage_recommendation". It is set before the state subscriptions are made.
        horizontalViewModel.setAuthorMode(storyViewModel.currentState().initParams.reportParams["detail_entry_source"] == "homepage_recommendation")
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        subscribeStates(
            horizontalViewModel,
            StoryHorizontalState::remixDataList,
            StoryHorizontalState::currentPosition,
            StoryHorizontalState::prevLoadingState,
            StoryHorizontalState::nextLoadingState,
            StoryHorizontalState::isSeeking
        ) { list, index, preLoading, nextLoading, isSeeking ->
            BLog.d("StoryFeedHorizontalPager", "Current position: $index, isSeeking: $isSeeking")
            updateCommentTarget(remixDataList = list, index = index)
            updateIndicatorMargin()
            // Drops the overlay id once its feed has left the list, so a stale id cannot keep the
            // indicator hidden.
            if (branchOverlayResId != null &&
                list.none { it.inspirationId == branchOverlayResId }
            ) {
                branchOverlayResId = null
            }
            val currentFeed = list.getOrNull(index)
            val isInteractDrama = currentFeed?.inspiration?.let { currentFeed != null && it.isInteractDrama() } ?: false
            // Copies the current data so fields not set here keep their previous values.
            // preLoading and nextLoading are true only for LoadingState.Loading.
            setIndicatorData(
                indicatorData.copy(
                    totalCount = list.size,
                    currentIndex = index,
                    preLoading = preLoading is LoadingState.Loading,
                    nextLoading = nextLoading is LoadingState.Loading,
                    visible = !isSeeking && branchOverlayResId == null && !isInteractDrama
                )
            )
        }

        // A visible event is ignored unless its anchor is in the current list. A hidden event with
        // no anchor clears any overlay, and one with an anchor clears only a matching overlay.
        subscribeEvent(storyViewModel, StoryEvent.BranchOverlayVisibilityEvent::class.java) { event ->
            val currentIds = horizontalViewModel.currentState().remixDataList.map { it.inspirationId }
            if (event.visible) {
                // A visible event without an anchor returns here, so the indicator is not updated.
                val target = event.anchorInspirationId ?: return@subscribeEvent
                if (target !in currentIds) return@subscribeEvent
                branchOverlayResId = target
            } else if (event.anchorInspirationId == null || branchOverlayResId == event.anchorInspirationId) {
                branchOverlayResId = null
            }

            val state = horizontalViewModel.currentState()
            val currentFeed = state.remixDataList.getOrNull(state.currentPosition)
            val isInteractDrama = currentFeed?.inspiration?.let { currentFeed != null && it.isInteractDrama() } ?: false
            setIndicatorData(
                indicatorData.copy(
                    visible = !state.isSeeking && branchOverlayResId == null && !isInteractDrama
                )
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 横滑 pager 布局
        rootView = inflater.inflate(2131558892, container, false)
        // Runs while rootView is freshly inflated, so the margin base and insets listener are set
        // before any state arrives.
        setupScrollIndicator()
        return rootView
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val typeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The IME height counts only when isKeyboardOverlapping says the keyboard covers the
            // view; otherwise the offset drops to 0. The insets are returned unconsumed.
            val insetsBottom = typeInsets.bottom.takeIf { rootView.isKeyboardOverlapping(it) }
            windowInsetsBottom = insetsBottom ?: 0
            updateIndicatorMargin()
            insets
        }
        rootView.requestApplyInsetsWhenAttached()
    }

    private fun setupScrollIndicator() {
        val composeView = rootView.findViewById<ComposeView>(R.id.scrollable_indicator)
        indicatorView = composeView
        bottomMarginBase = (composeView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.Default
        )
        setupWindowInsets()
        composeView.setContent {
            ScrollableIndicator(data = indicatorData)
        }
    }

    fun updateIndicatorMargin() {
        val bottomInsetDp = storyViewModel.currentState().initParams.bottomContentInset()
        val bottomInsetPx = DisplayUtils.dpToPxRounded(bottomInsetDp)
        indicatorView?.let { view ->
            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            // Sums three offsets, for example a 16px base, no keyboard and a 20dp content inset at
            // density 2 give 16 + 0 + 40 = 56px.
            lp.bottomMargin = bottomMarginBase + windowInsetsBottom + bottomInsetPx
            view.layoutParams = lp
        }
    }

    /**
     * Tracks which nest drama feed's comment count to refresh. The first nest drama only records
     * its id, while a later move to a different nest drama records it and calls refreshCount. For
     * example, A then B refreshes B, and going back to A refreshes A. Any other feed, a missing
     * feed or a missing inspiration clears the state.
     */
    fun updateCommentTarget(
        remixDataList: List<StoryFeed>,
        index: Int
    ) {
        val currentFeed = remixDataList.getOrNull(index)
        val inspiration = currentFeed?.inspiration
        val isNestDrama = inspiration?.let { currentFeed != null && it.isNestDrama() } ?: false
        if (currentFeed == null || inspiration == null || !isNestDrama) {
            theaterCommentId = null
            hasCommentTarget = false
            return
        }

        // A blank inspirationId returns without touching either field, so the previous target
        // stays in place.
        val targetId = currentFeed.inspirationId.trim().takeIf { it.isNotEmpty() } ?: return
        if (!hasCommentTarget) {
            hasCommentTarget = true
            theaterCommentId = targetId
            return
        }

        // Staying on the same feed, such as a state update with an unchanged position, triggers no
        // new refresh.
        if (theaterCommentId == targetId) {
            return
        }
        theaterCommentId = targetId

        TheaterCommentCountPrefetcher.refreshCount(targetId)
    }
}
