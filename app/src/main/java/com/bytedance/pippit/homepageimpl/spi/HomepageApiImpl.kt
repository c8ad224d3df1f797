/*
 * Implements the homepage API by handing each call to homepage module parts: several calls first
 * run the module loader, then fetch helpers such as the route gateway or initial data preloader
 * from Koin's global container, while others call singleton stores and dispatchers directly. The
 * two routing paths, opening the input panel and submitting a creation payload, count a result as
 * success only when it is Success or Pending. A successful creation route also queues a
 * personalization refresh. Config reads, preloading, notifications and onboarding requests run
 * inside runCatching, so failures are logged and turn into false, while fragment creation lets
 * exceptions reach the caller.
 */
package com.bytedance.pippit.homepageimpl.spi

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageCreationPayload
import com.bytedance.pippit.homepageapi.model.HomepageCreationPayloadResult
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest
import com.bytedance.pippit.homepageapi.model.HomepageLaunchArgs
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.bytedance.pippit.homepageapi.model.HomepageRegistrationOnboardingAction
import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload
import com.bytedance.pippit.homepageapi.popup.HomepageLoginSuccessContinuationGateInstaller
import com.bytedance.pippit.homepageimpl.config.HomepageExperimentAssignment
import com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings
import com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings
import com.bytedance.pippit.homepageimpl.data.HomepageInitialDataPreloader
import com.bytedance.pippit.homepageimpl.di.HomepageModuleLoader
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaBridgeDispatcher
import com.bytedance.pippit.homepageimpl.onboarding.HomepageRegistrationOnboardingDelayHub
import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowStore
import com.bytedance.pippit.homepageimpl.refresh.HomepagePersonalizationRefreshPolicy
import com.bytedance.pippit.homepageimpl.refresh.HomepagePersonalizationRefreshStore
import com.bytedance.pippit.homepageimpl.router.HomepageCreationPayloadResolver
import com.bytedance.pippit.homepageimpl.router.HomepageRouteGateway
import com.bytedance.pippit.homepageimpl.ui.HomepageComposeCrashEvidence
import com.bytedance.pippit.homepageimpl.ui.HomepageFragment
import com.bytedance.pippit.homepageimpl.ui.HomepageHistoryTaskNotificationGlobalOverlay
import com.bytedance.pippit.homepageimpl.ui.HomepagePreferenceOnboardingRuntimeLauncher
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import org.koin.core.context.GlobalContext

internal class HomepageApiImpl : HomepageApi {
    /**
     * Used by submitCreation to split a creation payload into route params, a route context and
     * separate personalization refresh params.
     */
    private val payloadResolver = HomepageCreationPayloadResolver()
    /**
     * Decides which launch context, if any, a route should refresh; a null answer means no refresh
     * is queued.
     */
    private val refreshPolicy = HomepagePersonalizationRefreshPolicy()

    override fun warmUp(context: Context) {
        val launchContext = HomepageLaunchContext(source = HomepageLaunchSource.COLD_START)
        // Each preload step has its own runCatching, so a failure starting the notification
        // overlay still lets the homepage data preload run.
        runCatching {
            HomepageHistoryTaskNotificationGlobalOverlay.start()
        }.onFailure {
            BLog.w(TAG, "preload history notification failed", it)
        }
        runCatching {
            // The logged cost covers module loading plus the time until preloadInitialData
            // returns.
            val startAt = SystemClock.elapsedRealtime()
            HomepageModuleLoader.ensureLoaded()
            // The preloader is fetched from Koin's global container after the module loader has
            // run, and receives the cold-start launch context built above.
            GlobalContext.get().get<HomepageInitialDataPreloader>().preloadInitialData(launchContext)
            BLog.i(
                TAG,
                "preload native homepage submitted cost=${SystemClock.elapsedRealtime() - startAt}ms",
            )
        }.onFailure {
            BLog.w(TAG, "preload native homepage failed", it)
        }
    }

    override fun isEnabled(): Boolean {
        return HomepageExperimentAssignment.isPhaseTwoEnabled()
    }

    override fun hasFeature(sceneId: String): Boolean {
        // 读取失败时降级为 false。
        return runCatching {
            // Asks the incremental routing settings whether the entrance is enabled for this scene
            // id; each successful read is logged with its result.
            PippitUnifiedAgentIncrementalRoutingSettings::class.obtainConfig()
                .isEntranceEnabled(sceneId)
                .also { enabled ->
                    BLog.i(TAG, "asset preview unified agent gate result=$enabled, sceneId=$sceneId")
                }
        }.onFailure { throwable ->
            BLog.e(TAG, "asset preview unified agent gate read failed, sceneId=$sceneId", throwable)
        }.getOrDefault(false)
    }

    /**
     * Always allows launch, whatever the context holds.
     */
    override fun canLaunch(context: HomepageLaunchContext): Boolean {
        return true
    }

    /**
     * The context is used only for logging; the answer is just the native onboarding setting,
     * which is false when the setting cannot be read.
     */
    override fun checkLaunchContext(context: HomepageLaunchContext): Boolean {
        val enabled = isNativeOnboardingEnabled()
        if (enabled) {
            BLog.i(
                TAG,
                "native homepage onboarding enabled, " +
                    "source=${context.source}, coldStart=${context.isColdStart}",
            )
        }
        return enabled
    }

    override fun createFragment(args: HomepageLaunchArgs): DelegateFragment {
        val startAt = SystemClock.elapsedRealtime()
        // The debug hook throws before any work, and nothing here catches it, so callers get the
        // exception; module loading is timed apart from the total for the perf log.
        if (HomepageDebugRuntimeBridge.shouldForceCreateFailure()) {
            throw IllegalStateException("debug forced homepage create failure")
        }
        val ensureLoadedStartAt = SystemClock.elapsedRealtime()
        HomepageModuleLoader.ensureLoaded()
        val ensureLoadedCost = SystemClock.elapsedRealtime() - ensureLoadedStartAt
        val fragment = HomepageFragment.createFragment(args)
        BLog.i(
            "PippitHomepagePerf",
            "api createHomepageFragment ensureLoaded=${ensureLoadedCost}ms total=${SystemClock.elapsedRealtime() - startAt}ms",
        )
        return fragment
    }

    /**
     * Returns true only when routing reports Success or Pending; any exception, including from
     * module loading or the gateway lookup, is logged and turns into false.
     */
    override fun openHomepage(activity: Activity, initialState: HomepageInitialState): Boolean {
        return runCatching {
            BLog.i(TAG, "native homepage input panel start, ${describeInitialState(initialState)}")
            HomepageModuleLoader.ensureLoaded()
            // Adding the pair replaces any existing bypassInputGate value with "true"; this copy
            // is what gets routed and logged after routing, while the start log shows the caller's
            // unchanged state.
            val bypassedState = initialState.copy(
                settings = initialState.settings + mapOf("bypassInputGate" to "true"),
            )
            val action = HomepageAction(
                actionId = "open_input_panel",
                actionType = HomepageActionType.OPEN_INPUT_PANEL,
                initialState = bypassedState,
                trackingParams = bypassedState.trackingParams,
            )
            // Missing "source" or "enter_from" tracking entries become empty strings in the route
            // context, while the full tracking map is passed on as report params.
            val routeResult = GlobalContext.get().get<HomepageRouteGateway>()
                .routeAction(
                    activity = activity,
                    action = action,
                    context = HomepageRouteContext(
                        source = initialState.trackingParams["source"].orEmpty(),
                        enterFrom = initialState.trackingParams["enter_from"].orEmpty(),
                        reportParams = initialState.trackingParams,
                    ),
                )
            BLog.i(
                TAG,
                "native homepage input panel result=${describeCapabilityResult(routeResult)}, " +
                    describeInitialState(bypassedState),
            )
            routeResult is HomepageCapabilityResult.Success ||
                routeResult is HomepageCapabilityResult.Pending
        }.onFailure {
            BLog.e(TAG, "native homepage input panel failed, ${describeInitialState(initialState)}", it)
        }.getOrDefault(false)
    }

    override fun updateState(changed: Boolean, pageKey: String): Boolean {
        // Passes the native load result for this page key to the card-area dispatcher and returns
        // its answer unchanged.
        return HomepageLynxCardAreaBridgeDispatcher.handleNativeLoadResult(changed, pageKey)
    }

    override fun isBlocked(pageKey: String): Boolean {
        // The answer comes straight from the dispatcher's isPageKeyValid check for this key.
        return HomepageLynxCardAreaBridgeDispatcher.isPageKeyValid(pageKey)
    }

    override fun notifyInteraction(request: HomepageInteractionNotificationRequest): Boolean {
        return runCatching {
            // A failure inside the overlay is logged with the card type and reported as false.
            HomepageHistoryTaskNotificationGlobalOverlay.handleInteractionNotification(request)
        }.onFailure { throwable ->
            BLog.w(TAG, "show interaction notification failed, cardType=${request.cardType}", throwable)
        }.getOrDefault(false)
    }

    override fun reflowTemplateCard(payload: HomepageTemplateCardReflowPayload): Boolean {
        // The store's offer result is returned as is. Raw parameter keys are sorted before logging
        // so the line doesn't depend on map order: keys b,a are logged as "a,b".
        val handled = HomepageTemplateCardReflowStore.instance.offer(payload)
        BLog.i(
            TAG,
            "[TemplateCardReflow] notify handled=$handled, templateId=${payload.templateId}, " +
                "source=${payload.source}, rawKeys=${payload.rawParams.keys.sorted().joinToString(",")}",
        )
        return handled
    }

    override fun submitCreation(
        activity: Activity,
        payload: HomepageCreationPayload,
    ): HomepageCreationPayloadResult {
        // When the resolver finds no supported route params, the personalization refresh still
        // runs with its own params, and the payload is reported as IGNORED.
        val payloadResolution = payloadResolver.resolve(payload)
        val params = payloadResolution.routeParams
        if (params == null) {
            refreshPersonalization(payloadResolution.personalizationRefreshParams, payloadResolution.routeContext)
            BLog.i(TAG, "creation payload ignored because no supported business payload is present")
            return HomepageCreationPayloadResult.IGNORED
        }
        // A Success or Pending route maps to CONSUMED; every other result, including
        // LoginAlreadySatisfied and RegistrationSucceeded, maps to FAILED.
        val routeResult = routeHomepage(activity, params, payloadResolution.routeContext)
        return routeResult.toCreationPayloadResult()
    }

    /**
     * Passes the finished callback on as the fallback for the onboarding request.
     */
    override fun openWithFallback(
        activity: Activity,
        postRegistrationOnboardingSessionId: String,
        onPostRegistrationOnboardingFinished: () -> Unit,
    ): Boolean = requestPreferenceOnboardingAfterRegistration(
        activity,
        postRegistrationOnboardingSessionId,
        onPostRegistrationOnboardingFinished,
    )

    fun requestPreferenceOnboardingAfterRegistration(
        activity: Activity,
        sessionId: String,
        fallback: (() -> Unit)?,
    ): Boolean {
        val launchContext = HomepageLaunchContext(source = HomepageLaunchSource.UNKNOWN)
        // Gated by the native onboarding setting through checkLaunchContext with an UNKNOWN
        // source, so a disabled or unreadable setting returns false before the hub is touched.
        if (!checkLaunchContext(launchContext)) return false
        // Any exception while loading, installing the gate or launching records
        // runtime_request_failed for the session on the hub and gives false.
        return runCatching {
            HomepageModuleLoader.ensureLoaded()
            // Installs the login-success continuation gate on each call. Its enqueue callback
            // wraps the action id, owner check and consume callback into a continuation action and
            // returns whether the onboarding hub handled it. Status reports go to the crash
            // evidence recorder.
            HomepageRegistrationOnboardingDelayHub.getInstance().let { onboardingHub ->
                HomepageLoginSuccessContinuationGateInstaller.install(
                    enqueue = { actionId, isOwnerValid, consume ->
                        onboardingHub.isActionHandled(
                            HomepageLoginSuccessContinuationAction(
                                actionId = actionId,
                                isOwnerValid = isOwnerValid,
                                consume = consume,
                            ),
                        )
                    },
                    reportStatus = HomepageComposeCrashEvidence::recordLoginContinuation,
                )
                // The hub is told about this session before the launcher is asked; the returned
                // value is not used.
                onboardingHub.shouldSkipForSession(sessionId)
                val requested = HomepagePreferenceOnboardingRuntimeLauncher
                    .requestOnboarding(activity, sessionId, fallback)
                // A rejected request is recorded on the hub with reason runtime_request_rejected,
                // and false is returned.
                if (!requested) {
                    onboardingHub.shouldSkipForReason(sessionId, "runtime_request_rejected")
                }
                requested
            }
        }.onFailure { throwable ->
            HomepageRegistrationOnboardingDelayHub.getInstance()
                .shouldSkipForReason(sessionId, "runtime_request_failed")
            BLog.w(TAG, "request preference onboarding after registration failed", throwable)
        }.getOrDefault(false)
    }

    override fun handleOnboarding(action: HomepageRegistrationOnboardingAction): Boolean {
        // Forwards the onboarding action to the hub and returns whether it was handled.
        return HomepageRegistrationOnboardingDelayHub.getInstance().isActionHandled(action)
    }

    override fun isAllowed(sessionId: String): Boolean {
        // Answers from the launcher's pending-session check for this session id.
        return HomepagePreferenceOnboardingRuntimeLauncher.isPendingSession(sessionId)
    }

    /**
     * Reads the onboarding flag from settings; a read failure is logged and treated as disabled.
     */
    private fun isNativeOnboardingEnabled(): Boolean {
        return runCatching {
            PippitNativeHomepageSettings::class.obtainConfig()
                .isOnboardingEnabled
        }.onFailure { throwable ->
            BLog.w(TAG, "read native homepage onboarding settings failed", throwable)
        }.getOrDefault(false)
    }

    private fun HomepageCapabilityResult.toCreationPayloadResult(): HomepageCreationPayloadResult {
        return when {
            isCapabilitySuccessful() -> HomepageCreationPayloadResult.CONSUMED
            else -> HomepageCreationPayloadResult.FAILED
        }
    }

    /**
     * Pending counts as success alongside Success. This one rule decides both the CONSUMED mapping
     * and whether a refresh is queued after routing.
     */
    private fun HomepageCapabilityResult.isCapabilitySuccessful(): Boolean {
        return this is HomepageCapabilityResult.Success ||
            this is HomepageCapabilityResult.Pending
    }

    private fun routeHomepage(
        activity: Activity,
        params: HomepageRouteParams,
        routeContext: HomepageRouteContext,
    ): HomepageCapabilityResult {
        HomepageModuleLoader.ensureLoaded()
        val result = GlobalContext.get().get<HomepageRouteGateway>()
            .routeParams(
                activity = activity,
                params = params,
                context = routeContext,
            )
        // A personalization refresh is queued only after a successful route, using the route
        // params themselves.
        if (result.isCapabilitySuccessful()) {
            refreshPersonalization(params, routeContext)
        }
        BLog.i(TAG, "native homepage route result=${describeCapabilityResult(result)}")
        return result
    }

    private fun refreshPersonalization(params: HomepageRouteParams, routeContext: HomepageRouteContext) {
        // When the policy returns null for these params and context, nothing is queued.
        val refreshContext = refreshPolicy.resolveLaunchContext(params, routeContext)
            ?: return
        HomepagePersonalizationRefreshStore.instance.enqueue(refreshContext)
    }

    private fun describeCapabilityResult(result: HomepageCapabilityResult): String {
        // The when has no else branch and is used as a value, so it must cover every result type;
        // a new result type needs a branch here before this compiles.
        return when (result) {
            HomepageCapabilityResult.Success -> "success"
            HomepageCapabilityResult.LoginAlreadySatisfied -> "login_already_satisfied"
            HomepageCapabilityResult.RegistrationSucceeded -> "registration_succeeded"
            HomepageCapabilityResult.Pending -> "pending"
            is HomepageCapabilityResult.Unavailable -> "unavailable, reason=${result.reason}"
            is HomepageCapabilityResult.Cancelled -> "cancelled, reason=${result.reason}"
            is HomepageCapabilityResult.Failed -> "failed, reason=${result.reason}"
        }
    }

    private fun describeInitialState(initialState: HomepageInitialState): String {
        // Builds a one-line log summary. Only the first material is described, ids are masked, and
        // uri, cover and local path are logged only as set or not set.
        val firstMaterial = initialState.materials.firstOrNull()
        return "taskType=${initialState.taskType}, " +
            "sceneId=${initialState.sceneId}, " +
            "inputMode=${initialState.inputMode.value}, " +
            "materialCount=${initialState.materials.size}, " +
            "promptSet=${!initialState.prompt.isNullOrBlank()}, " +
            "source=${initialState.trackingParams["source"].orEmpty()}, " +
            "enterFrom=${initialState.trackingParams["enter_from"].orEmpty()}, " +
            "operation=${initialState.trackingParams["operation"].orEmpty()}, " +
            "bypassInputGate=${initialState.settings["bypassInputGate"].orEmpty()}, " +
            "firstMaterialId=${firstMaterial?.id.orEmpty().maskId()}, " +
            "firstAssetId=${firstMaterial?.assetId.orEmpty().maskId()}, " +
            "firstPippitAssetId=${firstMaterial?.pippitAssetId.orEmpty().maskId()}, " +
            "firstType=${firstMaterial?.type.orEmpty()}, " +
            "firstUriSet=${!firstMaterial?.uri.isNullOrBlank()}, " +
            "firstCoverUriSet=${!firstMaterial?.coverUri.isNullOrBlank()}, " +
            "firstLocalPathSet=${!firstMaterial?.localPath.isNullOrBlank()}, " +
            "firstSourceType=${firstMaterial?.sourceType.orEmpty()}"
    }

    /**
     * A blank id becomes empty and an id of 8 characters or fewer becomes "***". Longer ids keep 4
     * characters at each end: "abcdefghij" gives "abcd***ghij".
     */
    private fun String.maskId(): String {
        if (isBlank()) {
            return ""
        }
        if (length <= 8) {
            return "***"
        }
        return "${take(4)}***${takeLast(4)}"
    }

    private companion object {
        /**
         * Log tag for every message here except the fragment perf line, which uses its own tag.
         */
        private const val TAG = "PippitHomepage"
    }
}
