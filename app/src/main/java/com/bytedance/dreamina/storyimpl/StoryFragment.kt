/*
 * Runs the story feed screen as a delegate-driven fragment that shares an activity-scoped
 * StoryViewModel and relays events between it and a fragment-scoped FloatingViewModel, which
 * drives the floating input box. Data starts once through initData, from onCreate when the load
 * mode is Immediately or else from onLoad, where most event and state subscriptions are also
 * registered. Drama publish landing payloads are taken from DramaPublishLandingDispatcher on
 * resume or on a status change, but only after the story load has finished. They are remembered by
 * feed id in pendingPublishPayloads, and their params are passed to the view model. A coroutine
 * then watches the save-success notifier and the task registry so it can show a publish share
 * guide once per observation, and the dump hooks can print the current feed or open a story
 * activity.
 */
package com.bytedance.dreamina.storyimpl

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitialCharacter
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.delegate.KeyboardDelegate
import com.bytedance.dreamina.storyimpl.delegate.PagerDelegate
import com.bytedance.dreamina.storyimpl.delegate.PublishDelegate
import com.bytedance.dreamina.storyimpl.delegate.ScreenOrientationAutoSwitchDelegate
import com.bytedance.dreamina.storyimpl.delegate.TitleBarDelegate
import com.bytedance.dreamina.storyimpl.fragment.FloatingInputBoxFragment
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.StoryCommentPanel
import com.bytedance.dreamina.storyimpl.report.TemplateDetailShowReportGate
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishLandingDispatcher
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishLandingPayload
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishSuccessShareGuidePresenter
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishTaskItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishTaskRegistry
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaSavePublishSuccessNotifier
import com.bytedance.dreamina.storyimpl.shortdrama.publish.dispatchPayloads
import com.bytedance.dreamina.storyimpl.shortdrama.publish.landingFeedId
import com.bytedance.dreamina.storyimpl.specialtopic.SpecialTopicComponentDelegate
import com.bytedance.dreamina.storyimpl.theatercomment.TheaterCommentSessionViewModel
import com.bytedance.dreamina.storyimpl.util.isTheater
import com.bytedance.dreamina.storyimpl.util.storyFeedId
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.storyimpl.widget.PagerStoryDelegate
import com.bytedance.dreamina.storyimpl.widget.showInspirationBadgePopup
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingEvent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingSubmitRoute
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingViewModel
import com.bytedance.dreamina.ui.delegate.fragment.AsyncLoadDelegateFragment
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.bytedance.dreamina.utils.dump.DumpManager
import com.bytedance.dreamina.utils.dump.Dumpable
import com.mimenix.core.ext.getParcelableFix
import com.mimenix.core.ext.putParcelableFix
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Registers its view delegates at construction, and newInstance appends one more; the base class
 * decides when onLoad runs.
 */
class StoryFragment : AsyncLoadDelegateFragment(), MviView {
    init {
        // Delegates are added in this fixed order, and the PagerStoryDelegate from newInstance
        // always comes after all six.
        addDelegate(PagerDelegate(this))
        addDelegate(TitleBarDelegate(this))
        addDelegate(SpecialTopicComponentDelegate(this))
        addDelegate(PublishDelegate(this))
        addDelegate(ScreenOrientationAutoSwitchDelegate(this))
        addDelegate(KeyboardDelegate(this))
    }

    /**
     * The Broker agent lookup and cast run when the fragment is constructed; only the view model
     * behind the delegate is created lazily, with the key "StoryFragment".
     */
    private val mainApiProxy by (Broker.get().createAgent(MainApi::class.java).get() as MainApi)
        .lazyMainViewModel("StoryFragment", this)

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View

    /**
     * Scoped to the activity, so another fragment in the same activity may already have
     * initialized it; initData checks hasInited for that reason.
     */
    val storyViewModel by activityViewModels<StoryViewModel>()

    val floatingViewModel by viewModels<FloatingViewModel>()

    val theaterCommentSessionViewModel by viewModels<TheaterCommentSessionViewModel>()

    /**
     * Becomes true on a scroll event with orientation 1 and state 1 and false on state 0; it is
     * also cleared once a feed change has reset the comment session.
     */
    var isPageDragging = false

    /**
     * Guards initData, so the calls from both onCreate and onLoad produce a single Init or Reload.
     */
    private val hasInitData = AtomicBoolean(false)

    /**
     * Holds at most one live observation; each new call to observeDramaSavePublishSuccess cancels
     * the previous job first.
     */
    private var publishLandingJob: Job? = null

    /**
     * Keyed by landingFeedId, so a later payload for the same feed replaces the earlier one, while
     * insertion order is kept; an entry is removed only after a share guide reports it was shown.
     */
    val pendingPublishPayloads = linkedMapOf<String, DramaPublishLandingPayload>()

    companion object {
        @JvmField
        val TAG = "StoryFragment".withChgPrefix()

        // Stores the params as Serializable, the optional extra bundle and the fitSystemWindows
        // flag read later in onCreateView, then adds the pager delegate on top of the ones from
        // init.
        fun newInstance(params: StoryInitParams, extra: Bundle?): StoryFragment {
            return StoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_PARAMS", params)
                    putParcelable("EXTRA_BUNDLE", extra)
                    putBoolean(
                        "EXTRA_FIT_SYSTEM_WINDOWS",
                        params.fitSystemWindows
                    )
                }
                addDelegate(PagerStoryDelegate(this))
            }
        }
    }

    /**
     * Delegates and the base class get the first chance; otherwise, while the view model reports
     * its initial state, the press is consumed and a portrait orientation is requested instead of
     * leaving.
     */
    override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) {
            return true
        }

        if (storyViewModel.isInitialState) {
            storyViewModel.handleIntent(
                StoryIntent.UpdateOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                )
            )
            return true
        }

        return false
    }

    /**
     * True only once the view model has inited and its status is SUCCEED or FAILED; INIT and
     * LOADING keep landing payloads unconsumed until a later resume or status change.
     */
    private fun isStoryLoadFinished(): Boolean {
        if (!storyViewModel.currentState.hasInited) {
            return false
        }

        return when (storyViewModel.currentState.status) {
            StoryStatus.INIT -> false
            is StoryStatus.LOADING -> false
            is StoryStatus.SUCCEED,
            is StoryStatus.FAILED,
            -> true
        }
    }

    override fun onResume() {
        super.onResume()

        // The resume generation is bumped before landings are consumed, so any reporting they
        // trigger sees the new generation.
        TemplateDetailShowReportGate.incrementHostResumeGeneration(storyViewModel)
        consumeDramaPublishLanding("onResume")

        // A fromSceneType of 2 re-requests the popup config on every resume; the popup itself
        // appears through ShowPopupEvent, handled in onViewCreated.
        val isFromPlay = storyViewModel.currentState.initParams.fromSceneType == 2
        if (isFromPlay) {
            BLog.d(TAG, "[BadgePopup][onResume] 触发弹窗配置请求")
            storyViewModel.handleIntent(StoryIntent.FetchPopupConfig)
        }
    }

    /**
     * Reads the arguments written by newInstance, and missing or wrong-typed params fall back to a
     * default StoryInitParams. When the shared view model is already inited, a forced Reload is
     * sent and these params are used only in the log line.
     */
    private fun initData() {
        if (hasInitData.getAndSet(true)) {
            return
        }

        val params: StoryInitParams =
            (arguments?.getSerializable("EXTRA_PARAMS") as? StoryInitParams)
                ?: StoryInitParams()
        // A null or non-Bundle value becomes null and is passed to Init as is.
        val extra = arguments?.getParcelable<Bundle>("EXTRA_BUNDLE") as? Bundle

        if (storyViewModel.currentState.hasInited) {
            // 已初始化过 StoryVM，这里刷新数据
            BLog.i(
                TAG,
                "[initData] reload existing StoryVM, ${describeDefaultFeed(params.defaultFeed)}"
            )
            storyViewModel.handleIntent(StoryIntent.Reload(force = true))
        } else {
            BLog.i(TAG, "[initData] init StoryVM, ${describeDefaultFeed(params.defaultFeed)}")
            storyViewModel.handleIntent(StoryIntent.Init(params, extra))
        }
    }

    /**
     * Returns true as soon as one feed fragment anywhere under this fragment accepts the action.
     */
    fun dispatchToFeedFragments(action: String): Boolean {
        return dispatchToFeedFragments(this, action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel comes from the base class; any other load mode leaves initData to onLoad.
        if (viewModel.currentState.loadMode is LoadMode.Immediately) {
            initData()
        }
    }

    /**
     * Returns true only for a theater item whose character has a non-blank id and name and whose
     * creation page opened without throwing; a false result makes the StartAIPublish handler open
     * FloatingInputBoxFragment instead.
     */
    fun handleStartAIPublish(event: StoryEvent.StartAIPublish, activity: FragmentActivity): Boolean {
        val item = event.inspirationItem ?: return false
        if (!item.isTheater()) {
            return false
        }
        val characterItem = event.character ?: return false
        val character = characterItem.toShortDramaCharacter() ?: return false
        // Any exception from the Broker lookup or startShortDramaCreation is logged and turned
        // into false, so the caller falls back.
        return runCatching {
            BLog.i(TAG, "[StartAIPublish] 短剧角色出演打开创作页, inspirationId=${item.storyFeedId()}")
            val storyApi = Broker.get().createAgent(StoryApi::class.java).get() as StoryApi
            storyApi.startShortDramaCreation(
                TAG,
                activity,
                ShortDramaInitParams(
                    enterFrom = "remix_detail_click",
                    initialCharacter = character,
                    fromDetail = true,
                ),
            )
        }.onFailure {
            BLog.e(TAG, "[StartAIPublish] 短剧角色出演打开创作页失败，回退默认创作页", it)
        }.isSuccess
    }

    /**
     * Walks every child fragment manager depth-first and dismisses each panel tagged
     * "TheaterCommentPanel" at every level, not only the first one found. dismissAllowingStateLoss
     * avoids the IllegalStateException that dismiss raises after state is saved.
     */
    fun dismissCommentPanels(fragment: Fragment): Boolean {
        var dismissed = false
        val panel = fragment.childFragmentManager.findFragmentByTag("TheaterCommentPanel") as? StoryCommentPanel
        if (panel != null) {
            panel.dismissAllowingStateLoss()
            dismissed = true
        }
        fragment.childFragmentManager.fragments.forEach { child ->
            if (dismissCommentPanels(child)) {
                dismissed = true
            }
        }
        return dismissed
    }

    /**
     * Returns null when the id's string is blank or the name is blank, for example id 42 with name
     * " "; a missing avatar becomes an empty string, and originUrl passes through unchanged.
     */
    private fun CharacterItem.toShortDramaCharacter(): ShortDramaInitialCharacter? {
        val characterId = this.id?.toString()?.takeIf { it.isNotBlank() } ?: return null
        val characterName = this.name?.takeIf { it.isNotBlank() } ?: return null
        return ShortDramaInitialCharacter(
            characterId,
            characterName,
            this.avatarUrl.orEmpty(),
            this.originUrl
        )
    }

    /**
     * Builds a log summary; commentExtra appears only as a blank or not-blank flag, never as its
     * content.
     */
    private fun describeDefaultFeed(params: DefaultFeedParams?): String {
        if (params == null) {
            return "defaultFeed=null"
        }
        return buildString {
            append("defaultFeed(")
            append("resId=").append(params.resId)
            append(", commentTargetId=").append(params.commentTargetId)
            append(", showComment=").append(params.showComment)
            append(", commentExtraBlank=").append(params.commentExtra.isNullOrBlank())
            append(", feedItemIndex=").append(params.feedItemIndex)
            append(')')
        }
    }

    /**
     * Observes only when some payload has a non-blank postID, taking the last such payload as the
     * fallback source for the post id and the payload.
     */
    private fun observeDramaSavePublishSuccess(
        payloads: List<DramaPublishLandingPayload>,
    ) {
        val latestPayload = payloads.lastOrNull { !it.postID.isNullOrBlank() } ?: return
        val postID = latestPayload.postID ?: return
        publishLandingJob?.let(Job::cancel)
        val notifyLifecycleOwner = viewLifecycleOwner
        // The job lives in the view lifecycle scope; repeatOnLifecycle restarts the combine on
        // each STARTED, while shareGuideShown, declared outside it, survives those restarts.
        publishLandingJob = notifyLifecycleOwner.lifecycleScope.launch {
            var shareGuideShown = false
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Pairs the latest notifier value with distinct task lists and matches a task in
                // order: same inspiration id with a postID, then same id with no postID, then, if
                // there are no tasks or no id, the last task with a postID, and finally a
                // synthesized item. Example: notifier ("p1","i9") with tasks [i3/p3] skips the
                // first three steps and yields item i9/p1.
                combine(
                    DramaSavePublishSuccessNotifier.flow,
                    DramaPublishTaskRegistry.taskStateFlow.map { it.items }.distinctUntilChanged(),
                ) { (notifyPostID, inspirationID), taskItems ->
                    var matchedItem = taskItems.firstOrNull { item ->
                        item.inspirationID == inspirationID && !item.postID.isNullOrBlank()
                    }
                    if (matchedItem == null && !inspirationID.isNullOrBlank()) {
                        matchedItem = taskItems.firstOrNull { item -> item.inspirationID == inspirationID }
                    }
                    if (matchedItem == null && (taskItems.isEmpty() || inspirationID.isNullOrBlank())) {
                        matchedItem = taskItems.lastOrNull { item -> !item.postID.isNullOrBlank() }
                    }
                    if (matchedItem == null && !inspirationID.isNullOrBlank()) {
                        matchedItem = DramaPublishTaskItem(
                            inspirationID = inspirationID,
                            postID = notifyPostID,
                        )
                    }
                    notifyPostID to matchedItem
                }.collect { (notifyPostID, taskItem) ->
                    if (shareGuideShown) {
                        return@collect
                    }
                    // Prefers the task's postID, then the notifier's, then the payload's; for
                    // example, a null task and a blank notifier id give the latest payload's
                    // postID.
                    val resolvedPostID = taskItem?.postID
                        ?: notifyPostID.ifBlank { postID }
                    if (resolvedPostID.isBlank()) {
                        return@collect
                    }

                    // With no matched task, the item is built from the latest payload's landing
                    // feed id, which may be an empty string.
                    val resolvedTaskItem = taskItem
                        ?: DramaPublishTaskItem(
                            inspirationID = landingFeedId(latestPayload.params).orEmpty(),
                            postID = resolvedPostID,
                        )
                    // Uses the remembered payload for that feed when there is one, so its share
                    // guide settings apply; otherwise it uses the latest payload.
                    val resolvedPayload = pendingPublishPayloads[resolvedTaskItem.inspirationID]
                        ?: latestPayload

                    // The notifier is cleared and the registry is told on every emission that
                    // reaches here, whether or not the guide shows afterward.
                    DramaSavePublishSuccessNotifier.clear(resolvedPostID)
                    DramaPublishTaskRegistry.notifySaveSuccess(resolvedTaskItem, resolvedPostID)

                    if (DramaPublishSuccessShareGuidePresenter.showShareGuide(
                            activity,
                            resolvedPayload,
                            InspirationItem(inspirationID = resolvedTaskItem.inspirationID),
                        )
                    ) {
                        // The entry is dropped only on success, so a guide that failed to show can
                        // still be served by DramaPublishLandingReady.
                        shareGuideShown = true
                        pendingPublishPayloads.remove(resolvedTaskItem.inspirationID)
                    }
                }
            }
        }
    }

    /**
     * initData runs before super.onLoad, so the view model has already received Init or Reload
     * when the delegates load; returning true reports the load as handled.
     */
    override fun onLoad(caller: String): Boolean {
        initData()

        super.onLoad(caller)

        BLog.d(TAG, "[BadgePopup][onLoad] caller=$caller")

        subscribeEvent(
            storyViewModel,
            StoryEvent.NetworkUnavailableEvent::class.java
        ) {}

        subscribeEvent(
            storyViewModel,
            StoryEvent.GotoChallenge::class.java
        ) {
            // Opens the input box for the challenged item, carrying the current theater context
            // and report params taken from the story state.
            floatingViewModel.sendEvent(
                FloatingEvent.ShowInputBox(
                    data = it.inspirationItem,
                    clickEntrance = it.enterFrom,
                    sourceTag = it.source,
                    initialPrompt = it.prompt,
                    fromDramaSugText = it.submitFromTab,
                    theaterContext = storyViewModel.currentState.currentTheaterContext,
                    searchAttributionParams = storyViewModel.currentState.initParams.reportParams,
                )
            )
        }

        subscribeEvent(
            storyViewModel,
            StoryEvent.GotoRemakeCustomInput::class.java
        ) {
            // Hides and resets the input first, then targets the selected vertical feed, falling
            // back to currentFeed when the selected id is not in feedList.
            floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(false))
            floatingViewModel.handleIntent(FloatingIntent.OnReset)

            val feedId = storyViewModel.currentState.selectedState.verticalGroupId
            val feed =
                storyViewModel.currentState.feedList.find { it.inspirationId == feedId }

            floatingViewModel.sendEvent(
                FloatingEvent.ShowInputBox(
                    data = feed?.inspiration ?: (storyViewModel.currentFeed),
                    initialPrompt = it.userDefinedText,
                    submitRoute = FloatingSubmitRoute.REMAKE_CUSTOM,
                    remakeSourceInspirationId = feedId,
                )
            )
        }

        subscribeEvent(
            storyViewModel,
            StoryEvent.UpdateBottomInputComponent::class.java
        ) {
            floatingViewModel.handleIntent(FloatingIntent.OnTargetViewUpdate(it.targetView))
        }

        subscribeEvent(
            storyViewModel,
            StoryEvent.PageScrollStateChangeEvent::class.java
        ) {
            // Only orientation 1 updates the drag flag, and other scroll states leave it
            // unchanged; state 1 in any orientation still hides the keyboard.
            if (it.orientation == 1) {
                when (it.scrollState) {
                    1 -> isPageDragging =
                        true

                    0 -> isPageDragging =
                        false
                }
            }

            if (it.scrollState == 1) {
                floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(false))
            }
        }

        subscribeEvent(
            storyViewModel,
            StoryEvent.SingleTapEvent::class.java
        ) {
            floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(false))
        }

        // With onResume, this is one of the two triggers for landing consumption; only a finished
        // status gets past the gate.
        subscribeState(storyViewModel, StoryState::status) {
            consumeDramaPublishLanding("status")
        }

        subscribeEvent(
            storyViewModel,
            StoryEvent.BranchOverlayVisibilityEvent::class.java
        ) { event ->
            if (!event.visible) {
                // Only a visible overlay hides the keyboard; hiding the overlay changes nothing.
                return@subscribeEvent
            }
            floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(false))
        }

        subscribeEvent(
            storyViewModel,
            StoryEvent.ChangeCommentVisibilityEvent::class.java
        ) { event ->
            if (event.visible) {
                return@subscribeEvent
            }
            // Starts from this fragment, so panels nested at any depth are closed.
            val dismissed = dismissCommentPanels(this)
            BLog.i(TAG, "[ChangeCommentVisibilityEvent] visible=false, dismissed=$dismissed")
        }

        // The comment session is cleared only during a user drag when the previous id is non-empty
        // and differs from the next one. For example, "a" to "b" calls
        // clearAllAndRefreshCount("b"), a null next id gives "", and the drag flag is then reset
        // so a further change needs a new drag.
        subscribeState(storyViewModel, StoryState::selectedState) {
            val prevVerticalTargetId = it.lastVerticalGroupId
            val nextVerticalTargetId = it.verticalGroupId

            if (isPageDragging) {
                when {
                    prevVerticalTargetId.isNullOrEmpty() ->
                        Unit

                    prevVerticalTargetId == nextVerticalTargetId ->
                        Unit

                    else -> {
                        // 前后剧集变了，这里清理会话
                        val refreshTarget = nextVerticalTargetId
                            ?.takeIf { targetId -> targetId.isNotEmpty() }
                            ?: it.verticalGroupId
                            ?: ""
                        BLog.i(
                            TAG,
                            "[theaterCommentSession] clear because vertical feed changed, " +
                                    "from=$prevVerticalTargetId, to=$nextVerticalTargetId, refreshTarget=$refreshTarget",
                        )
                        theaterCommentSessionViewModel.clearAllAndRefreshCount(refreshTarget)
                        isPageDragging = false
                    }
                }
            }

            // Also fires when the input box holds no item, because a null feed id differs from any
            // selected id.
            if (it.verticalGroupId != floatingViewModel.currentState.inspirationItem?.storyFeedId()) {
                floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(false))
                floatingViewModel.handleIntent(FloatingIntent.OnReset)
            }
        }

        subscribeState(storyViewModel, StoryState::initParams) {
            // Any change of init params resets the keyboard offset to 0.
            floatingViewModel.handleIntent(FloatingIntent.UpdateKeyboardOffset(0))
        }

        subscribeEvent(
            storyViewModel,
            StoryEvent.StartAIPublish::class.java
        ) {
            // The handler needs an attached activity and otherwise drops the event; the input is
            // reset before either publish path opens.
            val activity = activity ?: return@subscribeEvent
            floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(false))
            floatingViewModel.handleIntent(FloatingIntent.OnReset)
            if (handleStartAIPublish(it, activity)) {
                return@subscribeEvent
            }
            FloatingInputBoxFragment.show(
                activity = activity,
                inspirationItem = it.inspirationItem,
                characterItem = it.character,
                clickEntrance = "remix_detail_post",
                pageFrom = "remix_detail",
            )
        }

        subscribeEvent(
            floatingViewModel,
            FloatingEvent.UpdateKeyboardState::class.java
        ) {
            // From here on, events flow back from the input box view model to the story view
            // model, which keeps challenge visibility, clicks, height and result in sync.
            storyViewModel.sendEvent(StoryEvent.ChallengeEvent(it.isVisible))
        }

        subscribeEvent(
            floatingViewModel,
            FloatingEvent.NotifyChallengeClick::class.java
        ) {
            storyViewModel.sendEvent(StoryEvent.OnChallengeClick(it.data, it.clickEntrance))
        }

        subscribeEvent(
            floatingViewModel,
            FloatingEvent.ReportHeightChange::class.java
        ) {
            storyViewModel.sendEvent(
                StoryEvent.ChallengeHeightChangeEvent(
                    it.inspirationId,
                    it.height
                )
            )
        }

        subscribeEvent(
            floatingViewModel,
            FloatingEvent.ReportChallengeState::class.java
        ) {
            storyViewModel.sendEvent(StoryEvent.UpdateChallengeState(it.targetId, it.success))
        }

        return true
    }

    /**
     * Does nothing until the story load has finished. Every payload's params go to
     * dispatchPayloads, but only share-guide-enabled payloads with a landing feed id are
     * remembered for the guide.
     */
    fun consumeDramaPublishLanding(reason: String) {
        if (!isStoryLoadFinished()) {
            return
        }

        val payloads = DramaPublishLandingDispatcher.drainPayloads()
            .takeIf { it.isNotEmpty() }
            ?: return

        payloads
            .filter { payload -> payload.publishSuccessShareGuideEnabled }
            .forEach { payload ->
                landingFeedId(payload.params)?.let { inspirationID ->
                    pendingPublishPayloads[inspirationID] = payload
                }
            }

        storyViewModel.dispatchPayloads(
            payloads.map { payload -> payload.params }.toMutableList(),
            reason,
        )
        // Receives every payload, including ones whose guide is disabled, so their postID can
        // still become the fallback.
        observeDramaSavePublishSuccess(payloads)
        BLog.i(TAG, "consume drama publish landing, caller=$reason, count=${payloads.size}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribed at view creation rather than in onLoad, so popups and landing readiness are
        // handled whether or not onLoad has run.
        subscribeEvent(
            storyViewModel,
            StoryEvent.ShowPopupEvent::class.java
        ) {
            val actCon = activity ?: return@subscribeEvent
            // Popup failures are swallowed, and the result is discarded.
            runCatching { actCon.showInspirationBadgePopup(it.popupConfig) }.getOrNull()
        }

        // Acts only on feeds remembered by consumeDramaPublishLanding; the payload is acknowledged
        // to the dispatcher even if the guide then fails, and in that case the entry is kept.
        subscribeEvent(
            storyViewModel,
            StoryEvent.DramaPublishLandingReady::class.java
        ) { event ->
            val inspirationID = event.item.inspirationID ?: return@subscribeEvent
            val payload = pendingPublishPayloads[inspirationID] ?: return@subscribeEvent
            DramaPublishLandingDispatcher.acknowledge(
                payload,
            )
            if (DramaPublishSuccessShareGuidePresenter.showShareGuide(
                    activity,
                    payload,
                    event.item,
                )
            ) {
                pendingPublishPayloads.remove(inspirationID)
            }
        }
    }

    /**
     * Checks each child before its descendants, in fragment manager order, and stops at the first
     * tryEmitEvent that returns true.
     */
    private fun dispatchToFeedFragments(fragment: Fragment, action: String): Boolean {
        for (child in fragment.childFragmentManager.fragments) {
            if ((child as? BaseStoryFeedFragment)?.tryEmitEvent(action) == true) {
                return true
            }
            if (dispatchToFeedFragments(child, action)) {
                return true
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_story, container, false)
        // Missing arguments mean the root view does not fit system windows.
        rootView.fitsSystemWindows =
            arguments?.getBoolean("EXTRA_FIT_SYSTEM_WINDOWS", false) ?: false
        return rootView
    }

    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<out String>?) {
        // The custom dumpable handles the dump only when DumpManager matches its tag; otherwise
        // the base dump runs.
        if (!DumpManager.dumpIfTagMatches(prefix, fd, writer, args, createDumpable())) {
            super.dump(prefix, fd, writer, args)
        }
    }

    private fun createDumpable(): Dumpable {
        return object : Dumpable {
            override val tag: String = "Story"

            override fun dumpContent(writer: PrintWriter, args: Map<String, String>): Boolean {
                // "p=currentFeed" prints the selected feed's inspiration and returns true; it
                // returns false when nothing is selected or the id is not in feedList.
                if (args["p"] == "currentFeed") {
                    val feedId = storyViewModel.currentState.selectedState.verticalGroupId ?: return false
                    val feed = storyViewModel.currentState.feedList.find { it.inspirationId == feedId } ?: return false
                    writer.println(feed.inspiration)
                    return true
                }
                // Any "id" argument opens a new story activity with that resId (empty when the
                // value is null) and still returns false; requireActivity throws if the fragment
                // is detached.
                if (args.containsKey("id")) {
                    val storyApi = Broker.get().createAgent(StoryApi::class.java).get() as StoryApi
                    storyApi.startStoryActivity(
                        storyId = TAG,
                        context = requireActivity(),
                        params = StoryInitParams(
                            defaultFeed = DefaultFeedParams(resId = args["id"].orEmpty()),
                        ),
                    )
                    return false
                }
                return false
            }
        }
    }
}
