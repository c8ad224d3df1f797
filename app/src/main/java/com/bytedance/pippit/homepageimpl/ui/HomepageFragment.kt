/*
 * Hosts the Compose homepage and connects it to the view model, routing, permissions, login gates
 * and the display refresh rate. Lifecycle callbacks and UI callbacks turn into HomepageIntent
 * values sent through dispatch, while collectors mirror view-model state into uiState and pass
 * events to handleHomepageEvent. Route actions follow a small state machine: routeAction records
 * pendingRouteId and raises the ROUTE_PENDING carousel blocker, then onPause, onStop, onResume or
 * one of two timed jobs decides whether the route was presented, and settleRoutePresentation
 * clears the id and the blocker. Companion helpers wrap BroadcastReceiver registration behind
 * optimizer switches and are used for a fixture receiver that is registered only in debuggable
 * builds.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.crash.Npth
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.utils.BusinessPageUtils
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryPreloader
import com.bytedance.pippit.homepage.widget.HomeInputInlineSpeechAsrStore
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageLaunchArgs
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageimpl.di.HomepageModuleLoader
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryPageRelayDispatcher
import com.bytedance.pippit.homepageimpl.legacy.DefaultHomepageLegacyEngagementNavigator
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaActionRouteRequest
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaBridgeDispatcher
import com.bytedance.pippit.homepageimpl.mvi.HomepageCarouselBlocker
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState
import com.bytedance.pippit.homepageimpl.mvi.HomepageViewModel
import com.bytedance.pippit.homepageimpl.mvi.isAlbumEntryAction
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationRequester
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationResult
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker
import com.bytedance.pippit.homepageimpl.refresh.HomepagePersonalizationRefreshStore
import com.bytedance.pippit.homepageimpl.router.HomepageRouteGateway
import com.bytedance.pippit.homepageimpl.router.HomepageSkillDetailRouteContract
import com.bytedance.pippit.inputbox.skill.refreshSkillStore
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.mimenix.core.ext.openScheme
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Route bookkeeping fields are touched only from lifecycle callbacks, activity-result callbacks
 * and viewLifecycleOwner.lifecycleScope coroutines, which all run on the main thread, so they are
 * plain vars with no locking.
 */
class HomepageFragment : DelegateFragment(), MviView {
    /**
     * Resolved lazily through Koin on first access and scoped to this fragment, so state survives
     * view recreation while the fragment lives.
     */
    val viewModel: HomepageViewModel by viewModel()
    /**
     * Looked up from Koin only on first use, so a homepage that never routes never resolves the
     * gateway.
     */
    private val routeGateway by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<HomepageRouteGateway>() }
    private val douyinRequester by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<HomepageDouyinAuthorizationRequester>()
    }
    private val historyDispatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<HomepageHistoryPageRelayDispatcher>()
    }
    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var legacyOverlayCoordinator: HomepageLegacyEngagementOverlayCoordinator
    /**
     * Built once from the fragment arguments on first access and cached, so later changes to
     * arguments are not seen; the registration path derives a copy instead of changing it.
     */
    val launchContext by lazy { createLaunchContext() }
    internal val legacyEngagementNavigator = DefaultHomepageLegacyEngagementNavigator()
    private val newUserCardReturnGuideCoordinator = HomepageNewUserCardReturnGuideCoordinator()
    /**
     * Latest state copied in by observeState; here only sections.size is read, when reporting that
     * the homepage appeared.
     */
    var uiState = HomepageUiState()
    /**
     * Action id of a route that was accepted but not yet settled; while it is non-null the
     * ROUTE_PENDING blocker is on, and settleRoutePresentation ignores any other id.
     */
    private var pendingRouteId: String? = null
    /**
     * The 700 ms job that settles a route as not presented when the homepage never paused.
     */
    private var pendingBlockerFallbackJob: Job? = null
    /**
     * The 1500 ms job started in onPause that settles a route as presented if the homepage stays
     * paused.
     */
    private var presentationSettledJob: Job? = null
    /**
     * The 120 ms job that delays the appear callbacks after coming back from a presented route.
     */
    private var routeReturnResumeJob: Job? = null
    /**
     * Set when a route is settled as presented because the homepage was hidden; the next onResume
     * reads and clears it to choose the delayed appear path.
     */
    private var pendingRouteReturn: Boolean = false
    /**
     * Guards reportNativeTabLoaded so the tab is reported at most once per fragment instance.
     */
    private var tabLoadReported = false
    /**
     * Window refresh rate in effect before the first raise; null means nothing needs restoring.
     */
    private var savedRefreshRate: Float? = null
    /**
     * Display mode id saved together with savedRefreshRate and restored with it.
     */
    private var savedDisplayModeId: Int? = null
    /**
     * Tracks registration so unregister runs only after a successful register call and register is
     * not repeated.
     */
    private var debugReceiverRegistered = false
    /**
     * Compose-observable fixture name pushed by the debug broadcast; null means no fixture is
     * active.
     */
    val debugFixtureState: MutableState<String?> = mutableStateOf(null)
    private val debugPromptReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any other action is ignored. A "fixture" extra of "none" clears the state, and a
            // missing extra also leaves it null.
            if (intent?.action != ACTION_DEBUG_FIXTURE) return
            val fixture = intent.getStringExtra("fixture")
            debugFixtureState.value = fixture.takeUnless { it == "none" }
        }
    }
    /**
     * Registered during construction, as registerForActivityResult requires. The callback always
     * releases the INLINE_SPEECH_PERMISSION blocker that requestInlineSpeechPermission raised
     * before launching, then forwards the grant result.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            setCarouselBlocker(HomepageCarouselBlocker.INLINE_SPEECH_PERMISSION, false)
            dispatch(HomepageIntent.InlineSpeechAsrPermissionResult(granted))
        }
    /**
     * The activity result code is passed as entryStage. When the contract builds no follow-up
     * action, the result is dropped; otherwise the action starts a fresh route cycle through
     * routeAction.
     */
    private val skillDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val action = HomepageSkillDetailRouteContract.buildOpenInputPanelAction(
                entryStage = result.resultCode,
                skillId = result.data?.getStringExtra("selected_skill_id"),
            ) ?: return@registerForActivityResult
            routeAction(action)
        }

    companion object {
        private const val TAG = "PippitHomepage"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_IS_COLD_START = "arg_is_cold_start"
        private const val ARG_RAW_PARAM_KEYS = "arg_raw_param_keys"
        private const val ARG_RAW_PARAM_VALUES = "arg_raw_param_values"
        /**
         * Broadcast action the debug fixture receiver filters on.
         */
        private const val ACTION_DEBUG_FIXTURE = "com.ralmedor.and.DEBUG_HOME_SUG_FIXTURE"
        /**
         * Delay before the appear callbacks run after returning from a presented route.
         */
        private const val ROUTE_RETURN_RESUME_DELAY_MS = 120L
        /**
         * How long an accepted route may leave the homepage resumed before it is treated as not
         * presented.
         */
        private const val ROUTE_BLOCKER_FALLBACK_DELAY_MS = 700L
        /**
         * How long the homepage must stay paused with a pending route before it is treated as
         * presented.
         */
        private const val ROUTE_PRESENTATION_SETTLED_DELAY_MS = 1500L

        /**
         * Flattens rawParams into two parallel string lists, keys and values, taken from the same
         * map so they iterate in matching order; createLaunchContext zips them back. For example,
         * {"tab_key" to "creation"} becomes keys ["tab_key"] and values ["creation"]. The source
         * is stored by enum name.
         */
        fun createFragment(args: HomepageLaunchArgs): HomepageFragment {
            val fragment = HomepageFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SOURCE, args.launchContext.source.name)
            bundle.putBoolean(ARG_IS_COLD_START, args.launchContext.isColdStart)
            bundle.putStringArrayList(ARG_RAW_PARAM_KEYS, ArrayList(args.launchContext.rawParams.keys))
            bundle.putStringArrayList(ARG_RAW_PARAM_VALUES, ArrayList(args.launchContext.rawParams.values))
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun unregisterReceiverSafely(context: Context, receiver: BroadcastReceiver) {
            ReceiverRegisterLancet.loge(receiver, false)
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
                try {
                    if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(receiver, context)) {
                        context.unregisterReceiver(receiver)
                    }
                } catch (e: Exception) {
                    Npth.addTag("unregisterReceiver", receiver.toString())
                    e.printStackTrace()
                }
            } else {
                context.unregisterReceiver(receiver)
            }
        }

        @JvmStatic
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? {
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                ReceiverRegisterCrashOptimizer.doHWReceiverFix()
            }
            try {
                if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() &&
                    ReceiverRegisterAnrOptimizer.hasScreenActions(filter)
                ) {
                    val wrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                        receiver,
                        filter,
                        0,
                        null,
                        null,
                        2,
                        context,
                    )
                    // Result 1 and any unlisted value register with the context; 2 returns a new
                    // empty Intent without registering; 3 returns the intent held by the wrapper.
                    return when (wrapper.result) {
                        1 -> context.registerReceiver(receiver, filter)
                        2 -> Intent()
                        3 -> wrapper.intent
                        else -> context.registerReceiver(receiver, filter)
                    }
                } else if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                    ReceiverRegisterLancet.initHandler()
                    // Passing a Handler makes onReceive run on that handler's thread instead of
                    // the main thread.
                    return context.registerReceiver(
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sReceiverHandler,
                    )
                } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null &&
                    ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(filter)
                ) {
                    ReceiverRegisterLancet.initProxyHandler()
                    // Used only when a handler is installed and reports that this filter needs
                    // hooking; the proxy handler then delivers broadcasts.
                    return ContextCompat.registerReceiver(
                        context,
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sProxyHandler,
                        2,
                    )
                }
                // Reached when no optimizer branch applies.
                return context.registerReceiver(receiver, filter)
            } catch (e: Exception) {
                e.printStackTrace()
                if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                    return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter)
                }
                throw e
            }
        }

        @JvmStatic
        fun registerReceiverCompatWithFlags(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            flags: Int,
        ): Intent? {
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                ReceiverRegisterCrashOptimizer.doHWReceiverFix()
            }
            try {
                if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() &&
                    ReceiverRegisterAnrOptimizer.hasScreenActions(filter)
                ) {
                    val wrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                        receiver,
                        filter,
                        flags,
                        null,
                        null,
                        3,
                        context,
                    )
                    return when (wrapper.result) {
                        1 -> context.registerReceiver(receiver, filter, flags)
                        2 -> Intent()
                        3 -> wrapper.intent
                        else -> context.registerReceiver(receiver, filter, flags)
                    }
                } else if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                    ReceiverRegisterLancet.initHandler()
                    // The registerReceiver overload taking both a Handler and flags exists only
                    // from API 26, so older devices use the four-argument form and the flags are
                    // dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        return context.registerReceiver(
                            receiver,
                            filter,
                            null,
                            ReceiverRegisterLancet.sReceiverHandler,
                            flags,
                        )
                    }
                    return context.registerReceiver(
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sReceiverHandler,
                    )
                } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null &&
                    ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(filter)
                ) {
                    ReceiverRegisterLancet.initProxyHandler()
                    return ContextCompat.registerReceiver(
                        context,
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sProxyHandler,
                        flags,
                    )
                }
                return context.registerReceiver(receiver, filter, flags)
            } catch (e: Exception) {
                e.printStackTrace()
                if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                    return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter, flags)
                }
                throw e
            }
        }
    }

    /**
     * Module loading runs before super.onCreate, and the logged cost covers both steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val startedAt = SystemClock.elapsedRealtime()
        HomepageModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        BLog.c(
            "PippitHomepagePerf",
            "fragment onCreate cost=${SystemClock.elapsedRealtime() - startedAt}ms",
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val startedAt = SystemClock.elapsedRealtime()
        val context = requireContext()
        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the view lifecycle, so it is
        // disposed at onDestroyView rather than when the view detaches from a window.
        return ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DreaminaTheme {
                    HomepageFragmentContent(this@HomepageFragment)()
                }
            }
            BLog.c(
                "PippitHomepagePerf",
                "fragment onCreateView setContent cost=${SystemClock.elapsedRealtime() - startedAt}ms",
            )
        }.also {
            HomepageComposeCrashEvidence.watchView(it, activity)
        }
    }

    /**
     * A route still pending when the homepage is fully stopped is settled as presented at once.
     * Because onStop follows onPause, this supersedes the 1500 ms job from onPause, which is
     * cancelled first so it cannot settle twice.
     */
    override fun onStop() {
        super.onStop()
        pendingRouteId?.let { actionId ->
            presentationSettledJob?.cancel()
            presentationSettledJob = null
            pendingRouteReturn = true
            newUserCardReturnGuideCoordinator.onHomepageHidden(actionId)
            dispatch(HomepageIntent.ToolMigrationHomepageHidden(actionId))
            settleRoutePresentation(actionId, didPresent = true)
        }
    }

    /**
     * Chooses between an immediate appear and a delayed one. The delayed path runs only when the
     * previous route was settled as presented and no new route is pending; pendingRouteReturn is
     * cleared first so a later resume takes the immediate path. A route still pending here, such
     * as after a short pause with no stop, is settled as not presented.
     */
    override fun onResume() {
        super.onResume()
        FreeForkSkillEntryPreloader.preload(requireContext())
        requestHighRefreshRate()
        val shouldResume = pendingRouteReturn && pendingRouteId == null
        pendingRouteReturn = false
        if (shouldResume) {
            scheduleRouteReturnVisibleResume()
        } else {
            onHomepageAppeared()
            showNewUserCardReturnGuide()
        }
        pendingRouteId?.let { actionId ->
            presentationSettledJob?.cancel()
            presentationSettledJob = null
            settleRoutePresentation(actionId, didPresent = false)
        }
    }

    /**
     * Restores the refresh rate and drops any queued delayed appear before super.onPause.
     * MarkDidDisappear.instance may be null, in which case nothing is dispatched. A pending route
     * swaps its 700 ms fallback for the 1500 ms presentation timer.
     */
    override fun onPause() {
        restoreRefreshRate()
        cancelRouteReturnResume()
        HomepageIntent.MarkDidDisappear.instance?.let { dispatch(it) }
        pendingRouteId?.let { actionId ->
            cancelPendingBlockerFallback()
            scheduleRoutePresentationSettled(actionId)
        }
        super.onPause()
    }

    /**
     * Resets all route state and releases ROUTE_PENDING so the view model does not keep the
     * carousel blocked across a view recreation, then resets process-wide stores and unregisters
     * the fixture receiver.
     */
    override fun onDestroyView() {
        cancelPendingBlockerFallback()
        presentationSettledJob?.cancel()
        presentationSettledJob = null
        cancelRouteReturnResume()
        pendingRouteId = null
        pendingRouteReturn = false
        restoreRefreshRate()
        setCarouselBlocker(HomepageCarouselBlocker.ROUTE_PENDING, blocked = false)
        HomepageAssetTabInstallGuideSuppression.reset()
        HomeInputInlineSpeechAsrStore.reset()
        HomepagePerformanceTracker.cancel()
        HomepageComposeCrashEvidence.onActivityDestroyed(activity)
        unregisterDebugPromptReceiver()
        super.onDestroyView()
    }

    /**
     * Collectors for events, state and refresh requests are started before Initialize is
     * dispatched, so anything the view model emits in response is already observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val startedAt = SystemClock.elapsedRealtime()
        super.onViewCreated(view, savedInstanceState)
        registerDebugPromptReceiver()
        // The popup visibility callback raises or releases the OLD_USER_CREDITS_POPUP blocker, and
        // popup actions are forwarded as intents.
        legacyOverlayCoordinator = HomepageLegacyEngagementOverlayCoordinator(
            fragment = this,
            onPopupAction = { action -> dispatch(HomepageIntent.OldUserCreditsPopupAction(action)) },
            onPopupVisibilityChanged = { shown ->
                setCarouselBlocker(HomepageCarouselBlocker.OLD_USER_CREDITS_POPUP, shown)
            },
        ).also { it.registerPopupResultListener() }
        historyDispatcher.bind(viewLifecycleOwner)
        observeEvents()
        observeState()
        observePersonalizationRefreshes()
        BLog.c(
            "PippitHomepagePerf",
            "fragment onViewCreated beforeInitialize cost=${SystemClock.elapsedRealtime() - startedAt}ms",
        )
        HomepagePerformanceTracker.start(launchContext)
        dispatch(HomepageIntent.Initialize(launchContext))
    }

    /**
     * Called either directly from onResume or after the 120 ms delayed resume. A pending
     * registration context triggers a second Initialize with the extra params, then queued
     * personalization requests and the skill store are refreshed.
     */
    fun onHomepageAppeared() {
        HomepagePerformanceTracker.markDidAppear(launchContext, uiState.sections.size)
        HomepageIntent.MarkDidAppear.instance?.let { dispatch(it) }
        consumePendingRegistrationLaunchContext()?.let { registrationLaunchContext ->
            dispatch(HomepageIntent.Initialize(registrationLaunchContext))
        }
        refreshPersonalization()
        refreshSkillStore()
    }

    /**
     * tab_key from the launch params defaults to "creation". The Broker chain yields null if the
     * agent, the main view model or its value is missing, and that case is only logged.
     */
    fun reportNativeTabLoaded() {
        if (tabLoadReported) {
            return
        }
        tabLoadReported = true
        val tabKey = launchContext.rawParams["tab_key"] ?: "creation"
        val reported = Broker.get()
            .createAgent(MainApi::class.java)
            .get()
            ?.createMainViewModel(TAG, this)
            ?.value
            ?.reportTab(tabKey)
        if (reported == null) {
            BLog.d(TAG, "main api not found when report native tab loaded, tabKey=$tabKey")
        }
    }

    private fun dispatch(intent: HomepageIntent) {
        viewModel.sendIntent(intent)
    }

    /**
     * Each blocker is raised or released on its own; how the flags combine is left to the view
     * model.
     */
    fun setCarouselBlocker(blocker: HomepageCarouselBlocker, blocked: Boolean) {
        dispatch(HomepageIntent.SetCarouselBlocker(blocker, blocked))
    }

    /**
     * Ids other than the pending one are ignored, so a late timer for an already settled or
     * replaced route does nothing. For example, once route "a" is settled, pendingRouteId is null
     * and a later call for "a" returns early. Only routes that were not presented notify the guide
     * coordinator and tool migration of a cancellation; every settled route releases the blocker
     * and reports its result.
     */
    fun settleRoutePresentation(actionId: String, didPresent: Boolean) {
        if (pendingRouteId != actionId) {
            return
        }
        pendingRouteId = null
        if (!didPresent) {
            newUserCardReturnGuideCoordinator.onRouteCancelled(actionId)
        }
        if (!didPresent) {
            dispatch(HomepageIntent.ToolMigrationRouteCancelled(actionId))
        }
        setCarouselBlocker(HomepageCarouselBlocker.ROUTE_PENDING, false)
        dispatch(
            HomepageIntent.RoutePresentationResult(
                actionId = actionId,
                didPresent = didPresent,
            ),
        )
    }

    /**
     * collectLatest cancels a still-suspended handler when a newer event arrives; the collector
     * ends with the view lifecycle.
     */
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents().collectLatest { event ->
                handleHomepageEvent(event)
            }
        }
    }

    /**
     * Keeps uiState current for the non-Compose code in this fragment.
     */
    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                uiState = state
            }
        }
    }

    /**
     * Each emitted request only triggers a pull from the store, so requests queued while the view
     * was absent are drained by onHomepageAppeared instead.
     */
    private fun observePersonalizationRefreshes() {
        viewLifecycleOwner.lifecycleScope.launch {
            HomepagePersonalizationRefreshStore.instance.requests.collectLatest {
                refreshPersonalization()
            }
        }
    }

    /**
     * consumeNext yields null when nothing is queued, and then nothing is dispatched.
     */
    fun refreshPersonalization() {
        HomepagePersonalizationRefreshStore.instance.consumeNext()?.let { request ->
            dispatch(HomepageIntent.RefreshPersonalization(request.context))
        }
    }

    /**
     * With no arguments, a default context is returned. A missing source or a name that is not an
     * enum constant falls back to UNKNOWN, since valueOf throws and runCatching supplies the
     * default. zip stops at the shorter list, so surplus keys or values are dropped, and a
     * repeated key keeps its last value in toMap.
     */
    fun createLaunchContext(): HomepageLaunchContext {
        val bundle = arguments ?: return HomepageLaunchContext()
        val source = bundle.getString(ARG_SOURCE)
            ?.let { name ->
                runCatching { HomepageLaunchSource.valueOf(name) }
                    .getOrDefault(HomepageLaunchSource.UNKNOWN)
            }
            ?: HomepageLaunchSource.UNKNOWN
        val keys = bundle.getStringArrayList(ARG_RAW_PARAM_KEYS).orEmpty()
        val values = bundle.getStringArrayList(ARG_RAW_PARAM_VALUES).orEmpty()
        return HomepageLaunchContext(
            source = source,
            isColdStart = bundle.getBoolean(ARG_IS_COLD_START, false),
            rawParams = keys.zip(values).toMap(),
        )
    }

    /**
     * Returns null unless the pending-registration preference flag is set. A blank stored session
     * id is replaced by "registration_" plus the current epoch millis. If the onboarding runtime
     * is already handling that session, the preferences stay set and only an attach is attempted;
     * otherwise both preferences are cleared so the context is used once. The map plus operator
     * replaces any existing "source" key.
     */
    private fun consumePendingRegistrationLaunchContext(): HomepageLaunchContext? {
        if (!ReleaseSP.homepagePendingRegistrationPreferenceOnboarding.get()) {
            return null
        }
        val sessionId = ReleaseSP.homepagePendingRegistrationSessionId.get().takeIf(String::isNotBlank)
            ?: "registration_${System.currentTimeMillis()}"
        if (HomepagePreferenceOnboardingRuntimeLauncher.isHandling(sessionId)) {
            val hostActivity = activity
            val attachedToHomepage = hostActivity != null &&
                HomepagePreferenceOnboardingRuntimeLauncher.attachToHomepage(hostActivity, sessionId)
            BLog.c(
                TAG,
                "skip homepage pending registration preference because runtime is handling it, attachedToHomepage=$attachedToHomepage",
            )
            return null
        }
        ReleaseSP.homepagePendingRegistrationPreferenceOnboarding.set(false)
        ReleaseSP.homepagePendingRegistrationSessionId.set("")
        BLog.c(TAG, "consume pending registration preference source on homepage resume")
        return launchContext.copy(
            rawParams = launchContext.rawParams + mapOf(
                "source" to "native_homepage_registration_success",
                "onboarding_session_id" to sessionId,
            ),
        )
    }

    /**
     * With no context, or with RECORD_AUDIO already granted, the result is reported at once and
     * the blocker stays released. The blocker is raised only while the system dialog is up, and
     * the launcher callback releases it.
     */
    fun requestInlineSpeechPermission() {
        val hostContext = context
        if (hostContext == null) {
            setCarouselBlocker(HomepageCarouselBlocker.INLINE_SPEECH_PERMISSION, false)
            dispatch(HomepageIntent.InlineSpeechAsrPermissionResult(false))
            return
        }
        if (ContextCompat.checkSelfPermission(hostContext, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            setCarouselBlocker(HomepageCarouselBlocker.INLINE_SPEECH_PERMISSION, false)
            dispatch(HomepageIntent.InlineSpeechAsrPermissionResult(true))
            return
        }
        setCarouselBlocker(HomepageCarouselBlocker.INLINE_SPEECH_PERMISSION, true)
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Returns early when the coordinator has no pending target. A blank string resource falls back
     * to the target's fallback text. shown is false when MainApi is missing, and the coordinator
     * is told the outcome either way.
     */
    fun showNewUserCardReturnGuide() {
        val target = newUserCardReturnGuideCoordinator.pendingReturnGuideTarget() ?: return
        val text = com.mimenix.core.utils.getString(target.textRes)
        val guideText = if (text.isBlank()) target.fallbackText else text
        val mainApi = Broker.get().createAgent(MainApi::class.java).get()
        val shown = mainApi != null && mainApi.showTabGuide(activity, target.tabKey, guideText)
        newUserCardReturnGuideCoordinator.onReturnGuideShown(target, shown)
        BLog.c(TAG, "new user card return guide shown=$shown, target=${target.name.lowercase()}")
    }

    /**
     * Display.Mode and preferredDisplayModeId need API 23.
     */
    private fun requestHighRefreshRate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val hostActivity = activity ?: return
        val display = @Suppress("DEPRECATION") hostActivity.windowManager.defaultDisplay
        val currentMode = display.mode ?: return
        // Highest refresh rate among modes with the current resolution.
        val targetMode = display.supportedModes
            .filter {
                it.physicalWidth == currentMode.physicalWidth &&
                    it.physicalHeight == currentMode.physicalHeight
            }
            .maxByOrNull { it.refreshRate }
            ?: return
        // Raises only when the gain exceeds 1 Hz: with current 60 Hz, a 60.5 Hz mode is skipped
        // and a 120 Hz mode is applied.
        if (targetMode.refreshRate <= currentMode.refreshRate + 1f) {
            return
        }
        val window = hostActivity.window ?: return
        val attributes = window.attributes
        // Only the first raise saves the original values, so a second resume cannot overwrite them
        // with the already raised rate.
        if (savedRefreshRate == null) {
            savedRefreshRate = attributes.preferredRefreshRate
            savedDisplayModeId = attributes.preferredDisplayModeId
        }
        attributes.preferredRefreshRate = targetMode.refreshRate
        attributes.preferredDisplayModeId = targetMode.modeId
        window.attributes = attributes
        BLog.c(
            "PippitHomepagePerf",
            "homepage request high refresh rate=${targetMode.refreshRate}, modeId=${targetMode.modeId}, current=${currentMode.refreshRate}",
        )
    }

    /**
     * Does nothing when nothing was saved. With no activity window, the saved values are kept so a
     * later call can still restore them; after a restore they are cleared, so a second call does
     * nothing. A missing mode id restores as 0.
     */
    private fun restoreRefreshRate() {
        val refreshRate = savedRefreshRate ?: return
        val modeId = savedDisplayModeId ?: 0
        val window = activity?.window ?: return
        val attributes = window.attributes
        attributes.preferredRefreshRate = refreshRate
        attributes.preferredDisplayModeId = modeId
        window.attributes = attributes
        savedRefreshRate = null
        savedDisplayModeId = null
        BLog.c("PippitHomepagePerf", "homepage restore refresh rate=$refreshRate, modeId=$modeId")
    }

    /**
     * Pending counts as accepted, which covers the skill detail launch whose outcome arrives later
     * through skillDetailLauncher.
     */
    private fun isRouteResultAccepted(result: HomepageCapabilityResult): Boolean {
        return result is HomepageCapabilityResult.Success || result is HomepageCapabilityResult.Pending
    }

    // A route that still keeps the homepage paused once the delay has passed counts as presented.
    private fun shouldSettleRouteAsPresented(isResumed: Boolean): Boolean = !isResumed

    /**
     * A missing tab_key becomes an empty string rather than the "creation" default used elsewhere.
     */
    private fun createRouteContext(action: HomepageAction): HomepageRouteContext {
        return HomepageRouteContext(
            launchContext.source.name,
            launchContext.rawParams["tab_key"] ?: "",
            launchContext.rawParams,
            action.trackingParams,
        )
    }

    /**
     * Any earlier pending route is settled as not presented before the new one starts, and
     * ROUTE_PENDING is raised before the outcome is known. Skill detail actions launch through
     * their own contract; when fromAction returns null the gateway handles the action. A launch
     * that throws becomes Failed and so is rejected. Accepted routes record pendingRouteId and
     * start the 700 ms fallback; rejected ones release the blocker and report didPresent false.
     */
    fun routeAction(action: HomepageAction) {
        cancelPendingBlockerFallback()
        cancelPresentationSettled()
        pendingRouteId?.let { settleRoutePresentation(it, didPresent = false) }
        setCarouselBlocker(HomepageCarouselBlocker.ROUTE_PENDING, true)
        val hostActivity = activity
        if (hostActivity == null) {
            BLog.d(TAG, "route action ignored because activity is null, action=$action")
            setCarouselBlocker(HomepageCarouselBlocker.ROUTE_PENDING, false)
            dispatch(
                HomepageIntent.RoutePresentationResult(
                    actionId = action.actionId,
                    didPresent = false,
                ),
            )
            return
        }
        val startedAt = SystemClock.elapsedRealtime()
        val result = HomepageSkillDetailRouteContract.fromAction(action)?.let { request ->
            try {
                skillDetailLauncher.launch(
                    HomepageSkillDetailRouteContract.buildIntent(hostActivity, request),
                )
                HomepageCapabilityResult.Pending
            } catch (throwable: Throwable) {
                BLog.a(TAG, "homepage skill detail launch failed", throwable)
                HomepageCapabilityResult.Failed(
                    reason = HomepageFallbackReason.OWNER_API_UNRESOLVED,
                    message = "homepage skill detail owner launch failed",
                    cause = throwable,
                )
            }
        } ?: routeGateway.routeAction(
            activity = hostActivity,
            action = action,
            context = createRouteContext(action),
        )
        HomepagePerformanceTracker.reportRouteAccepted(
            action = action,
            result = result,
            elapsedMs = SystemClock.elapsedRealtime() - startedAt,
        )
        if (isRouteResultAccepted(result)) {
            newUserCardReturnGuideCoordinator.onActionReceived(action)
            dispatch(
                HomepageIntent.ToolMigrationRoutePresented(action),
            )
            pendingRouteId = action.actionId
            scheduleRoutePendingBlockerFallback(action.actionId)
        } else {
            setCarouselBlocker(HomepageCarouselBlocker.ROUTE_PENDING, false)
            dispatch(
                HomepageIntent.RoutePresentationResult(
                    actionId = action.actionId,
                    didPresent = false,
                ),
            )
        }
        BLog.c(TAG, "route action result=$result")
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates. Any other
     * throwable becomes Failed with its non-blank message or "auth_failed", so the view model
     * always receives one result.
     */
    suspend fun requestDouyinAuthorization() {
        val hostActivity = activity
        if (hostActivity == null) {
            BLog.d(TAG, "douyin authorization ignored because activity is null")
            dispatch(
                HomepageIntent.ReceiveDouyinAuthorizationResult(
                    HomepageDouyinAuthorizationResult.Failed(reason = "activity_missing"),
                ),
            )
            return
        }
        val result = try {
            douyinRequester.requestAuthorization(hostActivity)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            BLog.a(TAG, "request douyin authorization failed", throwable)
            HomepageDouyinAuthorizationResult.Failed(
                reason = throwable.message?.takeIf(String::isNotBlank) ?: "auth_failed",
            )
        }
        dispatch(HomepageIntent.ReceiveDouyinAuthorizationResult(result))
    }

    /**
     * Only album entry actions are gated. When the account service is missing or isLoggedIn
     * throws, the action is dropped after a log, with no blocker raised. A logged-out user gets
     * the login guide, whose callback routes the action.
     */
    fun routeActionWithLoginGate(action: HomepageAction) {
        if (!action.isAlbumEntryAction) {
            routeAction(action)
            return
        }
        val owner = Broker.get().createAgent(IAccountService::class.java).get()
        val loggedIn = runCatching { owner?.isLoggedIn }.getOrNull()
        if (loggedIn == null) {
            BLog.d(TAG, "route action rejected because login owner is unavailable, action=$action")
            return
        }
        if (loggedIn) {
            routeAction(action)
            return
        }
        val hostActivity = activity ?: return
        BLog.c(TAG, "route action requires login before route, action=$action")
        legacyEngagementNavigator.openLoginGuide(hostActivity) {
            routeAction(action)
        }
    }

    /**
     * A non-blank schema is opened directly; otherwise the VIP page opens through BusinessApi, and
     * a missing BusinessApi is only logged.
     */
    fun openSubscriptionPage(hostActivity: Activity, schema: String?) {
        val openedSchema = schema?.takeIf(String::isNotBlank)
        if (openedSchema != null) {
            BusinessPageUtils.openPageWithSchema(hostActivity, "home_input_box", null, openedSchema)
            return
        }

        val businessApi = Broker.get().createAgent(BusinessApi::class.java).get()
        if (businessApi != null) {
            businessApi.openVipPage(
                source = "home_input_box",
                activity = hostActivity,
                params = null,
            )
        } else {
            BLog.d(TAG, "open subscription skipped, business api missing")
        }
    }

    /**
     * A failed open is logged and shown to the user as a toast.
     */
    fun openDebugScheme(scheme: String) {
        val hostActivity = activity
        if (hostActivity == null) {
            BLog.d(TAG, "open debug scheme ignored because activity is null")
            return
        }
        val launched = openScheme(hostActivity, scheme)
        BLog.c(TAG, "open debug scheme result=$launched, scheme=$scheme")
        if (!launched) {
            showToast("Scheme open failed")
        }
    }

    /**
     * Requests the dispatcher no longer accepts are dropped before any work. Outcomes go back
     * through reportLynxCardAreaResult: when already logged in, LoginAlreadySatisfied is reported
     * first and routing continues only if that report was accepted; after the login guide, success
     * routes and refusal reports Cancelled.
     */
    fun routeLynxCardAreaAction(request: HomepageLynxCardAreaActionRouteRequest) {
        if (!HomepageLynxCardAreaBridgeDispatcher.acceptActionRequest(request)) {
            BLog.d(TAG, "Lynx card area action ignored because request is stale, requestId=${request.requestId}")
            return
        }
        val hostActivity = activity
        if (hostActivity == null) {
            reportLynxCardAreaResult(
                request = request,
                result = HomepageCapabilityResult.Unavailable(
                    reason = HomepageFallbackReason.ROUTE_HANDLER_NOT_READY,
                    message = "homepage activity is unavailable",
                ),
            )
            return
        }
        if (!request.loginRequired) {
            routeLynxCardAreaWithActivity(hostActivity, request)
            return
        }
        val owner = Broker.get().createAgent(IAccountService::class.java).get()
        val loggedIn = runCatching { owner?.isLoggedIn }.getOrNull()
        if (loggedIn == null) {
            reportLynxCardAreaResult(
                request = request,
                result = HomepageCapabilityResult.Unavailable(
                    reason = HomepageFallbackReason.OWNER_API_UNRESOLVED,
                    message = "login owner is unavailable",
                ),
            )
            return
        }
        if (loggedIn) {
            if (reportLynxCardAreaResult(request, HomepageCapabilityResult.LoginAlreadySatisfied)) {
                routeLynxCardAreaWithActivity(hostActivity, request)
            }
            return
        }
        legacyEngagementNavigator.openLoginGuideWithResult(hostActivity) { loginSatisfied ->
            if (loginSatisfied) {
                routeLynxCardAreaWithActivity(hostActivity, request)
            } else {
                reportLynxCardAreaResult(request, HomepageCapabilityResult.Cancelled(message = "login_required"))
            }
        }
    }

    /**
     * Unlike routeAction, this neither records pendingRouteId nor raises the carousel blocker; the
     * gateway result goes straight back to the bridge.
     */
    fun routeLynxCardAreaWithActivity(
        hostActivity: FragmentActivity,
        request: HomepageLynxCardAreaActionRouteRequest,
    ): Boolean {
        val result = routeGateway.routeAction(
            activity = hostActivity,
            action = request.action,
            context = createRouteContext(request.action),
        )
        return reportLynxCardAreaResult(request, result)
    }

    /**
     * Returns whether the dispatcher took the result, which callers use to decide whether to
     * continue.
     */
    fun reportLynxCardAreaResult(
        request: HomepageLynxCardAreaActionRouteRequest,
        result: HomepageCapabilityResult,
    ): Boolean {
        val reported = HomepageLynxCardAreaBridgeDispatcher.dispatchActionResult(request, result)
        BLog.c(TAG, "Lynx card area action result=$result, requestId=${request.requestId}")
        return reported
    }

    /**
     * Replaces any earlier delayed resume. After 120 ms the appear callbacks run only if the view
     * is still at least RESUMED, so pausing again within the delay skips them.
     */
    private fun scheduleRouteReturnVisibleResume() {
        cancelRouteReturnResume()
        routeReturnResumeJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(ROUTE_RETURN_RESUME_DELAY_MS)
            routeReturnResumeJob = null
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                onHomepageAppeared()
                showNewUserCardReturnGuide()
            }
        }
    }

    /**
     * If, after 700 ms, the same route is still pending and the view is still RESUMED, the route
     * never paused the homepage and is settled as not presented. A pause within the window cancels
     * this job in onPause.
     */
    private fun scheduleRoutePendingBlockerFallback(actionId: String) {
        cancelPendingBlockerFallback()
        pendingBlockerFallbackJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(ROUTE_BLOCKER_FALLBACK_DELAY_MS)
            if (
                pendingRouteId == actionId &&
                viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                BLog.c(TAG, "route action did not pause homepage, release carousel blocker, actionId=$actionId")
                pendingBlockerFallbackJob = null
                settleRoutePresentation(actionId, didPresent = false)
            }
        }
    }

    /**
     * Runs only after onPause. After 1500 ms, if the same route is still pending and the view is
     * not resumed, it is handled exactly as onStop would: it is marked for the delayed return path
     * and settled as presented. If onResume came first, it already settled the route, so the id
     * check fails.
     */
    private fun scheduleRoutePresentationSettled(actionId: String) {
        presentationSettledJob?.cancel()
        presentationSettledJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(ROUTE_PRESENTATION_SETTLED_DELAY_MS)
            val shouldSettle = pendingRouteId == actionId &&
                shouldSettleRouteAsPresented(
                    viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED),
                )
            presentationSettledJob = null
            if (shouldSettle) {
                pendingRouteReturn = true
                newUserCardReturnGuideCoordinator.onHomepageHidden(actionId)
                dispatch(
                    HomepageIntent.ToolMigrationHomepageHidden(actionId),
                )
                settleRoutePresentation(actionId, didPresent = true)
            }
        }
    }

    private fun cancelPendingBlockerFallback() {
        pendingBlockerFallbackJob?.cancel()
        pendingBlockerFallbackJob = null
    }

    private fun cancelPresentationSettled() {
        presentationSettledJob?.cancel()
        presentationSettledJob = null
    }

    private fun cancelRouteReturnResume() {
        routeReturnResumeJob?.cancel()
        routeReturnResumeJob = null
    }

    // The fixture receiver is only registered in debuggable builds.
    private fun registerDebugPromptReceiver() {
        val hostContext = context ?: return
        val debuggable = (hostContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (debuggable && !debugReceiverRegistered) {
            val filter = IntentFilter(ACTION_DEBUG_FIXTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiverCompatWithFlags(
                    hostContext,
                    debugPromptReceiver,
                    filter,
                    Context.RECEIVER_EXPORTED,
                )
            } else {
                registerReceiverCompat(hostContext, debugPromptReceiver, filter)
            }
            debugReceiverRegistered = true
        }
    }

    /**
     * The flag is cleared even when no context is available to unregister with, and the fixture
     * state is always reset.
     */
    private fun unregisterDebugPromptReceiver() {
        if (debugReceiverRegistered) {
            val hostContext = context
            if (hostContext != null) {
                unregisterReceiverSafely(
                    hostContext,
                    debugPromptReceiver,
                )
            }
            debugReceiverRegistered = false
        }
        debugFixtureState.value = null
    }
}
