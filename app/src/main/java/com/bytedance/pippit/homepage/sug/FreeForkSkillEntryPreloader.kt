/*
 * Prepares at most one homepage agent-entry recommendation session ahead of time and hands it over
 * once. prepareForHomepage builds a scope key from device id, account update time and workspace
 * id, then calls prepare. prepare stores a Pending with that key, the config assignment, a
 * seen-history fingerprint and an async fetch. takePrepared empties that slot and awaits the
 * session only when all three values still match the caller's; otherwise it cancels the fetch.
 */
package com.bytedance.pippit.homepage.sug

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.dreamina.account.IAccountService
import com.lemon.clipmonetize.Commerce
import com.tordetix.settings.AgentEntryRecommendationConfig
import com.tordetix.settings.AgentEntryRecommendationSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.context.SPIService
import com.mimenix.kv.keva.KevaSpAopHook
import com.bytedance.pippit.inputbox.sug.AgentEntryExperimentSnapshot
import com.bytedance.pippit.inputbox.sug.AgentSugDataFetchService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object FreeForkSkillEntryPreloader {
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope; Main.immediate runs without
     * a dispatch when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Single slot: prepare cancels and replaces it when keys differ, and takePrepared always
     * empties it.
     */
    private var pending: Pending? = null

    /**
     * Prepares a recommendation session for the homepage. The result is handed out once by
     * [takePrepared] when scope, assignment and seen history still match, and cleared afterwards.
     */
    fun preload(context: Context) = prepareForHomepage(context)

    fun prepareForHomepage(context: Context) {
        val appContext = context.applicationContext
        val sp = KevaSpAopHook.getSharedPreferences(appContext, "agent_entry_history", Context.MODE_PRIVATE)
        scope.launch {
            try {
                val config = obtainConfig(AgentEntryRecommendationSettings::class)
                if (config.enable != true) return@launch
                val did = getHostEnv().appContext.deviceId
                // Read before the workspace fetch so it can be compared again afterwards.
                val accountUpdateTime = SPIService.get<IAccountService>().updateTime
                val workspaceId =
                    Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId ?: ""
                // Skip when the account changed while the workspace was being fetched.
                val changedAccount = accountUpdateTime != SPIService.get<IAccountService>().updateTime
                if (changedAccount) return@launch
                // Scope key example: device "d1", update time 5, workspace "w9" gives "d1|5|w9".
                prepare("$did|$accountUpdateTime|$workspaceId", did, config, sp)
            } catch (error: CancellationException) {
                // Rethrown so cancelling the scope still stops the coroutine instead of being
                // swallowed by the generic catch.
                throw error
            } catch (error: Exception) {
                // Preloading is best effort; errors are ignored.
            }
        }
    }

    suspend fun takePrepared(
        scopeKey: String,
        assignment: AgentEntryRecommendationConfig,
        sp: SharedPreferences,
    ): FreeForkSkillEntrySession? {
        val job = pending ?: return null
        // Cleared before the checks, so a prepared session is handed out at most once, even on a
        // mismatch.
        pending = null
        val currentHistory = FreeForkSkillSeenHistoryStore(sp, scopeKey)
            .getHistory(System.currentTimeMillis()).toString()
        // Any difference means the fetch used another scope, config or exclusion list, so its
        // result is discarded.
        if (job.scope != scopeKey || job.assignment != assignment || job.history != currentHistory) {
            job.result.cancel()
            return null
        }
        // May suspend until the fetch finishes; yields null when the service returned no data.
        return job.result.await()
    }

    fun prepare(
        scope: String,
        did: String,
        assignment: AgentEntryRecommendationConfig,
        preferences: SharedPreferences,
    ) {
        if (assignment.enable != true) return
        val scopedHistory = FreeForkSkillSeenHistoryStore(preferences, scope)
        val nowMs = System.currentTimeMillis()
        val excludeIds = scopedHistory.getHistory(nowMs)
        // The string form of the history serves as an equality fingerprint for later comparison.
        val currentHistory = excludeIds.toString()
        // An identical pending request is kept, so repeated calls don't fetch again.
        pending?.let { current ->
            if (current.scope == scope && current.assignment == assignment && current.history == currentHistory) return
            current.result.cancel()
        }
        pending = Pending(scope, assignment, currentHistory, this.scope.async {
            val session = FreeForkSkillEntrySession(scope, did, assignment)
            val experiment = AgentEntryExperimentSnapshot(
                assignment.getExperimentKey(),
                assignment.getVariant(),
                assignment.getFlagsVersion(),
            )
            val data = AgentSugDataFetchService.listEntryRecommendation(
                session.sessionId,
                experiment,
                excludeIds.first,
                excludeIds.second,
            ) ?: return@async null
            session.acceptResponse(data, scope, System.currentTimeMillis())
            session
        })
    }

    /**
     * Matched field by field against the caller's values; result is the running or finished fetch.
     */
    private data class Pending(
        val scope: String,
        val assignment: AgentEntryRecommendationConfig,
        val history: String,
        val result: Deferred<FreeForkSkillEntrySession?>,
    )
}
