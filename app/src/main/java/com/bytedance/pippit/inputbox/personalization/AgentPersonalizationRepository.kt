/*
 * Keeps the agent personalization config for the current scope and publishes it as a StateFlow
 * snapshot. prefetch launches refresh on an IO scope, unless a job for the same scope is still
 * running. refresh requests the config from the server, then works under a mutex. There it drops a
 * result made outdated by a newer call or a scope change, saves or invalidates the per-scope
 * store, and on retryable failures falls back to stored config. getSnapshot reads the latest
 * snapshot synchronously and returns an empty config when scopes differ. A settings update
 * callback triggers a new prefetch once a scoped snapshot exists.
 */
package com.bytedance.pippit.inputbox.personalization

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.ClientInfo
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetAgentPersonalizationConfigRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetAgentPersonalizationConfigResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc.AgentService
import com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.config.obtainConfig
import com.mimenix.core.settings.SettingsUpdateCallbackBridge
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AgentPersonalizationRepository {

    private val configStore = AgentPersonalizationConfigStore()
    /**
     * Every refresh and every disabled prefetch takes the next number, and a refresh publishes
     * only if its number is still the latest after the network call: refresh A takes 1, refresh B
     * takes 2, so A's response sees 2 and is discarded.
     */
    private val requestSeq = AtomicLong()
    private val fetchMutex = Mutex()
    /**
     * SupervisorJob keeps one failed prefetch from cancelling this scope for later launches.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _configState = MutableStateFlow(
        AgentPersonalizationConfigSnapshot(scope = null, config = null)
    )
    private var prefetchJob: Job? = null
    /**
     * Scope of the most recently launched prefetch, compared so that repeated calls for the same
     * scope do not restart a running job.
     */
    private var lastScope: AgentPersonalizationScope? = null

    val configState: StateFlow<AgentPersonalizationConfigSnapshot>
        get() = _configState

    private val isPersonalizationEnabled: Boolean
        get() = obtainConfig(AgentPersonalizationSettings::class).isV1()

    init {
        SettingsUpdateCallbackBridge.registerSettingsUpdateCallback("common_settings") {
            // Refetches only after some prefetch or refresh has published a snapshot with a
            // non-null scope.
            if (_configState.value.scope != null) {
                prefetch()
            }
        }
    }

    fun getSnapshot(): AgentPersonalizationConfigSnapshot {
        val scope = AgentPersonalizationScope.current()
        if (scope == null || !isPersonalizationEnabled) {
            return AgentPersonalizationConfigSnapshot(scope = scope, config = null)
        }
        val currentSnapshot = _configState.value
        // A snapshot saved for a different scope is never handed out, so after a scope switch
        // callers see a null config until a refresh for the new scope completes.
        val validSnapshot = currentSnapshot.takeIf { it.scope == scope }
        return validSnapshot ?: AgentPersonalizationConfigSnapshot(scope = scope, config = null)
    }

    /**
     * Synchronized so the read-modify-write of prefetchJob and lastScope cannot interleave between
     * callers, including the settings callback.
     */
    @Synchronized
    fun prefetch() {
        val scope = AgentPersonalizationScope.current()
        if (scope == null || !isPersonalizationEnabled) {
            // Bumping the sequence makes any in-flight refresh discard its result, so it cannot
            // overwrite the empty snapshot published here.
            requestSeq.incrementAndGet()
            prefetchJob?.cancel()
            _configState.value = AgentPersonalizationConfigSnapshot(scope = scope, config = null)
            return
        }

        // A finished or cancelled job allows a refetch even for an unchanged scope.
        val shouldRefetch = scope != lastScope || prefetchJob?.isActive != true
        if (!shouldRefetch) {
            return
        }

        prefetchJob?.cancel()
        lastScope = scope
        prefetchJob = repositoryScope.launch {
            refresh()
        }
    }

    suspend fun refresh(): AgentPersonalizationConfigSnapshot {
        // Taken before any work, so any call made after this one supersedes it.
        val seq = requestSeq.incrementAndGet()
        val scope = AgentPersonalizationScope.current()
        if (scope == null || !isPersonalizationEnabled) {
            _configState.value = AgentPersonalizationConfigSnapshot(scope = scope, config = null)
            return _configState.value
        }

        val contract = AgentService.agentPersonalizationConfigContract
        val requester = DreaminaRequester2<GetAgentPersonalizationConfigRequest, GetAgentPersonalizationConfigResponse>()
            .setReqAndRespClass(
                GetAgentPersonalizationConfigRequest::class,
                GetAgentPersonalizationConfigResponse::class,
            )
            .setPath(contract.path)
            .setMethod(contract.method)
            .setTimeout(10_000L)

        if (scope.teamId != 0L) {
            requester.addHeader("X-Team-Id", scope.teamId.toString())
        }

        val response = requester.request(
            GetAgentPersonalizationConfigRequest(
                scene = "unified_agent",
                clientInfo = ClientInfo(platform = "android", oS = "android"),
            )
        )
        // Stops here if the coroutine was cancelled during the request, before any state is
        // touched.
        coroutineContext.ensureActive()

        return fetchMutex.withLock {
            // A newer request or a scope switch makes this result outdated
            if (seq != requestSeq.get() || scope != AgentPersonalizationScope.current()) {
                // Returns the current snapshot without writing, leaving state to the newer
                // request.
                return@withLock getSnapshot()
            }

            if (!isPersonalizationEnabled) {
                val disabledSnapshot = AgentPersonalizationConfigSnapshot(
                    scope = scope,
                    config = null,
                )
                _configState.value = disabledSnapshot
                return@withLock disabledSnapshot
            }

            var stale = false
            val successResponse = response.getOrNull()
            val failure = response.exceptionOrNull()
            val clientConfig = if (successResponse != null) {
                val data = successResponse.data
                val clientAgentConfig = data?.config
                val localConfig = clientAgentConfig?.toAgentPersonalizationConfig()
                // Only ret "0" with scene "unified_agent" and a convertible config is saved; every
                // other answer invalidates the stored entry, so a later fallback load cannot
                // revive it.
                if (successResponse.ret == "0") {
                    if (successResponse.data?.scene == "unified_agent" && clientAgentConfig != null && localConfig != null) {
                        configStore.save(scope, clientAgentConfig)
                        localConfig
                    } else {
                        configStore.invalidate(scope)
                        null
                    }
                } else {
                    configStore.invalidate(scope)
                    null
                }
            } else if (failure.isRetryableError()) {
                // Fall back to the cached config on transient failures
                stale = true
                // May yield null when nothing is stored, in which case fromCache stays false.
                configStore.load(scope)
            } else {
                // Cancellation is rethrown instead of treated as a server rejection, so the stored
                // config survives.
                if (failure is CancellationException) {
                    throw failure
                }
                configStore.invalidate(scope)
                null
            }

            // The store keeps the unfiltered server config; excludeConfirmations applies only to
            // the published snapshot.
            AgentPersonalizationConfigSnapshot(
                scope = scope,
                config = clientConfig?.excludeConfirmations(scope.teamId),
                fromCache = stale && clientConfig != null,
            ).also { snapshot ->
                _configState.value = snapshot
            }
        }
    }
}
