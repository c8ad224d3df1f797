package com.bytedance.pippit.homepage.sug

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.inputbox.sug.AgentEntryExperimentSnapshot
import com.bytedance.pippit.inputbox.sug.AgentEntryRecommendation
import com.bytedance.pippit.inputbox.sug.AgentSugDataFetchService
import com.lemon.clipmonetize.Commerce
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.getHostEnv
import com.mimenix.ui.mvi.BaseMviViewModel
import com.tordetix.settings.AgentEntryRecommendationConfig
import com.tordetix.settings.AgentEntryRecommendationSettings
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The free-fork skill entry above the home input box: it fetches the entry recommendation (or
 * takes the one preloaded for the homepage), shows it while the input is empty, forks a free
 * conversation when a fork is tapped and hands a tapped rail skill to the input box. Without a
 * recommendation it falls back to the home prompt suggestions.
 */
class FreeForkSkillEntryViewModel :
    BaseMviViewModel<FreeForkSkillEntryUiState, FreeForkSkillEntryIntent, FreeForkSkillEntryEvent>() {

    private var historyPrefs: SharedPreferences? = null
    private var config: AgentEntryRecommendationConfig? = null
    private var session: FreeForkSkillEntrySession? = null
    private var loadJob: Job? = null
    private var draftIsEmpty = true
    private var forkCall: Pair<String, String>? = null
    private var skillCall: Pair<String, String>? = null
    private var loginPendingItemKey: String? = null
    private val visibilityTracker = FreeForkSkillVisibilityTracker()

    override fun createInitialState(): FreeForkSkillEntryUiState = FreeForkSkillEntryUiState()

    fun eventFlow(): SharedFlow<FreeForkSkillEntryEvent> = getEvents()

    fun isCurrentForkCall(skillKey: String, callKey: String): Boolean = forkCall == (skillKey to callKey)

    fun isCurrentSkillCall(skillKey: String, callKey: String): Boolean = skillCall == (skillKey to callKey)

    /** True when the skill call is still the current one, so the selection may be applied. */
    fun applySkill(skillKey: String, callKey: String): Boolean = isCurrentSkillCall(skillKey, callKey)

    override fun handleIntent(intent: FreeForkSkillEntryIntent) {
        when (intent) {
            is FreeForkSkillEntryIntent.Start -> start(intent)
            FreeForkSkillEntryIntent.Refresh -> if (currentState.managed) load()
            is FreeForkSkillEntryIntent.Draft -> {
                draftIsEmpty = intent.isOmniMode && intent.text.isBlank() && !intent.hasMedia && !intent.hasSkill
                publish()
            }
            is FreeForkSkillEntryIntent.Tap -> tap(intent.itemKey)
            is FreeForkSkillEntryIntent.Visible -> {
                // Items seen long enough go into the session's seen times, saved when the entry finishes.
                val nowMs = System.currentTimeMillis()
                visibilityTracker.filterNewlyVisible(intent.visibleFractions, intent.viewed, nowMs)
                    .forEach { itemKey -> session?.recordExposure(itemKey, nowMs) }
            }
            is FreeForkSkillEntryIntent.LoginResult -> {
                val itemKey = loginPendingItemKey
                loginPendingItemKey = null
                if (intent.success && itemKey == intent.templateId) fork(itemKey)
            }
            is FreeForkSkillEntryIntent.SkillSelectionFinished -> {
                if (skillCall?.second == intent.callKey) skillCall = null
            }
            FreeForkSkillEntryIntent.Finish -> finish()
        }
    }

    private fun start(intent: FreeForkSkillEntryIntent.Start) {
        historyPrefs = intent.historyPrefs
        if (!intent.isVisible) {
            setState { StartResetReducer(this) }
            return
        }
        val assignment = obtainConfig(AgentEntryRecommendationSettings::class)
        config = assignment
        if (assignment.enable != true) {
            setState { StartUnmanagedReducer(this) }
            sendEvent(FreeForkSkillEntryEvent.LoadLegacy)
            return
        }
        setState { StartManagedReducer(this) }
        load()
    }

    private fun load() {
        val assignment = config ?: return
        val prefs = historyPrefs ?: return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val loaded = try {
                // The scope key is built as the homepage preload builds it, so a preloaded session
                // for the same account and workspace is taken instead of fetching again.
                val did = getHostEnv().appContext.deviceId
                val accountUpdateTime = SPIService.get<IAccountService>().updateTime
                val workspaceId =
                    Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId ?: ""
                val scope = "$did|$accountUpdateTime|$workspaceId"
                FreeForkSkillEntryPreloader.takePrepared(scope, assignment, prefs)
                    ?: fetch(scope, did, assignment, prefs)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                null
            }
            if (loaded?.recommendation == null) {
                // Without a recommendation the legacy prompt suggestions take the entry's place.
                setState { StartUnmanagedReducer(this) }
                sendEvent(FreeForkSkillEntryEvent.LoadLegacy)
                return@launch
            }
            session = loaded
            publish()
        }
    }

    private suspend fun fetch(
        scope: String,
        did: String,
        assignment: AgentEntryRecommendationConfig,
        prefs: SharedPreferences,
    ): FreeForkSkillEntrySession? {
        val nowMs = System.currentTimeMillis()
        val (seenItemKeys, seenContents) = FreeForkSkillSeenHistoryStore(prefs, scope).getHistory(nowMs)
        val fresh = FreeForkSkillEntrySession(scope, did, assignment)
        val response = AgentSugDataFetchService.listEntryRecommendation(
            fresh.sessionId,
            AgentEntryExperimentSnapshot(
                assignment.getExperimentKey(),
                assignment.getVariant(),
                assignment.getFlagsVersion(),
            ),
            seenItemKeys,
            seenContents,
        ) ?: return null
        return fresh.takeIf { it.acceptResponse(response, scope, System.currentTimeMillis()) }
    }

    /** Shows the recommendation while the input is empty, and hides it otherwise. */
    private fun publish() {
        if (!currentState.managed) return
        val recommendation = session?.recommendation
        if (recommendation == null || !draftIsEmpty) {
            setState { FinishReducer(this) }
            return
        }
        setState { PublishReducer(recommendation.toUiState(config?.showForkTags == true))(this) }
    }

    private fun tap(itemKey: String) {
        val recommendation = session?.recommendation ?: return
        if (recommendation.freeForks.orEmpty().any { it.itemKey == itemKey }) {
            val accountService = SPIService.get<IAccountService>()
            if (accountService.isLoggedIn) {
                fork(itemKey)
            } else {
                loginPendingItemKey = itemKey
                sendEvent(FreeForkSkillEntryEvent.Login(itemKey))
            }
            return
        }
        val railItem = recommendation.railItems.orEmpty().firstOrNull { it.itemKey == itemKey } ?: return
        val callKey = UUID.randomUUID().toString()
        skillCall = itemKey to callKey
        sendEvent(
            FreeForkSkillEntryEvent.SelectSkill(
                skillKey = itemKey,
                callKey = callKey,
                name = railItem.title.orEmpty(),
                commandText = railItem.skill?.fillInput?.text.orEmpty(),
            )
        )
    }

    private fun fork(itemKey: String) {
        val current = session ?: return
        val recommendation = current.recommendation ?: return
        val item = recommendation.freeForks.orEmpty().firstOrNull { it.itemKey == itemKey } ?: return
        // Each item forks once per session; a second tap on a claimed item does nothing.
        if (!current.tryClaim(itemKey, System.currentTimeMillis())) return
        val callKey = UUID.randomUUID().toString()
        forkCall = itemKey to callKey
        viewModelScope.launch {
            val response = AgentSugDataFetchService.forkEntryRecommendation(
                recommendation,
                item,
                current.sessionId,
                0L,
            ).getOrNull()
            val thread = response?.takeIf { it.ret == "0" }?.data?.thread
            val run = thread?.runList?.lastOrNull()
            if (thread?.threadID.isNullOrBlank() || run?.runID.isNullOrBlank()) {
                forkCall = null
                sendEvent(FreeForkSkillEntryEvent.Error)
                return@launch
            }
            sendEvent(
                FreeForkSkillEntryEvent.OpenFork(
                    skillKey = itemKey,
                    callKey = callKey,
                    conversationId = thread?.threadID.orEmpty(),
                    agentId = run?.agentName.orEmpty(),
                    agentMessageId = run?.runID.orEmpty(),
                )
            )
        }
    }

    /** Saves what was seen, so the next recommendation request can leave it out. */
    private fun finish() {
        loadJob?.cancel()
        val current = session
        val prefs = historyPrefs
        if (current != null && prefs != null) {
            FreeForkSkillSeenHistoryStore(prefs, current.scope)
                .saveVisibleTimes(current.exposureTimeMap, System.currentTimeMillis())
        }
        forkCall = null
        skillCall = null
        setState { FinishReducer(this) }
    }

    private fun AgentEntryRecommendation.toUiState(showsForkTags: Boolean) = FreeForkSkillRecommendationUiState(
        entryId = entryID.orEmpty(),
        freeTitle = "",
        forks = freeForks.orEmpty().map { fork ->
            FreeForkSkillRecommendationUiState.Fork(
                itemKey = fork.itemKey.orEmpty(),
                title = fork.sug?.title ?: fork.sug?.displayCopy.orEmpty(),
                modelLabel = "",
                skillLabel = fork.sug?.skill?.displayName.orEmpty(),
                coverUrl = fork.coverURL,
            )
        },
        rail = railItems.orEmpty().map { item ->
            FreeForkSkillRecommendationUiState.RailItem(
                itemKey = item.itemKey.orEmpty(),
                title = item.title.orEmpty(),
                coverUrl = item.coverURL,
            )
        },
        showsForkTags = showsForkTags,
        actionsEnabled = true,
    )
}
