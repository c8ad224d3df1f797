/*
 * Drives the right-hand action column of a portrait story feed page: the like, comment,
 * continue-write, share and remake buttons and the author avatar. onViewCreated binds every view
 * first and then subscribes to feed and story view-model state and events, plus three coroutine
 * flows. From these it re-derives each button's visibility, label, alpha and position whenever the
 * current item, a count or an overlay changes. Comment panels open through openTheaterCommentPanel
 * from three sources: a button tap after login, a pending route from the fragment's event flow,
 * and an automatic launch resolved from init params. The pending and automatic paths wait until
 * the feed is selected and no branch overlay is anchored on this feed. The mutable fields
 * overlayAnchorId, challengeEnabled, pendingCommentTargetId, autoCommentOpened and
 * continueWriteGuardIds are shared between these gates and updateRightOperationVisibility.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.requireLogin
import com.bytedance.dreamina.settings.profile.isPersonalPageFollowEnabled
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.commentLaunchFromExtra
import com.bytedance.dreamina.storyapi.model.commentLaunchFromReportParams
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryAuthorAvatarAction
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.buildPresentation
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseRightOperationDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.StoryCommentPanel
import com.bytedance.dreamina.storyimpl.portrait.resolveAvatarAction
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.report.StoryReportContextResolver
import com.bytedance.dreamina.storyimpl.shortdrama.cocreation.entry.TheaterCoCreationEntryOrder
import com.bytedance.dreamina.storyimpl.shortdrama.cocreation.entry.TheaterCoCreationEntryPolicy
import com.bytedance.dreamina.storyimpl.shortdrama.remake.entry.RemakeEntryState
import com.bytedance.dreamina.storyimpl.shortdrama.remake.entry.RemakeEntryUiMapper
import com.bytedance.dreamina.storyimpl.shortdrama.remake.ui.RemakePanelDialog
import com.bytedance.dreamina.storyimpl.theatercomment.TheaterCommentLaunchParser
import com.bytedance.dreamina.storyimpl.theatercomment.TheaterFeedActionConfigResolver
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentCountStore
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentAnchor
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentTrackingContext
import com.bytedance.dreamina.storyimpl.util.ContinueWriteDisabledReason
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardHelper
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardResult
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.storyimpl.util.StoryUtils
import com.bytedance.dreamina.storyimpl.util.setTextShadow
import com.bytedance.dreamina.storyimpl.util.isRecordedContent
import com.bytedance.dreamina.storyimpl.util.isTheaterImageProject
import com.bytedance.dreamina.storyimpl.util.isTheaterProject
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.storyimpl.util.theaterGroupId
import com.bytedance.dreamina.storyimpl.util.theatreId
import com.bytedance.dreamina.ui.motionevent.MotionEventAnimLayout
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.ext.hide
import com.bytedance.dreamina.utils.ext.show
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.api.LoginService
import com.mimenix.core.context.SPIService
import com.mimenix.core.image.imageLoader
import com.mimenix.core.utils.SizeUtil
import com.mimenix.core.utils.formatStringRes
import com.mimenix.core.utils.getStringRes
import com.mimenix.log.BLog
import com.mimenix.ui.util.updateMarginBottom
import kotlinx.coroutines.launch

/**
 * 右侧操作按钮区域Delegate(竖屏)
 * 处理喜欢、评论、分享按钮相关逻辑
 */
class PortraitRightOperationDelegate(
    val fragment: BaseStoryFeedFragment
) : BaseRightOperationDelegate(fragment) {

    companion object {
        /**
         * Exposed as a static Java field so the tag can be read without going through the
         * companion instance.
         */
        @JvmField
        val logTag = "RightOperationDelegate".withChgPrefix()
    }

    private val loginService: LoginService = SPIService.get<LoginService>()
    /**
     * Scoped to the parent fragment's viewModelStore, so sibling feed fragments under the same
     * parent share one instance; it is created lazily on the first getHorizontalViewModel call,
     * and requireParentFragment throws if no parent is attached at that moment.
     */
    private val viewModelLazy: Lazy<StoryHorizontalViewModel> = fragment.createViewModelLazy(
        StoryHorizontalViewModel::class,
        { fragment.requireParentFragment().viewModelStore }
    )

    /**
     * Anchor id from the latest visible BranchOverlayVisibilityEvent; isBranchOverlayShowing
     * compares it with this feed's id, so an overlay anchored on another feed does not hide this
     * feed's buttons or block its comment panel.
     */
    var overlayAnchorId: String? = null
    /**
     * Mirrors StoryEvent.ChallengeEvent.visible; while true, updateRightOperationVisibility hides
     * the whole column.
     */
    var challengeEnabled: Boolean = false
    /**
     * Latest comment route received from fragment.eventFlow that has not opened yet; it is cleared
     * only after a successful open, so a failed or deferred attempt is retried on later selection
     * or overlay changes.
     */
    var pendingCommentTargetId: String? = null
    /**
     * Set once the automatic comment launch has opened a panel and never reset here, so the
     * auto-open happens at most once per delegate instance.
     */
    private var autoCommentOpened: Boolean = false
    /**
     * Character ids reported as deleted by RemixCharacterDeleteNotifier; the set drops duplicates
     * and is handed to ContinueWriteGuardHelper on every guard evaluation.
     */
    var continueWriteGuardIds: MutableSet<Long> = LinkedHashSet()

    /**
     * Checked with isInitialized in showLikeAnimation because a double-tap event could in
     * principle arrive before bindViews has run.
     */
    private lateinit var likeAnimContainer: MotionEventAnimLayout
    lateinit var llRightOperation: LinearLayout
    private lateinit var llLike: LinearLayout
    lateinit var icLike: ImageView
    lateinit var tvLikeContent: TextView
    private lateinit var llComment: LinearLayout
    private lateinit var ivCommentIcon: ImageView
    private lateinit var tvCommentContent: TextView
    private lateinit var llContinueWrite: LinearLayout
    private lateinit var ivContinueWriteIcon: ImageView
    private lateinit var tvContinueWriteContent: TextView
    private lateinit var llShare: LinearLayout
    private lateinit var llRemake: LinearLayout
    lateinit var ivShareIcon: ImageView
    lateinit var ivSelfShareIcon: ImageView
    lateinit var tvSelfShareContent: TextView
    lateinit var tvShareContent: TextView
    private lateinit var tvRemakeContent: TextView
    lateinit var draweeAuthorAvatar: SimpleDraweeView

    var accountService: IAccountService = SPIService.get<IAccountService>()
    /**
     * Read once when the delegate is constructed; later changes to the setting are not picked up
     * by this instance.
     */
    var personalFollowEnabled = isPersonalPageFollowEnabled()

    /**
     * Order matters: the observers write to lateinit views immediately when subscribed, so
     * bindViews must run before initObservers or they would throw
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        BLog.d(logTag, "[onViewCreated]")
        bindViews(view)
        initObservers()
    }

    /**
     * 初始化所有观察者
     */
    private fun initObservers() {
        // Runs each time the current item changes (including to null) and refreshes the avatar,
        // share variant, alpha, labels and entry layout before retrying the automatic comment
        // launch.
        subscribe(feedViewModel, StoryFeedState::inspirationItem) { item ->
            val authorProfile =
                buildPresentation(item, item != null && item.isRecordedContent, accountService.userId)
            val canShowFollow = authorProfile.identifiable
            // The avatar shows only when the follow setting is on and the author is identifiable;
            // it is enabled only if it is also visible and a target sec uid exists, so a visible
            // but unclickable avatar is possible.
            draweeAuthorAvatar.visibility =
                if (personalFollowEnabled && canShowFollow) View.VISIBLE else View.GONE
            draweeAuthorAvatar.isEnabled =
                draweeAuthorAvatar.visibility == View.VISIBLE && authorProfile.targetSecUidPresent
            draweeAuthorAvatar.isClickable = draweeAuthorAvatar.isEnabled

            // The image is requested only for a visible avatar; a missing URL is passed as an
            // empty string and the placeholder resource covers it.
            if (draweeAuthorAvatar.visibility == View.VISIBLE) {
                imageLoader.load(
                    authorProfile.avatarUrl.orEmpty(),
                    draweeAuthorAvatar,
                    2130839457
                )
            }

            // Every item change resets the share button to its non-self variant, hides the
            // self-share views and reapplies a 12dp bottom margin to the column.
            ivShareIcon.visibility = View.VISIBLE
            tvShareContent.visibility = View.VISIBLE
            ivSelfShareIcon.visibility = View.GONE
            tvSelfShareContent.visibility = View.GONE
            llRightOperation.updateMarginBottom(SizeUtil.dp2px(12f))

            // The guard result feeds updateActionAlpha; the auto-open attempt comes last because
            // matchesCurrentFeed needs the newly arrived item to compare against.
            val guardResult = checkContinueWriteGuard(item)
            updateActionAlpha(guardResult)
            updateCommentTexts(item)
            updateEntryVisibility(item)
            tryOpenAutoCommentPanel()
        }
        subscribe(feedViewModel, StoryFeedState::isLike) { isLike ->
            icLike.setImageResource(
                if (isLike) 2130841655
                else 2130841656
            )
        }
        subscribe(feedViewModel, StoryFeedState::likeCount) { count ->
            tvLikeContent.text = if (count > 0) StoryUtils.formatCount(count) else hostResources.getString(2130906348)
        }
        // Only the change signal is used; updateCommentTexts reads both counts from current state
        // because which label shows which count depends on the item type.
        subscribe(feedViewModel, StoryFeedState::theaterCommentCount) {
            updateCommentTexts(feedViewModel.currentState.inspirationItem)
        }
        subscribe(feedViewModel, StoryFeedState::challengeCount) {
            updateCommentTexts(feedViewModel.currentState.inspirationItem)
        }
        subscribe(feedViewModel, StoryFeedState::shareCount) { count ->
            tvShareContent.text = if (count > 0) StoryUtils.formatCount(count) else hostResources.getString(2130906351)
        }
        subscribe(feedViewModel, StoryFeedState::immersive) { immersive ->
            updateRightOperationVisibility(immersive)
        }
        // A double-tap plays the heart animation at the touch point and then likes with true,
        // whereas the like button's own tap passes null to performLike.
        subscribeEvent(feedViewModel, StoryFeedEvent.DoubleTapEvent::class.java) { dt ->
            showLikeAnimation(dt.motionEvent)
            performLike(true)
        }

        subscribeEvent(storyViewModel, StoryEvent.UpdateChallengeState::class.java) {
            // The story view model is shared by every feed page, so the event is forwarded only
            // when it targets this feed's id.
            if (it.feedId == feedViewModel.feedId) {
                feedViewModel.sendIntent(StoryFeedIntent.UpdateChallengeState(it.challengeState))
            }
        }

        subscribeEvent(storyViewModel, StoryEvent.ChallengeEvent::class.java) {
            challengeEnabled = it.visible
            updateRightOperationVisibility(feedViewModel.currentState.immersive)
        }

        subscribeEvent(storyViewModel, StoryEvent.BranchOverlayVisibilityEvent::class.java) {
            // Showing records the anchor; hiding clears it only for a hide-all event (null anchor)
            // or one matching the stored anchor. Example: stored "A", hide event for "B" leaves
            // "A" in place.
            if (it.visible) {
                overlayAnchorId = it.anchorInspirationId
            } else if (it.anchorInspirationId == null || overlayAnchorId == it.anchorInspirationId) {
                overlayAnchorId = null
            }
            // After the overlay state changes, the column visibility is recomputed and both
            // deferred comment openings are retried, since an overlay may have been what blocked
            // them.
            updateRightOperationVisibility(feedViewModel.currentState.immersive)
            tryOpenPendingCommentPanel()
            tryOpenAutoCommentPanel()
        }

        // An open comment panel hides the column; openTheaterCommentPanel sets this flag just
        // before showing its panel.
        subscribe(storyViewModel, StoryState::commentPanelVisible) {
            updateRightOperationVisibility(feedViewModel.currentState.immersive)
        }

        // Gaining or losing selection recomputes visibility and retries the pending and automatic
        // comment panels, which only open on the selected feed.
        subscribe(feedViewModel, StoryFeedState::selected) {
            updateRightOperationVisibility(feedViewModel.currentState.immersive)
            tryOpenPendingCommentPanel()
            tryOpenAutoCommentPanel()
        }

        lifecycleScope.launch {
            // Each new route replaces any older pending target, so only the newest route is ever
            // opened.
            fragment.eventFlow.collect { route ->
                pendingCommentTargetId = route
                tryOpenPendingCommentPanel()
            }
        }

        lifecycleScope.launch {
            RemixCharacterDeleteNotifier.deletedCharacterIds.collect { characterId ->
                continueWriteGuardIds.add(characterId)
                updateActionAlpha(checkContinueWriteGuard(feedViewModel.currentState.inspirationItem))
            }
        }

        lifecycleScope.launch {
            // Any count change in the shared store triggers a refresh of the comment labels from
            // the feed state.
            TheaterCommentCountStore.changes.collect {
                updateCommentTexts(feedViewModel.currentState.inspirationItem)
            }
        }
    }

    /**
     * Theater items put theaterCommentCount on the comment label and challengeCount on the
     * continue-write label; other items put challengeCount on the comment label, because there the
     * comment button acts as the continue-write entry.
     */
    fun updateCommentTexts(item: InspirationItem?) {
        if (item?.isTheaterProject() == true) {
            updateCommentCount(feedViewModel.currentState.theaterCommentCount)
            updateContinueWriteCount(feedViewModel.currentState.challengeCount)
        } else {
            setCommentCountText(feedViewModel.currentState.challengeCount)
        }
    }

    private fun updateCommentCount(count: Long) {
        // The zero case is delegated to formatCountWithZeroTitle, which receives the fallback
        // title alongside the count.
        tvCommentContent.text = StoryUtils.formatCountWithZeroTitle(
            count,
            getStringRes(2130906496)
        )
    }

    private fun updateContinueWriteCount(count: Long) {
        tvContinueWriteContent.text =
            if (count > 0) StoryUtils.formatCount(count) else getStringRes(2130906347)
    }

    private fun setCommentCountText(count: Long) {
        tvCommentContent.text =
            if (count > 0) StoryUtils.formatCount(count) else hostResources.getString(2130906346)
    }

    private fun hasChallengeLevel(item: InspirationItem?): Boolean {
        // A null item or a missing level counts as 0, so the result is false.
        return (item?.challengeLevel ?: 0) > 0
    }

    /**
     * Recomputes which entries show, their order, icons, dimming and accessibility text for the
     * given item; it is called on every item change.
     */
    fun updateEntryVisibility(item: InspirationItem?) {
        val remakeEntryDecision = RemakeEntryUiMapper.resolveDecision(item, getCurrentUserId())
        val hasNextPage = getHorizontalViewModel().currentState.hasNextPage()
        val ipPlayInfoParamsNull = storyViewModel.currentState.initParams.ipPlayInfoParams == null
        val hasChallengeLevelValue = hasChallengeLevel(item)
        val theaterRemakeEnabled = remakeEntryDecision.state == RemakeEntryState.ENABLED
        val coCreationEntryPresentation = TheaterCoCreationEntryPolicy.resolveForItem(
            item,
            getCurrentUserId(),
            getHorizontalViewModel().currentState.coCreationExperimentSnapshot,
            ipPlayInfoParamsNull,
            hasChallengeLevelValue,
            remakeEntryDecision
        )
        val isTheater = item?.isTheaterProject() == true
        // Only theater projects that are not image projects are reordered, placing continue-write
        // directly before share (ONLINE order) or before remake (any other order).
        if (isTheater && item?.isTheaterImageProject() != true) {
            val onlineFirst =
                coCreationEntryPresentation.entryOrder == TheaterCoCreationEntryOrder.ONLINE
            val targetIndex = llRightOperation.indexOfChild(if (onlineFirst) llShare else llRemake)
            val writeIndex = llRightOperation.indexOfChild(llContinueWrite) + 1
            // Equal indices mean continue-write already sits just before the target. Otherwise it
            // is removed and reinserted at the target's index re-read after removal. Example for
            // ONLINE with [like, comment, write, remake, share]: share is at 4 and write+1 is 3,
            // so write is removed, share moves to 3, and write is inserted at 3, giving [like,
            // comment, remake, write, share].
            if (writeIndex != targetIndex) {
                llRightOperation.removeView(llContinueWrite)
                llRightOperation.addView(llContinueWrite, llRightOperation.indexOfChild(if (onlineFirst) llShare else llRemake))
            }
        }
        llRemake.isGone = !coCreationEntryPresentation.isRemakeVisible
        val remakeEnabled = theaterRemakeEnabled
        // The container stays enabled even when remake is not allowed, so a tap still reaches
        // openRemakePanel, which toasts the reason; disabling is shown only through the 0.5 alpha
        // copied to every child.
        llRemake.isEnabled = true
        llRemake.alpha = if (remakeEnabled) 1f else 0.5f
        repeat(llRemake.childCount) { index ->
            llRemake.getChildAt(index).alpha = llRemake.alpha
        }
        tvRemakeContent.text = coCreationEntryPresentation.remakeEntryText
        val remakeEntryHint = TheaterCoCreationEntryPolicy.remakeDisabledTextRes(remakeEntryDecision)
        // When the decision has a disabled-hint resource, the description is that hint formatted
        // with the entry text; otherwise it is the entry text alone.
        llRemake.contentDescription = remakeEntryHint?.let {
            formatStringRes(
                it,
                coCreationEntryPresentation.remakeEntryText
            )
        } ?: coCreationEntryPresentation.remakeEntryText
        val continueWriteEntryPresentation = TheaterFeedActionConfigResolver.resolve(item)
        // For theater items, the comment and continue-write buttons each get their theater icon
        // and are shown per the resolved configs.
        if (isTheater) {
            ivCommentIcon.setImageResource(2130839556)
            if (continueWriteEntryPresentation.enableComment) {
                llComment.show()
            } else {
                llComment.hide()
            }
            ivContinueWriteIcon.setImageResource(2130841654)
            if (coCreationEntryPresentation.isContinuationVisible) {
                llContinueWrite.show()
            } else {
                llContinueWrite.hide()
            }
        } else {
            // For other items continue-write is always hidden, and the comment button, given the
            // icon the theater branch uses for continue-write, shows only when no IP play info
            // params exist and the item has a challenge level.
            llContinueWrite.hide()
            val shouldShowChallenge = ipPlayInfoParamsNull && hasChallengeLevelValue
            if (shouldShowChallenge) {
                ivCommentIcon.setImageResource(2130841654)
                llComment.show()
            } else {
                llComment.hide()
            }
        }
    }

    private fun getHorizontalViewModel(): StoryHorizontalViewModel {
        return viewModelLazy.value
    }

    private fun getCurrentUserId(): String {
        // The login service's user id as a string is the identity passed to the remake,
        // co-creation and continue-write decisions.
        return loginService.userId.toString()
    }

    fun isBranchOverlayShowing(): Boolean {
        // A null anchor never matches, and an anchor for any other feed id also counts as not
        // showing.
        return overlayAnchorId != null && overlayAnchorId == feedViewModel.feedId
    }

    fun tryOpenPendingCommentPanel() {
        // Returns quietly when no route is pending; otherwise waits, keeping the route, until the
        // feed is selected and no overlay covers it.
        val targetId = pendingCommentTargetId ?: return
        if (!feedViewModel.currentState.selected || isBranchOverlayShowing()) {
            BLog.i(
                logTag,
                "[tryOpenPendingCurrentTheaterCommentPanel] wait, selected=${feedViewModel.currentState.selected}, branchOverlay=${isBranchOverlayShowing()}"
            )
            return
        }
        val opened = openCommentPanelFromRoute(targetId)
        if (opened) {
            pendingCommentTargetId = null
        }
    }

    /**
     * After login completes the overlay is checked again, since it may have appeared while the
     * login flow was in front; the panel then opens with no anchor and the default comment target.
     */
    fun openTheaterCommentPanelWithLogin() {
        requireLogin(host.requireActivity(), "challenge") { isSuccess ->
            BLog.i(
                logTag,
                "[openTheaterCommentPanelWithLogin] login success, feedId=${feedViewModel.feedId}"
            )
            if (!isBranchOverlayShowing()) {
                openTheaterCommentPanel()
            }
        }
    }

    fun openCommentPanelFromRoute(route: String?): Boolean {
        // The route string is parsed into an optional anchor; the target id comes from
        // resolveCommentTargetId, not from the route.
        val anchor = TheaterCommentLaunchParser.parseAnchor(route)
        return openTheaterCommentPanel(anchor, reportEntryClick = false)
    }

    /**
     * True when either the feed's or the default feed's params request comments or the default
     * feed carries a non-blank comment extra; it is used only to decide whether the
     * failed-resolution case is worth logging.
     */
    private fun hasCommentEntry(): Boolean {
        val params = feedViewModel.currentState.initParams
        val defaultFeedParams = storyViewModel.currentState.initParams.defaultFeed
        return (params?.showComment == true) || (defaultFeedParams?.showComment == true) || !defaultFeedParams?.commentExtra.isNullOrBlank()
    }

    /**
     * The configured target wins only when comments are requested and it is non-empty after
     * trimming; otherwise the feed id is used. Example: a target of "  " trims to empty, so feedId
     * is returned.
     */
    fun resolveCommentTargetId(): String {
        val params = feedViewModel.currentState.initParams
        val initCommentTargetId = params?.commentTargetId?.trim().orEmpty()
        return if (params?.showComment == true && initCommentTargetId.isNotEmpty()) {
            initCommentTargetId
        } else {
            feedViewModel.feedId
        }
    }

    /**
     * Gates are checked in order: a launch must resolve, no earlier auto-open may have succeeded,
     * the feed must be selected, and no overlay may be anchored here; only a successful open sets
     * autoCommentOpened.
     */
    fun tryOpenAutoCommentPanel() {
        val launch = resolveAutoCommentLaunch() ?: run {
            if (hasCommentEntry()) {
                BLog.i(
                    logTag,
                    "[tryOpenAutoTheaterCommentPanel] no launch resolved, selected=${feedViewModel.currentState.selected}, dataReady=${feedViewModel.currentState.inspirationItem != null}, feedId=${feedViewModel.feedId}"
                )
            }
            return
        }
        if (autoCommentOpened) {
            BLog.i(
                logTag,
                "[tryOpenAutoTheaterCommentPanel] skip because already opened, targetId=${launch.commentTargetId}"
            )
            return
        }
        if (!feedViewModel.currentState.selected) {
            BLog.i(
                logTag,
                "[tryOpenAutoTheaterCommentPanel] skip because feed not selected, targetId=${launch.commentTargetId}"
            )
            return
        }
        if (isBranchOverlayShowing()) {
            BLog.i(
                logTag,
                "[tryOpenAutoTheaterCommentPanel] skip because branch overlay visible, targetId=${launch.commentTargetId}, anchorId=$overlayAnchorId"
            )
            return
        }
        val anchor = TheaterCommentLaunchParser.parseAnchor(launch.commentExtra)
        BLog.i(
            logTag,
            "[tryOpenAutoTheaterCommentPanel] attempt open, targetId=${launch.commentTargetId}, anchor=${formatAnchor(anchor)}, feedId=${feedViewModel.feedId}"
        )
        val opened = openTheaterCommentPanel(
            anchor = anchor,
            reportEntryClick = false,
            overrideTargetId = launch.commentTargetId
        )
        BLog.i(
            logTag,
            "[tryOpenAutoTheaterCommentPanel] open result=$opened, targetId=${launch.commentTargetId}"
        )
        if (opened) {
            autoCommentOpened = true
        }
    }

    /**
     * Feed-level init params with showComment win outright, using their trimmed target or the feed
     * id; otherwise the story's default-feed params are tried, first through recovery when
     * showComment is false, then through the target-matching path.
     */
    private fun resolveAutoCommentLaunch(): AutoCommentLaunch? {
        feedViewModel.currentState.initParams?.takeIf { it.showComment }?.let { params ->
            val targetId =
                params.commentTargetId?.trim()?.takeIf { it.isNotEmpty() } ?: feedViewModel.feedId
            BLog.i(
                logTag,
                "[resolveAutoCommentLaunch] use feed init params, targetId=$targetId, feedId=${feedViewModel.feedId}"
            )
            return AutoCommentLaunch(
                commentTargetId = targetId,
                commentExtra = params.commentExtra
            )
        }
        val defaultFeedParams = storyViewModel.currentState.initParams.defaultFeed ?: return null
        // With showComment false, recovery from report params or the comment extra is the only way
        // to auto-open; if that fails, the skip is logged only when there was some route data
        // worth noting.
        if (!defaultFeedParams.showComment) {
            resolveRecoveredAutoCommentLaunch(defaultFeedParams)?.let { return it }
            if (!defaultFeedParams.commentExtra.isNullOrBlank() ||
                storyViewModel.currentState.initParams.reportParams.isNotEmpty()
            ) {
                BLog.i(
                    logTag,
                    "[resolveAutoCommentLaunch] skip default feed because showComment=false, routeResId=${defaultFeedParams.resId}, routeTarget=${defaultFeedParams.commentTargetId}, reportKeys=${storyViewModel.currentState.initParams.reportParams.keys}"
                )
            }
            return null
        }
        // The default-feed path requires a non-placeholder commentTargetId or resId that matches
        // the current item, so a route meant for another feed does not open here.
        if (!hasResolvableCommentTarget(defaultFeedParams)) return null
        // Target preference: commentTargetId, then resId, then a non-empty feed id, each
        // normalized to reject blank, "0" and "null" values.
        val targetId = normalizeTargetId(defaultFeedParams.commentTargetId)
            ?: normalizeTargetId(defaultFeedParams.resId)
            ?: feedViewModel.feedId.takeIf { it.isNotEmpty() }
            ?: run {
                BLog.w(
                    logTag,
                    "[resolveAutoCommentLaunch] skip default feed because target blank, routeResId=${defaultFeedParams.resId}, routeTarget=${defaultFeedParams.commentTargetId}"
                )
                return null
            }
        BLog.i(
            logTag,
            "[resolveAutoCommentLaunch] use default feed fallback, targetId=$targetId, feedId=${feedViewModel.feedId}"
        )
        return AutoCommentLaunch(
            commentTargetId = targetId,
            commentExtra = defaultFeedParams.commentExtra
        )
    }

    /**
     * Theater items dim only the continue-write button when the guard disallows; other items dim
     * the comment button instead, since it is their continue-write entry, and leave the other
     * button at full alpha.
     */
    fun updateActionAlpha(result: ContinueWriteGuardResult) {
        val item = feedViewModel.currentState.inspirationItem
        val alpha = if (result.isAllowed) 1f else 0.5f
        if (item?.isTheaterProject() == true) {
            setViewsAlpha(llComment, ivCommentIcon, tvCommentContent, 1f)
            setViewsAlpha(llContinueWrite, ivContinueWriteIcon, tvContinueWriteContent, alpha)
        } else {
            setViewsAlpha(llComment, ivCommentIcon, tvCommentContent, alpha)
            setViewsAlpha(llContinueWrite, ivContinueWriteIcon, tvContinueWriteContent, 1f)
        }
    }

    private fun setViewsAlpha(
        container: View,
        icon: ImageView,
        text: TextView,
        alpha: Float
    ) {
        container.alpha = alpha
        icon.alpha = alpha
        text.alpha = alpha
    }

    /**
     * An allowed guard opens comments through showComments with two empty strings; a disallowed
     * one shows the toast for its reason.
     */
    fun onContinueWriteClick(item: InspirationItem?) {
        val guardResult = checkContinueWriteGuard(item)
        if (guardResult.isAllowed) {
            showComments("", "")
        } else {
            showContinueWriteDisabledToast(guardResult)
        }
    }

    fun checkContinueWriteGuard(item: InspirationItem?): ContinueWriteGuardResult {
        // Re-evaluated on every call with the latest deleted-character set and user id, so a
        // deletion received after the last item update is taken into account on click.
        return ContinueWriteGuardHelper.evaluate(
            item,
            continueWriteGuardIds,
            getCurrentUserId()
        )
    }

    private fun showContinueWriteDisabledToast(guardResult: ContinueWriteGuardResult) {
        // Any result that is not Disabled returns without a toast.
        val disabledReason = (guardResult as? ContinueWriteGuardResult.Disabled)?.reason ?: return
        val item = feedViewModel.currentState.inspirationItem
        val isTheater = item?.isTheaterProject() == true
        // Each disabled reason maps to a centered toast; apart from the fork limit, the message
        // differs between theater and other items.
        when (disabledReason) {
            ContinueWriteDisabledReason.FORK_LIMIT_REACHED -> {
                SimpleTextToast.showInCenter(
                    host.requireActivity(),
                    getStringRes(2130906495)
                )
            }

            ContinueWriteDisabledReason.REMIX_DISABLED,
            ContinueWriteDisabledReason.LEGACY_CONTENT -> {
                val textRes = if (isTheater) {
                    getStringRes(2130906266)
                } else {
                    getStringRes(2130906336)
                }
                SimpleTextToast.showInCenter(host.requireActivity(), textRes)
            }

            ContinueWriteDisabledReason.FORBIDDEN_CHARACTER -> {
                val textRes = if (isTheater) {
                    getStringRes(2130906329)
                } else {
                    getStringRes(2130906330)
                }
                SimpleTextToast.showInCenter(host.requireActivity(), textRes)
            }

            ContinueWriteDisabledReason.DELETED_CHARACTER -> {
                val textRes = if (isTheater) {
                    getStringRes(2130906291)
                } else {
                    "该作品出演角色被删除，不支持加料"
                }
                SimpleTextToast.showInCenter(host.requireActivity(), textRes)
            }
        }
    }

    /**
     * The remake decision is checked before login, so users who may not remake see the reason
     * without being asked to log in; a missing or blank theatre id shows an error toast instead.
     */
    fun openRemakePanel(withLogin: Boolean = true) {
        val remakeEntryDecision =
            RemakeEntryUiMapper.resolveDecision(feedViewModel.currentState.inspirationItem, getCurrentUserId())
        if (remakeEntryDecision.state != RemakeEntryState.ENABLED) {
            RemakeEntryUiMapper.toMessageResId(remakeEntryDecision)?.let { hintRes ->
                SimpleTextToast.showInCenter(host.requireActivity(), hintRes)
            }
            return
        }
        val inspirationId = feedViewModel.currentState.inspirationItem
            ?.theatreId
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        if (inspirationId == null) {
            SimpleTextToast.showInCenter(
                host.requireActivity(),
                getStringRes(2130906306)
            )
            return
        }
        if (withLogin) {
            // After login the method re-enters with withLogin=false only if the current item's
            // theatre id still equals the one captured before login, so a feed that changed
            // meanwhile does not get a panel for a different item.
            requireLogin(host.requireActivity(), "challenge") {
                val currentInspirationId = feedViewModel.currentState.inspirationItem
                    ?.theatreId
                    ?.trim()
                if (currentInspirationId == inspirationId) {
                    openRemakePanel(withLogin = false)
                }
            }
            return
        }
        val fragmentManager = host.childFragmentManager
        // An existing dialog with this tag ends the call before the report event is sent, so a
        // repeat tap is neither reported nor shown twice.
        if (fragmentManager.findFragmentByTag("RemakePanelDialog") != null) return
        storyViewModel.sendEvent(StoryEvent.ReportEvent("reshoot"))
        val requestId = feedViewModel.getRequestId()?.trim().orEmpty()
        // An empty request id is logged as an error but the dialog still opens with it.
        if (requestId.isEmpty()) {
            BLog.e(
                logTag,
                "[openRemakePanel] empty request_id, direct=false, inspirationId=$inspirationId"
            )
        }
        FragmentUtils.showAllowingStateLoss(
            RemakePanelDialog.newInstance(inspirationId, requestId),
            fragmentManager,
            "RemakePanelDialog"
        )
    }

    /**
     * Returns true only when a panel was actually shown; callers use the result to decide whether
     * to clear their pending or auto-open state.
     */
    private fun openTheaterCommentPanel(
        anchor: TheaterCommentAnchor? = null,
        reportEntryClick: Boolean = true,
        overrideTargetId: String? = null
    ): Boolean {
        // A feed marked deleted, a blank target or an already showing panel each make the call
        // return false, the first two with a toast.
        if (feedViewModel.currentState.markDelete) {
            BLog.w(
                logTag,
                "[openTheaterCommentPanel] skip because feed marked deleted, overrideTarget=$overrideTargetId, feedId=${feedViewModel.feedId}"
            )
            SimpleTextToast.showInCenter(host.requireActivity(), 2130906512)
            return false
        }
        // A non-blank override target, as supplied by the automatic launch, wins over
        // resolveCommentTargetId.
        val targetId = overrideTargetId?.trim()?.takeIf { it.isNotEmpty() } ?: resolveCommentTargetId()
        if (targetId.isBlank()) {
            BLog.w(
                logTag,
                "[openTheaterCommentPanel] skip because target blank, overrideTarget=$overrideTargetId, feedId=${feedViewModel.feedId}"
            )
            SimpleTextToast.showInCenter(host.requireActivity(), getStringRes(2130906478))
            return false
        }
        val fragmentManager = host.childFragmentManager
        if (fragmentManager.findFragmentByTag("TheaterCommentPanel") != null) {
            BLog.i(
                logTag,
                "[openTheaterCommentPanel] skip because panel already exists, targetId=$targetId, anchor=${formatAnchor(anchor)}"
            )
            return false
        }
        // The shared count store's value for this target is preferred over the feed state's count
        // when seeding the panel.
        val storeCount = TheaterCommentCountStore.getCount(targetId)
        val initialCount = storeCount ?: feedViewModel.currentState.theaterCommentCount
        BLog.i(
            logTag,
            "[openTheaterCommentPanel] show panel, targetId=$targetId, overrideTarget=$overrideTargetId, anchor=${formatAnchor(anchor)}, initialCount=$initialCount, selected=${feedViewModel.currentState.selected}, feedId=${feedViewModel.feedId}, reportEntryClick=$reportEntryClick"
        )
        // The story state is flagged first, which through the commentPanelVisible subscription
        // hides the action column as the panel appears.
        storyViewModel.sendIntent(StoryIntent.UpdateCommentPanelState(true))
        FragmentUtils.showAllowingStateLoss(
            StoryCommentPanel.newInstance(
                targetId,
                null,
                null,
                initialCount,
                anchor,
                buildCommentTrackingContext(targetId, initialCount)
            ),
            fragmentManager,
            "TheaterCommentPanel"
        )
        BLog.i(
            logTag,
            "[openTheaterCommentPanel] showAllowingStateLoss called, targetId=$targetId"
        )
        return true
    }

    /**
     * Recovers an open-comment request when showComment is false, from report params or from the
     * comment extra; the report params are tried first. Both fall back to commentTargetId, resId
     * or feed id when they carry no id.
     */
    private fun resolveRecoveredAutoCommentLaunch(
        defaultFeedParams: DefaultFeedParams
    ): AutoCommentLaunch? {
        val fallbackTargetId = normalizeTargetId(defaultFeedParams.commentTargetId)
            ?: normalizeTargetId(defaultFeedParams.resId)
            ?: normalizeTargetId(feedViewModel.feedId)
        val fromReport = commentLaunchFromReportParams(
            storyViewModel.currentState.initParams.reportParams,
            fallbackTargetId
        )
        val fromExtra = commentLaunchFromExtra(
            defaultFeedParams.commentExtra,
            fallbackTargetId
        )
        // The first candidate that asks to open comments and carries a non-placeholder id is
        // taken; if neither does, there is nothing to recover.
        val recoveredLaunch = listOf(fromReport, fromExtra).firstOrNull {
            it.openComment && normalizeTargetId(it.inspirationId) != null
        } ?: return null
        // The recovered id must match the current item or feed, otherwise a route for another feed
        // would open here.
        if (!matchesCurrentFeed(defaultFeedParams, recoveredLaunch.inspirationId)) {
            BLog.i(
                logTag,
                "[resolveRecoveredAutoCommentLaunch] skip because target mismatch, targetId=${recoveredLaunch.inspirationId}, fallbackTargetId=$fallbackTargetId"
            )
            return null
        }
        // The recovered launch's own JSON params replace the default feed's comment extra when
        // present.
        val commentExtra = recoveredLaunch.initialParamsJsonString ?: defaultFeedParams.commentExtra
        BLog.i(
            logTag,
            "[resolveRecoveredAutoCommentLaunch] recovered open comment, targetId=${recoveredLaunch.inspirationId}, fromReport=${fromReport.openComment}, fromExtra=${fromExtra.openComment}"
        )
        return AutoCommentLaunch(
            commentTargetId = recoveredLaunch.inspirationId ?: "",
            commentExtra = commentExtra
        )
    }

    private fun hasResolvableCommentTarget(defaultFeedParams: DefaultFeedParams): Boolean {
        val targetId = normalizeTargetId(defaultFeedParams.commentTargetId)
            ?: normalizeTargetId(defaultFeedParams.resId)
            ?: return false
        return matchesCurrentFeed(defaultFeedParams, targetId)
    }

    /**
     * Compares the normalized target with the item's theatre id, inspiration id and challenge
     * group id and the feed id. Before the item loads only the feed id is a candidate, so a match
     * can fail first and succeed on the retry made when the item arrives.
     */
    private fun matchesCurrentFeed(
        defaultFeedParams: DefaultFeedParams,
        targetId: String?
    ): Boolean {
        val normalizedTargetId = normalizeTargetId(targetId) ?: return false
        val inspirationItem = feedViewModel.currentState.inspirationItem
        val candidates = listOf(
            inspirationItem?.theatreId,
            inspirationItem?.inspirationID,
            inspirationItem?.challengeGroupID,
            feedViewModel.feedId
        ).mapNotNull(::normalizeTargetId)
        val matched = candidates.any { it == normalizedTargetId }
        BLog.i(
            logTag,
            "[matchesCurrentFeed] targetId=$normalizedTargetId, matched=$matched, candidates=$candidates, dataReady=${inspirationItem != null}"
        )
        return matched
    }

    private fun buildCommentTrackingContext(
        targetId: String,
        initialCommentCount: Long
    ): TheaterCommentTrackingContext? {
        // Without a loaded item no tracking context is built and null is passed to the panel.
        val item = feedViewModel.currentState.inspirationItem ?: return null
        // The arguments are positional: like state and image-project flag are encoded as "1" or
        // "0", and an empty item uid falls back to the view model's author uid.
        return TheaterCommentTrackingContext(
            targetId,
            if (item.interactInfo?.isLike == true) "1" else "0",
            "video",
            item.uid?.takeIf { it.isNotBlank() } ?: feedViewModel.getAuthorUid(),
            "remix",
            initialCommentCount,
            item.theaterGroupId(),
            if (item.isTheaterImageProject()) "1" else "0",
            StoryReportContextResolver.resolveCreativityId(storyViewModel.currentState.initParams.reportParams)
        )
    }

    private fun formatAnchor(anchor: TheaterCommentAnchor?): String {
        return anchor?.let {
            "root=${it.rootCommentId}, reply=${it.replyId}, replyReply=${it.replyReplyId}"
        } ?: "null"
    }

    /**
     * Trims the id and rejects empty strings and the literal placeholders "0" and "null". Example:
     * " 0 " gives null, " 123 " gives "123".
     */
    private fun normalizeTargetId(targetId: String?): String? {
        val trimmed = targetId?.trim().orEmpty()
        return trimmed.takeIf { it.isNotEmpty() && it != "0" && it != "null" }
    }

    /**
     * Looks up every view and wires its click handlers, each wrapped in preventDuplicateClick,
     * plus press animations on the comment, continue-write, share and remake buttons.
     */
    private fun bindViews(view: View) {
        likeAnimContainer = view.findViewById(2131954389)
        llRightOperation = view.findViewById(2131954452)
        llLike = view.findViewById(2131954442)
        ViewUtils.preventDuplicateClick(llLike) { performLike(null) }
        icLike = view.findViewById(2131954444)
        tvLikeContent = view.findViewById(2131954443)
        tvLikeContent.setTextShadow()
        llComment = view.findViewById(2131954398)
        ViewUtils.preventDuplicateClick(llComment) {
            // Tapping comment opens the theater comment panel only for theater items whose config
            // enables comments; every other case goes to the continue-write flow.
            val item = feedViewModel.currentState.inspirationItem
            val config = TheaterFeedActionConfigResolver.resolve(item)
            val showTheaterComment = (item?.isTheaterProject() == true) && config.enableComment
            if (!showTheaterComment) {
                onContinueWriteClick(item)
                return@preventDuplicateClick
            }
            // The comment tap is reported before the overlay check, so it is reported even when an
            // overlay keeps the panel from opening.
            storyViewModel.sendEvent(StoryEvent.ReportEvent("comment"))
            if (!isBranchOverlayShowing()) {
                openTheaterCommentPanelWithLogin()
            }
        }
        ivCommentIcon = view.findViewById(2131954401)
        tvCommentContent = view.findViewById(2131954400)
        tvCommentContent.setTextShadow()
        // A default label is set here so the button shows text before the first count arrives from
        // state.
        tvCommentContent.text =
            hostResources.getString(2130906346)

        StoryAnimUtils.bindPressAnim(llComment, ivCommentIcon)

        llContinueWrite = view.findViewById(2131954403)
        ViewUtils.preventDuplicateClick(llContinueWrite) {
            onContinueWriteClick(feedViewModel.currentState.inspirationItem)
        }
        ivContinueWriteIcon = view.findViewById(2131954405)
        tvContinueWriteContent = view.findViewById(2131954404)
        tvContinueWriteContent.setTextShadow()
        tvContinueWriteContent.text = getStringRes(2130906347)

        StoryAnimUtils.bindPressAnim(llContinueWrite, ivContinueWriteIcon)

        llShare = view.findViewById(2131954454)
        // A share tap emits the share event for this feed, then opens sharing and retries the
        // automatic comment launch when the share panel shows.
        ViewUtils.preventDuplicateClick(llShare) {
            feedViewModel.sendEvent(StoryFeedEvent.ShareClickEvent("", feedViewModel.feedId))
            share(
                onPanelShow = { tryOpenAutoCommentPanel() },
                onPanelClose = {}
            )
        }
        ivShareIcon = view.findViewById(2131954456)
        ivSelfShareIcon = view.findViewById(2131954458)
        tvSelfShareContent = view.findViewById(2131954457)
        tvShareContent = view.findViewById(2131954455)
        tvShareContent.setTextShadow()

        StoryAnimUtils.bindPressAnim(llShare, ivShareIcon)
        llRemake = view.findViewById(2131954449)
        val ivRemakeIcon = view.findViewById<ImageView>(2131954451)
        tvRemakeContent = view.findViewById<TextView>(2131954450).apply {
            setTextShadow()
            text = getStringRes(2130906350)
        }
        ViewUtils.preventDuplicateClick(llRemake) {
            openRemakePanel()
        }
        StoryAnimUtils.bindPressAnim(llRemake, ivRemakeIcon)
        draweeAuthorAvatar = view.findViewById(2131954390)
        (draweeAuthorAvatar.parent as? View)?.visibility = if (!personalFollowEnabled) {
            View.GONE
        } else {
            View.VISIBLE
        }

        ViewUtils.preventDuplicateClick(draweeAuthorAvatar) {
            val item = feedViewModel.currentState.inspirationItem
            // The action is resolved from the author's target sec uid and the interrupt sec uid in
            // the init params; it either closes the detail page or opens the author profile, and
            // other actions do nothing.
            val authorAvatarAction = resolveAvatarAction(
                buildPresentation(item, item?.isRecordedContent ?: false, accountService.userId)
                    .targetSecUid,
                storyViewModel.currentState.initParams.interruptSecUid
            )
            when (authorAvatarAction) {
                StoryAuthorAvatarAction.CLOSE_DETAIL -> {
                    FragmentUtils.goBack(host)
                    storyViewModel.sendEvent(StoryEvent.OnBackClick)
                }

                StoryAuthorAvatarAction.OPEN_PROFILE -> {
                    feedViewModel.sendEvent(StoryFeedEvent.JumpAuthorProfileEvent)
                }

                else -> Unit
            }
        }
    }

    fun showLikeAnimation(touchEvent: MotionEvent) {
        if (!::likeAnimContainer.isInitialized) return
        likeAnimContainer.startAt(touchEvent)
    }

    fun updateRightOperationVisibility(immersive: Boolean) {
        // The column shows only when all four hold: not immersive, no challenge, no overlay
        // anchored on this feed, and no comment panel open.
        llRightOperation.isVisible =
            !immersive && !challengeEnabled && !isBranchOverlayShowing() && !storyViewModel.currentState.commentPanelVisible
    }

    /**
     * The resolved target and optional comment extra for one automatic panel opening.
     */
    private data class AutoCommentLaunch(
        val commentTargetId: String,
        val commentExtra: String?
    )
}
