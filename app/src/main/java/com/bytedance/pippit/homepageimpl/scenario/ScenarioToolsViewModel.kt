/*
 * Drives the homepage scenario tool bar. It reads settings through `reader`, builds snapshots
 * through `repository`, opens and closes the more panel, tracks tool impressions and clicks, and
 * decides whether the more-tools guide is shown for the current account. Most intents end in
 * `updateMoreGuide` so the guide follows every state change. `refresh` reloads settings and
 * applies a new snapshot, or parks it in `pendingSnapshot` while the panel is open. `generation`
 * is an epoch that is bumped on settings or identity changes, so intents tagged with an older
 * epoch are ignored. The listeners registered in `init` are released in `onCleared`.
 */
package com.bytedance.pippit.homepageimpl.scenario

import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageimpl.config.HomepageExperimentAssignment
import com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings
import com.bytedance.pippit.homepageimpl.migration.HomepageMoreToolsGuideStore
import com.bytedance.pippit.homepageimpl.refresh.HomepageAccountPersonalizationRefreshController
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ScenarioToolsViewModel(
  private val reader: ScenarioToolsSettingsReader = ScenarioToolsSettingsReader(),
  private val repository: ScenarioToolsRepository = ScenarioToolsRepository(
    ScenarioToolsValidator(ScenarioToolsRouteAdapter()::resolve),
    ScenarioToolsBundled::createToolConfig,
  ),
) : BaseMviViewModel<ScenarioToolsState, ScenarioToolsIntent, ScenarioToolsEvent>() {

  override fun createInitialState(): ScenarioToolsState = ScenarioToolsState()

  /**
   * Set in `init` from the settings subscription; calling it in `onCleared` unsubscribes.
   */
  private var removeObserver: () -> Unit
  private lateinit var accounts: HomepageAccountPersonalizationRefreshController

  private var shownMoreGuide: String? = null
  private var impressedToolIds = mutableSetOf<String>()
  private var lastAccountId: String? = null
  private var visible = false
  /**
   * Bumped when the settings context changes or the identity changes; `TopVisibility`,
   * `MoreGuideShown` and `DismissMoreGuide` carrying another value are dropped.
   */
  private var generation = 0L
  private var lastSettingsVersion: String? = null
  /**
   * Holds a snapshot loaded while the more panel was open, so the panel's list is not swapped
   * under the user; it is discarded when `generation` moves or a click rebuilds the snapshot.
   */
  private var pendingSnapshot: ScenarioToolsSnapshot? = null
  private var scheduledJob: Job? = null

  init {
    // Settings changes re-enter through `setIntent`, so the refresh goes through `handleIntent`
    // and ends with the guide update.
    removeObserver = reader.subscribe { setIntent(ScenarioToolsIntent.Refresh) }
    accounts = HomepageAccountPersonalizationRefreshController(
      {
        val spiService = SPIService
        Broker.getInstance().createAgent(IAccountService::class.java).get()
      },
    ) { setIntent(ScenarioToolsIntent.IdentityChanged) }
    accounts.start()
    refresh()
  }

  private fun resetImpressions() {
    visible = false
    impressedToolIds.clear()
  }

  override fun onCleared() {
    scheduledJob?.cancel()
    removeObserver()
    accounts.stop()
    super.onCleared()
  }

  override fun handleIntent(intent: ScenarioToolsIntent) {
    when (intent) {
      is ScenarioToolsIntent.Visibility -> {
        // Hiding the bar also closes the panel: `visible=false` with `moreOpen=true` yields
        // `moreOpen=false`.
        setState { copy(visible = intent.visible, moreOpen = moreOpen && intent.visible) }
        if (intent.visible) {
          accounts.onResume()
          refresh()
        } else {
          accounts.onPause()
          // Stops the timed refresh while hidden; `schedule` also refuses to start one unless the
          // state is visible.
          scheduledJob?.cancel()
          resetImpressions()
        }
      }
      is ScenarioToolsIntent.More -> {
        val wasOpen = currentState().moreOpen
        // Only opening is blocked while hidden; close requests still run so a pending snapshot can
        // be applied.
        if (intent.visible && !currentState().visible) return
        // The panel stays closed when there are no more tools, even if opening was requested.
        setState { copy(moreOpen = intent.visible && snapshot.moreTools.isNotEmpty()) }
        val nowOpen = currentState().moreOpen
        // Tracks only on a closed-to-open transition, so a repeated open request does not re-send
        // show events.
        if (!wasOpen && nowOpen) {
          resetImpressions()
          sendEvent(ScenarioToolsEvent.Track(HomepageTrackingIntent.ScenarioToolMorePanelShow))
          currentState().snapshot.moreTools.forEachIndexed { index, tool ->
            trackTool(tool, "show", index + 1, "creation_more_panel")
          }
        }
        if (!currentState().moreOpen) {
          pendingSnapshot?.let { pending -> setState { copy(snapshot = pending) } }
          pendingSnapshot = null
        }
      }
      is ScenarioToolsIntent.TopVisibility -> {
        // Visibility reports from an older epoch are ignored.
        if (intent.epoch != generation) return
        visible = intent.visible && currentState().visible && !currentState().moreOpen
        if (!visible) impressedToolIds.clear()
        trackVisibleTools()
      }
      is ScenarioToolsIntent.Click -> {
        if (!currentState().visible) return
        refresh()
        // A null result sends `Unavailable` and skips click tracking, but the panel still closes
        // and the snapshot is still rebuilt.
        val event = repository.resolveAction(intent.tool, intent.epoch, System.currentTimeMillis())
          ?.also { trackTool(intent.tool, "click", intent.rank, intent.position) }
        // Close the more panel and rebuild the snapshot after a click.
        setState { copy(snapshot = repository.buildSnapshot(System.currentTimeMillis()), moreOpen = false) }
        pendingSnapshot = null
        sendEvent(event?.let { ScenarioToolsEvent.Route(it) } ?: ScenarioToolsEvent.Unavailable)
      }
      is ScenarioToolsIntent.MoreGuideShown -> {
        val state = currentState()
        // The guide is persisted as shown only if the uid still matches the displayed guide, the
        // last refreshed account and the live account, and the bar is on screen with the panel
        // closed.
        if (intent.epoch == generation && intent.uid == state.moreGuideId && intent.uid == lastAccountId && intent.uid == getAccountId() && visible && state.visible && !state.moreOpen) {
          HomepageMoreToolsGuideStore.markShown(intent.uid)
          shownMoreGuide = intent.uid
        }
      }
      is ScenarioToolsIntent.DismissMoreGuide -> {
        if (intent.epoch == generation && intent.uid == currentState().moreGuideId) {
          shownMoreGuide = null
          setState { copy(moreGuideId = null) }
        }
        // Returns early, so `updateMoreGuide` is skipped for a dismissal.
        return
      }
      ScenarioToolsIntent.IdentityChanged -> {
        shownMoreGuide = null
        setState { copy(moreGuideId = null) }
        resetImpressions()
        // Bumping the epoch makes intents still in flight for the previous account stale.
        generation += 1
        pendingSnapshot = null
        setState { copy(moreOpen = false) }
        refresh()
      }
      ScenarioToolsIntent.Refresh -> refresh()
    }
    updateMoreGuide()
  }

  private fun schedule(snapshot: ScenarioToolsSnapshot) {
    scheduledJob?.cancel()
    val refreshAt = snapshot.refreshAt ?: return
    if (!currentState().visible) return
    scheduledJob = viewModelScope.launch {
      // The wait is never below 1 ms, e.g. a `refreshAt` 500 ms in the past gives a 1 ms delay.
      delay((refreshAt - System.currentTimeMillis()).coerceAtLeast(1L))
      refresh()
    }
  }

  private fun refresh() {
    lastAccountId = getAccountId()
    val settings = reader.read()
    // `settings.context` acts as a version; any change resets impressions, closes the panel and
    // starts a new epoch.
    if (lastSettingsVersion != settings.context) {
      resetImpressions()
      lastSettingsVersion = settings.context
      generation += 1
      pendingSnapshot = null
      setState { copy(moreOpen = false) }
    }
    val snapshot = repository.loadSnapshot(repository.nextSequence(generation), generation, settings.result, System.currentTimeMillis())
    // While the panel is open the new snapshot waits in `pendingSnapshot`, but scheduling still
    // uses it.
    if (currentState().moreOpen) pendingSnapshot = snapshot else setState { copy(snapshot = snapshot) }
    schedule(snapshot)
    updateMoreGuide()
  }

  private fun trackVisibleTools() {
    val state = currentState()
    if (!visible || !state.visible || state.moreOpen) return
    (state.snapshot.pinnedTools + state.snapshot.tools).forEachIndexed { index, tool ->
      if (impressedToolIds.add(tool.toolId)) {
        trackTool(tool, "show", index + 1, "creation_bottom_bar")
      }
    }
  }

  private fun updateMoreGuide() {
    val uid = getAccountId()
    val state = currentState()
    // The guide is offered only to the current account while the bar is shown and the more panel is closed.
    val guideId = uid?.takeIf {
      it == lastAccountId &&
        visible &&
        state.visible &&
        !state.moreOpen &&
        state.snapshot.moreTools.isNotEmpty() &&
        HomepageExperimentAssignment.isPhaseTwoEnabled() &&
        PippitHomepagePhase2Settings::class.obtainConfig().enable &&
        (shownMoreGuide == it || HomepageMoreToolsGuideStore.shouldShowGuide(it))
    }
    // Forgets the shown marker whenever the guide disappears or changes to another id.
    if (guideId == null || guideId != shownMoreGuide) shownMoreGuide = null
    if (guideId != state.moreGuideId) setState { copy(moreGuideId = guideId) }
  }

  private fun getAccountId(): String? {
    val accountService = Broker.getInstance().createAgent(IAccountService::class.java).get() ?: return null
    // The id is the account's `updateTime` as text, only when logged in and positive; any
    // exception yields null.
    return runCatching { accountService.takeIf { it.isLoggedIn }?.updateTime?.takeIf { it > 0 }?.toString() }.getOrNull()
  }

  private fun trackTool(tool: ScenarioTool, action: String, rank: Int, position: String) {
    sendEvent(
      ScenarioToolsEvent.Track(
        HomepageTrackingIntent.ScenarioToolEntrance(tool, action, rank, position),
      ),
    )
  }
}
