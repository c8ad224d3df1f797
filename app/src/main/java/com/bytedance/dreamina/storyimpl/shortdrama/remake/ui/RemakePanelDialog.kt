/*
 * Shows a bottom-sheet dialog whose Compose content lets the user pick suggestion words grouped by
 * dimension, then submit a remake or go to custom input. Panel data lives in Compose state
 * holders, so the content recomposes on change. Each tap callback looks up an identity key in the
 * current RemakePanelState and sends an intent through dispatchIntent, which swaps in the
 * reducer's new state. onViewCreated starts loading through loadBrainstorm, and submission goes
 * through a lazily built controller that reports a generate event before calling the coordinator.
 * onStart sets up the sheet geometry and a slide callback that hides content while the sheet is
 * dragged down, and onStop removes it.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.android.broker.Broker
import android.content.DialogInterface
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputSubmitCoordinator
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaPortfolioCreationTip
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitResult
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeSessionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelEffect
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelIntent
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelReducer
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelState
import com.bytedance.dreamina.storyimpl.shortdrama.remake.report.DramaRemakePanelReporter
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakeInstructionSource
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakePanelSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakePanelSubmitController
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakeSubmitContext
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.applyRemakeReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.resolveRemakeTemplateInfo
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.submitRemake
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.formatSelectedWords
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.UUID
import kotlin.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemakePanelDialog : CompatBottomSheetDialogFragment() {
    companion object {
        /**
         * Stores three string arguments under keys that loadBrainstorm, reportPanelEvent and
         * showPlaybackEvent read back. requestId and tabName default to empty, and
         * reportPanelEvent replaces an empty tab name with the tracking helper's current tab key.
         */
        fun newInstance(
            inspirationId: String,
            requestId: String = "",
            tabName: String = ""
        ): RemakePanelDialog {
            return RemakePanelDialog().apply {
                arguments = Bundle().apply {
                    putString("extra_inspiration_id", inspirationId)
                    putString("extra_request_id", requestId)
                    putString("extra_tab_name", tabName)
                }
            }
        }
    }

    /**
     * Makes sure the "show" event fires once per fragment instance, although onStart runs again on
     * every restart.
     */
    private var hasReportedShow = false
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Null means no slide has been seen since the callback was attached, so the first onSlide only
     * records its offset and cannot hide the content.
     */
    private var lastSlideOffset: Float? = null

    private val storyViewModel: Lazy<StoryViewModel> = activityViewModels()
    /**
     * The panel stays null until loadBrainstorm creates a session, and until then dispatchIntent
     * and every tap handler do nothing.
     */
    private val panelState = mutableStateOf<RemakePanelState?>(null)
    private val commercialPresentationState = mutableStateOf<RemakePanelCommercialPresentation?>(null)
    /**
     * Starts true, and the content reads it as expandedDimensionByGroup, so changing it recomposes
     * the sheet content.
     */
    private val visibleState = mutableStateOf(true)

    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // 完全展开后重新显示内容
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Treats full expansion as offset 1, so the next slide to about 0.999 or lower
                    // counts as closing.
                    lastSlideOffset = 1f

                    // Content is shown again only while the dialog is still showing, so an
                    // expansion reported during dismissal does not bring back hidden content.
                    if (dialog?.isShowing == true) {
                        isSheetVisible = true
                    }
                }
            }

            // Compares each offset with the previous one, allowing 0.001 of tolerance. For
            // example, going from 1.0 to 0.995 is below 0.999, so the content hides; rising back
            // to 1.0 does not hide it.
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                // 在滑动过程中检测是否正在关闭
                if (lastSlideOffset != null && slideOffset < lastSlideOffset!! - 0.001f) {
                    // 正在向下滑动（关闭），立即隐藏内容
                    hideSheet()
                }
                // Recorded after the check, so the next event is compared with this one and not
                // with the value set at expansion.
                lastSlideOffset = slideOffset
            }
        }

    /**
     * The setter is private, so only dispatchIntent and loadBrainstorm replace the panel state.
     */
    var state: RemakePanelState?
        get() = panelState.value
        private set(value) {
            panelState.value = value
        }

    var commercialPresentation: RemakePanelCommercialPresentation?
        get() = commercialPresentationState.value
        private set(value) {
            commercialPresentationState.value = value
        }

    var isSheetVisible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    val submitCoordinator by lazy(LazyThreadSafetyMode.NONE) { ShortDramaInputSubmitCoordinator() }
    /**
     * First touched inside the Dispatchers.IO block in submitRemake, hence the synchronized lazy.
     * Each request it runs first reports the generate event from the current state, then delegates
     * to the coordinator.
     */
    val submitController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RemakePanelSubmitController({ requestContext ->
            reportPanelGenerate()
            submitCoordinator.submitRemake(requestContext)
        })
    }
    private val storyViewModelInstance: StoryViewModel
        get() = storyViewModel.value
    /**
     * Resolved through Broker on first use, which is the VIP observer set up in onViewCreated.
     */
    private val businessApi by lazy(LazyThreadSafetyMode.NONE) { Broker.get().createAgent(BusinessApi::class.java).get() as BusinessApi }

    /**
     * Does nothing until a state exists. The reducer returns both the next state and an optional
     * effect, and the only effect acted on here is SelectionLimitReached, which shows a toast
     * after the new state is stored.
     */
    fun dispatchIntent(intent: RemakePanelIntent) {
        val currentState = this.state ?: return
        val result = RemakePanelReducer.reduce(currentState, intent)
        this.state = result.state
        if (result.effect == RemakePanelEffect.SelectionLimitReached) {
            // 选择数量上限提示文案
            SimpleTextToast.showText(requireActivity(), getString(2130906314))
        }
    }

    /**
     * On success the content is hidden and the dialog dismissed before the portfolio tip shows. A
     * failure only shows its message, and MobileBindRequired is left to other code.
     */
    fun handleSubmitResult(result: ShortDramaSubmitResult) {
        when (result) {
            is ShortDramaSubmitResult.Success -> {
                dismissPanel()
                ShortDramaPortfolioCreationTip.showPortfolioCreationTip(activity)
            }
            is ShortDramaSubmitResult.Failed -> showToast(result.message)
            is ShortDramaSubmitResult.MobileBindRequired -> Unit
        }
    }

    private fun showSendFailure() {
        showToast("消息发送失败，请稍后重试")
    }

    /**
     * Content is hidden before dismissal. dismissAllowingStateLoss does not throw if the host has
     * already saved its state.
     */
    private fun dismissPanel() {
        hideSheet()
        dismissAllowingStateLoss()
    }


    /**
     * Only rebuilds the commercial presentation. It runs once on view creation and again on every
     * VIP state emission.
     */
    fun dispatchInitialState() {
        commercialPresentation = buildCommercialPresentation()
    }

    /** 立即隐藏sheet内容 */
    fun hideSheet() {
        isSheetVisible = false
    }

    /**
     * Derives the template info sent with submissions from the story view model's initial report
     * params.
     */
    private fun getReportParams2(): String? {
        val baseParams = storyViewModelInstance.currentState.initParams.reportParams
        return resolveRemakeTemplateInfo(baseParams)
    }


    private fun reportShowOnce() {
        if (hasReportedShow) return
        reportPanelEvent("show")
        hasReportedShow = true
    }

    /**
     * Walks up the ancestor fragments and takes the height of the first view that is laid out with
     * a positive height, falling back to the iv_tab_size dimension. For example, if the parent
     * view is 0 high and the grandparent is 1800, the result is 1800.
     */
    private fun resolveHostNavigationBarHeight(): Int {
        return generateSequence(parentFragment) { current ->
            current.parentFragment
        }.mapNotNull { fragment ->
            fragment.view
        }.firstOrNull { candidateView ->
            candidateView.height > 0
        }?.height ?: resources.getDimensionPixelSize(R.dimen.iv_tab_size)
    }

    /**
     * Each selected word adds its dimension name, so names can repeat. For example, word "A" in
     * "Plot" and word "B" in "Role" give intent "Plot&Role", count "2" and sug "A&B".
     */
    fun reportPanelGenerate() {
        val currentState = state ?: return
        val selectedWords = currentState.selectedWords
        reportPanelEvent(
            action = "generate",
            cNames = selectedWords.joinToString("&") { word ->
                currentState.findDimensionName(word.identity.dimensionIdentity)
            },
            maxBatzContent = selectedWords.size.toString(),
            clickSug = selectedWords.joinToString("&") { word -> word.displayText }
        )
    }

    fun loadBrainstorm() {
        // A missing or blank id sends LoadFailed only if a state already exists; with no state,
        // nothing changes.
        val inspirationId = arguments?.getString("extra_inspiration_id")?.trim()?.ifEmpty { null }
        if (inspirationId == null) {
            state?.let { currentState ->
                dispatchIntent(RemakePanelIntent.LoadFailed(currentState.sessionIdentity))
            }
            return
        }

        // A retry reuses the existing session identity. A first load creates a random session id
        // and a fresh state first, because dispatchIntent ignores intents while state is null.
        val sessionIdentity = state?.sessionIdentity ?: RemakeSessionIdentity(
            sessionId = UUID.randomUUID().toString(),
            itemId = inspirationId
        ).also { sessionIdentity ->
            state = RemakePanelState.createForSession(sessionIdentity)
        }
        dispatchIntent(RemakePanelIntent.StartLoading(sessionIdentity))
        // Runs the two-argument load in the view lifecycle scope, so this needs a created view and
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loadBrainstorm(inspirationId, sessionIdentity)
        }
    }

    fun submitCustomIdea() {
        val currentState = state ?: return
        // The text sent is the session's itemId, which loadBrainstorm set to the inspiration id.
        // If it is blank, a failure toast shows and nothing is reported.
        val userDefinedText = currentState.sessionIdentity.itemId.trim()
        if (userDefinedText.isEmpty()) {
            showSendFailure()
            return
        }

        // "refine_idea" means some words were selected, and "user_defined" means none were.
        reportPanelEvent(action = if (currentState.selectedWords.isNotEmpty()) "refine_idea"  else "user_defined" )

        val currentSelectedWords = currentState.selectedWords.map { it.displayText }
        val historyBatch = formatSelectedWords(currentSelectedWords)

        // The panel is dismissed before the event goes to the story view model, which then handles
        // the custom-input flow.
        dismissPanel()
        storyViewModelInstance.sendStoryEvent(
            StoryEvent.GotoRemakeCustomInput(
                userDefinedText,
                historyBatch,
                getReportParams2()
            )
        )
    }

    fun submitRemake() {
        val currentState = this.state ?: return
        // A failed selection check reports a click and a blocked precheck with a fixed report
        // context, then shows a toast; nothing is submitted.
        if (!currentState.hasValidSelectionCount()) {
            val attempt = ShortDramaSubmitAttempt(
                reportContext = ShortDramaSubmitReportContext(
                    buttonName = "remix",
                    tabName = "sug_defined",
                    pageFrom = "remix",
                    entranceFrom = "drama_remix_reshoot"
                )
            )
            attempt.reportSubmitClick()
            attempt.reportPrecheck(status = "block", failReason = "empty_selection")
            // 未选择联想词提示文案
            showToast(getString(2130906303))
            return
        }

        val inspirationId = currentState.sessionIdentity.itemId
        val selectedWords = currentState.selectedWords.map { it.displayText }

        val instructionSource = RemakeInstructionSource.Panel(
            selectedWords = selectedWords,
        )

        val requestContext = RemakeSubmitContext(
            sourceInspirationId = inspirationId,
            instructionSource = instructionSource,
            templateInfo = getReportParams2(),
        )

        // The controller runs on IO, and the result is handled back in the lifecycle scope on the
        // main thread. IgnoredWhileInFlight means an earlier submit is still running, so this tap
        // has no visible effect.
        viewLifecycleOwner.lifecycleScope.launch {
            val attempt = withContext(Dispatchers.IO) {
                submitController.submit(requestContext)
            }
            when (attempt) {
                RemakePanelSubmitAttempt.IgnoredWhileInFlight -> Unit
                is RemakePanelSubmitAttempt.Completed -> {
                    handleSubmitResult(attempt.result)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Marks the content visible before the sheet is found, so the early return below still
        // leaves it shown.
        isSheetVisible = true
        // 在onStart中添加监听器
        reportShowOnce()
        showPlaybackEvent(isShow = true)
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        // With fit-to-contents off, the sheet uses expandedOffset. It skips the collapsed state
        // and can be dragged down to hidden.
        val behavior = BottomSheetBehavior.from(bottomSheet).apply {
            isFitToContents = false
            skipCollapsed = true
            isHideable = true
        }

        // 移除之前的监听器，避免重复添加
        sheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        sheetBehavior = behavior
        // Reset so the first slide after reattaching cannot count as closing.
        lastSlideOffset = null
        behavior.addBottomSheetCallback(bottomSheetCallback)

        // Reapplies the sheet geometry whenever insets change, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { _, insets ->
            applySheetInsets(bottomSheet, behavior, insets)
            insets
        }
        // applySheetInsets returns early while the parent has zero height, so it runs again after
        // layout with the current root insets.
        bottomSheet.doOnLayout {
            ViewCompat.getRootWindowInsets(bottomSheet)?.let { insets ->
                applySheetInsets(bottomSheet, behavior, insets)
            }
        }
        ViewCompat.requestApplyInsets(bottomSheet)
    }

    /**
     * Undoes onStart: hides the content, sends the playback hide event and detaches the callback,
     * so a later onStart starts clean.
     */
    override fun onStop() {
        hideSheet()
        showPlaybackEvent(isShow = false)
        // 清理BottomSheetCallback
        sheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        sheetBehavior = null
        lastSlideOffset = null
        super.onStop()
    }

    override fun onCancel(dialog: DialogInterface) {
        hideSheet()
        super.onCancel(dialog)
    }

    /**
     * Sends the playback hide event as well, so after onStop it can be sent a second time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        hideSheet()
        showPlaybackEvent(isShow = false)
        super.onDismiss(dialog)
    }

    private fun showToast(message: String) {
        val activity = getActivity() ?: return
        SimpleTextToast.showText(activity, message)
    }

    /**
     * An unknown key is ignored. click_intent is reported only when the active dimension actually
     * changed to the requested one; tapping the dimension that is already active leaves it
     * unchanged and reports nothing.
     */
    fun selectDimension(identityKey: String) {
        val currentState = this.state ?: return
        val dimensionIdentity = currentState.dimensions.firstOrNull { dimension ->
            dimension.identity.dimensionIdentityKey() == identityKey
        }?.identity ?: return
        dispatchIntent(RemakePanelIntent.SwitchDimension(dimensionIdentity))

        // 细分Intent需求点击上报（action=click_intent）
        val latestState = state ?: return
        val isClick = currentState.activeDimensionIdentity != latestState.activeDimensionIdentity
        if (isClick && latestState.activeDimensionIdentity == dimensionIdentity) {
            val cNames = latestState.findDimensionName(dimensionIdentity)
            reportPanelEvent(action = "click_intent", cNames = cNames)
        }
    }

    fun switchWordBatch(identityKey: String) {
        val currentState = this.state ?: return
        val dimensionIdentity = currentState.dimensions.firstOrNull { dimension ->
            dimension.identity.dimensionIdentityKey() == identityKey
        }?.identity ?: return

        dispatchIntent(RemakePanelIntent.SwitchWordBatch(dimensionIdentity))
    }

    fun removeWordSelection(identityKey: String) {
        val currentState = this.state ?: return
        // Only keys among the current selections match, and the haptic fires only for a match,
        // before the intent is dispatched.
        val selectedWordIdentity = currentState.selectedWordIdentities.firstOrNull { identity ->
            identity.wordIdentityKey() == identityKey
        } ?: return
        dialog?.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        dispatchIntent(RemakePanelIntent.RemoveWordSelection(selectedWordIdentity))
    }

    fun toggleWord(identityKey: String) {
        val currentState = this.state ?: return
        val wasSelected = currentState.selectedWordIdentities.any { identity ->
            identity.wordIdentityKey() == identityKey
        }

        // Searches the words of every dimension in order and takes the first identity whose key
        // matches.
        val wordIdentity = currentState.dimensions
            .asSequence()
            .flatMap { dimension -> currentState.getWordsForDimension(dimension.identity).asSequence() }
            .firstOrNull { word -> word.identity.wordIdentityKey() == identityKey }
            ?.identity ?: return
        dialog?.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        dispatchIntent(RemakePanelIntent.ToggleWordSelection(wordIdentity))

        // 联想词点击上报（action=click_sug）
        val finalState = state ?: return
        // 仅在从未选中 -> 选中时上报
        if (!wasSelected && finalState.selectedWordIdentities.contains(wordIdentity)) {
            val word = finalState.findWord(wordIdentity)
            if (word != null) {
                val dimensionName = finalState.findDimensionName(word.identity.dimensionIdentity)
                reportPanelEvent(
                    action = "click_sug",
                    cNames = dimensionName,
                    clickSug = word.displayText
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 为 design_bottom_sheet 设置白色背景
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.setBackgroundColor(Color.White.toArgb())
        }
        dispatchInitialState()
        // LiveData gives an active observer the latest value, so the presentation can be rebuilt
        // again right after the call above.
        businessApi.getVipStateLiveData().observe(viewLifecycleOwner) {
            dispatchInitialState()
        }
        // Runs last, after the presentation is set, and creates the session state on the first
        // load.
        loadBrainstorm()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The content reads state, commercialPresentation and isSheetVisible, so it recomposes
        // when any of their holders change.
        return ComposeView(inflater.context).apply {
            setContent {
                RemakePanelContent(
                    state = (this@RemakePanelDialog.state).toPresentationState(this@RemakePanelDialog.commercialPresentation),
                    expandedDimensionByGroup = isSheetVisible,
                    onRetry = this@RemakePanelDialog::loadBrainstorm,
                    onDimensionClick = this@RemakePanelDialog::selectDimension,
                    onSwitchWordBatch = this@RemakePanelDialog::switchWordBatch,
                    onWordClick = this@RemakePanelDialog::toggleWord,
                    onSelectedWordRemove = this@RemakePanelDialog::removeWordSelection,
                    onCustomInputClick = this@RemakePanelDialog::submitCustomIdea,
                    onSubmitClick = this@RemakePanelDialog::submitRemake,
                )
            }
        }
    }

    /**
     * Example: parent height 2400, top inset 80 and host height 160 give expandedOffset 240 and
     * peekHeight 2160. The sheet becomes 2160 high and is forced expanded, which makes the
     * callback reset the slide baseline to 1.
     */
    fun applySheetInsets(
        bottomSheet: View,
        behavior: BottomSheetBehavior<View>,
        insets: WindowInsetsCompat
    ) {
        val parentSheet = bottomSheet.parent as? View ?: return
        val parentHeight = parentSheet.height
        if (parentHeight <= 0) return

        val topInset = insets.getInsets(
            WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
        ).top
        val expandedOffset = (topInset + resolveHostNavigationBarHeight()).coerceIn(0, parentHeight)
        val peekHeight = parentHeight - expandedOffset
        // An offset clamped to the full parent height leaves nothing to show, so the geometry is
        // left unchanged.
        if (peekHeight <= 0) return

        bottomSheet.updateLayoutParams<ViewGroup.LayoutParams> { height = peekHeight }
        view?.updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.MATCH_PARENT }

        behavior.expandedOffset = expandedOffset
        behavior.peekHeight = peekHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Nothing is reported without an inspiration id. Optional fields default to empty strings.
     */
    private fun reportPanelEvent(
        action: String,
        cNames: String = "",
        maxBatzContent: String = "",
        clickSug: String = ""
    ) {
        val inspirationId = arguments?.getString("extra_inspiration_id")?.trim()?.ifEmpty { null } ?: return
        val requestId = arguments?.getString("extra_request_id")?.trim().orEmpty()
        val tabName = arguments?.getString("extra_tab_name")?.trim().takeIf { !it.isNullOrEmpty() }
            ?: ShortDramaTrackingHelper.getCurrentTabKey()
        DramaRemakePanelReporter(
            action = action,
            templateId = inspirationId,
            requestId = requestId,
            tabName = tabName,
            intentCategory = cNames,
            sugCnt = maxBatzContent,
            sug = clickSug
        ).report()
    }

    /**
     * Sends nothing without an inspiration id; otherwise it tells the story view model whether the
     * panel is showing for that id.
     */
    private fun showPlaybackEvent(isShow: Boolean) {
        val inspirationId = arguments?.getString("extra_inspiration_id")?.trim()?.ifEmpty { null } ?: return
        storyViewModelInstance.sendStoryEvent(
            StoryEvent.RemakePanelPlaybackEvent(isShow, inspirationId)
        )
    }
}
