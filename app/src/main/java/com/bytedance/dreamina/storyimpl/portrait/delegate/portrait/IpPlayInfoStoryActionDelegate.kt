/*
 * Shows a bottom action bar on a story feed page whenever the story view model's init params carry
 * ipPlayInfoParams, and turns a tap on its button into a login-gated request to start play for the
 * current item. onViewCreated binds the views, wires the click, renders once and then subscribes
 * to story and feed state and events. Each change re-runs updateActionBar or
 * updateActionBarVisibility, and both read the current state of the two view models rather than
 * the emitted values. Like events for the current item are forwarded to the Lynx communication
 * service together with the page token.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseStoryDelegate
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.google.gson.Gson
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ugc.IInspirationLynxCommunicationService
import com.mimenix.ui.util.DisplayUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * reportPlayEnd runs just before the start-play event is sent. canOperateProvider is asked again
 * on every tap and allows by default.
 */
class IpPlayInfoStoryActionDelegate(
    private val fragment: BaseStoryFeedFragment,
    private val reportPlayEnd: () -> Unit = {},
    private val canOperateProvider: () -> Boolean = { true }
) : BaseStoryDelegate(fragment), KoinComponent {
    // The view model delegates stay lazy, so the activity-scoped StoryViewModel and the
    // fragment-scoped StoryFeedViewModel are resolved on first read, which happens in
    // onViewCreated.
    private val lynxServiceLazy = inject<IInspirationLynxCommunicationService>()
    private val storyViewModelLazy = fragment.activityViewModels<StoryViewModel>()
    private val storyFeedViewModelLazy = fragment.viewModels<StoryFeedViewModel>()

    // These are assigned in onViewCreated, and every update path touches them, so no subscription
    // or click may fire before that.
    private lateinit var actionBar: View
    private lateinit var actionButton: TextView
    private lateinit var bottomInfo: View
    private lateinit var rightOperation: View
    // These stay null until the first adjustment. The first measured margin is then reused as the
    // base, so an original 12px with a 76dp offset of 152px gives 164px on every call.
    private var bottomInfoMargin: Int? = null
    private var rightOperationMargin: Int? = null
    // challengeActive mirrors the last ChallengeEvent. branchOverlayId holds the anchor id of the
    // branch overlay that is currently shown.
    private var challengeActive = false
    private var branchOverlayId: String? = null

    private val parentLifecycleObserver get() = lynxServiceLazy.value

    private val storyFeedViewModel get() = storyFeedViewModelLazy.value

    fun attachLifecycle(): StoryViewModel = storyViewModelLazy.value

    // This is true only while an overlay is open and anchored at the item this page shows; a null
    // overlay id never matches, even when itemId is null.
    private val isOverlayItemSelected: Boolean
        get() = branchOverlayId != null && branchOverlayId == storyFeedViewModel.itemId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBar = view.findViewById(R.id.story_ip_play_info_action_bar)
        actionButton = view.findViewById(R.id.story_ip_play_info_action)
        bottomInfo = view.findViewById(R.id.story_feed_bottom_info)
        rightOperation = view.findViewById(R.id.story_feed_right_operation)
        with(ViewUtils) {
            // Taps go through the debounced listener with a 500 ms interval.
            actionButton.setOnDebouncedClickListener(interval = 500) {
                requestStartPlay()
            }
        }
        // The bar is rendered once from the current state so that it is correct even if no
        // subscription emits a change.
        updateActionBar()
        initObservers()
    }

    private fun initObservers() {
        subscribe(attachLifecycle(), StoryState::initParams) {
            updateActionBar()
        }
        subscribe(storyFeedViewModel, StoryFeedState::data) {
            updateActionBar()
        }
        subscribe(
            storyFeedViewModel,
            StoryFeedState::immersive,
            StoryFeedState::isSelected
        ) { _, _ ->
            updateActionBarVisibility()
        }
        subscribe(attachLifecycle(), StoryState::commentPanelVisible) {
            updateActionBarVisibility()
        }
        subscribeEvent(
            attachLifecycle(),
            StoryEvent.ChallengeEvent::class.java
        ) {
            challengeActive = it.visible
            updateActionBarVisibility()
        }
        subscribeEvent(
            attachLifecycle(),
            StoryEvent.BranchOverlayVisibilityEvent::class.java
        ) {
            // Showing an overlay replaces the stored anchor. Hiding clears it only when the event
            // names no anchor or names the stored one, so with "a" stored, hiding "b" keeps "a"
            // and hiding null clears it.
            if (it.visible) {
                branchOverlayId = it.anchorInspirationId
            } else if (it.anchorInspirationId == null || branchOverlayId == it.anchorInspirationId) {
                branchOverlayId = null
            }
            updateActionBarVisibility()
        }
        subscribeEvent(
            storyFeedViewModel,
            StoryFeedEvent.LikeEvent::class.java
        ) {
            syncLikeState(it)
        }
    }

    private fun updateActionBar() {
        // Without ipPlayInfoParams the bar is hidden, and the margins and button text are left
        // untouched.
        val initParams = attachLifecycle().currentState.initParams.ipPlayInfoParams ?: run {
            actionBar.visibility = View.GONE
            return
        }
        // A null or blank button text falls back to the default string resource.
        actionButton.text = initParams.bottomButtonText?.takeIf(String::isNotBlank)
            ?: getString(R.string.story_ip_play_info_default_btn_text)
        // The margin change is queued with post to run after the current layout pass, which is why
        // adjustBottomMargins checks both conditions again when it runs.
        if (storyFeedViewModel.currentState.data != null) {
            actionBar.post {
                adjustBottomMargins()
            }
        }
        updateActionBarVisibility()
    }

    // Lifts the bottom info and the right operation column above the action bar,
    // keeping their original margins so repeated calls do not accumulate.
    private fun adjustBottomMargins() {
        if (attachLifecycle().currentState.initParams.ipPlayInfoParams == null || storyFeedViewModel.currentState.data == null) {
            return
        }

        val bottomInfoOriginalMargin = bottomInfoMargin ?: getBottomMargin(bottomInfo).also {
            bottomInfoMargin = it
        }
        val operationOriginalMargin = rightOperationMargin ?: getBottomMargin(rightOperation).also {
            rightOperationMargin = it
        }

        setBottomMargin(bottomInfo, bottomInfoOriginalMargin + DisplayUtils.dpToPxRounded(76))
        setBottomMargin(rightOperation, operationOriginalMargin + DisplayUtils.dpToPxRounded(76))
    }

    private fun getBottomMargin(view: View): Int {
        // A view without MarginLayoutParams reads as 0, and setBottomMargin leaves such a view
        // unchanged.
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        return layoutParams?.bottomMargin ?: 0
    }

    private fun setBottomMargin(view: View, bottomMargin: Int) {
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        layoutParams.bottomMargin = bottomMargin
        // Reassigning layoutParams makes the view request a new layout, so the new margin takes
        // effect.
        view.layoutParams = layoutParams
    }

    private fun updateActionBarVisibility() {
        val initParams = attachLifecycle().currentState.initParams
        val storyFeedState = storyFeedViewModel.currentState
        // Every condition must hold for the bar to show, so any single one can hide it, for
        // example opening the comment panel or entering immersive mode.
        val shouldShow =
            initParams.ipPlayInfoParams != null &&
                storyFeedState.data != null &&
                storyFeedState.isSelected &&
                !storyFeedState.immersive &&
                !challengeActive &&
                !isOverlayItemSelected &&
                !attachLifecycle().currentState.commentPanelVisible
        actionBar.isVisible = shouldShow
    }

    private fun syncLikeState(event: StoryFeedEvent.LikeEvent) {
        val params = attachLifecycle().currentState.initParams.ipPlayInfoParams ?: return
        val currentState = storyFeedViewModel.currentState
        // Only events that the policy accepts for the current item id and its hasFavorited flag
        // are forwarded; all others are dropped.
        if (!IpPlayInfoStoryActionPolicy.matchesLikeEvent(
                event = event,
                currentInspirationId = storyFeedViewModel.itemId,
                expectedLike = currentState.hasFavorited
            )
        ) {
            return
        }
        // An event without an inspiration id is dropped, and the reported count comes from the
        // feed state, not from the event.
        val itemId = event.inspirationId ?: return
        val favoritedCount = currentState.favoritedCount

        parentLifecycleObserver.reportResult(itemId, event.like, favoritedCount, params.pageToken)
        BLog.info("IpPlayInfoStoryAction", "like state synced, itemId=$itemId, hasLiked=${event.like}, likeCount=$favoritedCount")
    }

    private fun requestStartPlay() {
        val params = attachLifecycle().currentState.initParams.ipPlayInfoParams ?: return
        val detailItem = storyFeedViewModel.currentState.data
        // The policy weighs the loaded item, selection, the delete mark and canOperateProvider;
        // the null check that follows lets the compiler treat detailItem as non-null.
        if (!IpPlayInfoStoryActionPolicy.isEligible(
                detailItem,
                storyFeedViewModel.currentState.isSelected,
                storyFeedViewModel.currentState.markDelete,
                canOperateProvider()
            )
        ) {
            return
        }
        detailItem ?: return
        // When cut-same is blocked, the tip is shown only if it is non-blank, and the method stops
        // before any login step.
        if (IpPlayInfoStoryActionPolicy.shouldBlockCutSame(params, detailItem)) {
            params.disableCutSameTips?.takeIf(String::isNotBlank)?.let {
                SimpleTextToast.showInCenter(fragment.requireActivity(), it)
            }
            return
        }

        val itemId = detailItem.inspirationID ?: return

        // Blank or missing login fields fall back to fixed defaults, and the same pair is passed
        // both as extras and as JSON in report_info.
        val enterMethod = params.loginEnterMethod?.takeIf(String::isNotBlank) ?: "use_inspiration"
        val enterFrom = params.loginEnterFrom?.takeIf(String::isNotBlank) ?: "inspiration_detail"
        // itemId and params are captured at tap time, so the block reports the item that was
        // tapped even if the feed state changes before it runs.
        fragment.requireActivity().doWithLogin(
            enterFrom,
            mapOf(
                "key_uc_enter_from" to enterFrom,
                "key_uc_enter_method" to enterMethod,
                "report_info" to Gson().toJson(mapOf("enter_from" to enterFrom, "enter_method" to enterMethod))
            )
        ) {
            // The order is reportPlayEnd, then the service event with the page token, then the
            // "use" report and finally the "leave" report.
            reportPlayEnd()
            parentLifecycleObserver.sendEvent(itemId, params.pageToken)
            attachLifecycle().sendStoryEvent(StoryEvent.ReportEvent("use"))
            attachLifecycle().sendStoryEvent(StoryEvent.ReportEvent("leave"))
            BLog.info("IpPlayInfoStoryAction", "start play requested, itemId=$itemId")
        }
    }

    companion object
}
