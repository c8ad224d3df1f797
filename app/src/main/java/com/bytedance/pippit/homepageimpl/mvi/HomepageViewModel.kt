/*
 * Drives the homepage screen as an MVI view model: handleIntent turns each HomepageIntent into
 * state reductions through setState, one-off HomepageEvent emissions through sendEvent, or calls
 * into collaborator runtimes. loadHomepage is the main data path: it cancels any running load,
 * sets the loading flags, loads the commercial top bar in a child coroutine, and feeds every
 * repository emission to applyHomepageData. Only after at least one emission does it prepare
 * preference onboarding, then the authorization reminder, then the old-user credits popup, in that
 * order. didAppear is set on MarkDidAppear and cleared on MarkDidDisappear, and it gates
 * creative-id recording, banner exposure tracking and the popup scheduler. Observers started in
 * init keep the top bar, template reflow and recommendation request state in sync, and top-bar
 * states loaded here pass through oldUserCreditsRuntime.applyCreditsText before they are stored.
 */
package com.bytedance.pippit.homepageimpl.mvi

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupAction
import com.bytedance.pippit.homepage.widget.HomeInputInlineSpeechAsrStore
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarProvider
import com.bytedance.pippit.homepageimpl.data.EmptyHomepageBannerRepository
import com.bytedance.pippit.homepageimpl.data.HomepageAuthorVisibilityObserver
import com.bytedance.pippit.homepageimpl.data.HomepageBannerRepository
import com.bytedance.pippit.homepageimpl.data.HomepageHomeData
import com.bytedance.pippit.homepageimpl.data.HomepageLoadRequestContext
import com.bytedance.pippit.homepageimpl.data.HomepageLoadTrigger
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository
import com.bytedance.pippit.homepageimpl.data.HomepageRepository
import com.bytedance.pippit.homepageimpl.debug.HomepageDebugSchemeList
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationOwner
import com.bytedance.pippit.homepageimpl.legacy.DefaultHomepageLegacyAuthProvider
import com.bytedance.pippit.homepageimpl.legacy.DefaultHomepageLegacyCommerceProvider
import com.bytedance.pippit.homepageimpl.legacy.DefaultHomepageLegacyCreditsCollectionCoordinator
import com.bytedance.pippit.homepageimpl.legacy.DefaultHomepageLegacyEngagementReporter
import com.bytedance.pippit.homepageimpl.legacy.DefaultHomepageLegacySettingsProvider
import com.bytedance.pippit.homepageimpl.legacy.DefaultHomepageLegacySurfaceAvailabilityProvider
import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyEngagementInteractor
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupAction
import com.bytedance.pippit.homepageimpl.migration.HomepageToolMigrationGuideRuntime
import com.bytedance.pippit.homepageimpl.onboarding.DefaultHomepagePreferenceOnboardingCoordinator
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingFallbackReason
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingCoordinator
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingPrepareResult
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingResult
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceTrackingAction
import com.bytedance.pippit.homepageimpl.onboarding.HomepageRegistrationOnboardingDelayHub
import com.bytedance.pippit.homepageimpl.onboarding.HomepageRegistrationPopupReplayOwner
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationResult
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationStore
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinReminderEligibilityProvider
import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowDecorator
import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowStore
import com.bytedance.pippit.homepageimpl.refresh.HomepageAccountPersonalizationRefreshController
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingDelegate
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Collaborators come in through the internal constructor. repository, commercialTopBarProvider,
 * p1gViewStateBuilder and historyTaskNotificationOwner have no default. Defaults are evaluated in
 * order, so the default onboardingTrackingHandler wraps the same trackingDelegate instance that is
 * passed or defaulted just before it. The runtimes built below capture the constructor values
 * once, so reassigning one of these vars later does not reach them.
 */
class HomepageViewModel internal constructor(
  internal var repository: HomepageRepository,
  private var commercialTopBarProvider: HomepageCommercialTopBarProvider,
  internal var p1gViewStateBuilder: HomepageP1GViewStateBuilder,
  private var toolRedDotStore: HomepageToolRedDotStore = InMemoryHomepageToolRedDotStore(),
  internal var preferenceOnboardingCoordinator: HomepagePreferenceOnboardingCoordinator =
    DefaultHomepagePreferenceOnboardingCoordinator(),
  internal var preferenceOnboardingStateBuilder: HomepagePreferenceOnboardingStateBuilder =
    HomepagePreferenceOnboardingStateBuilder(),
  private var douyinAuthorizationStore: HomepageDouyinAuthorizationStore? = null,
  private var douyinReminderEligibilityProvider: HomepageDouyinReminderEligibilityProvider? = null,
  private var templateCardReflowStore: HomepageTemplateCardReflowStore = HomepageTemplateCardReflowStore.shared(),
  private var templateCardReflowDecorator: HomepageTemplateCardReflowDecorator = HomepageTemplateCardReflowDecorator(),
  private var historyTaskNotificationOwner: HomepageHistoryTaskNotificationOwner,
  private var accountServiceProvider: () -> IAccountService? = { null },
  private var registrationPopupSequenceCoordinator: HomepageRegistrationOnboardingDelayHub =
    HomepageRegistrationOnboardingDelayHub.shared(),
  private var legacyEngagementInteractor: HomepageLegacyEngagementInteractor = HomepageLegacyEngagementInteractor(
    DefaultHomepageLegacyAuthProvider(),
    DefaultHomepageLegacySettingsProvider(),
    DefaultHomepageLegacySurfaceAvailabilityProvider(),
    DefaultHomepageLegacyCommerceProvider(),
    DefaultHomepageLegacyCreditsCollectionCoordinator(),
    DefaultHomepageLegacyEngagementReporter()
  ),
  private var trackingDelegate: HomepageTrackingDelegate = HomepageTrackingDelegate(),
  private var onboardingTrackingHandler: HomepageOnboardingTrackingHandler =
    HomepageOnboardingTrackingHandler(trackingDelegate),
  private var oldUserCreditsPopupDelayMillis: Long = 1000L,
  internal var bannerRepository: HomepageBannerRepository = EmptyHomepageBannerRepository,
  internal var toolMigrationGuideRuntime: HomepageToolMigrationGuideRuntime = HomepageToolMigrationGuideRuntime()
) : BaseMviViewModel<HomepageUiState, HomepageIntent, HomepageEvent>(), HomepageRegistrationPopupReplayOwner {
  // Log tags; timing lines go to the perf tag so they can be filtered apart from behaviour logs.
  companion object {
    private const val TAG_HOMEPAGE = "PippitHomepage"
    private const val TAG_HOMEPAGE_PERF = "PippitHomepagePerf"
  }

  // Non-null once the top-bar collector is running, which keeps observeCommercialTopBar to a
  // single collector.
  private var commercialTopBarJob: Job? = null
  // Same single-start guard for the template reflow observer.
  private var templateCardReflowJob: Job? = null
  // The load currently in flight. loadHomepage cancels it before starting a new one, and the
  // author visibility callback may cancel it, so a superseded load cannot write its later
  // emissions over newer data.
  private var homepageLoadJob: Job? = null
  // True only between MarkDidAppear and MarkDidDisappear. Creative recording and banner exposure
  // check it directly, and the popup scheduler reads it through a lambda at decision time.
  private var didAppear = false
  // Receives replacement data, which applyHomepageData seeds through setLatestData. When asked, it
  // first cancels the running load so that load's remaining emissions cannot overwrite the
  // replacement. The reflow store is then cleared and the data reapplied with a fresh start time
  // and a repository cost of 0, so the perf log shows build time only. The launchContext property
  // is read when the callback fires, so it is the latest Initialize context, even though that
  // property is declared below.
  private var authorVisibilityObserver = HomepageAuthorVisibilityObserver(viewModelScope) { data, cancelRunningLoad ->
    if (cancelRunningLoad) {
      homepageLoadJob?.cancel()
    }
    templateCardReflowStore.clear()
    applyHomepageData(
      launchContext = launchContext,
      data = data,
      loadStartedAt = SystemClock.elapsedRealtime(),
      repositoryCost = 0L
    )
  }
  // Set by handleInitialize. Retry, pull refresh, recommendation refresh, preference submit and
  // the reminder callbacks all reuse this stored value.
  internal var launchContext = HomepageLaunchContext()
  // Pushes shortcut items straight into state whenever the runtime produces them.
  private var creationShortcutsRuntime = HomepageCreationShortcutsRuntime(viewModelScope) { items ->
    setState { copy(creationShortcuts = items) }
  }
  // Ids of creatives shown while the page was visible. Each load snapshots them into its
  // HomepageLoadRequestContext.
  internal var deliveredCreativeIdPool = HomepageRuntimeDeliveredCreativeIdPool()
  // Builds the card-area data context from the data source and the pull-refresh flag inside
  // applyHomepageData.
  private var lynxCardAreaContextFactory = HomepageLynxCardAreaContextFactory()
  // Each time the controller fires its callback, a refresh of the commercial top bar is launched.
  // The controller is started in init, follows appear and disappear through onResume and onPause,
  // and is stopped in onCleared.
  private var accountRefreshController = HomepageAccountPersonalizationRefreshController(accountServiceProvider) {
    viewModelScope.launch { refreshCommercialTopBar() }
  }
  // Owns the old-user credits popup: its delay, its requested flag, its scheduled job and the
  // credits text applied to top-bar states.
  private var oldUserCreditsRuntime = HomepageOldUserCreditsRuntime(
    oldUserCreditsPopupDelayMillis,
    legacyEngagementInteractor,
    registrationPopupSequenceCoordinator,
    accountServiceProvider
  )
  // Owns the authorization reminder flow; the store and eligibility provider it receives may be
  // null.
  private var douyinAuthorizationReminderHandler = HomepageDouyinAuthorizationReminderHandler(
    douyinAuthorizationStore,
    douyinReminderEligibilityProvider,
    accountServiceProvider,
    onboardingTrackingHandler
  )

  // Runs after the property initializers above, so every runtime exists before the observers
  // start. Registering as replay owner routes later replay requests to
  // onRegistrationPopupReplayRequested.
  init {
    registrationPopupSequenceCoordinator.registerReplayOwner(this)
    observeCommercialTopBar()
    observeTemplateCardReflow()
    // Each recommendation request update is folded into state through withRequestState.
    observeHomepageRecommendationLoading(viewModelScope, repository) { request ->
      setState { withRequestState(request) }
    }
    accountRefreshController.start()
  }

  // isDebugSchemeAllowed returns false here, so the initial state is built with the debug scheme
  // panel disabled.
  override fun createInitialState(): HomepageUiState = createHomepageInitialState(isDebugSchemeAllowed())

  // Single entry point for UI intents; each branch either reduces state, emits an event, or
  // delegates to a runtime or handler.
  override fun handleIntent(uiIntent: HomepageIntent) {
    when (uiIntent) {
      is HomepageIntent.Initialize -> {
        // Gives the registration popup coordinator the new launch context before any loading
        // starts.
        registrationPopupSequenceCoordinator.shouldSkipForContext(uiIntent.context, accountServiceProvider)
        // A cold start is tracked as refresh type 0 and a warm one as 1, while
        // RefreshPersonalization passes its isBackground value through as the type.
        handleInitialize(
          launchContext = uiIntent.context,
          refreshType = if (uiIntent.context.isColdStart) 0 else 1
        )
      }

      is HomepageIntent.RefreshPersonalization -> handleInitialize(
        launchContext = uiIntent.context,
        refreshType = uiIntent.isBackground
      )

      is HomepageIntent.RefreshRecommendations -> refreshRecommendations()
      is HomepageIntent.UserPullRefresh -> handleUserPullRefresh()
      is HomepageIntent.ClickCard -> sendEvent(
        HomepageEvent.RouteAction(uiIntent.card.toHomepageAction())
      )

      is HomepageIntent.ClickEntry -> sendEvent(
        HomepageEvent.RouteAction(uiIntent.action)
      )

      is HomepageIntent.ClickTrackedEntry -> {
        // Order matters: the tools panel collapses, the red dot is cleared, the click is tracked
        // and the migration runtime sees the action, all before the route event leaves.
        handleTrackedEntryClickPresentation()
        recordToolClick(uiIntent.trackingIntent)
        trackingDelegate.handleIntent(uiIntent.trackingIntent)
        toolMigrationGuideRuntime.handleAction(uiIntent.action)
        sendEvent(
          HomepageEvent.RouteAction(uiIntent.action)
        )
      }

      is HomepageIntent.Track -> {
        // The delivered-creative check ignores exposures while hidden, but the tracking intent is
        // forwarded either way.
        recordDeliveredCreative(uiIntent.trackingIntent)
        trackingDelegate.handleIntent(uiIntent.trackingIntent)
      }

      is HomepageIntent.BannerSettled -> trackBannerExposure(uiIntent.bannerId, uiIntent.rank)
      is HomepageIntent.ClickBanner -> handleBannerClick(uiIntent.bannerId, uiIntent.rank)
      is HomepageIntent.RoutePresentationResult -> setState {
        // Stores the route presentation outcome so the UI can react to whether the action id was
        // actually presented.
        copy(routePresentationSignal = HomepageRoutePresentationSignal(uiIntent.actionId, uiIntent.didPresent))
      }

      is HomepageIntent.ToolMigrationRoutePresented,
      is HomepageIntent.ToolMigrationHomepageHidden,
      is HomepageIntent.ToolMigrationRouteCancelled -> {
        // These three intents only change migration runtime state and do not reduce UI state here.
        toolMigrationGuideRuntime.handleIntent(uiIntent)
      }

      is HomepageIntent.ToolMigrationGuideShown -> {
        // validateTarget yields null for a target the runtime does not accept, and such a target
        // is not tracked.
        val target = toolMigrationGuideRuntime.validateTarget(uiIntent.target)
        if (target != null) {
          trackingDelegate.trackMigrationGuide(target)
        }
      }

      is HomepageIntent.DismissToolMigrationGuide -> {
        setState { copy(toolMigrationGuide = null) }
      }

      is HomepageIntent.RouteLynxCardAreaAction -> {
        sendEvent(
          HomepageEvent.RouteLynxCardAreaAction(uiIntent.request)
        )
      }

      is HomepageIntent.RecordLynxShownCreative -> {
        // Shown creatives count only while visible. They go to the local pool, and also to the
        // repository's pending ids when the repository is a HomepageRecommendationRepository.
        if (didAppear) {
          deliveredCreativeIdPool.addUgcCreativeId(uiIntent.creativeId)
          (repository as? HomepageRecommendationRepository)?.addPendingCreativeId(uiIntent.creativeId)
        }
      }

      is HomepageIntent.SetCarouselBlocker -> setState {
        // Merges one blocker on or off into the current blocker set through
        // updateCarouselBlockers.
        copy(carouselBlockers = carouselBlockers.updateCarouselBlockers(uiIntent.blocker, uiIntent.isBlocked))
      }

      is HomepageIntent.ToggleToolsExpanded -> {
        // The new value is computed from current state before the reduction, so the tracking check
        // below uses it; only opening the panel reports ToolMorePanelShow.
        val expanded = !currentState.page.isToolsExpanded
        setState {
          copy(
            page = page.copy(
              isToolsExpanded = expanded
            )
          )
        }
        if (expanded) {
          trackingDelegate.handleIntent(HomepageTrackingIntent.ToolMorePanelShow)
        }
      }

      is HomepageIntent.ClickCreditsEntrance -> handleCreditsEntranceClick()
      is HomepageIntent.ClickVipEntrance -> {
        // Uses whatever schema URL the current top bar holds at click time.
        sendEvent(
          HomepageEvent.OpenVipEntrance(currentState.page.topBar.vipButtonSchemaUrl)
        )
      }

      is HomepageIntent.ClickAvatarEntrance -> handleAvatarEntranceClick()
      is HomepageIntent.MarkDidAppear -> handleMarkDidAppear()
      is HomepageIntent.MarkDidDisappear -> handleMarkDidDisappear()
      is HomepageIntent.LoginGuideCompleted -> handleLoginGuideCompleted(resumeAction = uiIntent.resumeAction)
      is HomepageIntent.OldUserCreditsPopupAction -> {
        handleOldUserCreditsPopupAction(action = uiIntent.action)
      }

      is HomepageIntent.TogglePreferenceOption -> {
        setState {
          copy(
            preferenceOnboarding = preferenceOnboardingStateBuilder.toggleOption(
              preferenceOnboarding,
              uiIntent.optionId
            )
          )
        }
      }

      is HomepageIntent.SubmitPreferenceOnboarding -> submitPreferenceOnboarding()
      is HomepageIntent.SkipPreferenceOnboarding -> submitPreferenceOnboarding(skip = true)
      is HomepageIntent.ClickDouyinAuthorization -> requestDouyinAuthorization()
      is HomepageIntent.SkipDouyinAuthorization -> {
        // Tracking runs before finishing, so the handler reads the reminder state the user acted
        // on, before the finish updates it.
        trackDouyinGuidePopupIfVisible(action = GuidePopupAction.REJECT)
        finishDouyinAuthorizationReminder(result = HomepageDouyinAuthorizationResult.Skipped)
      }

      is HomepageIntent.CloseDouyinAuthorization -> {
        // Closing follows the same order as skipping but reports CLOSE and finishes with Closed.
        trackDouyinGuidePopupIfVisible(action = GuidePopupAction.CLOSE)
        finishDouyinAuthorizationReminder(result = HomepageDouyinAuthorizationResult.Closed)
      }

      is HomepageIntent.ReceiveDouyinAuthorizationResult -> {
        // A result delivered from outside goes straight to the finish path without extra tracking.
        finishDouyinAuthorizationReminder(result = uiIntent.result)
      }

      is HomepageIntent.OpenDebugSchemePanel -> openDebugSchemePanel()
      is HomepageIntent.CloseDebugSchemePanel -> closeDebugSchemePanel()
      is HomepageIntent.ClickDebugScheme -> {
        openDebugScheme(scheme = uiIntent.scheme)
      }

      is HomepageIntent.ClickInlineSpeechAsr -> handleInlineSpeechAsrClick()
      is HomepageIntent.InlineSpeechAsrPermissionResult -> {
        // The permission answer goes to the shared speech store, which holds the inline speech
        // session state.
        HomeInputInlineSpeechAsrStore.onPermissionResult(uiIntent.isGranted)
      }

      is HomepageIntent.CancelInlineSpeechAsr -> {
        HomeInputInlineSpeechAsrStore.reset()
      }

      is HomepageIntent.FinishInlineSpeechAsr -> {
        HomeInputInlineSpeechAsrStore.finishAndSave()
      }

      is HomepageIntent.Retry -> {
        // Retry is tracked as a creation refresh of type 1 and reloads with the stored launch
        // context.
        trackingDelegate.handleIntent(HomepageTrackingIntent.CreationRefresh("retry", 1))
        loadHomepage(launchContext)
      }
    }
  }

  // Shortcuts are refreshed for the current page variant, and the context is stored before
  // tracking and loading so intents handled later use it.
  private fun handleInitialize(launchContext: HomepageLaunchContext, refreshType: Int) {
    creationShortcutsRuntime.refresh(currentState.pageVariant)
    this.launchContext = launchContext
    trackingDelegate.trackCreationRefresh(launchContext, refreshType)
    loadHomepage(launchContext)
  }

  // Any tracked entry click collapses the tools panel.
  private fun handleTrackedEntryClickPresentation() {
    setState {
      copy(
        page = page.copy(
          isToolsExpanded = false
        )
      )
    }
  }

  // A pull refresh is never treated as a cold start, so applyHomepageData will not keep isLoading
  // on for cache data; userRefresh lets loadHomepage drop it while a request is in flight.
  private fun handleUserPullRefresh() {
    loadHomepage(launchContext = launchContext.copy(isColdStart = false), userRefresh = true)
  }

  // Resetting the requested flag allows the credits popup to be scheduled again after login. The
  // top bar refresh and the scheduling run in sequence, and inline speech resumes only when login
  // was entered from the speech button.
  private fun handleLoginGuideCompleted(resumeAction: HomepageLoginResumeAction) {
    oldUserCreditsRuntime.resetPopupRequested()
    refreshCommercialTopBarAndSchedule()
    if (resumeAction == HomepageLoginResumeAction.INLINE_SPEECH_ASR) {
      handleInlineSpeechAsrAfterLogin()
    }
  }

  // Only ToolClick intents carry a tool id; its red dot is marked as shown.
  private fun recordToolClick(trackingIntent: HomepageTrackingIntent) {
    if (trackingIntent is HomepageTrackingIntent.ToolClick) {
      toolRedDotStore.markRedDotShown(trackingIntent.tool.id)
    }
  }

  // Only exposures while the homepage is visible count as delivered creatives.
  private fun recordDeliveredCreative(trackingIntent: HomepageTrackingIntent) {
    if (!didAppear) {
      return
    }
    // Only card and prompt-suggestion exposures carry creative ids; a missing creative_id key is
    // passed on as an empty string.
    if (trackingIntent is HomepageTrackingIntent.CardExposure) {
      deliveredCreativeIdPool.addUgcCreativeId(trackingIntent.card.trackingParams["creative_id"].orEmpty())
    } else if (trackingIntent is HomepageTrackingIntent.PromptSugExposure) {
      deliveredCreativeIdPool.addMaterialCreativeId(trackingIntent.prompt.trackingParams["creative_id"].orEmpty())
    }
  }

  // position is a 1-based rank, so rank 1 reads index 0. For example, rank 3 with two banners, or
  // a banner at that index whose id differs because the list changed, is dropped without tracking.
  private fun trackBannerExposure(bannerId: String, position: Int) {
    if (!didAppear) {
      return
    }
    val banner = currentState.topBanners.getOrNull(position - 1) ?: return
    if (banner.id != bannerId) {
      return
    }
    trackingDelegate.handleIntent(HomepageTrackingIntent.BannerExposure(bannerId, position))
  }

  // Uses the same rank-to-index and id match as exposure, but is not gated on visibility; a match
  // tracks the click and then routes the banner's action.
  private fun handleBannerClick(bannerId: String, position: Int) {
    val banner = currentState.topBanners.getOrNull(position - 1) ?: return
    if (banner.id != bannerId) {
      return
    }
    trackingDelegate.handleIntent(HomepageTrackingIntent.BannerClick(bannerId, position))
    sendEvent(HomepageEvent.RouteAction(banner.action))
  }

  // Logs both top-bar fields before emitting, which helps compare what the bar shows with what the
  // click opens.
  private fun handleCreditsEntranceClick() {
    BLog.i(
      TAG_HOMEPAGE,
      "credits entrance click, topBarLogin=${currentState.page.topBar.loginStatus}, " +
        "creditText=${currentState.page.topBar.creditText}"
    )
    sendEvent(HomepageEvent.OpenCreditsEntrance)
  }

  // Logged-out users get an engagement refresh and the login guide with no resume action, so
  // completing login does not reopen the avatar entrance.
  private fun handleAvatarEntranceClick() {
    val currentLogin = isCurrentAccountLoggedIn()
    BLog.i(
      TAG_HOMEPAGE,
      "avatar entrance click, currentLogin=$currentLogin, " +
        "topBarLogin=${currentState.page.topBar.isLogin}"
    )
    if (currentLogin) {
      sendEvent(HomepageEvent.OpenAvatarEntrance)
    } else {
      legacyEngagementInteractor.refreshEngagement()
      sendEvent(HomepageEvent.OpenLoginGuide())
    }
  }

  // The INLINE_SPEECH_ASR resume action comes back through LoginGuideCompleted, which then
  // continues the speech flow.
  private fun handleInlineSpeechAsrClick() {
    val currentLogin = isCurrentAccountLoggedIn()
    BLog.i(
      TAG_HOMEPAGE,
      "inline speech click, currentLogin=$currentLogin, " +
        "topBarLogin=${currentState.page.topBar.isLogin}"
    )
    if (currentLogin) {
      handleInlineSpeechAsrAfterLogin()
    } else {
      legacyEngagementInteractor.refreshEngagement()
      sendEvent(HomepageEvent.OpenLoginGuide(HomepageLoginResumeAction.INLINE_SPEECH_ASR))
    }
  }

  // The runtime receives readers and writers instead of state, so it works on the current top bar
  // when it runs.
  private fun handleOldUserCreditsPopupAction(action: HomepageOldUserCreditsPopupAction) {
    oldUserCreditsRuntime.handlePopupAction(
      action,
      viewModelScope,
      { currentState.page.topBar },
      { topBarState -> updateCommercialTopBar(topBarState) },
      { refreshCommercialTopBar() },
      { event -> sendEvent(event) }
    )
  }

  // didAppear is set first so work triggered below sees the page as visible. The migration guide
  // is applied in the same reduction that marks the carousel visible. The sequence ends with a
  // top-bar refresh that resumes animations and then schedules the popup.
  private fun handleMarkDidAppear() {
    didAppear = true
    historyTaskNotificationOwner.start()
    setState {
      toolMigrationGuideRuntime.applyMigrationGuide(this).copy(isPageVisibleForCarousel = true)
    }
    trackingDelegate.reportHomePageShow()
    accountRefreshController.onResume()
    refreshRankingCarousel()
    creationShortcutsRuntime.refresh(currentState.pageVariant)
    refreshCommercialTopBarThenResumeAnimations()
  }

  // Reverses appear: animations pause, the controllers pause, tracking state is reset, and any
  // scheduled credits popup is cancelled so it cannot show while hidden.
  private fun handleMarkDidDisappear() {
    didAppear = false
    commercialTopBarProvider.setAnimationsResumed(false)
    accountRefreshController.onPause()
    historyTaskNotificationOwner.pause()
    setState { copy(isPageVisibleForCarousel = false) }
    trackingDelegate.reset()
    oldUserCreditsRuntime.cancelScheduled()
  }

  // With collectLatest, a new provider state cancels work on the previous one; each state gets
  // credits text applied before it is written.
  private fun observeCommercialTopBar() {
    if (commercialTopBarJob != null) {
      return
    }
    commercialTopBarJob = viewModelScope.launch {
      commercialTopBarProvider.stateFlow().collectLatest { topBarState ->
        updateCommercialTopBar(oldUserCreditsRuntime.applyCreditsText(topBarState))
      }
    }
  }

  // Runs once; reflowed sections are decorated with the current source and reduced into state by
  // the shared helper.
  private fun observeTemplateCardReflow() {
    if (templateCardReflowJob != null) {
      return
    }
    templateCardReflowJob = observeHomepageTemplateReflow(
      viewModelScope,
      templateCardReflowStore,
      { sections -> decorateSections(sections) },
      { reducer -> setState(reducer) },
      p1gViewStateBuilder
    )
  }

  // The isRemote default reads the current state's source. applyHomepageData passes the incoming
  // data's source instead, because state still holds the previous source at that point.
  private fun decorateSections(
    sections: List<HomepageSection>,
    isRemote: Boolean = currentState.source == "remote"
  ): List<HomepageSection> {
    return templateCardReflowStore.decorate(sections, templateCardReflowDecorator, isRemote)
  }

  // Recommendation refresh gets readers and writers, so it decorates and reduces against the state
  // current when results arrive.
  private fun refreshRecommendations() {
    refreshHomepageRecommendations(
      viewModelScope,
      repository,
      launchContext,
      { currentState },
      p1gViewStateBuilder,
      { sections -> decorateSections(sections) },
      { reducer -> setState(reducer) }
    )
  }

  // Both steps share one coroutine, so scheduling waits until the refreshed top bar has been
  // written.
  private fun refreshCommercialTopBarAndSchedule() {
    viewModelScope.launch {
      refreshCommercialTopBar()
      scheduleOldUserCreditsPopupIfNeeded()
    }
  }

  // User benefits are refreshed first only when the provider asks for it. Animations resume after
  // the new top bar is stored, and the popup check comes last.
  private fun refreshCommercialTopBarThenResumeAnimations() {
    viewModelScope.launch {
      if (commercialTopBarProvider.shouldRefreshUserBenefits()) {
        refreshUserBenefitsForCommercialTopBar()
      }
      refreshCommercialTopBar()
      commercialTopBarProvider.setAnimationsResumed(true)
      scheduleOldUserCreditsPopupIfNeeded()
    }
  }

  // Replay requests from the registration popup coordinator just rerun the scheduling check.
  override fun onRegistrationPopupReplayRequested() {
    viewModelScope.launch {
      scheduleOldUserCreditsPopupIfNeeded()
    }
  }

  // Stops the account controller; coroutines in viewModelScope end with the scope when the model
  // is cleared.
  override fun onCleared() {
    accountRefreshController.stop()
    super.onCleared()
  }

  // Every condition is passed as a lambda, so the runtime sees visibility, onboarding and reminder
  // state at the moment it decides, not when the call was made.
  fun scheduleOldUserCreditsPopupIfNeeded() {
    oldUserCreditsRuntime.scheduleIfNeeded(
      viewModelScope,
      { didAppear },
      { currentState.preferenceOnboarding.visible },
      { currentState.douyinAuthorizationReminder.isVisible },
      { currentState.page.topBar },
      { topBarState -> updateCommercialTopBar(topBarState) },
      { event -> sendEvent(event) }
    )
  }

  // A non-blank remote greeting wins. A blank remote greeting keeps the current one only when
  // state came from cache: state from cache with "Hi" plus a blank remote greeting keeps "Hi", but
  // state from remote with "Hi" gives null, which is stored as an empty string. Cache data falls
  // through to its own greeting, or null if blank.
  private fun resolveHomepageGreeting(data: HomepageHomeData): String? {
    val remoteGreeting = data.greeting?.takeIf { it.isNotBlank() }
    if (data.source == "remote" && remoteGreeting != null) {
      BLog.i(TAG_HOMEPAGE_PERF, "viewModel greeting refreshed from remote")
      return remoteGreeting
    }
    val currentGreeting = currentState.page.greeting.takeIf { it.isNotBlank() }
    if (currentState.source == "cache" && data.source == "remote" && currentGreeting != null) {
      BLog.i(TAG_HOMEPAGE_PERF, "viewModel greeting kept because remote is empty")
      return currentGreeting
    }
    return remoteGreeting
  }

  // True when remote data arrives while sections are already shown, such as after a cache
  // emission.
  private fun isRemoteUpdateOverContent(data: HomepageHomeData): Boolean {
    return data.source == "remote" && currentState.sections.isNotEmpty()
  }

  // Called for each repository emission and by the author visibility observer. isLoading stays
  // true only for cache data on a cold start that was still loading, so a cold start shows cache
  // content under the loading flag until remote data clears it. The pull-refresh flag is cleared
  // on every call.
  @Suppress("LongMethod")
  fun applyHomepageData(
    launchContext: HomepageLaunchContext,
    data: HomepageHomeData,
    loadStartedAt: Long,
    repositoryCost: Long
  ) {
    // The observer keeps the latest applied data so it can reapply it later.
    authorVisibilityObserver.setLatestData(data)
    // The top bar is rebuilt from current state so the credits text stays applied across data
    // updates.
    val commercialTopBarState = oldUserCreditsRuntime.applyCreditsText(currentState.page.topBar)
    val greetingText = resolveHomepageGreeting(data)
    val remoteUpdateOverContent = isRemoteUpdateOverContent(data)
    val wasLoading = currentState.isLoading
    // Reads isPullRefreshing before the reduction below clears it.
    val lynxCardArea = lynxCardAreaContextFactory.createDataContext(data.source, currentState.isPullRefreshing)
    val coldFirstSectionBackgroundUpdate =
      launchContext.isColdStart && data.source == "cache"
    // The build timing covers section mapping, decoration and the state write.
    val buildStartedAt = SystemClock.elapsedRealtime()
    val sections = decorateSections(
      data.sections.map { dto -> dto.toSection() },
      data.source == "remote"
    )
    setState {
      copy(
        isLoading = coldFirstSectionBackgroundUpdate && wasLoading,
        isPullRefreshing = false,
        source = data.source,
        sections = sections,
        page = page.copy(
          topBar = commercialTopBarState,
          greeting = greetingText.orEmpty(),
          lynxCardAreaDataContext = lynxCardArea
        )
      )
    }
    val buildCost = SystemClock.elapsedRealtime() - buildStartedAt
    BLog.i(
      TAG_HOMEPAGE_PERF,
      "viewModel nonLoadingSet source=${data.source} repository=${repositoryCost}ms " +
        "build=${buildCost}ms total=${SystemClock.elapsedRealtime() - loadStartedAt}ms"
    )
    BLog.i(TAG_HOMEPAGE, "loadHomepage success, source=${data.source}, sections=${data.sections.size}")
  }

  private fun loadHomepage(launchContext: HomepageLaunchContext, userRefresh: Boolean = false) {
    // Only user refreshes are dropped while a request is in flight. Other loads always proceed and
    // cancel the running one instead.
    if (userRefresh && (currentState.isLoading || currentState.isPullRefreshing)) {
      BLog.i(TAG_HOMEPAGE, "user pull refresh ignored because request is in flight")
      return
    }
    if (userRefresh) {
      trackingDelegate.trackManualRefresh()
    }
    // The ranking carousel refresh is launched on its own and is not tied to homepageLoadJob.
    refreshRankingCarousel(userRefresh)
    val loadingSetStartedAt = SystemClock.elapsedRealtime()
    homepageLoadJob?.cancel()
    // The loading flags are set inside the job, so a quickly cancelled load leaves them for the
    // next load to overwrite.
    homepageLoadJob = viewModelScope.launch {
      setState {
        copy(
          isLoading = !userRefresh,
          isPullRefreshing = userRefresh
        )
      }
      BLog.i(
        TAG_HOMEPAGE_PERF,
        "viewModel loadingStateSet cost=${SystemClock.elapsedRealtime() - loadingSetStartedAt}ms cold=${launchContext.isColdStart}"
      )
      // Child coroutine: the top bar loads in parallel with the repository, and cancelling
      // homepageLoadJob cancels it too.
      launch {
        applyCommercialTopBarResult(loadCommercialTopBarResult())
      }
      try {
        val repositoryStartedAt = SystemClock.elapsedRealtime()
        var sectionsLoaded = false
        // Delivered creative ids are snapshotted when the load starts; ids recorded later only
        // reach the next load.
        val requestContext = HomepageLoadRequestContext(
          if (userRefresh) {
            HomepageLoadTrigger.USER_PULL_REFRESH
          } else {
            HomepageLoadTrigger.DEFAULT
          },
          deliveredCreativeIdPool.ugcCreativeIds(),
          deliveredCreativeIdPool.materialCreativeIds()
        )
        // flowOn moves only the upstream to IO, while collection and applyHomepageData stay in
        // viewModelScope's context. A flow that emits cache and then remote data calls
        // applyHomepageData twice.
        repository.observeInitialData(launchContext, requestContext).flowOn(Dispatchers.IO).collect { data ->
          sectionsLoaded = true
          applyHomepageData(
            launchContext = launchContext,
            data = data,
            loadStartedAt = loadingSetStartedAt,
            repositoryCost = SystemClock.elapsedRealtime() - repositoryStartedAt
          )
        }
        // A flow that completes without emitting skips onboarding and popups. A pull refresh
        // clears its spinner here; any other load clears isLoading.
        if (!sectionsLoaded) {
          if (userRefresh) {
            completeUserPullRefreshWithoutData()
          } else {
            setState { copy(isLoading = false) }
          }
          return@launch
        }
        // These run after the flow completes and in sequence, so the popup scheduler sees whether
        // onboarding or the reminder became visible.
        preparePreferenceOnboarding(launchContext)
        prepareDouyinAuthorizationReminder(launchContext)
        scheduleOldUserCreditsPopupIfNeeded()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        BLog.e(TAG_HOMEPAGE, "loadHomepage failed", e)
        // A failed pull refresh with content already on screen only stops the spinner. Otherwise
        // both flags are cleared and the exception message is stored as the error.
        if (userRefresh &&
          (currentState.sections.isNotEmpty() || currentState.page.inspirations.isNotEmpty())
        ) {
          completeUserPullRefreshWithoutData()
          return@launch
        }
        setState {
          copy(
            isLoading = false,
            isPullRefreshing = false,
            errorMessage = e.message
          )
        }
      }
    }
  }

  // Clears only the spinner and leaves sections, top bar and error untouched.
  fun completeUserPullRefreshWithoutData() {
    setState { copy(isPullRefreshing = false) }
  }

  // Carousel results are reduced into state whenever the helper delivers them.
  private fun refreshRankingCarousel(userRefresh: Boolean = false) {
    refreshHomepageRankingCarousel(viewModelScope, repository, userRefresh) { carousel ->
      setState { copy(rankingCarousel = carousel) }
    }
  }

  // Wraps the provider load in a Result so the caller can fall back. Cancellation still
  // propagates, and the duration and success flag are logged either way.
  suspend fun loadCommercialTopBarResult(): Result<HomepageCommercialTopBarState> {
    val startedAt = SystemClock.elapsedRealtime()
    val result = try {
      Result.success(
        withContext(Dispatchers.IO) {
          commercialTopBarProvider.loadState()
        }
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BLog.i(TAG_HOMEPAGE, "load commercial topbar failed", e)
      Result.failure(e)
    }
    BLog.i(
      TAG_HOMEPAGE_PERF,
      "viewModel commercialDone cost=${SystemClock.elapsedRealtime() - startedAt}ms success=${result.isSuccess}"
    )
    return result
  }

  // On failure the current top bar is kept, but it is still passed through applyCreditsText.
  fun applyCommercialTopBarResult(result: Result<HomepageCommercialTopBarState>) {
    updateCommercialTopBar(
      oldUserCreditsRuntime.applyCreditsText(result.getOrElse { currentState.page.topBar })
    )
  }

  // Replaces only the top bar, leaving the rest of the page state as is.
  fun updateCommercialTopBar(topBarState: HomepageCommercialTopBarState) {
    setState {
      copy(
        page = page.copy(
          topBar = topBarState
        )
      )
    }
  }

  // A failed load keeps the current top bar. The coordinator's isAccountChanged check runs after
  // the load and before the state write.
  suspend fun refreshCommercialTopBar() {
    val commercialState = try {
      withContext(Dispatchers.IO) {
        commercialTopBarProvider.loadState()
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BLog.i(TAG_HOMEPAGE, "refresh commercial topbar failed", e)
      currentState.page.topBar
    }
    registrationPopupSequenceCoordinator.isAccountChanged(accountServiceProvider)
    updateCommercialTopBar(oldUserCreditsRuntime.applyCreditsText(commercialState))
  }

  // Failures are only logged; the caller goes on to refreshCommercialTopBar either way.
  suspend fun refreshUserBenefitsForCommercialTopBar() {
    try {
      withContext(Dispatchers.IO) {
        commercialTopBarProvider.refreshUserBenefits()
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BLog.i(TAG_HOMEPAGE, "refresh commercial user benefits failed", e)
    }
  }

  // The prepare call runs on IO. None and Blocked both report a reason to the registration
  // coordinator; for example, a Blocked result with NETWORK_FAILED reports
  // "preference_prepare_NETWORK_FAILED", tracks FAILED and emits the unavailable event. Show
  // builds the panel state and tracks SHOW.
  suspend fun preparePreferenceOnboarding(launchContext: HomepageLaunchContext) {
    val prepareResult = withContext(Dispatchers.IO) {
      preferenceOnboardingCoordinator.prepare(launchContext)
    }
    when (prepareResult) {
      HomepagePreferenceOnboardingPrepareResult.None -> {
        registrationPopupSequenceCoordinator.shouldSkipForContextReason(
          launchContext,
          "preference_prepare_none",
          accountServiceProvider
        )
      }

      is HomepagePreferenceOnboardingPrepareResult.Blocked -> {
        registrationPopupSequenceCoordinator.shouldSkipForContextReason(
          launchContext,
          "preference_prepare_" + prepareResult.reason.name,
          accountServiceProvider
        )
        recordPreferenceTracking(
          action = HomepagePreferenceTrackingAction.FAILED,
          launchContext = launchContext,
          fallbackReason = prepareResult.reason
        )
        sendEvent(HomepageEvent.PreferenceOnboardingUnavailable(prepareResult.reason.name))
      }

      is HomepagePreferenceOnboardingPrepareResult.Show -> {
        setState {
          copy(preferenceOnboarding = preferenceOnboardingStateBuilder.buildFromGuide(prepareResult.guide))
        }
        recordPreferenceTracking(
          action = HomepagePreferenceTrackingAction.SHOW,
          launchContext = launchContext
        )
      }
    }
  }

  private fun submitPreferenceOnboarding(skip: Boolean = false) {
    val currentState = this.currentState.preferenceOnboarding
    // Ignores a submit while the panel is hidden or a submit is already running, which prevents
    // double submission from repeated taps.
    if (!currentState.visible || currentState.isSubmitting) {
      return
    }
    // A null option list is submitted as Skipped even when the user pressed confirm.
    val selectedOptionIds = preferenceOnboardingStateBuilder.getSubmitOptionIds(currentState)
    val selectionResult: HomepagePreferenceOnboardingResult = when {
      skip || selectedOptionIds == null -> {
        HomepagePreferenceOnboardingResult.Skipped
      }
      else -> {
        HomepagePreferenceOnboardingResult.Selected(selectedOptionIds)
      }
    }
    // Indices are computed only for Selected results and are used only for tracking.
    val selectedIds = (selectionResult as? HomepagePreferenceOnboardingResult.Selected)
      ?.let { result ->
        preferenceOnboardingStateBuilder.getSelectedIndices(
          currentState,
          result.optionIds
        )
      }
      ?: emptyList()
    // SKIP or CONFIRM is tracked before the network call, so it is recorded even when the submit
    // fails.
    recordPreferenceTracking(
      action = if (selectionResult is HomepagePreferenceOnboardingResult.Skipped) {
        HomepagePreferenceTrackingAction.SKIP
      } else {
        HomepagePreferenceTrackingAction.CONFIRM
      },
      launchContext = launchContext,
      selectedPreferenceIds = selectedIds
    )
    // On failure isSubmitting is reset and the panel stays visible, so the user can retry after
    // the failure toast.
    viewModelScope.launch {
      setState {
        copy(preferenceOnboarding = preferenceOnboarding.copy(isSubmitting = true))
      }
      val submitResult = try {
        withContext(Dispatchers.IO) {
          preferenceOnboardingCoordinator.submit(launchContext, selectionResult)
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        BLog.i(TAG_HOMEPAGE, "submit preference onboarding failed", e)
        setState {
          copy(preferenceOnboarding = preferenceOnboarding.copy(isSubmitting = false))
        }
        recordPreferenceTracking(
          action = HomepagePreferenceTrackingAction.FAILED,
          launchContext = launchContext,
          fallbackReason = HomepageOnboardingFallbackReason.NETWORK_FAILED
        )
        sendEvent(HomepageEvent.ShowToast(preferenceOnboardingSubmitFailureMessage()))
        return@launch
      }
      setState {
        copy(preferenceOnboarding = preferenceOnboarding.copy(visible = false, isSubmitting = false))
      }
      // Completion uses the result returned by the coordinator, which can differ from the one
      // submitted.
      val finalSelectedIds = (submitResult.result as? HomepagePreferenceOnboardingResult.Selected)
        ?.optionIds
        ?: emptyList()
      if (submitResult.result is HomepagePreferenceOnboardingResult.Selected) {
        sendEvent(
          HomepageEvent.ShowToast(preferenceOnboardingSubmitSuccessMessage())
        )
        sendEvent(HomepageEvent.NotifyPreferenceOnboardingSubmitAnimationDidFinish)
      }
      sendEvent(
        HomepageEvent.PreferenceOnboardingCompleted(
          finalSelectedIds,
          submitResult.result is HomepagePreferenceOnboardingResult.Skipped,
          submitResult.pendingOwner,
          submitResult.fallbackStrategy
        )
      )
      // When the coordinator queues another registration popup, the credits popup is not scheduled
      // here.
      val queuedNextPopup = registrationPopupSequenceCoordinator.shouldSkipForContextReason(
        launchContext,
        "preference_completed",
        accountServiceProvider
      )
      if (!queuedNextPopup) {
        scheduleOldUserCreditsPopupIfNeeded()
      }
    }
  }

  // Because isDebugSchemeAllowed returns false, this only logs and returns.
  private fun openDebugSchemePanel() {
    if (!isDebugSchemeAllowed()) {
      BLog.i(TAG_HOMEPAGE, "debug scheme panel ignored because current build is not allowed")
      return
    }
    setState { copy(debugSchemePanel = debugSchemePanel.copy(isVisible = true)) }
  }

  private fun openDebugScheme(scheme: String) {
    if (!isDebugSchemeAllowed()) {
      BLog.i(TAG_HOMEPAGE, "debug scheme open ignored because current build is not allowed")
      return
    }
    // Only schemes in HomepageDebugSchemeList can be opened; any other scheme shows a toast and
    // leaves the panel open.
    if (!HomepageDebugSchemeList.containsScheme(scheme)) {
      BLog.w(TAG_HOMEPAGE, "debug scheme open ignored because scheme is not in list")
      sendEvent(HomepageEvent.ShowToast("Scheme is not in debug list"))
      return
    }
    setState { copy(debugSchemePanel = debugSchemePanel.copy(isVisible = false)) }
    BLog.i(TAG_HOMEPAGE, "debug scheme open requested, scheme=$scheme")
    sendEvent(HomepageEvent.OpenDebugScheme(scheme))
  }

  private fun closeDebugSchemePanel() {
    setState { copy(debugSchemePanel = debugSchemePanel.copy(isVisible = false)) }
  }

  // The UI is asked for the permission only when the store's requestPermission returns true; the
  // answer comes back as InlineSpeechAsrPermissionResult.
  private fun handleInlineSpeechAsrAfterLogin() {
    if (HomeInputInlineSpeechAsrStore.requestPermission()) {
      sendEvent(HomepageEvent.RequestInlineSpeechAsrPermission)
    }
  }

  // The handler gets state readers and writers so it acts on the reminder state current when it
  // runs.
  private fun requestDouyinAuthorization() {
    douyinAuthorizationReminderHandler.onAgreeClicked(
      launchContext,
      { currentState.douyinAuthorizationReminder },
      { reminderState -> updateDouyinAuthorizationReminder(reminderState) },
      { event -> sendEvent(event) }
    )
  }

  private fun trackDouyinGuidePopupIfVisible(action: GuidePopupAction) {
    douyinAuthorizationReminderHandler.reportReminderAction(
      action,
      { currentState.douyinAuthorizationReminder },
      launchContext
    )
  }

  // The scheduling callback lets the credits popup be considered once the reminder has finished.
  private fun finishDouyinAuthorizationReminder(result: HomepageDouyinAuthorizationResult) {
    douyinAuthorizationReminderHandler.handleAuthorizationResult(
      result,
      launchContext,
      { currentState.douyinAuthorizationReminder },
      { reminderState -> updateDouyinAuthorizationReminder(reminderState) },
      { event -> sendEvent(event) },
      { scheduleOldUserCreditsPopupIfNeeded() }
    )
  }

  // Replaces the reminder state as a whole.
  fun updateDouyinAuthorizationReminder(reminderState: HomepageDouyinAuthorizationReminderUiState) {
    setState { copy(douyinAuthorizationReminder = reminderState) }
  }

  // Suspends until the handler has prepared the reminder; loadHomepage waits for it before
  // scheduling the popup.
  suspend fun prepareDouyinAuthorizationReminder(launchContext: HomepageLaunchContext) {
    douyinAuthorizationReminderHandler.prepare(
      launchContext,
      { currentState.douyinAuthorizationReminder },
      { reminderState -> updateDouyinAuthorizationReminder(reminderState) }
    )
  }

  // The resource text is used when non-blank; otherwise a built-in literal is returned.
  fun preferenceOnboardingSubmitSuccessMessage(): String {
    return getString(R.string.homepage_profile_preference_onboarding_submit_success)
      .takeIf { it.isNotBlank() }
      ?: "\u6b63\u5728\u7406\u89e3\u4f60\u7684\u521b\u4f5c\u504f\u597d\uff0c\u4e3a\u4f60\u751f\u6210\u4e13\u5c5e\u63a8\u8350"
  }

  // Same fallback rule as the success message.
  fun preferenceOnboardingSubmitFailureMessage(): String {
    return getString(R.string.homepage_profile_preference_onboarding_submit_failed)
      .takeIf { it.isNotBlank() }
      ?: "\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
  }

  // Defaults report no fallback reason and no selected ids; failure tracking passes a reason and
  // confirm tracking passes indices.
  private fun recordPreferenceTracking(
    action: HomepagePreferenceTrackingAction,
    launchContext: HomepageLaunchContext,
    fallbackReason: HomepageOnboardingFallbackReason = HomepageOnboardingFallbackReason.NONE,
    selectedPreferenceIds: List<Int> = emptyList()
  ) {
    onboardingTrackingHandler.reportPreferenceAction(
      action,
      launchContext,
      fallbackReason,
      selectedPreferenceIds
    )
  }

  // The account service is asked first. If the provider or service is null, or the call throws,
  // the top bar's login flag is used instead.
  private fun isCurrentAccountLoggedIn(): Boolean {
    return try {
      accountServiceProvider()?.isLogin() ?: currentState.page.topBar.isLogin
    } catch (e: Exception) {
      BLog.i(TAG_HOMEPAGE, "read current account login state failed", e)
      currentState.page.topBar.isLogin
    }
  }

  // Returns false, so every debug scheme intent is ignored and the initial state is built with
  // this flag.
  private fun isDebugSchemeAllowed(): Boolean {
    return false
  }

}
