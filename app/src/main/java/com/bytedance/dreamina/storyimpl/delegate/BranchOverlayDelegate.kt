/*
 * Hosts one Compose overlay per story feed page. The overlay shows either a branch-selection or
 * tail continue-write panel backed by a BranchSelectionViewModel, or an interactive-drama ending
 * panel. Mount events from the horizontal view model go to mountComponent, which picks the
 * per-anchor view model and makes it active through switchActiveModel. rebindEvents then collects
 * that model's events and routes them to handlers that send horizontal intents, story events and
 * tracking reports. branchModel, the pendingAnchor/submitted/floatingShown trio for the bottom
 * Floating, and overlayVisible/fallbackAnchor for visibility reporting are shared by all handlers.
 * onViewCreated must run first because composeView is assigned there and observeEvents is
 * registered last in it.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.hasMoreInspirations
import com.bytedance.dreamina.storyimpl.branchselection.BranchOption
import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayMode
import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayPhase
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionIntent
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionOverlay
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionUiState
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionViewModel
import com.bytedance.dreamina.storyimpl.horizontal.InteractiveEndingReturnOutcome
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalIntent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.interactiveending.InteractiveDramaEndingOverlay
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaScriptComponentTrackingHelper
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.ui.delegate.fragment.BaseAsyncLoadDelegate
import com.bytedance.dreamina.ui.mvi.collectAsStateWithBlock
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap

/**
 * 分支选择 / 续创 Overlay 的聚合层。
 *
 * 它对上承接 horizontal VM 的组件挂载意图，对下把 branch selection VM 收到的业务事件
 * 转成 horizontal / story / tracking 的最终副作用。
 */
class BranchOverlayDelegate(
    private val feedFragment: BaseStoryFeedFragment,
) : BaseAsyncLoadDelegate(feedFragment), MviView {
    /**
     * TAG, plus the two delays used before hiding the view or dropping the ending, so that exit
     * animations can finish first.
     */
    companion object {
        private const val TAG = "BranchOverlayDelegate"
        /**
         * switchActiveModel(null) waits this long before setting composeView invisible, and skips
         * the hide if a new model was attached in the meantime.
         */
        private const val EXIT_ANIMATION_DELAY_MS = 300L
        /**
         * An animated unmountInteractiveEnding keeps the ending composed for this long after its
         * isShown flag turns false.
         */
        private const val INTERACTIVE_ENDING_EXIT_DELAY_MS = 250L
    }

    /**
     * Assigned in onViewCreated. switchActiveModel and updateVisibility write to it, so calling
     * either one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView

    // 最近一次告知外层为显示状态的 anchor
    private var fallbackAnchor: String? = null

    // 遮罩延迟隐藏
    private var switchJob: Job? = null

    // 订阅 branchModel 的状态
    private var stateJob: Job? = null

    // 订阅 branchModel 的事件并转发
    private var eventJob: Job? = null

    // 互动剧结局延迟卸载
    private var endingUnmountJob: Job? = null

    // 底部 Floating 待处理的 anchor
    private var pendingAnchor: String? = null
    /**
     * Success flag from the last FloatingSubmitResult for pendingAnchor. It is captured and reset
     * when the Floating is resolved.
     */
    private var submitted = false
    /**
     * Set only after the Floating was reported visible for pendingAnchor; a hide event arriving
     * without it is ignored.
     */
    private var floatingShown = false

    // 纵向离开时被暂停、待恢复
    private var resumePending = false
    /**
     * Last visibility that was reported. updateVisibility compares against it so that it sends an
     * outer event only when the visibility really changes.
     */
    private var overlayVisible = false
    /**
     * Set when the Floating covers the overlay so that the overlay is shown again when the
     * Floating hides. A successful submit clears it.
     */
    internal var deferredEndingShow = false
    /**
     * Highest returnSequence accepted from ReturnFromInteractiveEndingResult. Results with a lower
     * sequence are dropped; it is reset to 0 on destroy.
     */
    private var lastReturnSequence = 0L
    /**
     * Reports ending actions. It is reset each time the ending is removed, whether animated or
     * immediate.
     */
    internal var endingTracker = InteractiveEndingTrackingCoordinator()

    /**
     * Scoped to the parent fragment's viewModelStore, so every feed fragment under the same parent
     * shares this instance.
     */
    internal val horizontalViewModel by feedFragment.createViewModelLazy(
        StoryHorizontalViewModel::class,
        { feedFragment.requireParentFragment().viewModelStore },
    )
    /**
     * Activity-scoped, shared with the rest of the story screen; all story events and the vertical
     * selection state come from it.
     */
    private val storyViewModel by feedFragment.activityViewModels<StoryViewModel>()
    /**
     * Built without locking (LazyThreadSafetyMode.NONE), so it must only be read from one thread.
     * Here it is read only in observeEvents, which runs from onViewCreated.
     */
    private val businessApi by lazy(LazyThreadSafetyMode.NONE) { Broker.get().with(BusinessApi::class.java).first() as BusinessApi }

    // 以 compose state 持有，供 setContent 读取
    internal var branchModel by mutableStateOf<BranchSelectionViewModel?>(null)
    /**
     * Compose state: setting or clearing it adds or removes InteractiveDramaEndingOverlay in
     * setContent.
     */
    private var interactiveEnding by mutableStateOf<StoryContinueWriteComponent.InteractiveEnding?>(null)
    /**
     * Drives the ending's isShown. An animated unmount sets it false first so the exit plays while
     * the component is still composed.
     */
    private var interactiveEndingActive by mutableStateOf(false)
    /**
     * Gate for onEndingReturned. It is cleared after the first action so repeated taps send one
     * return intent, and it is set again on mount or on a TARGET_NOT_FOUND result.
     */
    private var interactiveEndingTrackingEnabled by mutableStateOf(true)

    /**
     * 已上报曝光的 vm，弱引用去重
     */
    private val attachedModels = Collections.newSetFromMap(WeakHashMap<BranchSelectionViewModel, Boolean>())

    /**
     * The inspiration this page owns, read from the fragment arguments. Components, events and
     * Floating results whose anchor differs from it are ignored throughout.
     */
    private val anchorId: String
        get() = feedFragment.arguments?.getString("EXTRA_RES_ID") ?: ""

    /**
     * Builds the overlay content and then registers every subscription. The content reads
     * branchModel, interactiveEnding and the ending flags as Compose state, so it recomposes when
     * any of them changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView = view.findViewById(R.id.story_branch_selection_overlay)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Default)
        composeView.setContent {
            val viewModel = branchModel
            // Maps each StoryState through shouldShowFor(StoryState) to decide whether the tail
            // countdown may show for the current vertical position.
            val canShowTailSwipeHint by collectAsStateWithBlock(
                storyViewModel,
                block = { state: StoryState -> shouldShowFor(state) },
            )
            // 切换 branch 后 ViewModel 是不同的实例，需要重新订阅 state flow
            val overlayState = viewModel?.uiState?.collectAsState()?.value
                ?: BranchSelectionUiState(phase = BranchOverlayPhase.Dismissed)
            // With no active model the state falls back to a Dismissed one, and its mode picks the
            // header title below.
            val overlayCropMode = overlayState.mode
            val interactiveEnding = interactiveEnding

            // False only for an interactive drama in Branch mode; it is combined with the vertical
            // check to gate the countdown.
            val canShow = shouldShowFor(overlayState)

            // 遮罩标题
            val optionTitle = when (overlayCropMode) {
                BranchOverlayMode.Branch -> getString(R.string.story_branch_select_help_title)
                BranchOverlayMode.Tail -> getString(R.string.story_tail_continue_write_help_title)
            }

            // Always composed, even with the fallback Dismissed state. Intents are dropped while
            // no model is active, and a horizontal swipe dismisses the overlay through
            // hideOverlayOnVerticalLeave.
            BranchSelectionOverlay(
                state = overlayState,
                headerFallback = optionTitle,
                selfContinueLabel = getString(R.string.story_branch_self_continue_write),
                waitingHint = getString(R.string.story_tail_continue_write_replay_action),
                onIntent = { intent -> viewModel?.sendIntent(intent) },
                onHorizontalSwipe = { hideOverlayOnVerticalLeave(overlayState) },
                showCountdown = canShowTailSwipeHint && canShow,
            )

            // Drawn after the branch overlay so that it sits on top of it. Its actions go through
            // onEndingReturned with the component captured at composition time.
            if (interactiveEnding != null) {
                InteractiveDramaEndingOverlay(
                    ending = interactiveEnding,
                    isShown = interactiveEndingActive,
                    enabled = interactiveEndingTrackingEnabled,
                    onShown = {},
                    onAction = { clickArea -> onEndingReturned(interactiveEnding, clickArea) },
                )
            }
        }

        // Registered after setContent, so a mount event that arrives at once finds composeView
        // already set.
        observeEvents()
    }

    /**
     * 当前纵向 feed 之后还有内容时才显示尾部滑动提示。
     */
    internal fun shouldShowFor(state: StoryState): Boolean {
        // True only outside the initial state, with vertical scrolling enabled and possible, and
        // with content after the current item. Example: with 5 feeds (lastIndex 4), index 3
        // passes, while index 4 or -1 passes only if hasMoreInspirations() is true.
        return !storyViewModel.isInitialState
            && state.scrollVerticalEnable
            && state.scrollableVertical
            && (
                (storyViewModel.currentFeedIndex in 0..<state.feedList.lastIndex)
                    || state.hasMoreInspirations()
            )
    }

    /**
     * 互动剧的分支选择遮罩不显示。
     */
    private fun shouldShowFor(state: BranchSelectionUiState): Boolean {
        // Looks up the anchor in remixDataList and returns true when it is missing. The result is
        // false only for an interactive drama in Branch mode; Tail mode still shows.
        val anchorId = state.anchorInspirationId
        val story = horizontalViewModel.currentState.remixDataList.firstOrNull {
            it.inspirationId == anchorId
        }?.inspiration ?: return true

        val hidden = story.isInteractDrama() &&
            state.mode == BranchOverlayMode.Branch
        return !hidden
    }

    /**
     * 把挂载的续写组件装配成当前 overlay。
     */
    private fun mountComponent(component: StoryContinueWriteComponent, requestId: Long?) {
        // Endings take their own path and never create a branch view model.
        if (component is StoryContinueWriteComponent.InteractiveEnding) {
            mountInteractiveEnding(component)
            return
        }

        // Any ending is dropped without animation before the owner check, so even a branch or tail
        // component for another page clears it.
        unmountInteractiveEnding(animated = false)

        // Only BranchSelection mounts are forced; they are the only ones acknowledged with
        // OnForcedBranchOverlayMounted below.
        val isForced = component is StoryContinueWriteComponent.BranchSelection

        val model = when (component) {
            is StoryContinueWriteComponent.BranchSelection -> {
                // Components owned by another page are ignored; the horizontal view model keeps
                // one model per component and returns it on every mount.
                if (component.ownerInspirationId != anchorId) return
                horizontalViewModel.acquireOrCreateBranchOverlayVm(component)
            }
            is StoryContinueWriteComponent.TailContinueWrite -> {
                if (component.ownerInspirationId != anchorId) return
                horizontalViewModel.acquireOrCreateTailOverlayVm(component)
            }
            is StoryContinueWriteComponent.InteractiveEnding -> return
            is StoryContinueWriteComponent.Standard -> return
        }

        model.finishLoading()

        // Reports exposure once per model instance because attachedModels dedupes it. The shown
        // record for the branch is stored separately on the horizontal view model.
        trackModelShown(model)
        if (component is StoryContinueWriteComponent.BranchSelection) {
            horizontalViewModel.recordBranchSelectionShown(component.ownerInspirationId)
        }

        // Remounting the model that is already active skips rebinding, so its event and state
        // collectors keep running.
        if (model != branchModel) {
            switchActiveModel(model)
        }
        // requestId is echoed back so the horizontal view model can match this mount to its forced
        // request.
        if (isForced && requestId != null) {
            horizontalViewModel.sendIntent(
                StoryHorizontalIntent.OnForcedBranchOverlayMounted(
                    requestId = requestId,
                    ownerInspirationId = (component as StoryContinueWriteComponent.BranchSelection).ownerInspirationId,
                ),
            )
        }

        BLog.i(TAG, "Mount overlay for cell: kind=${component::class.java.simpleName}, anchor=$anchorId")
    }

    /**
     * 互动剧结局的返回操作。
     */
    internal fun onEndingReturned(endingComponent: StoryContinueWriteComponent.InteractiveEnding, clickAreaTag: String?) {
        // Drops the action when tracking is already spent or when the tapped ending is no longer
        // the current one, for example from a stale lambda after a remount.
        if (!interactiveEndingTrackingEnabled || interactiveEnding != endingComponent) return
        // Cleared before sending the intent so that a second tap before the result arrives is
        // ignored.
        interactiveEndingTrackingEnabled = false
        endingTracker.trackEndingAction(
            storyState = horizontalViewModel.currentState,
            ending = endingComponent,
            actionTitle = clickAreaTag.orEmpty(),
        )
        horizontalViewModel.sendIntent(
            StoryHorizontalIntent.ReturnFromInteractiveEnding(endingComponent.targetInspirationId),
        )
    }

    /**
     * 切换当前 overlay 的 vm。
     *
     * 1. newModel 非空：重新绑定并立即显示
     * 2. newModel 为 null：延迟隐藏，等待退出动效
     * 3. anchor 变化时告知外层旧 anchor 隐藏、新 anchor 显示
     */
    internal fun switchActiveModel(newModel: BranchSelectionViewModel?) {
        // Same-instance calls are no-ops. oldAnchor falls back to fallbackAnchor so that a
        // visibility shown for an ending or a Floating can still be closed.
        if (newModel === branchModel) return
        val oldModel = branchModel
        val oldAnchor = oldModel?.uiState?.value?.anchorInspirationId ?: fallbackAnchor
        val newAnchor = newModel?.uiState?.value?.anchorInspirationId

        // Compose state, so the overlay recomposes with the new model's uiState at once;
        // rebindEvents then moves event collection to it.
        branchModel = newModel
        rebindEvents(newModel)
        // Cancels any pending delayed hide so that it cannot hide a newly attached model.
        switchJob?.cancel()
        if (newModel != null) {
            composeView.isVisible = true
            overlayVisible = true
        } else {
            // Clearing keeps the view up for the exit animation; the outer visibility event below
            // is sent immediately, not after the delay.
            switchJob = host.viewLifecycleOwner.lifecycleScope.launch {
                delay(EXIT_ANIMATION_DELAY_MS)
                // 延迟期间若已挂上新的 vm 则不隐藏
                if (branchModel == null) {
                    composeView.isVisible = false
                    overlayVisible = false
                }
            }
        }

        // Events go out only when the anchor changes. Example: A to null sends hidden(A); A to B
        // sends hidden(A) then visible(B); A to another model anchored at A sends nothing.
        if (oldAnchor != null && oldAnchor != newAnchor) {
            dispatchVisibility(visible = false, anchorId = oldAnchor)
        }
        if (newAnchor != null && oldAnchor != newAnchor) {
            dispatchVisibility(visible = true, anchorId = newAnchor)
        }
    }

    /**
     * Only one Floating may be pending at a time; a second request is logged and dropped until the
     * first one resolves.
     */
    fun onSelfContinueWriteRequested(event: BranchSelectionEvent.OnSelfContinueWriteRequested) {
        if (pendingAnchor != null) {
            BLog.w(TAG, "Self continue write: floating already pending, anchor=$pendingAnchor")
            return
        }

        val anchorId = event.anchorInspirationId
        val story = horizontalViewModel.currentState.remixDataList.firstOrNull {
            it.inspirationId == anchorId
        }?.inspiration

        // Resets the Floating bookkeeping for this anchor. If the story is missing it is undone at
        // once, and the overlay model is resumed as an unsubmitted resolution.
        pendingAnchor = anchorId
        submitted = false
        floatingShown = false

        if (story == null) {
            BLog.w(TAG, "Self continue write: inspirationItem is null, anchor=$anchorId")
            pendingAnchor = null
            dispatchFloatingResolution(anchorId = anchorId, submitted = false)
            return
        }

        // Overlay state is passed to tracking only when the active model belongs to this anchor;
        // otherwise it is null and forceVisible is false.
        val overlayState = branchModel?.uiState?.value?.takeIf { it.anchorInspirationId == anchorId }
        ShortDramaScriptComponentTrackingHelper.reportGoCreate(
            storyState = horizontalViewModel.currentState,
            uiState = overlayState,
            forceVisible = overlayState != null && shouldShowFor(overlayState),
        )
        BLog.i(TAG, "Self continue write: open bottom Floating for anchor=$anchorId")
        // The source tag is matched again in onFloatingSubmitResult and in the FloatingSendClick
        // observer, so all of these must stay in sync.
        storyViewModel.sendStoryEvent(
            StoryEvent.GotoChallenge(
                inspirationItem = story,
                enterFrom = "use_inbox",
                source = "branch_overlay_self_continue",
            ),
        )
    }

    /**
     * Same pending-Floating flow as the self-continue path, but the chosen suggestion's prompt and
     * link fields are prefilled.
     */
    internal fun onTailSuggestionRequested(event: BranchSelectionEvent.OnTailSuggestionRequested) {
        if (pendingAnchor != null) {
            BLog.w(TAG, "Tail suggestion ignored: floating already pending, anchor=$pendingAnchor")
            return
        }

        val anchorId = event.anchorInspirationId
        val story = horizontalViewModel.currentState.remixDataList.firstOrNull {
            it.inspirationId == anchorId
        }?.inspiration

        pendingAnchor = anchorId
        submitted = false
        floatingShown = false

        if (story == null) {
            BLog.w(TAG, "Tail suggestion: inspirationItem is null, anchor=$anchorId")
            pendingAnchor = null
            dispatchFloatingResolution(anchorId = anchorId, submitted = false)
            return
        }

        // 1-based rank of the option in the active model's list. Example: options [a, b, c] with b
        // chosen gives indexOf 1, so rank 2; an option not in the list gives null.
        val suggestionIndex = branchModel?.uiState?.value?.options
            ?.indexOf(event.option)
            ?.takeIf { it >= 0 }
            ?.plus(1)
        val overlayState = branchModel?.uiState?.value?.takeIf { it.anchorInspirationId == anchorId }
        if (overlayState != null) {
            ShortDramaScriptComponentTrackingHelper.reportOptionEvent(
                action = "click",
                storyState = horizontalViewModel.currentState,
                uiState = overlayState,
                option = event.option,
                rank = suggestionIndex,
                forceVisible = shouldShowFor(overlayState),
            )
        }
        BLog.i(
            TAG,
            "Tail suggestion: open bottom Floating for anchor=$anchorId, prompt.len=${event.option.prompt.orEmpty().length}",
        )
        storyViewModel.sendStoryEvent(
            StoryEvent.GotoChallenge(
                inspirationItem = story,
                enterFrom = "use_inbox",
                source = "branch_overlay_self_continue",
                prompt = event.option.prompt,
                submitSource = event.option.fromDramaSugLinkId,
                submitFromTab = event.option.fromDramaSugText,
            ),
        )
    }

    /**
     * Accepts only results tagged for this overlay and only while a Floating is pending for this
     * page's own anchor.
     */
    private fun onFloatingSubmitResult(event: StoryEvent.FloatingSubmitResult) {
        if (event.sourceTag != "branch_overlay_self_continue") return

        val anchorId = pendingAnchor ?: return
        if (anchorId != this.anchorId) return
        // Kept even when false, so a later Floating hide resolves as not submitted and resumes the
        // overlay.
        submitted = event.success
        BLog.i(
            TAG,
            "Floating submit result: anchor=$anchorId, tip=${event.tipMessage}, success=${event.success}",
        )
        // A success resolves at once and clears the pending state; the later hide event then
        // returns early because pendingAnchor is null.
        if (event.success) {
            dispatchFloatingResolution(anchorId = anchorId, submitted = true)
            pendingAnchor = null
            submitted = false
            floatingShown = false
            deferredEndingShow = false
        }
    }

    /**
     * Click and auto-click only report tracking; the branch switch itself arrives as
     * OnOptionChosen.
     */
    fun onOptionClicked(event: BranchSelectionEvent.OnOptionClicked) {
        trackOptionAction("click", event.anchorInspirationId, event.option)
    }

    fun onOptionAutoClicked(event: BranchSelectionEvent.OnOptionAutoClicked) {
        trackOptionAction("auto_click", event.anchorInspirationId, event.option)
    }

    /**
     * 续写弹层：分支选项选中，切到对应分支并收起遮罩
     */
    fun onOptionChosen(event: BranchSelectionEvent.OnOptionChosen) {
        // An option without a feed is logged and ignored, and the overlay stays up.
        val optionFeedDelegate = event.option.feed
        if (optionFeedDelegate == null)  {
            BLog.w(TAG, "OnOptionChosen but option.feed=null, anchor=${event.anchorInspirationId}")
            return
        }
        // Auto-selected choices are sent with needLog false; the fork is then marked resolved
        // before the active model is cleared.
        horizontalViewModel.sendIntent(
            StoryHorizontalIntent.SelectBranch(
                feed = optionFeedDelegate,
                needLog = !event.autoSelected,
            ),
        )
        horizontalViewModel.markCurrentForkSelectionResolved(event.anchorInspirationId)
        switchActiveModel(null)
    }

    /**
     * 续写弹层：重播
     *
     * 1. 通知 horizontalViewModel 重播
     * 2. switchActiveModel(null) 收起当前遮罩
     */
    fun onReplayRequested(event: BranchSelectionEvent.OnReplayRequested) {
        // Tracking reads branchModel, so it has to run before switchActiveModel(null); otherwise
        // the report is silently skipped.
        trackOverlayAction("replay", event.anchorInspirationId)
        horizontalViewModel.sendIntent(StoryHorizontalIntent.ReplayContinueWriteOverlay(event.anchorInspirationId))
        switchActiveModel(null)
    }

    /**
     * 续写弹层：跳过分支
     *
     * 1. 以自动选中的方式切到 option 对应的分支
     * 2. 标记当前分叉已处理
     * 3. switchActiveModel(null) 收起当前遮罩
     */
    internal fun onSkipRequested(event: BranchSelectionEvent.OnSkipRequested) {
        // Reported before the feed check, so a skip is tracked even when no branch switch follows.
        trackOverlayAction("skip", event.anchorInspirationId)
        val optionFeedDelegate = event.option.feed
        if (optionFeedDelegate == null)  {
            BLog.w(TAG, "OnSkipRequested but option.feed=null, anchor=${event.anchorInspirationId}")
            return
        }
        horizontalViewModel.sendIntent(
            StoryHorizontalIntent.SelectBranch(
                feed = optionFeedDelegate,
                needLog = false,
            ),
        )
        horizontalViewModel.markCurrentForkSelectionResolved(event.anchorInspirationId)
        switchActiveModel(null)
    }
    /**
     * 续写弹层：关闭末端续写遮罩
     */
    fun onCloseRequested(event: BranchSelectionEvent.OnCloseRequested) {
        // Tracked before clearing; playbackCompleted is passed through to the horizontal view
        // model unchanged.
        trackOverlayAction("close", event.anchorInspirationId)
        horizontalViewModel.sendIntent(
            StoryHorizontalIntent.CloseTailContinueWriteOverlay(
                event.anchorInspirationId,
                playbackCompleted = event.playbackCompleted,
            ),
        )
        switchActiveModel(null)
    }

    /**
     * 纵向离开时收起当前 overlay：标记分叉已处理并清空当前 vm。
     */
    private fun hideOverlayOnVerticalLeave(state: BranchSelectionUiState) {
        // The suppression flag is read before the fork is marked resolved and is used only in the
        // log.
        val airportId = state.anchorInspirationId
        val manualEdge = horizontalViewModel.isContinueWriteOverlaySuppressed(airportId)
        horizontalViewModel.markCurrentForkSelectionResolved(airportId)
        switchActiveModel(null)
        // Cleared so that returning to this page does not resume an overlay that was dismissed.
        resumePending = false
        BLog.i(TAG, "Hide overlay on vertical leave: mode=${state.mode}, anchor=$airportId, manualEdge=$manualEdge",)
    }

    /**
     * A no-op when no model is active or when the active model belongs to another anchor.
     */
    private fun trackOverlayAction(actionType: String, anchorId: String) {
        val overlayState = branchModel?.uiState?.value?.takeIf {
            it.anchorInspirationId == anchorId
        } ?: return
        ShortDramaScriptComponentTrackingHelper.reportEvent(
            action = actionType,
            storyState = horizontalViewModel.currentState,
            uiState = overlayState,
            forceVisible = shouldShowFor(overlayState),
        )
    }

    private fun trackModelShown(model: BranchSelectionViewModel) {
        // add returns false for a model already reported, so each instance reports exposure once;
        // entries disappear when the model is garbage-collected.
        if (!attachedModels.add(model)) return
        val overlayState = model.uiState.value
        ShortDramaScriptComponentTrackingHelper.reportShow(
            storyState = horizontalViewModel.currentState,
            uiState = overlayState,
            forceVisible = shouldShowFor(overlayState),
        )
    }

    /**
     * Shared by click and auto_click. The rank is 1-based and null when the option is not in the
     * list, and nothing is reported without a matching active model.
     */
    private fun trackOptionAction(
        actionType: String,
        anchorId: String,
        option: BranchOption,
    ) {
        val overlayState = branchModel?.uiState?.value?.takeIf {
            it.anchorInspirationId == anchorId
        }
        val optionIndex = overlayState?.options?.indexOf(option)?.takeIf { it >= 0 }?.plus(1)
        if (overlayState != null) {
            ShortDramaScriptComponentTrackingHelper.reportOptionEvent(
                action = actionType,
                storyState = horizontalViewModel.currentState,
                uiState = overlayState,
                option = option,
                rank = optionIndex,
                forceVisible = shouldShowFor(overlayState),
            )
        }
    }

    // ================== lifecycle ==================

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pauses the active model whether or not it belongs to this page.
        branchModel?.sendIntent(BranchSelectionIntent.Pause)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val anchorId = branchModel?.uiState?.value?.anchorInspirationId
        // Resumes only when this page is the selected vertical group, the active model belongs to
        // this page's anchor, and no Floating is pending (that case resumes through
        // dispatchFloatingResolution).
        if (anchorId != null
            && storyViewModel.currentState.selectedState.verticalGroupId == horizontalViewModel.currentState.parentInspirationId
            && anchorId == this.anchorId
            && pendingAnchor == null
        ) {
            branchModel?.sendIntent(BranchSelectionIntent.Resume)
            resumePending = false
        }
    }

    override fun onDelegateDestroy() {
        super.onDelegateDestroy()
        // Cancels every collector and delayed job first, so none of them can touch state after
        // teardown.
        eventJob?.cancel()
        eventJob = null
        stateJob?.cancel()
        stateJob = null
        switchJob?.cancel()
        switchJob = null
        endingUnmountJob?.cancel()
        endingUnmountJob = null
        pendingAnchor = null
        submitted = false
        floatingShown = false
        resumePending = false
        overlayVisible = false
        // Reports hidden for the first known anchor (active model, then ending, then fallback) so
        // that the outer state is not left showing an overlay.
        val anchorId = branchModel?.uiState?.value?.anchorInspirationId
            ?: interactiveEnding?.ownerInspirationId
            ?: fallbackAnchor
        if (anchorId != null) {
            dispatchVisibility(visible = false, anchorId = anchorId)
        }
        // Cleared directly instead of through switchActiveModel, so no delayed hide is launched
        // and no rebind happens after the collectors were cancelled.
        branchModel = null
        interactiveEnding = null
        interactiveEndingActive = false
        interactiveEndingTrackingEnabled = true
        lastReturnSequence = 0L
    }

    private fun mountInteractiveEnding(component: StoryContinueWriteComponent.InteractiveEnding) {
        // Endings owned by another page are ignored.
        if (component.ownerInspirationId != anchorId) return
        // 取消正常遮罩和分支显示，进入结局状态
        branchModel?.sendIntent(BranchSelectionIntent.Pause)
        // Pausing and clearing also send hidden for the old anchor; the delayed hide launched here
        // is cancelled next so it cannot hide the view the ending now uses.
        switchActiveModel(null)
        endingUnmountJob?.cancel()
        switchJob?.cancel()

        interactiveEnding = component
        interactiveEndingTrackingEnabled = true
        interactiveEndingActive = true
        // The ending is already marked active, so updateVisibility keeps the view visible; it
        // sends an outer event only if overlayVisible was false.
        updateVisibility(show = true)
        BLog.i(TAG, "Mount interactive ending: anchor=${component.ownerInspirationId}, type=${component.type}")
    }

    private fun unmountInteractiveEnding(animated: Boolean = true) {
        // A no-op without an ending. Tracking is disabled at once in both the animated and
        // immediate paths.
        val component = interactiveEnding ?: return
        endingUnmountJob?.cancel()
        interactiveEndingTrackingEnabled = false
        // The animated path hides first and clears after the delay, but only if the same component
        // is still there and was not shown again.
        if (animated) {
            interactiveEndingActive = false
            endingUnmountJob = host.viewLifecycleOwner.lifecycleScope.launch {
                delay(INTERACTIVE_ENDING_EXIT_DELAY_MS)
                if (interactiveEnding == component && !interactiveEndingActive) {
                    interactiveEnding = null
                    endingTracker.reset()
                    // The outer state is told the overlay is hidden only when no branch model
                    // remains to keep it up.
                    if (branchModel == null) {
                        updateVisibility(show = false)
                    }
                }
            }
        } else {
            interactiveEnding = null
            endingTracker.reset()
            interactiveEndingActive = false
            if (branchModel == null) {
                updateVisibility(show = false)
            }
        }
    }

    /**
     * The old collectors are cancelled even when clearing, so a detached model's events stop
     * reaching the handlers.
     */
    private fun rebindEvents(newModel: BranchSelectionViewModel?) {
        eventJob?.cancel()
        stateJob?.cancel()
        if (newModel == null) return
        eventJob = host.viewLifecycleOwner.lifecycleScope.launch {
            // Each event type maps to exactly one handler, which runs on the view lifecycle scope.
            newModel.events.collect { event ->
                when (event) {
                    is BranchSelectionEvent.OnCloseRequested -> onCloseRequested(event)
                    is BranchSelectionEvent.OnOptionAutoClicked -> onOptionAutoClicked(event)
                    is BranchSelectionEvent.OnOptionChosen -> onOptionChosen(event)
                    is BranchSelectionEvent.OnOptionClicked -> onOptionClicked(event)
                    is BranchSelectionEvent.OnReplayRequested -> onReplayRequested(event)
                    is BranchSelectionEvent.OnSelfContinueWriteRequested -> onSelfContinueWriteRequested(event)
                    is BranchSelectionEvent.OnSkipRequested -> onSkipRequested(event)
                    is BranchSelectionEvent.OnTailSuggestionRequested -> onTailSuggestionRequested(event)
                }
            }
        }
        stateJob = host.viewLifecycleOwner.lifecycleScope.launch {
            // Each emission writes newModel back into branchModel; the job is cancelled whenever
            // the active model changes.
            newModel.uiState.collect {
                branchModel = newModel
            }
        }
    }

    internal fun updateVisibility(show: Boolean) {
        switchJob?.cancel()  // 取消延迟隐藏 Job
        // An active ending keeps the view up. Example: show=false while the ending is active still
        // gives shouldShow true.
        val shouldShow = show || interactiveEnding != null && interactiveEndingActive
        composeView.isVisible = shouldShow
        // isVisible is written every time, but the outer event is sent only when overlayVisible
        // changes.
        if (overlayVisible == shouldShow) return
        overlayVisible = shouldShow
        // Event anchor priority: active model, then ending owner, then pending Floating, then the
        // last shown anchor.
        val anchorId = branchModel?.uiState?.value?.anchorInspirationId
            ?: interactiveEnding?.ownerInspirationId
            ?: pendingAnchor
            ?: fallbackAnchor
        dispatchVisibility(visible = shouldShow, anchorId = anchorId)
    }

    private fun onFloatingVisibilityChanged(visible: Boolean) {
        // Ignored unless a Floating is pending. Its visibility comes from
        // ChallengeEvent.isOriginalPublish in observeEvents.
        val anchorId = pendingAnchor ?: return
        if (visible) {
            // The Floating covers the overlay, so it is hidden (unless an ending is active) and
            // marked for reshowing.
            floatingShown = true
            // Floating 显示时先隐藏遮罩，关闭后再恢复
            updateVisibility(show = false)
            deferredEndingShow = true
            return
        }
        // A hide event counts only after a show was seen for this pending anchor.
        if (!floatingShown) return
        if (deferredEndingShow) {
            updateVisibility(show = true)
            deferredEndingShow = false
        }
        // Captured before the reset so the resolution sees the submit result; when it is false the
        // overlay model is resumed.
        val submittedRef = submitted
        BLog.i(TAG, "Floating visibility hidden: anchor=$anchorId, submitted=$submittedRef")
        pendingAnchor = null
        submitted = false
        floatingShown = false
        dispatchFloatingResolution(anchorId = anchorId, submitted = submittedRef)
    }

    /**
     * 把遮罩显隐告知外层，并记录最近显示的 anchor。
     */
    private fun dispatchVisibility(visible: Boolean, anchorId: String?) {
        // Showing records the anchor; hiding clears it only when the anchor matches or is null.
        // Example: visible(A) then hidden(B) keeps A.
        if (visible) {
            fallbackAnchor = anchorId
        } else if (anchorId == null || fallbackAnchor == anchorId) {
            fallbackAnchor = null
        }
        storyViewModel.sendStoryEvent(
            StoryEvent.BranchOverlayVisibilityEvent(visible = visible, anchorInspirationId = anchorId),
        )
    }

    private fun dispatchFloatingResolution(anchorId: String, submitted: Boolean) {
        // Looks up the model by anchor rather than using the active one; when none exists it only
        // logs.
        val overlayModel = horizontalViewModel.findActiveOverlayVm(anchorId) ?: run {
            BLog.e(TAG, "dispatchFloatingResolution: no overlay vm, anchor=$anchorId, submitted=$submitted")
            return
        }
        // A submit marks the anchor submitted, using that model's mode, and clears the overlay;
        // otherwise the model resumes where it paused.
        if (submitted) {
            horizontalViewModel.sendIntent(
                StoryHorizontalIntent.MarkContinueWriteSubmitted(
                    anchorInspirationId = anchorId,
                    mode = overlayModel.uiState.value.mode,
                ),
            )
            switchActiveModel(null)
        } else {
            overlayModel.sendIntent(BranchSelectionIntent.Resume)
        }
    }

    private fun observeEvents() {
        // 挂载互动剧结局/分支/末端续写 overlay
        observeEvent(horizontalViewModel, StoryHorizontalEvent.MountContinueWriteOverlay::class.java) {
            mountComponent(it.component, it.requestId)
        }

        // Accepts only results for the current ending's target whose sequence is not older than
        // the last one; equal sequences pass.
        observeEvent(horizontalViewModel, StoryHorizontalEvent.ReturnFromInteractiveEndingResult::class.java) {
            val ending = interactiveEnding ?: return@observeEvent
            if (it.rootInspirationId != ending.targetInspirationId) return@observeEvent
            if (it.returnSequence < lastReturnSequence) return@observeEvent
            lastReturnSequence = it.returnSequence
            // A failed return opens the ending's action gate again so the user can retry.
            if (it.outcome == InteractiveEndingReturnOutcome.TARGET_NOT_FOUND) {
                interactiveEndingTrackingEnabled = true
            }
        }
        /**
         * 横向当前位置变化时，切换到与之对应的遮罩 vm
         */
        observeState(horizontalViewModel, StoryHorizontalState::currentPosition) { index ->
            val current: StoryFeed? = horizontalViewModel.currentState.remixDataList.getOrNull(index)
            // Moving off the ending's owner page animates the ending out.
            val primaryId = current?.inspirationId
            if (interactiveEnding?.ownerInspirationId != null && interactiveEnding?.ownerInspirationId != primaryId) {
                unmountInteractiveEnding()
            }
            // Nothing changes when the new position keeps the same anchor as the active model.
            if (primaryId == branchModel?.uiState?.value?.anchorInspirationId) return@observeState
            branchModel?.sendIntent(BranchSelectionIntent.Pause)
            val anchorSnapshot = anchorId
            // Only this page's own anchor looks up a model; any other position looks up with null
            // before switching and resuming.
            val anchorId = if (anchorSnapshot == primaryId) anchorSnapshot else null
            val newModel = horizontalViewModel.findActiveOverlayVm(anchorId)
            switchActiveModel(newModel)
            newModel?.sendIntent(BranchSelectionIntent.Resume)
        }

        observeEvent(storyViewModel, StoryEvent.FloatingSendClick::class.java) {
            // Only logs the send for a pending Floating of this page; the outcome arrives as
            // FloatingSubmitResult.
            if (it.sourceTag != "branch_overlay_self_continue") return@observeEvent
            val anchorId = pendingAnchor ?: return@observeEvent
            if (anchorId != this.anchorId) return@observeEvent
            BLog.i(
                TAG,
                "FloatingSendClick captured: anchor=$anchorId, prompt.len=${it.prompt.length}",
            )
        }
        observeEvent(storyViewModel, StoryEvent.FloatingSubmitResult::class.java) {
            onFloatingSubmitResult(it)
        }
        // 底部 Floating 显隐
        observeEvent(storyViewModel, StoryEvent.ChallengeEvent::class.java) {
            // isOriginalPublish is used as the Floating's visibility flag.
            onFloatingVisibilityChanged(it.isOriginalPublish)
        }

        // 纵向切页时暂停或收起遮罩
        observeState(storyViewModel, StoryState::selectedState) {
            // True when the selected vertical group is the parent of this horizontal feed. Leaving
            // drops any ending at once and cancels its pending return.
            val page = it.verticalGroupId == horizontalViewModel.currentState.parentInspirationId
            if (!page && interactiveEnding != null) {
                unmountInteractiveEnding(animated = false)
                horizontalViewModel.sendIntent(StoryHorizontalIntent.CancelInteractiveEndingReturn)
            }
            val state = branchModel?.uiState?.value ?: return@observeState
            val anchorId = state.anchorInspirationId
            // Returning resumes only a model that was paused by leaving. When leaving, a Tail
            // overlay or a suppressed anchor is dismissed, and any other overlay is paused and
            // marked for resume.
            if (page && anchorId == this.anchorId) {
                if (resumePending) {
                    branchModel?.sendIntent(BranchSelectionIntent.Resume)
                    resumePending = false
                }
            } else if (state.mode == BranchOverlayMode.Tail || horizontalViewModel.isContinueWriteOverlaySuppressed(anchorId)) {
                hideOverlayOnVerticalLeave(state)
            } else {
                resumePending = true
                branchModel?.sendIntent(BranchSelectionIntent.Pause)
            }
        }
        // 会员状态变化时刷新末端续写遮罩
        businessApi.getVipStateLiveData().observe(host.viewLifecycleOwner) {
            // Fires on every VIP state emission.
            hideTailOverlay()
        }
    }

    /**
     * 末端续写遮罩未收起时刷新其文案
     */
    fun hideTailOverlay() {
        // Does not hide anything: it only asks for the commercial text to be refreshed, and only
        // for a Tail overlay that is not yet dismissed.
        val state = branchModel?.uiState?.value ?: return
        if (state.mode == BranchOverlayMode.Tail
            && state.phase != BranchOverlayPhase.Dismissed
        ) {
            horizontalViewModel.refreshTailCommercialText(state.anchorInspirationId)
        }
    }
}
