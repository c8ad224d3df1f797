/*
 * Runs the native shell of a unified agent page. On view creation it reads a JSON page config from
 * the arguments, gives it a thread id if it has none, registers the activity as the bridge host
 * for that thread and builds the content view and model catalog session. It then calls showPage,
 * either directly or once a pending submission binding is ready; showPage attaches a Lynx child
 * fragment and, if enabled, a native input box fragment. Front-end actions arrive through
 * handleNativeAction, which drops payloads for another binding, handles canvas-project and model
 * catalog actions itself and passes the rest to a router wired back to this fragment. Every change
 * to pageConfig is written back to the arguments, and onDestroyView cancels, stops and releases
 * what onViewCreated and showPage set up.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.utils.BusinessPageUtils
import com.bytedance.dreamina.lynxapi.LynxFragmentLoadObserver
import com.bytedance.pippit.inputbox.mobilebind.UnifiedAgentMobileBindRequiredDialogPresenter
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.bytedance.pippit.inputbox.repository.InputBoxModelNameStore
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.api.isServerBindingConfirmed
import com.bytedance.pippit.unifiedagent.api.matchesBindingPayload
import com.bytedance.pippit.unifiedagent.impl.R
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactTrackHelper
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewActionConsumer
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetPageActivity
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentBridgeEvents
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeActionRouter
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeRunActionParser
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentQuestionnaireModeCoordinator
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.lynx.UnifiedAgentLynxHost
import com.bytedance.pippit.unifiedagent.impl.lynx.UnifiedAgentModelCatalogSession
import com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPagePerformanceSession
import com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectFragment
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectNativeSubmission
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore
import com.bytedance.pippit.unifiedagent.impl.project.bindCanvasDraft
import com.bytedance.pippit.unifiedagent.impl.tracking.UnifiedAgentExitReportParams
import com.bytedance.router.SmartRouter
import com.mimenix.core.utils.ClipBoardUtils
import com.mimenix.core.utils.getString as getCoreString
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Implements LynxFragmentLoadObserver so the Lynx child in contentFrame can report load success or
 * failure through onFragmentLoadState.
 */
class UnifiedAgentFragment : Fragment(), LynxFragmentLoadObserver {
    val viewModel: UnifiedAgentViewModel by viewModel()
    val canvasProjectSessionStore: CanvasProjectSessionStore by inject()
    val threadSessionStore: AgentThreadSessionStore by inject()
    private val producerDataSource: ProducerDataSource by inject()
    /**
     * Resolved from Broker on first access, taking the first registered implementation.
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    private val businessApi: BusinessApi by lazy(LazyThreadSafetyMode.NONE) { Broker.get().with(BusinessApi::class.java).first() as BusinessApi }
    private val accountService: IAccountService by lazy(LazyThreadSafetyMode.NONE) { Broker.get().with(IAccountService::class.java).first() as IAccountService }
    /**
     * Records when the canvas web notice was shown, keyed by the account's update time, so
     * shouldShowWebLinkNotice can refuse to show it again.
     */
    private val canvasWebNoticeStore: UnifiedAgentCanvasWebNoticeStore = SharedPreferencesUnifiedAgentCanvasWebNoticeStore()
    /**
     * Built in onViewCreated. Methods that check ::content.isInitialized return silently when
     * called before that.
     */
    private lateinit var content: UnifiedAgentContent
    /**
     * Null until onViewCreated. Later replaced when a pending submission binding resolves or the
     * pending message flow marker is cleared, and each replacement is also written to
     * ARG_CONFIG_JSON.
     */
    private var pageConfig: UnifiedAgentPageConfig? = null
    /**
     * Identity object that marks this fragment instance as the owner when thread ownership is
     * released in threadSessionStore and when the router is built.
     */
    private val sessionToken = Any()
    /**
     * Reset by each showPage and set by the first onLynxLoadFinished. Later load callbacks are
     * ignored while it is true, and the timeout job checks it before reporting a timeout.
     */
    private var lynxLoaded = false
    /**
     * Started only by scheduleLoadingTimeout. It is cancelled when Lynx finishes loading, when
     * showPage runs again and in onDestroyView.
     */
    private var loadingTimeoutJob: Job? = null
    private var performanceSession: UnifiedAgentPagePerformanceSession? = null
    private var visibilityObserver: UnifiedAgentPageVisibilityObserver? = null
    /**
     * Both timestamps use UnifiedAgentPerfTracker's elapsed realtime. A value of 0 means not yet
     * recorded, and perf points then pass null through takeIf { it > 0L }.
     */
    private var createdAtMs = 0L
    private var viewCreatedAtMs = 0L
    /**
     * Created first thing in onViewCreated. The tracking methods check isInitialized, since the
     * bridge can call them before then.
     */
    private lateinit var exitTrackingContext: UnifiedAgentExitTrackingContext
    private var modelCatalogSession: UnifiedAgentModelCatalogSession? = null
    // 注册到桥接事件的宿主 Activity，销毁视图时用于注销。
    private var hostActivity: FragmentActivity? = null
    // 「仅 Web 可编辑」说明 Notice 本次页面会话已弹过一次的标记。
    private var canvasWebNoticeShown = false
    /**
     * Set when an artifact preview acts and cleared when the preview closes or the keyboard hides.
     * While it is set, the keyboard appearing is not reported as native input.
     */
    private var previewActive = false
    /**
     * Disabled by default. Only updatePageExitGuard replaces it, and requestExitFromSource reads
     * it to decide whether to notify the front end or close.
     */
    private var exitGuardState = UnifiedAgentPageExitGuardState()

    /** 当前页面绑定的 threadId。 */
    val threadId: String?
        get() = pageConfig?.threadId

    /**
     * Can run more than once, for example once directly and again from the binding's onReady. It
     * resets the load flag and any running timeout before sending Init, so a second call starts a
     * fresh loading cycle.
     */
    fun showPage(config: UnifiedAgentPageConfig) {
        lynxLoaded = false
        loadingTimeoutJob?.cancel()
        viewModel.handle(UnifiedAgentIntent.Init(config))
        // The 12-second timer starts only for a server-confirmed binding. Any other config never
        // arms the timeout here.
        if (config.isServerBindingConfirmed()) {
            scheduleLoadingTimeout()
        }
        BLog.i("UnifiedAgentFragment", "message flow loading show threadId=${config.threadId.orEmpty()}")
        // The first point passes null before the view exists, because viewCreatedAtMs is still 0.
        // The second always passes the raw value.
        UnifiedAgentPerfTracker.logPerfPoint(config, "message_flow_loading_show", viewCreatedAtMs.takeIf { it > 0L })
        UnifiedAgentPerfTracker.logPerfPoint(config, "fragment_content_ready", viewCreatedAtMs)
        val attachLynxStartedAt = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        // A close from Lynx goes through requestExitFromSource with an UNKNOWN source, so an
        // enabled exit guard still intercepts it.
        UnifiedAgentLynxHost.attachLynxFragment(
            fragmentManager = childFragmentManager,
            containerViewId = R.id.contentFrame,
            config = config,
            artifactModelCatalog = modelCatalogSession?.buildCatalogPayload(),
            onClose = { requestExitFromSource(source = UnifiedAgentExitSource.UNKNOWN) }
        )
        UnifiedAgentPerfTracker.logPerfPoint(config, "fragment_after_attach_lynx", attachLynxStartedAt)
        val attachInputBoxStartedAt = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        attachInputBox(config)
        UnifiedAgentPerfTracker.logPerfPoint(config, "fragment_after_attach_input_box", attachInputBoxStartedAt, "showInputBox=${config.nativeUI.showInputBox}")
    }

    /**
     * Only toggles the content's IME state. It is a no-op until the view has been built.
     */
    fun setLynxKeyboardPadding(enabled: Boolean, reason: String) {
        if (!::content.isInitialized) {
            return
        }
        BLog.d("UnifiedAgentFragment", "set lynx keyboard padding enabled=$enabled reason=$reason")
        content.setImeVisible(enabled)
    }

    /**
     * Example: with a preview active, the keyboard hiding clears previewActive and reports
     * nothing. With no preview, the keyboard showing calls reportNativeInputChange. The input box
     * fragment, if attached, is told in every case.
     */
    fun setInputBoxVisible(visible: Boolean) {
        if (previewActive) {
            if (!visible) previewActive = false
        } else if (visible) {
            if (::exitTrackingContext.isInitialized) {
                exitTrackingContext.reportNativeInputChange()
            }
        }
        (childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment)
            ?.onImeVisibilityChanged(visible)
    }

    /**
     * Bridge-facing variant that always uses the UNKNOWN source. Passing guarded = true skips the
     * guard branch and closes the page straight away.
     */
    fun requestExit(
        guarded: Boolean,
        reason: String?,
        attemptId: String?
    ): Boolean {
        return requestExitFromSource(
            source = UnifiedAgentExitSource.UNKNOWN,
            guarded = guarded,
            reason = reason,
            attemptId = attemptId
        )
    }

    /**
     * 统一退出入口；开启退出拦截且未被放行时，只通知前端而不直接关闭页面。
     */
    fun requestExitFromSource(
        source: UnifiedAgentExitSource,
        guarded: Boolean = false,
        reason: String? = null,
        attemptId: String? = null
    ): Boolean {
        (parentFragment as? CanvasProjectFragment)?.onExitSource(source)
        // The guard needs a config, so before onViewCreated has set one every exit closes the page
        // directly.
        val config = pageConfig
        if (exitGuardState.enabled && !guarded && config != null) {
            // A null or blank attempt id becomes a random UUID, so the front end always receives a
            // non-empty exitAttemptId.
            val effectiveAttemptId = attemptId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
            // A blank caller reason falls back to the guard's stored reason, which can itself be
            // null.
            val effectiveReason = reason?.takeIf { it.isNotBlank() } ?: exitGuardState.reason
            UnifiedAgentBridgeEvents.sendBeforeExit(
                activity = activity,
                config = config,
                exitAttemptId = effectiveAttemptId,
                source = source.value,
                reason = effectiveReason,
                runId = viewModel.currentState.activeMessageRunId
            )
            BLog.i("UnifiedAgentFragment", "page exit guarded source=${source.value} attemptId=$effectiveAttemptId")
            // Both branches return true: the request counts as handled whether the front end was
            // notified or the page was closed.
            return true
        }
        finishPage()
        return true
    }

    /** 画布子页只消费与 native 当前绑定一致的会话事件。 */
    fun isCanvasProjectPayload(payload: JSONObject?): Boolean {
        // Returns false before any config exists. For non-canvas pages any payload matching the
        // binding passes; for canvas pages the session store must also be bound to this config.
        val config = pageConfig ?: return false
        if (!config.matchesBindingPayload(payload)) return false
        return config.canvasProject == null || canvasProjectSessionStore.isBoundToCurrent(config)
    }

    fun onLynxLoadFinished(request: UnifiedAgentNativeActionRequest) {
        // Visibility version 2 asks for the perf visible mark once the page is visible. This runs
        // even for duplicate load calls, which are ignored below.
        if (request.payload.optInt("visibilityVersion", 0) == 2) {
            visibilityObserver?.runWhenVisible {
                performanceSession?.onVisible(pageConfig, request)
            }
        }
        // Only the first load callback per showPage cycle is acted on. Repeats are logged and
        // dropped.
        if (lynxLoaded) {
            BLog.i("UnifiedAgentFragment", "lynx load finished ignored requestId=${request.requestId}")
            UnifiedAgentPerfTracker.logPerfPoint(pageConfig, "lynx_load_finished_ignored", detail = "requestId=${request.requestId}")
            return
        }
        // When the config still marks a pending message flow, the marker is removed and the
        // stripped config is persisted, so a recreated fragment reads it without the marker.
        pageConfig
            ?.takeIf(UnifiedAgentPendingSubmissionBinding::isPendingMessageFlow)
            ?.let(UnifiedAgentPendingSubmissionBinding::withoutPendingMessageFlow)
            ?.let { updated ->
                pageConfig = updated
                arguments?.putString(ARG_CONFIG_JSON, updated.toJsonString())
            }
        lynxLoaded = true
        // Cancelling here stops a late timeout from sending PageLoadTimedOut after a successful
        // load.
        loadingTimeoutJob?.cancel()
        loadingTimeoutJob = null
        viewModel.handle(UnifiedAgentIntent.PageLoadFinished)
        UnifiedAgentPerfTracker.logPerfPoint(
            pageConfig,
            "message_flow_loading_hide",
            viewCreatedAtMs.takeIf { it > 0L },
            "requestId=${request.requestId}"
        )
        UnifiedAgentPerfTracker.logPerfPoint(pageConfig, "lynx_load_finished", viewCreatedAtMs.takeIf { it > 0L }, "requestId=${request.requestId}")
        BLog.i("UnifiedAgentFragment", "lynx load finished requestId=${request.requestId} threadId=${pageConfig?.threadId.orEmpty()}")
    }

    /**
     * The link is handed to the clipboard utility unchanged, even when null. One of two resource
     * strings is shown depending on whether the copy succeeded.
     */
    fun copyShareLink(link: String?) {
        if (ClipBoardUtils.copyTextToClipboard(link, requireContext())) {
            showToast(getCoreString(2130906844))
        } else {
            BLog.e("UnifiedAgentFragment", "copyShareLink failed")
            showToast(getCoreString(2130906843))
        }
    }

    /**
     * Only locks the content's input. suppressNativeInput also passes the reason to the input box
     * fragment.
     */
    fun setNativeInputSuppressed(suppressed: Boolean, reason: String) {
        if (!::content.isInitialized) {
            return
        }
        BLog.d("UnifiedAgentFragment", "set native input suppressed=$suppressed reason=$reason")
        content.setInputLocked(suppressed)
    }

    /**
     * Applies the lock to the content first, then lets the input box fragment, if attached, adjust
     * its keyboard for the same reason.
     */
    fun suppressNativeInput(suppressed: Boolean, reason: String) {
        setNativeInputSuppressed(suppressed, reason)
        (childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment)
            ?.applyKeyboardReason(suppressed, reason)
    }

    /**
     * Ignored until the view has been built.
     */
    fun setContentStatus(status: Int, visible: Boolean) {
        if (!::content.isInitialized) {
            return
        }
        content.setContentStatus(status, visible)
    }

    /**
     * Forwards to content, which exists only after onViewCreated.
     */
    fun setToolbar(toolbar: View) {
        content.setToolbar(toolbar)
    }

    /**
     * A blank reason is stored as null, so requestExitFromSource then sends whatever reason the
     * caller gave, or none.
     */
    fun updatePageExitGuard(enabled: Boolean, reason: String?) {
        exitGuardState = UnifiedAgentPageExitGuardState(
            enabled = enabled,
            reason = reason?.takeIf { it.isNotBlank() }
        )
        BLog.i(
            "UnifiedAgentFragment",
            "page exit guard updated enabled=$enabled reason=${exitGuardState.reason.orEmpty()}"
        )
    }

    /**
     * The "asset" action is reported before the activity starts, and the full config travels as
     * JSON in the intent.
     */
    fun openAssetPage(config: UnifiedAgentPageConfig) {
        trackExit("asset")
        startActivity(UnifiedAgentAssetPageActivity.createIntent(requireContext(), config.toJsonString()))
    }

    /**
     * URLs the router cannot open, null included, are ignored without feedback.
     */
    fun openScheme(url: String?) {
        if (SmartRouter.canOpen(url)) {
            SmartRouter.buildRoute(requireContext(), url).open()
        }
    }

    fun openCreditsPage() {
        businessApi.openCreditsPage("unified_agent_native_shell", requireContext(), null)
    }

    /**
     * A null or blank url opens the default VIP page. Any other value is opened as a page schema.
     */
    fun openVipPage(url: String?) {
        if (url.isNullOrBlank()) {
            businessApi.openVipPage("unified_agent_native_shell", requireContext(), null)
        } else {
            BusinessPageUtils.openPageWithSchema(requireContext(), "unified_agent_native_shell", null, url)
        }
    }

    /**
     * Completed and failed runs are both removed from the pending set. Only started runs are
     * recorded through reportRunSubmit.
     */
    fun trackRunCompleted(runId: String) {
        if (::exitTrackingContext.isInitialized) {
            exitTrackingContext.removePendingRun(runId)
        }
    }

    fun trackRunStarted(runId: String) {
        if (::exitTrackingContext.isInitialized) {
            exitTrackingContext.reportRunSubmit(runId)
        }
    }

    fun trackRunFailed(runId: String) {
        if (::exitTrackingContext.isInitialized) {
            exitTrackingContext.removePendingRun(runId)
        }
    }

    /** 上报页面动作；back 退出时附带退出补偿参数，参数未就绪则不上报。 */
    fun trackExit(from: String?) {
        val activeRunId = viewModel.currentState.activeMessageRunId
        // Only a "back" exit carries compensation params. If they cannot be built, nothing is
        // reported at all. The pending run has still been submitted before that return.
        val trackBack = from == "back" && ::exitTrackingContext.isInitialized
        val exitReportParams: UnifiedAgentExitReportParams? = if (trackBack) {
            exitTrackingContext.submitPendingRun(activeRunId)
            exitTrackingContext.consumeReportParams() ?: return
        } else {
            null
        }
        // For back exits the context's current run id wins, with the view model's active run as
        // fallback. Example: from = "share" with active run "r1" reports runId "r1" with the
        // has-run flag true; with no active run it reports null and false.
        val runId = (if (trackBack) exitTrackingContext.currentRunId() else null)
            ?: activeRunId?.takeIf { it.isNotBlank() }
        // The third argument is whether a non-blank run id was found.
        UnifiedAgentArtifactTrackHelper.reportAction(
            from.orEmpty(),
            pageConfig,
            !runId.isNullOrBlank(),
            runId,
            params = exitReportParams
        )
    }

    /**
     * Returns false when no input box fragment is attached.
     */
    fun isInputBoxExpanded(): Boolean {
        val inputFragment = childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment
        return inputFragment != null &&
            inputFragment.inputBoxViewModel().currentState.presentationMode == InputBoxPresentationMode.EXPANDED
    }

    /**
     * Returns whether an input box existed to collapse. The content view calls this on any message
     * content interaction.
     */
    fun collapseInputBox(): Boolean {
        val inputFragment = childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment
        inputFragment?.collapseInputAndHideKeyboard()
        return inputFragment != null
    }

    /**
     * Does nothing when the config hides the input box. It also does nothing when one is already
     * attached, so a second showPage keeps the existing fragment and its state.
     */
    private fun attachInputBox(config: UnifiedAgentPageConfig) {
        if (!config.nativeUI.showInputBox) {
            return
        }
        if (childFragmentManager.findFragmentById(R.id.inputBoxContainer) != null) {
            return
        }

        childFragmentManager.beginTransaction()
            .replace(
                R.id.inputBoxContainer,
                UnifiedAgentInputBoxFragment.newInstance(config.toJsonString())
            )
            .commit()
    }

    /**
     * Returns the same instance when a thread id exists. Otherwise it returns a copy with a random
     * UUID and NEW_THREAD mode, and onViewCreated detects this by identity to persist the copy.
     */
    private fun ensureThreadId(config: UnifiedAgentPageConfig): UnifiedAgentPageConfig {
        if (!config.threadId.isNullOrBlank()) {
            return config
        }
        BLog.i("UnifiedAgentFragment", "generate runtime threadId for unified agent page")
        return config.copy(
            threadId = UUID.randomUUID().toString(),
            pageMode = UnifiedAgentPageMode.NEW_THREAD
        )
    }

    /**
     * 复制画布 Web 链接到剪贴板；无法构造链接时提示「暂无法复制链接」。
     */
    fun copyCanvasWebLink(config: UnifiedAgentPageConfig) {
        // A null or blank link shows the failure toast without touching the clipboard.
        val link = UnifiedAgentCanvasWebLinkSupport.buildWebLinkForConfig(config)
        if (link.isNullOrBlank()) {
            showToast("暂无法复制链接")
            return
        }
        val copied = ClipBoardUtils.copyTextToClipboard(link, requireContext())
        showToast(if (copied) "链接已复制" else "暂无法复制链接")
    }

    /**
     * 「仅 Web 可编辑」说明 Notice，本次页面会话最多弹一次。
     */
    private fun presentCanvasWebNoticeIfNeeded() {
        // Checks run from cheapest to costliest: the in-memory flag, then a config that is not a
        // canvas project, then the stored rule. The page must also still be attached to a
        // ComponentActivity.
        if (canvasWebNoticeShown) return
        val config = pageConfig ?: return
        if (config.canvasProject != null) return
        val appUpdateTime = accountService.updateTime
        if (!UnifiedAgentCanvasWebLinkSupport.shouldShowWebLinkNotice(config, canvasWebNoticeStore, appUpdateTime)) return
        if (!isAdded) return
        val activity = activity as? ComponentActivity ?: return
        // Both the flag and the store are marked before the notice is shown, so later onResume
        // calls, or a later page after the same account update time, do not show it again.
        canvasWebNoticeShown = true
        canvasWebNoticeStore.markNoticeShown(appUpdateTime)
        UnifiedAgentCanvasWebLinkSupport.showNotice(
            activity = activity,
            onConfirm = { copyCanvasWebLink(config) },
        )
    }

    /**
     * Runs on every resume. presentCanvasWebNoticeIfNeeded limits the notice to one showing per
     * page session.
     */
    override fun onResume() {
        super.onResume()
        presentCanvasWebNoticeIfNeeded()
    }

    /**
     * Both collectors run in the view lifecycle scope, so they stop when the view is destroyed.
     * Events not listed in the when are ignored here.
     */
    private fun bindState() {
        pageConfig?.let { config ->
            val threadRepository: UnifiedAgentThreadRepository by inject()
            // Only bound when a config exists. The repository is injected locally just for this
            // observer, and commercial data is refreshed through the view model callback.
            UnifiedAgentCancelSettlementObserver.bind(
                this,
                config,
                threadSessionStore,
                threadRepository,
                viewModel::refreshCommercialData
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow().collect { state -> content.render(state) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is UnifiedAgentEvent.OpenScheme -> openScheme(event.scheme)
                    is UnifiedAgentEvent.CopyShareLink -> copyShareLink(event.link)
                    is UnifiedAgentEvent.OpenAssetPage -> pageConfig?.let(::openAssetPage)
                    is UnifiedAgentEvent.OpenCreditsCenter -> openCreditsPage()
                    is UnifiedAgentEvent.OpenSubscriptionCenter -> openVipPage(event.schemaUrl)
                    else -> Unit
                }
            }
        }
    }

    /**
     * 用本 Fragment 的 viewLifecycleOwner 收集预览动作，把产物点击接到全屏预览容器。
     */
    private fun collectPreviewActions() {
        // configProvider throws if pageConfig is null. onViewCreated sets it before calling this,
        // so preview actions see a config.
        UnifiedAgentPreviewActionConsumer.collect(
            activity = requireActivity(),
            lifecycleOwner = viewLifecycleOwner,
            scope = viewLifecycleOwner.lifecycleScope,
            producerDataSource = producerDataSource,
            configProvider = { requireNotNull(pageConfig) },
            artifactsProvider = {
                viewModel.previewArtifacts.mergeRecent(viewModel.getArtifacts())
            },
            showMessage = ::showToast,
            onResult = { result -> showToast(result.message) },
            onArtifactActed = { previewActive = true },
            onPreviewClosed = { previewActive = false }
        )
    }

    /**
     * Runs in the view lifecycle scope, so destroying the view cancels it. After 12 seconds, if
     * Lynx still has not loaded, the perf session ends as "timeout" and the view model gets
     * PageLoadTimedOut.
     */
    private fun scheduleLoadingTimeout() {
        loadingTimeoutJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(LOADING_TIMEOUT_MS)
            if (!lynxLoaded) {
                performanceSession?.finish("timeout")
                viewModel.handle(UnifiedAgentIntent.PageLoadTimedOut)
            }
        }
    }

    /** 结束页面前补发 back 上报。 */
    private fun finishPage() {
        (parentFragment as? CanvasProjectFragment)?.notifyBack()
        // The back report has to happen before finish, because trackExit still reads view model
        // state and exit tracking for the final report.
        trackExit("back")
        activity?.finish()
    }

    private fun readConfigFromArguments(): UnifiedAgentPageConfig? {
        // Missing arguments are passed through as a null string, and fromJsonString decides the
        // result.
        return UnifiedAgentPageConfig.fromJsonString(arguments?.getString(ARG_CONFIG_JSON))
    }

    /**
     * Returns null when no input box fragment is attached. The same holds for the other canvas
     * helpers below.
     */
    fun collectCanvasInputDraft(): JSONObject? {
        return (childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment)
            ?.buildGeneralSettingsJson()
    }

    /**
     * Null for pages that are not canvas projects.
     */
    fun getCanvasProjectId(): Long? {
        return pageConfig?.canvasProject?.projectId
    }

    fun collectMaterialConstraintContext(): UnifiedAgentMaterialConstraintContext? {
        return (childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment)
            ?.resolveMaterialConstraintContext()
    }

    fun bindCanvasInputBox() {
        (childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment)
            ?.bindCanvasDraft()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate, so the perf session built later measures from the
        // earliest point.
        createdAtMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_unified_agent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreatedAtMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        // Created before any early return, so the tracking methods are usable even when the page
        // closes right away.
        exitTrackingContext = UnifiedAgentExitTrackingContext(
            pageEnteredAtMs = viewCreatedAtMs,
            nowMs = UnifiedAgentPerfTracker::elapsedRealtimeMs
        )
        super.onViewCreated(view, savedInstanceState)
        // 模型目录作用域与创建时不一致时直接关闭页面。
        val modelScope = InputBoxModelNameStore.getSnapshot().scope
        val hostScope = arguments?.getString(ARG_MODEL_CATALOG_SCOPE)
        if (hostScope != null && hostScope != modelScope) {
            requireActivity().finish()
            return
        }
        arguments?.putString(ARG_MODEL_CATALOG_SCOPE, modelScope)
        val normalizeStartedAt = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        val rawConfig = readConfigFromArguments()
        val normalizedConfig = rawConfig?.let(::ensureThreadId)
        // Without a config, or with one that failed to parse, the page cannot run, so the activity
        // is finished.
        if (normalizedConfig == null) {
            BLog.e("UnifiedAgentFragment", "missing page config")
            UnifiedAgentPerfTracker.logPerfPoint(null, "fragment_config_missing", normalizeStartedAt)
            requireActivity().finish()
            return
        }
        UnifiedAgentPerfTracker.logPerfPoint(normalizedConfig, "fragment_config_resolved", normalizeStartedAt)
        performanceSession = UnifiedAgentPerfTracker.buildSession(normalizedConfig, createdAtMs)
        // The page counts as visible only when the perf session is loading after create and the
        // message flow is neither loading nor failed.
        visibilityObserver = UnifiedAgentPageVisibilityObserver(view) {
            performanceSession?.isLoadAfterCreate() == true &&
                !viewModel.currentState.isMessageFlowLoading &&
                !viewModel.currentState.hasMessageFlowLoadFailed
        }
        pageConfig = normalizedConfig
        // An identity check: only a copy made by ensureThreadId is persisted, so a recreated
        // fragment keeps the generated thread id instead of making a new one.
        if (normalizedConfig !== rawConfig) {
            arguments?.putString(ARG_CONFIG_JSON, normalizedConfig.toJsonString())
        }
        hostActivity = requireActivity()
        // Registered under the thread id, and unregistered with the same id and activity in
        // onDestroyView.
        UnifiedAgentBridgeEvents.registerShellHost(normalizedConfig.threadId.orEmpty(), hostActivity)
        // A previous session is stopped before a new one is created. The session's callback
        // releases thread ownership and then closes the activity.
        modelCatalogSession?.stop()
        modelCatalogSession = UnifiedAgentModelCatalogSession(requireActivity(), viewLifecycleOwner.lifecycleScope) {
            pageConfig?.threadId?.let { threadId -> threadSessionStore.releaseOwnerForThread(sessionToken, threadId) }
            requireActivity().finish()
        }.also { session ->
            session.start()
        }
        // Credits and More report their exit action before the intent reaches the view model. The
        // close button uses its own exit source, so the guard sees where the exit came from.
        content = UnifiedAgentContent(
            root = view,
            onCloseClick = { requestExitFromSource(source = UnifiedAgentExitSource.CLOSE_BUTTON) },
            onCreditsClick = {
                trackExit("credits")
                viewModel.handle(UnifiedAgentIntent.ClickCredits)
            },
            onVipClick = { viewModel.handle(UnifiedAgentIntent.ClickVip) },
            onAssetClick = { viewModel.handle(UnifiedAgentIntent.ClickAssetPageEntry) },
            onMessageContentInteraction = { collapseInputBox() },
            onMoreClick = {
                trackExit("more")
                viewModel.handle(UnifiedAgentIntent.ClickMore)
            },
            onMoreDismiss = { viewModel.handle(UnifiedAgentIntent.DismissMore) },
            onMoreMenuItemClick = { action ->
                when (action) {
                    // Share, help center and personalization each report an action.
                    // Personalization opens the model panel only when an input box is attached,
                    // and every action is then forwarded as ClickMoreMenuItem.
                    UnifiedAgentMoreMenuAction.Share -> trackExit("share")
                    is UnifiedAgentMoreMenuAction.HelpCenter -> trackExit("help_center")
                    UnifiedAgentMoreMenuAction.Personalization -> {
                        trackExit("agent_personalization")
                        val inputFragment = childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment
                        if (inputFragment != null) {
                            AgentPersonalizationRuntime.showModelSelectPanel(inputFragment.inputBoxViewModel())
                        }
                    }
                    UnifiedAgentMoreMenuAction.Asset -> Unit
                    is UnifiedAgentMoreMenuAction.OpenScheme -> Unit
                }
                viewModel.handle(UnifiedAgentIntent.ClickMoreMenuItem(action))
            },
            onKeyboardVisibilityChanged = ::setInputBoxVisible,
            onRetryMessageFlow = {
                (parentFragment as? CanvasProjectFragment)?.onShellRetry(this)
            }
        )
        // Canvas project pages cannot start a new chat.
        content.setNewChatEnabled(normalizedConfig.canvasProject == null)
        bindState()
        collectPreviewActions()
        // When the binding takes over it calls showPage from onReady with the updated, persisted
        // config. Otherwise showPage runs at once with the normalized config.
        val bindingResult = UnifiedAgentPendingSubmissionBinding.bindPendingSubmission(
            config = normalizedConfig,
            owner = viewLifecycleOwner,
            model = viewModel,
            onMobileBindRequired = {
                UnifiedAgentMobileBindRequiredDialogPresenter.show(
                    activity = activity,
                    request = UnifiedAgentMobileBindRequiredDialogRequest(tabName = "creation")
                ) { result ->
                    BLog.i("UnifiedAgentFragment", "mobile bind dialog result=${result.action}")
                }
            },
            onReady = { updated ->
                pageConfig = updated
                arguments?.putString(ARG_CONFIG_JSON, updated.toJsonString())
                showPage(updated)
            }
        )
        if (!bindingResult) {
            showPage(normalizedConfig)
        }
    }

    override fun onDestroyView() {
        // Teardown mirrors onViewCreated and showPage: the timer, catalog session, visibility
        // observer and perf session are each ended and cleared.
        loadingTimeoutJob?.cancel()
        loadingTimeoutJob = null
        modelCatalogSession?.stop()
        modelCatalogSession = null
        // The pending submission is consumed only when the activity is finishing, so a view
        // destroyed while the activity lives on, as on recreation, leaves it in place.
        if (activity?.isFinishing == true) {
            UnifiedAgentPendingSubmissionBinding.consumePendingSubmission(pageConfig)
        }
        visibilityObserver?.dispose()
        visibilityObserver = null
        performanceSession?.finish(status = "destroyed")
        performanceSession = null
        UnifiedAgentPerfTracker.onPageDestroyed(pageConfig)
        // Uses the same thread id and activity that were registered, then releases this instance's
        // ownership of the thread.
        pageConfig?.threadId?.let { threadId ->
            UnifiedAgentBridgeEvents.unregisterShellHost(threadId, hostActivity)
            threadSessionStore.releaseOwnerForThread(sessionToken, threadId)
        }
        hostActivity = null
        super.onDestroyView()
    }

    override fun onFragmentLoadState(fragment: Fragment, loaded: Boolean) {
        // Only the fragment currently in contentFrame counts. Callbacks from any other fragment
        // are ignored.
        if (fragment !== childFragmentManager.findFragmentById(R.id.contentFrame)) {
            return
        }
        // A successful load records the perf timestamp and invalidates the view. A failed load
        // ends the perf session as "fail".
        if (loaded) {
            performanceSession?.recordLoadTimestamp()
            view?.invalidate()
        } else {
            performanceSession?.finish(status = "fail")
        }
    }

    @Throws(JSONException::class)
    fun handleNativeAction(
        request: UnifiedAgentNativeActionRequest,
        activity: UnifiedAgentActivity
    ): JSONObject {
        // Actions whose context does not match the current binding are answered with an ignored
        // status and accepted false, so they are not acted on.
        if (!isCanvasProjectPayload(request.context)) {
            return JSONObject().put("status", "ignored")
                .put("data", JSONObject().put("accepted", false).put("reason", "stale conversation binding"))
        }
        val canvasConfig = pageConfig?.takeIf { it.canvasProject != null }
        // Canvas pages only. A visible value that is not a Boolean gets a bare ignored status,
        // with no data.
        if (canvasConfig != null && request.action == "page:empty-conversation-visibility") {
            val visible = request.payload.opt("visible") as? Boolean ?: return JSONObject().put("status", "ignored")
            (parentFragment as? CanvasProjectFragment)?.setVisible(visible)
            return JSONObject().put("status", "success").put("data", JSONObject().put("accepted", true))
        }
        // Canvas pages only. The questionnaire confirmation is prepared from the normalized
        // payload before submission, and the callback is invoked on the main thread when
        // submission runs its block.
        if (canvasConfig != null && request.action == "run:submit") {
            val inputFragment = childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment
            val normalizedPayload = UnifiedAgentNativeRunActionParser.normalize(request.payload)
            val questionnaireCallback = UnifiedAgentQuestionnaireModeCoordinator.confirmOnSuccess(normalizedPayload, inputFragment)
            return CanvasProjectNativeSubmission.submit(activity, canvasConfig, request) {
                withContext(Dispatchers.Main) {
                    questionnaireCallback?.invoke()
                }
            }
        }
        // Answered with status fail when no catalog session exists, for example after the view was
        // destroyed.
        if (request.action == "request_artifact_model_catalog") {
            return modelCatalogSession?.handleRequest(request.payload) ?: JSONObject().put("status", "fail")
        }
        // Every other action goes to a router built per request. Its callbacks point back to this
        // fragment's exit, load, milestone, exit tracking, run tracking and artifact state.
        val router = UnifiedAgentNativeActionRouter(
            activity,
            pageConfig,
            childFragmentManager.findFragmentById(R.id.inputBoxContainer) as? UnifiedAgentInputBoxFragment,
            threadSessionStore,
            sessionToken,
            { viewModel.previewArtifacts.mergeRecent(viewModel.getArtifacts()) },
            viewLifecycleOwner.lifecycleScope,
            { source: UnifiedAgentExitSource -> requestExitFromSource(source) },
            ::onLynxLoadFinished,
            { milestoneRequest: UnifiedAgentNativeActionRequest ->
                UnifiedAgentPerfTracker.onMessageEvent(pageConfig, milestoneRequest)
            },
            { payload: JSONObject -> exitTrackingContext.applyPayload(payload) },
            { runIds: Set<String> -> runIds.forEach(::trackRunStarted) },
            { runIds: Set<String> -> runIds.forEach(::trackRunCompleted) },
            { runIds: Set<String> -> runIds.forEach(::trackRunFailed) },
            viewModel.previewArtifacts::setArtifacts
        )
        val json = router.handle(request)
        // Every action is passed on, but exit tracking reports it only when the router's status is
        // "success".
        exitTrackingContext.reportNativeAction(
            nativeAction = request.action,
            shouldReport = json.optString("status") == "success"
        )
        return json
    }

    companion object {
        private const val ARG_CONFIG_JSON = "arg_config_json"
        private const val ARG_MODEL_CATALOG_SCOPE = "artifact_model_catalog_scope"
        /**
         * 12 000 ms, i.e. 12 seconds, between the timer starting and a timeout being reported.
         */
        private const val LOADING_TIMEOUT_MS = 12_000L

        /**
         * Only the config JSON is stored. The catalog scope key is absent until the first
         * onViewCreated, so that first creation accepts any scope.
         */
        fun newInstance(configJson: String): UnifiedAgentFragment {
            return UnifiedAgentFragment().apply {
                arguments = Bundle().apply { putString(ARG_CONFIG_JSON, configJson) }
            }
        }
    }
}
