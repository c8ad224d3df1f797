/*
 * Drives the bottom information panel of a portrait story feed page: each time the feed's current
 * item changes, it picks a theater or regular style, fills the title, author and creator texts,
 * and binds the continue-write toolbar, role list and badge for that item. The panel's visibility
 * comes from three inputs kept here: the play state, whether a challenge is showing, and which
 * inspiration a branch overlay is anchored to. Every event that changes one of them calls
 * updateBottomInfoVisibility again. Deleted character ids collected from a notifier flow feed both
 * the continue-write guard and role-list filtering. onViewCreated must run initView before
 * initObserver, because the observers touch lateinit views that initView assigns.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.compose.InteractiveDramaBadge
import com.bytedance.dreamina.storyimpl.model.BadgeListWrapper
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.anchor.alignPrompt
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseBottomInfoDelegate
import com.bytedance.dreamina.storyimpl.portrait.presenter.StoryTheaterUiPresenter
import com.bytedance.dreamina.storyimpl.model.firstNonBlankText
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.theater.data.ITheaterPromptRepository
import com.bytedance.dreamina.storyimpl.theater.data.TheaterPromptRepositoryFactory
import com.bytedance.dreamina.storyimpl.util.ContinueWriteDisabledReason
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardHelper
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardResult
import com.bytedance.dreamina.storyimpl.util.InspirationTheaterRuntimeParser
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.bytedance.dreamina.storyimpl.util.isAigcTheaterItem
import com.bytedance.dreamina.storyimpl.util.isJyTheaterItem
import com.bytedance.dreamina.storyimpl.util.setTextShadow
import com.bytedance.dreamina.storyimpl.util.storyId
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.MirrorToolPresentation
import com.bytedance.dreamina.storyimpl.widget.input.MirrorToolView
import com.bytedance.dreamina.ui.textview.FixedLinkMovementMethod
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.HardwareUtils
import com.bytedance.dreamina.utils.ext.visibleOrGone
import com.bytedance.photodraweeview.dp
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.tordetix.settings.RemixConfig
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.getSettings
import com.mimenix.core.api.LoginService
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.nullIfBlank
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.SimpleExpandableTextView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setFontWeight
import com.mimenix.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 竖屏底部信息模块代理。
 */
class PortraitBottomInfoDelegate(
    fragment: BaseStoryFeedFragment,
) : BaseBottomInfoDelegate(fragment) {

    companion object {
        /**
         * Log tag used by every BLog call in this delegate, built by passing the class name
         * through withChgPrefix.
         */
        internal val TAG = "PortraitBottomInfoDelegate".withChgPrefix()
    }

    /**
     * Readable from outside but assigned only in initView; it is shown only while the prompt or
     * title text is expanded.
     */
    lateinit var recommendMask: SimpleDraweeView
        private set
    /**
     * Its debounced click runs handleChallengeClick, and its tag holds the item last bound by
     * bindKeyboardToolbar.
     */
    lateinit var keyboardToolbar: MirrorToolView
        private set
    /**
     * Pending fetch of theater suggestion text. It is cancelled before each new fetch and whenever
     * a non-theater item is bound, so a late result cannot rename the toolbar of a different item.
     */
    var theaterContinueTextJob: Job? = null
    /**
     * Inspiration id the branch overlay is anchored to. The panel is hidden only while this equals
     * the feed's current inspirationId, so a value left over from another item does not hide it.
     */
    var branchOverlayInspirationId: String? = null
    /**
     * Mirrors the last ChallengeEvent; true hides both the bottom panel and the profile theater
     * action bar.
     */
    var isChallengeShowing: Boolean = false

    private lateinit var clBottomInfo: ConstraintLayout
    private lateinit var tvAuthorName: SimpleExpandableTextView
    private lateinit var badgeComposeView: ComposeView
    private lateinit var roleListComposeView: ComposeView
    private lateinit var expandablePrompt: SimpleExpandableTextView
    private lateinit var profileTheaterActionBar: View
    private lateinit var titleView: SimpleExpandableTextView
    /**
     * Margin read from the layout in initView; restoreBottomInfoMargin writes it back on every
     * item change, so margin changes made elsewhere do not carry over to the next item.
     */
    private var bottomInfoBaseBottomMargin: Int = 0

    private val playerViewModel by fragment.viewModels<StoryFeedPlayerViewModel>()

    private val loginService: LoginService = SPIService.get<LoginService>()
    /**
     * Captured once when the delegate is constructed, then passed to every continue-write check.
     */
    private val userId: String = loginService.userId.toString()

    private val tvAuthorInfoPadding by lazy { DisplayUtils.dp2px(4) }

    /**
     * A LinkedHashSet, so a repeated id is stored once and insertion order is kept. It only grows,
     * and both checkContinueWrite and bindRoleList read it.
     */
    val deletedCharacterIds: MutableSet<Long> = LinkedHashSet()

    /**
     * Created on first use, which is the first theater suggestion fetch.
     */
    val theaterPromptRepository: ITheaterPromptRepository by lazy { TheaterPromptRepositoryFactory.getRepository() }
    /**
     * Built on first access by invoking the factory with the fragment and this delegate. A
     * non-null profileTheaterStateOf result from it hides the toolbar and blocks challenge clicks.
     */
    val profileTheaterActions: ProfileTheaterBottomActionCoordinator by lazy {
        ProfileTheaterActionFactory(fragment, this)()
    }

    /**
     * True only when an overlay id is set and matches the current inspiration; for example, an
     * overlay anchored on A while the feed is on B gives false.
     */
    private fun isBranchOverlayShowingForCurrent(): Boolean {
        val overlayId = branchOverlayInspirationId
        return overlayId != null && overlayId == feedViewModel.inspirationId
    }

    /**
     * Looks at the feed's current item rather than an item passed in.
     */
    private fun hasProfileTheaterState(): Boolean =
        profileTheaterActions.profileTheaterStateOf(feedViewModel.currentState.currentItem) != null

    /**
     * Does nothing when the panel's params are not margin params.
     */
    fun restoreBottomInfoMargin() {
        val lp = clBottomInfo.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.bottomMargin = bottomInfoBaseBottomMargin
        clBottomInfo.layoutParams = lp
    }

    /**
     * Registers all state and event observers; onViewCreated calls it once, after initView.
     */
    private fun initObserver() {
        observeState(feedViewModel, StoryFeedState::currentItem) { item ->
            item?.let {
                // Both theater kinds share the theater style and binding; every other item takes
                // the legacy path.
                val isTheaterItem = it.isJyTheaterItem() || it.isAigcTheaterItem()
                BLog.b(
                    TAG,
                    "[initObserver] data: id:${it.storyId()}, name:${it.authorInfo?.nickname}",
                )
                if (isTheaterItem) {
                    applyTheaterStyle()
                    bindTheaterInfo(it)
                } else {
                    // Stops any pending theater text fetch so it cannot rename the toolbar while
                    // this regular item is shown.
                    theaterContinueTextJob?.cancel()
                    applyLegacyStyle()
                    bindNormalInfo(it)
                }
                // Order matters: style and texts first, then the margin reset, then profile
                // actions are bound before bindKeyboardToolbar, which asks them for the profile
                // theater state.
                restoreBottomInfoMargin()
                profileTheaterActions.bind(it)
                bindKeyboardToolbar(it)
                bindRoleList(it)
                bindBadge(it)
            }
        }

        // 监听角色删除通知
        lifecycleScope.launch {
            // Ids arriving here affect only later checks and binds; the role list already on
            // screen is not redrawn.
            RemixCharacterDeleteNotifier.deletedCharacterFlow.collect { characterId ->
                deletedCharacterIds.add(characterId)
            }
        }

        // isStartPlay 为 true 时隐藏底部信息组件，否则显示
        observeState(feedViewModel, StoryFeedState::isStartPlay) { isStartPlay ->
            updateBottomInfoVisibility(isStartPlay)
        }

        // Store the challenge flag, then recompute visibility with the current play state.
        observeEvent(storyViewModel, StoryEvent.ChallengeEvent::class.java) { event ->
            isChallengeShowing = event.visible
            updateBottomInfoVisibility(feedViewModel.currentState.isStartPlay)
        }

        observeEvent(
            storyViewModel,
            StoryEvent.BranchOverlayVisibilityEvent::class.java,
        ) { event ->
            if (event.visible) {
                // Showing an overlay replaces any earlier anchor id.
                branchOverlayInspirationId = event.anchorInspirationId
            } else if (event.anchorInspirationId == null || branchOverlayInspirationId == event.anchorInspirationId) {
                // A hide clears the id only when it names no anchor or names the stored one. With
                // A stored, hiding for B keeps A; hiding with a null anchor clears it.
                branchOverlayInspirationId = null
            }
            updateBottomInfoVisibility(feedViewModel.currentState.isStartPlay)
        }

        // 工具条选中状态变化时同步刷新底部信息和工具条选中态
        observeState(feedViewModel, StoryFeedState::isKeyboardToolbarSelected) { isSelected ->
            updateBottomInfoVisibility(feedViewModel.currentState.isStartPlay)
            // Selection is applied only while the toolbar is visible, and becoming selected
            // forwards the current selected branch info to the story view model.
            keyboardToolbar.let { toolbar ->
                if (toolbar.visibility == View.VISIBLE) {
                    toolbar.isSelected = isSelected
                    if (isSelected) {
                        storyViewModel.selectBranch(feedViewModel.currentState.selectedBranchInfo)
                    }
                }
            }
        }
    }

    /**
     * Blocked silently under a profile theater state, and blocked with a toast while a challenge
     * is opening. When the guard refuses, a reason-specific toast is shown; otherwise the hardware
     * config is applied and GotoChallenge is sent with the "use_inbox" source.
     */
    fun handleChallengeClick() {
        if (hasProfileTheaterState()) return
        if (feedViewModel.currentState.isOpeningChallenge) {
            showToast(2130906512)
            return
        }
        // With no current item there is nothing to continue.
        val inspirationItem = feedViewModel.currentState.currentItem ?: return
        val guardResult = checkContinueWrite(inspirationItem)
        if (guardResult.isAllowed) {
            BLog.b(TAG, "[handleChallengeClick]")
            HardwareUtils.applyHardwareConfig()
            storyViewModel.sendEvent(
                StoryEvent.GotoChallenge(
                    inspirationItem,
                    "use_inbox",
                ),
            )
        } else {
            showContinueWriteDisabledToast(guardResult)
        }
    }

    /**
     * Regular-item layout: the toolbar uses the Legacy presentation, wraps its content, has a 12dp
     * top margin and is pinned only to the parent start. The panel gets a 76dp end margin. The
     * text settings are the same as in applyTheaterStyle.
     */
    fun applyLegacyStyle() {
        titleView.let {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 14 here is in sp.
            it.setTextSize(2, 14.0f)
            it.setMaxLines(1)
            it.setLineHeight(18.2.dp())
            it.setLineSpacing(0f, 1.0f)
            // Reuses the current typeface with NORMAL style, which drops any bold applied
            // elsewhere.
            it.setTypeface(titleView.getTypeface(), Typeface.NORMAL)
        }
        expandablePrompt.let {
            it.setTextSize(2, 10.0f)
            // White with alpha 0x66, which is 102 of 255 or about 40% opacity.
            it.setTextColor(Color.parseColor("#66FFFFFF"))
            it.setLineHeight(DisplayUtils.dp2px(13))
            it.setLineSpacing(0f, 1.0f)
            it.setDefaultLine(1)
            it.setMaxLine(1)
        }
        keyboardToolbar.let {
            it.setPresentation(MirrorToolPresentation.Legacy)
            val lp = it.layoutParams as? ConstraintLayout.LayoutParams
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.topMargin = DisplayUtils.dp2px(12)
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
                it.layoutParams = lp
            }
        }
        clBottomInfo.let {
            val lp = it.layoutParams as? ConstraintLayout.LayoutParams
            if (lp != null) {
                lp.setMarginEnd(DisplayUtils.dp2px(76))
                it.layoutParams = lp
            }
        }
        roleListComposeView.let {
            // Reassigning the edited params makes the view request a new layout.
            it.layoutParams = it.layoutParams?.also { layoutParams ->
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.bottomMargin = DisplayUtils.dp2px(12)
                }
            }
        }
    }

    /**
     * Theater layout: it differs from the legacy one only in the toolbar, which gets the Theater
     * presentation, width 0 and a 16dp top margin.
     */
    fun applyTheaterStyle() {
        titleView.let {
            it.setTextSize(2, 14.0f)
            it.setMaxLines(1)
            it.setLineHeight(18.2.dp())
            it.setLineSpacing(0f, 1.0f)
            it.setTypeface(titleView.getTypeface(), Typeface.NORMAL)
        }
        expandablePrompt.let {
            it.setTextSize(2, 10.0f)
            it.setTextColor(Color.parseColor("#66FFFFFF"))
            it.setLineHeight(DisplayUtils.dp2px(13))
            it.setLineSpacing(0f, 1.0f)
            it.setDefaultLine(1)
            it.setMaxLine(1)
        }
        keyboardToolbar.let {
            it.setPresentation(MirrorToolPresentation.Theater)
            val lp = it.layoutParams as? ConstraintLayout.LayoutParams
            if (lp != null) {
                // Width 0 is MATCH_CONSTRAINT: the toolbar fills the space between its start and
                // end constraints.
                lp.width = 0
                lp.topMargin = DisplayUtils.dp2px(16)
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToStart = ConstraintLayout.LayoutParams.UNSET
                lp.endToEnd = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                it.layoutParams = lp
            }
        }
        clBottomInfo.let {
            val lp = it.layoutParams as? ConstraintLayout.LayoutParams
            if (lp != null) {
                lp.setMarginEnd(DisplayUtils.dp2px(76))
                it.layoutParams = lp
            }
        }
        roleListComposeView.let {
            it.layoutParams = it.layoutParams?.also { layoutParams ->
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.bottomMargin = DisplayUtils.dp2px(12)
                }
            }
        }
    }

    /**
     * 设置文本可展开
     */
    private fun attachExpandChangeListener(expandView: SimpleExpandableTextView) {
        // Expanding shows the recommend mask, reports the state to the feed, and stops the parent
        // from intercepting touches so the expanded text receives them. Collapsing reverses all
        // three.
        expandView.setOnExpandChangeListener { isExpanded ->
            recommendMask.visibleOrGone(isExpanded)
            feedViewModel.sendIntent(
                StoryFeedIntent.UpdateFeedsDescExpandState(isExpanded),
            )

            // 展开时禁止父布局拦截触摸事件
            expandView.parent?.requestDisallowInterceptTouchEvent(
                isExpanded,
            )
        }
    }

    /**
     * 校验当前作品是否允许续写。
     */
    private fun checkContinueWrite(item: InspirationItem): ContinueWriteGuardResult {
        // Combines the item, the locally known deleted character ids and the captured user id into
        // an allow or disable result.
        return ContinueWriteGuardHelper.check(
            item,
            deletedCharacterIds,
            userId,
        )
    }

    /**
     * 更新技能卡片的锚点视图
     */
    private fun updateSkillCardAnchor(anchorId: Int?) {
        // bindKeyboardToolbar passes R.id.keyboard_toolbar when the toolbar is shown and null
        // whenever it hides it.
        alignPrompt(
            clBottomInfo,
            expandablePrompt,
            anchorId,
        )
    }

    /**
     * 异步刷新剧场续写按钮文案。
     *
     * 结果返回时需校验当前作品仍是同一剧场作品。
     */
    private fun refreshTheaterContinueButtonText(item: InspirationItem) {
        // Cancel first so at most one fetch is pending.
        theaterContinueTextJob?.cancel()
        // Items with a profile theater state hide the toolbar, so no text is fetched for them.
        if (profileTheaterActions.profileTheaterStateOf(item) != null) {
            return
        }
        val promptContext = InspirationTheaterRuntimeParser.parsePayload(item).promptContext
        // Without prompt context there is nothing to ask for, and the button keeps the text set
        // from the UI model.
        if (!promptContext.hasContent()) {
            return
        }
        val targetStoryId = item.storyId()
        theaterContinueTextJob = lifecycleScope.launch {
            // Failures become null through runCatching and a blank result is dropped; either way
            // the button keeps its default text.
            val suggestionText = runCatching {
                withContext(Dispatchers.IO) {
                    theaterPromptRepository.fetchDefaultPromptInfo(promptContext)?.visualTools?.firstOrNull()?.firstNonBlankText()
                }
            }.getOrNull()?.takeIf { it.isNotBlank() } ?: return@launch

            // Re-read the current item after the suspension, because the user may have swiped
            // away. If the fetch started for story 10 and the feed now shows story 11, the result
            // is discarded.
            val latestItem = feedViewModel.currentState.currentItem ?: return@launch
            if (latestItem.storyId() != targetStoryId || !latestItem.isJyTheaterItem()) {
                return@launch
            }

            // Rebuilds the UI model with the suggestion so the button text comes from the
            // presenter rather than the raw suggestion.
            val latestModel = StoryTheaterUiPresenter.buildUiModel(
                latestItem,
                suggestionText,
            )
            keyboardToolbar.let {
                it.setButtonText(latestModel.continueButtonText)
            }
        }
    }

    /**
     * 根据播放状态刷新底部信息与剧场操作栏的显隐状态。
     */
    fun updateBottomInfoVisibility(isStartPlay: Boolean) {
        // The panel shows only when not playing, no challenge is showing and no overlay is
        // anchored on this item. For example, paused with an overlay on another item shows it. The
        // action bar ignores the play state.
        val shouldShowViews =
            (!isStartPlay) && (!isChallengeShowing) && (!isBranchOverlayShowingForCurrent())
        clBottomInfo.let {
            it.visibility = if (shouldShowViews) View.VISIBLE else View.GONE
        }
        profileTheaterActions.setActionBarVisible(!isChallengeShowing && !isBranchOverlayShowingForCurrent())
    }

    private fun showContinueWriteDisabledToast(guardResult: ContinueWriteGuardResult) {
        // Results that are not Disabled, and Disabled results with no reason, show nothing.
        val disabledResult = guardResult as? ContinueWriteGuardResult.Disabled ?: return
        val disabledType = disabledResult.reason ?: return

        val currentItem = feedViewModel.currentState.currentItem
        // Only items passing isJyTheaterItem count as theater here, so AIGC theater items get the
        // regular texts.
        val isTheater = currentItem?.isJyTheaterItem() == true
        when (disabledType) {
            ContinueWriteDisabledReason.DELETED_CHARACTER -> {
                SimpleTextToast.showText(
                    host.requireActivity(),
                    if (isTheater) getString(2130906291) else "该作品出演角色被删除，不支持加料",
                )
            }

            ContinueWriteDisabledReason.FORK_LIMIT_REACHED -> {
                SimpleTextToast.showText(host.requireActivity(), getString(2130906495))
            }

            // Both reasons share one message pair.
            ContinueWriteDisabledReason.REMIX_DISABLED,
            ContinueWriteDisabledReason.LEGACY_CONTENT,
            -> {
                SimpleTextToast.showText(
                    host.requireActivity(),
                    if (isTheater) getString(2130906266) else getString(2130906336),
                )
            }

            ContinueWriteDisabledReason.FORBIDDEN_CHARACTER -> {
                SimpleTextToast.showText(
                    host.requireActivity(),
                    if (isTheater) getString(2130906329) else getString(2130906330),
                )
            }

            else -> Unit
        }
    }

    /**
     * 从给定的InspirationItem中提取徽章URL
     * @param item 灵感数据项
     * @return 徽章URL，如果提取失败则返回null
     */
    private fun extractBadgeUrl(item: InspirationItem): String? {
        // Parses userData as a BadgeListWrapper and returns the first badge's feed URL. Empty
        // input, a missing field, an empty URL and any parse exception all give null.
        return try {
            // 从runtimeCustomData中获取userData，该字段包含徽章信息
            val userData = item.runtimeCustomData?.userData
            if (userData.isNullOrEmpty()) {
                return null
            }

            // 使用Gson解析JSON数据为BadgeListWrapper对象
            val badgeListWrapper = Gson().fromJson(userData, BadgeListWrapper::class.java)

            // 从解析的结果中获取徽章项的图片URL
            val badgeUrl =
                badgeListWrapper?.badgeList?.firstOrNull()?.badgeMaterial?.badgeFeedUrlMaterial
            // An empty URL is treated like a missing one.
            badgeUrl?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            // 解析过程中发生异常时记录错误日志并返回null
            BLog.e(TAG, "extractBadgeUrl error: ${e.message}")
            null
        }
    }

    /**
     * 从给定的InspirationItem中提取徽章规则URL
     * @param item 灵感数据项
     * @return 徽章规则URL，如果提取失败则返回null
     */
    private fun extractBadgeRuleUrl(item: InspirationItem): String? {
        // Same parsing as extractBadgeUrl, but it reads the rule URL field, so the JSON is parsed
        // a second time.
        return try {
            // 从runtimeCustomData中获取userData，该字段包含徽章信息
            val userData = item.runtimeCustomData?.userData
            if (userData.isNullOrEmpty()) {
                return null
            }

            // 使用Gson解析JSON数据为BadgeListWrapper对象
            val badgeListWrapper = Gson().fromJson(userData, BadgeListWrapper::class.java)

            // 从解析的结果中获取徽章项的规则URL
            val badgeUrl = badgeListWrapper?.badgeList?.firstOrNull()?.badgeMaterial?.badgeRuleUrlMaterial
            badgeUrl?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            // 解析过程中发生异常时记录错误日志并返回null
            BLog.e(TAG, "extractBadgeRuleUrl error: ${e.message}")
            null
        }
    }

    /**
     * 基于传入的 InspirationItem 更新非剧场作品的底部信息模块UI。
     */
    fun bindNormalInfo(item: InspirationItem) {
        // Blank title and nickname become null so their views hide instead of showing whitespace.
        val desc = item.title?.takeIf { it.isNotBlank() }
        val authorName = item.authorInfo?.nickname?.takeIf { it.isNotBlank() }
        // The nickname is passed as the argument of a formatted string resource; the result is
        // null when there is no nickname.
        val authorNameWithAt = authorName?.let { getString(2130906335, it) }

        // 文本
        tvAuthorName.let {
            // Collapse before setting text so an expansion from the previous item does not
            // persist.
            it.collapse()
            it.setText(desc ?: "")
            // For regular items the title goes into the author-name view, and the title view is
            // hidden.
            it.visibility = if (!desc.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        titleView.let {
            it.collapse()
            it.gone()
        }
        // Resets the prompt to one line, undoing any height left from the previous item.
        expandablePrompt.let {
            it.setDefaultLine(1)
            it.setMaxLine(1)
        }

        val hasAiTag = !item.aiTag.isNullOrEmpty()
        // The creator line is built only from the formatted name and whether aiTag is non-empty.
        bindCreatorMeta(authorNameWithAt, hasAiTag)
    }

    /**
     * 绑定角色列表。
     */
    fun bindRoleList(item: InspirationItem) {
        // AIGC 剧场内容不展示角色列表
        if (item.isAigcTheaterItem()) {
            // AIGC theater items never show a role list, even when the setting is on.
            roleListComposeView.gone()
            return
        }
        // Settings are read on every bind, so toggling the role-list switch takes effect on the
        // next item.
        val remixConfig: RemixConfig = getSettings(RemixConfigSettings::class)
        if (remixConfig.roleListConfig.enable) {
            BLog.b(TAG, "[bindRoleList] 开始绑定角色列表, inspirationId: ${item.inspirationID}")

            val characterInfoList = InspirationReporter.parseCharacters(item)
            BLog.b(TAG, "[bindRoleList] 从InspirationItem获取到角色数量: ${characterInfoList.size}")

            // Ids go through toLongOrNull, so a non-numeric id becomes null and never matches the
            // deleted set. Items flagged isDeleted, or whose id is in deletedCharacterIds, are
            // dropped.
            val characterComposeList = characterInfoList.map { characterInfo ->
                CharacterItem(
                    id = characterInfo.characterID?.toLongOrNull(),
                    name = characterInfo.name,
                    avatarUrl = characterInfo.avatarUrl,
                    originUrl = characterInfo.originUrl,
                    extras = characterInfo.extras,
                )
            }.filter { !(it.isDeleted || it.id != null && deletedCharacterIds.contains(it.id)) }

            BLog.b(TAG, "[bindRoleList] 转换后的CharacterItem数量: ${characterComposeList.size}, 角色信息: $characterComposeList")

            // An empty list after filtering hides the view rather than showing an empty row.
            if (characterComposeList.isNotEmpty()) {
                BLog.b(TAG, "[bindRoleList] 角色列表不为空，开始显示ComposeView")
                roleListComposeView.visible()
                roleListComposeView.setContent {
                    LoriQTheme {
                        // Taps on a character are only logged.
                        CharacterList(characters = characterComposeList) { characterInfo ->
                            // 角色点击事件可以在这里处理
                            BLog.b(TAG, "角色点击: ${characterInfo.name}")
                        }
                    }
                }
                BLog.b(TAG, "[bindRoleList] 角色列表Compose内容设置完成")
            } else {
                BLog.b(TAG, "[bindRoleList] 角色列表为空，隐藏ComposeView")
                roleListComposeView.gone()
            }
        } else {
            roleListComposeView.gone()
        }
    }

    /**
     * 基于传入的 InspirationItem 更新加料工具条。
     */
    fun bindKeyboardToolbar(item: InspirationItem) {

        // Checked first for the feed's current item, then for the passed item. Either one having a
        // profile theater state hides the toolbar and clears the prompt's anchor.
        if (hasProfileTheaterState()) {
            updateSkillCardAnchor(null)
            keyboardToolbar.gone()
            return
        }

        if (profileTheaterActions.profileTheaterStateOf(item) != null) {
            updateSkillCardAnchor(null)
            keyboardToolbar.gone()
            return
        }

        // 判断是否允许续写
        val guard = checkContinueWrite(item)

        // Only an allowed guard shows the toolbar and anchors the prompt to it.
        if (guard.isAllowed) {
            updateSkillCardAnchor(R.id.keyboard_toolbar)

            keyboardToolbar.let {
                it.visible()
                it.alpha = 1.0f
                // The bound item is stored as the toolbar's tag.
                it.tag = item

                // 加料按钮文案更新
                if (!item.isJyTheaterItem()) {
                    // Theater items keep the text set by bindTheaterInfo. The topic counts only
                    // when non-blank and challengeLevel is above 0, with null taken as 0: topic X
                    // at level 2 gives "加料 · X", and level 0 gives "一键加料".
                    val challengeName = item.topic.nullIfBlank()
                        ?.takeIf { (item.challengeLevel ?: 0) > 0 }
                    if (challengeName != null) {
                        it.setButtonText("加料 · $challengeName")
                    } else {
                        it.setButtonText("一键加料")
                    }
                }

                // Hands the toolbar and feed view model to the story view model each time the
                // toolbar is shown.
                storyViewModel.sendEvent(
                    StoryEvent.UpdateBottomInputComponent(it, feedViewModel),
                )
            }
        } else {
            // A refused guard hides the toolbar and detaches the prompt's anchor.
            updateSkillCardAnchor(null)
            keyboardToolbar.gone()
        }
    }

    /**
     * AIGC theater items get a fixed 66dp InteractiveDramaBadge. Other items show a badge only
     * when userData yields a non-empty feed URL, and the rule URL passed with it may be null.
     */
    fun bindBadge(item: InspirationItem) {
        if (item.isAigcTheaterItem()) {
            badgeComposeView.let {
                // Only the width changes; reassigning the params requests a new layout.
                it.layoutParams = it.layoutParams?.also { layoutParams ->
                    layoutParams.width = DisplayUtils.dp2px(66)
                }
                it.visible()
                it.setContent {
                    LoriQTheme {
                        InteractiveDramaBadge()
                    }
                }
            }
            return
        }
        badgeComposeView.let {
            it.layoutParams = it.layoutParams?.also { layoutParams ->
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // 解析徽章URL并在日志中输出解析结果
            val badgeUrl = extractBadgeUrl(item)
            val badgeRuleUrl = extractBadgeRuleUrl(item)
            BLog.b(TAG, "[bindBadge] badgeUrl: $badgeUrl, badgeRuleUrl: $badgeRuleUrl")

            // A missing feed URL hides the badge, even when a rule URL exists.
            if (badgeUrl.isNullOrEmpty()) {
                BLog.b(TAG, "[bindBadge] badgeUrl为空，隐藏徽章")
                it.gone()
                return
            }

            BLog.b(TAG, "[bindBadge] badgeUrl有效，开始显示徽章")
            it.visible()
            it.visibility = View.VISIBLE
            BLog.b(TAG, "[bindBadge] badgeComposeView可见性: ${it.visibility}")
            it.setContent {
                LoriQTheme {
                    Skill(
                        badgeUrl,
                        badgeRuleUrl,
                    )
                }
            }
            BLog.b(TAG, "[bindBadge] 徽章绑定完成")
        }
    }

    /**
     * 初始化底部信息相关视图。
     */
    private fun initView(view: View) {
        // 黑色渐变背景
        val actionContainer = view.findViewById<View>(R.id.action_container)

        // 底部信息
        clBottomInfo = view.findViewById<ConstraintLayout>(R.id.story_feed_bottom_info)
        // Captured before any margin change, so it is the layout's own value; 0 when the params
        // are not margin params.
        bottomInfoBaseBottomMargin =
            (clBottomInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        tvAuthorName = view.findViewById<SimpleExpandableTextView>(R.id.story_feed_author_name)
        tvAuthorName.let {
            it.setTextShadow()
            it.setDefaultLine(1)
            // Starts at one line and can expand to three.
            it.setMaxLine(3)
        }
        badgeComposeView = view.findViewById(R.id.story_feed_badge)
        roleListComposeView = view.findViewById(R.id.story_feed_role_list)
        recommendMask = view.findViewById<SimpleDraweeView>(R.id.story_recommend_mask)

        expandablePrompt = view.findViewById<SimpleExpandableTextView>(R.id.story_feed_prompt)
        expandablePrompt.let {
            it.setTextShadow()
            it.setFontWeight(400)
            it.setLineHeight(14.3.dp())
            it.setDefaultLine(1)
            // Up to five lines and at most 301dp wide here; each item bind then resets the line
            // limits to one.
            it.setMaxLine(5)
            it.setMaxWidth(DisplayUtils.dp2px(301))
        }

        titleView = view.findViewById<SimpleExpandableTextView>(R.id.story_feed_title)
        titleView.let {
            it.setTextShadow()
            it.setDefaultLine(1)
            it.setMaxLine(3)
        }

        // 监听文本展开收起状态，更新推荐遮罩显隐
        attachExpandChangeListener(expandablePrompt)
        // Both texts drive the same mask and the same feed expand state.
        attachExpandChangeListener(titleView)

        // 操作栏
        keyboardToolbar = view.findViewById<MirrorToolView>(R.id.keyboard_toolbar)
        // Debounced so rapid taps do not send several challenge events.
        ViewUtils.setOnDebouncedClickListener(keyboardToolbar) {
            handleChallengeClick()
        }

        // 个人页剧场操作栏
        profileTheaterActionBar = view.findViewById<View>(2131954495)

        // The primary action acts on whichever item is current when it is tapped.
        val primaryAction = view.findViewById<MirrorToolView>(2131954497)
        ViewUtils.setOnDebouncedClickListener(primaryAction) {
            profileTheaterActions.performPrimaryAction(feedViewModel.currentState.currentItem)
        }

        // Also receives the panel and the right operation column.
        profileTheaterActions.bindViews(
            profileTheaterActionBar,
            primaryAction,
            view.findViewById<TextView>(2131954496),
            clBottomInfo,
            view.findViewById<View>(R.id.story_feed_right_operation),
        )

        // 渐变色背景
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0, Color.argb(153, 0, 0, 0)),
        )
        // Goes from fully transparent at the top to black with alpha 153 at the bottom, which is
        // 60% opacity.
        actionContainer.background = gradientDrawable
    }

    /**
     * 按剧场解析结果更新底部信息和工具栏。
     */
    fun bindTheaterInfo(item: InspirationItem) {
        // Built without suggestion text, so the button starts with its default text until
        // refreshTheaterContinueButtonText replaces it.
        val uiModel = StoryTheaterUiPresenter.buildUiModel(item)
        val isAigcTheaterItem = item.isAigcTheaterItem()

        // 文本
        tvAuthorName.let {
            it.collapse()
            it.setText(uiModel.seriesTitle)
            // The series title goes into the author-name view and hides it when blank.
            it.visibility = if (uiModel.seriesTitle.isNotBlank()) View.VISIBLE else View.GONE
        }
        titleView.let {
            it.collapse()
            it.setText(uiModel.episodeLine)
            // The episode line is always hidden for AIGC theater items.
            it.visibility =
                if (!isAigcTheaterItem && !uiModel.episodeLine.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        expandablePrompt.let {
            it.setDefaultLine(1)
            it.setMaxLine(1)
        }

        // 最终展示给用户的作者名称
        val userName = uiModel.creatorLine
        val hasAiTag = !item.aiTag.isNullOrEmpty()
        // Theater items use the presenter's creator line as the name argument in place of the
        // formatted nickname.
        bindCreatorMeta(userName, hasAiTag)
        keyboardToolbar.let {
            val model = uiModel.continueButtonText
            it.setButtonText(model)
        }

        // Runs last so a fetched text can replace the default set just above.
        refreshTheaterContinueButtonText(item)
    }

    /**
     * initView must precede initObserver, because observers can fire right away and touch the
     * lateinit views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BLog.b(TAG, "[onViewCreated]")
        initView(view)
        initObserver()
    }

    /**
     * With neither a name nor an AI tag, the prompt view hides and its touch listener is cleared.
     * Otherwise it shows the creator text, and the link touch handler is attached only when there
     * is a clickable name.
     */
    private fun bindCreatorMeta(userNameWithAt: String?, hasAiTag: Boolean) {
        val creatorText = buildCreatorText(userNameWithAt, hasAiTag) {
            // Tapping the name sends JumpAuthorProfileEvent to the feed.
            feedViewModel.sendEvent(StoryFeedEvent.JumpAuthorProfileEvent)
        }

        if (creatorText.isNullOrEmpty()) {
            expandablePrompt.let {
                it.setOnTouchListener(null)
                it.gone()
            }

            return
        }

        expandablePrompt.let {
            it.text = creatorText
            it.setOnTouchListener(
                if (userNameWithAt.isNullOrEmpty()) null else FixedLinkMovementMethod.getInstance(),
            )
            it.visible()
        }
    }

    /**
     * The creator line: the @name, which opens the author's profile, then the AI tag when the
     * work carries one. Null when there is neither.
     */
    private fun buildCreatorText(userNameWithAt: String?, hasAiTag: Boolean, onNameClick: () -> Unit): CharSequence? {
        // The tag text comes from the story_creator_ai_tag resource and is included only when
        // hasAiTag is true.
        val aiTag = if (hasAiTag) getString(R.string.story_creator_ai_tag) else null
        if (userNameWithAt.isNullOrEmpty() && aiTag == null) {
            return null
        }
        return SpannableStringBuilder().apply {
            if (!userNameWithAt.isNullOrEmpty()) {
                append(userNameWithAt, object : ClickableSpan() {
                    override fun onClick(widget: View) = onNameClick()

                    override fun updateDrawState(ds: TextPaint) {
                        // Not calling super keeps the text's own color and removes the default
                        // link underline.
                        ds.isUnderlineText = false
                    }
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (aiTag != null) {
                // Two spaces separate the name and the tag, but only when a name comes before the
                // tag.
                if (isNotEmpty()) append("  ")
                append(aiTag)
            }
        }
    }
}
