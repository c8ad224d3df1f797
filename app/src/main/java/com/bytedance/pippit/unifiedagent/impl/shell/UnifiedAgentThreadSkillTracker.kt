/*
 * Tracks which skill id applies to each agent thread and writes the chosen id into a run's JSON
 * extra. One concurrent map holds the current skill id per thread id. A second holds a weak
 * reference to the thread instance last restored, so restoreThreadSkill can skip work when it is
 * called again with that same instance. The resolve methods prefer an explicitly requested id,
 * then the stored one, then a fallback. clearThreadSkill drops both entries, so the next restore
 * recomputes.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentArtifactTrackingContextResolver
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

class UnifiedAgentThreadSkillTracker {
    private val threadSkillIds = ConcurrentHashMap<String, String>()
    /**
     * Weak references keep the tracker from holding threads alive; once a reference is cleared,
     * the identity check in restoreThreadSkill fails and the thread is restored again.
     */
    private val threadRefs = ConcurrentHashMap<String, WeakReference<AgentThread>>()
    /**
     * A single mutex for all thread ids, so restores of different threads also run one at a time.
     */
    private val threadMutex = Mutex()

    /**
     * For example, " a1 " becomes "a1", while null or "   " becomes null.
     */
    fun normalizeSkillId(skillId: String?): String? {
        return skillId?.trim()?.takeIf(String::isNotEmpty)
    }

    fun clearThreadSkill(threadId: String) {
        threadRefs.remove(threadId)
        threadSkillIds.remove(threadId)
    }

    fun setThreadSkill(
        threadId: String,
        skillId: String?,
    ) {
        // A null or blank id leaves any existing entry in place rather than clearing it.
        normalizeSkillId(skillId)?.let { normalizedSkillId ->
            threadSkillIds[threadId] = normalizedSkillId
        }
    }

    fun resolveSkillId(
        threadId: String,
        requestedSkillId: String?,
        fallbackSkillId: String?,
    ): String? {
        // For example, a requested "  " normalizes to null, so a stored "s1" wins over a fallback
        // "s2"; the fallback is used only when nothing is stored.
        return normalizeSkillId(requestedSkillId)
            ?: threadSkillIds[threadId]
            ?: normalizeSkillId(fallbackSkillId)
    }

    fun resolveSkillIdFromPayload(
        threadId: String,
        payload: UnifiedAgentSubmitPayload,
        fallbackSkillId: String?,
    ): String? {
        return resolveSkillId(
            threadId = threadId,
            requestedSkillId = payload.preloadSkill?.skillId,
            fallbackSkillId = fallbackSkillId ?: payload.lastRunTracking["skill_id"],
        )
    }

    fun resolveSkillIdFromArtifacts(
        threadId: String,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        fallbackSkillId: String? = null,
    ): String? {
        return resolveSkillId(
            threadId = threadId,
            requestedSkillId = null,
            fallbackSkillId = fallbackSkillId ?: artifacts.asReversed().firstNotNullOfOrNull { artifact ->
                normalizeSkillId(artifact.reportParams["skill_id"])
            },
        )
    }

    @Suppress("SameParameterValue")
    fun injectSkillIntoRunExtra(
        rawRunExtra: String,
        skillId: String?,
        skillName: String? = null,
    ): String {
        // Returns the input unchanged when the skill id is blank or the text is not a JSON object.
        val normalizedSkillId = normalizeSkillId(skillId) ?: return rawRunExtra
        val runExtra = runCatching { JSONObject(rawRunExtra) }.getOrNull() ?: return rawRunExtra
        val clientExtra = runExtra.optJSONObject("client_extra") ?: JSONObject().also { newClientExtra ->
            runExtra.put("client_extra", newClientExtra)
        }
        val currentSkillId = clientExtra.optString("skill_id").trim()
        // The stored skill name only applies while it belongs to the same skill id.
        var resolvedSkillName = clientExtra.optString("skill_name").trim()
            .takeIf { currentSkillId == normalizedSkillId }
        clientExtra.put("chat_type", "skill")
        clientExtra.put("skill_id", normalizedSkillId)
        // An explicit non-blank name overrides the carried-over one and is stored untrimmed.
        skillName?.takeIf(String::isNotBlank)?.let { resolvedSkillName = it }
        // Removing first means a stale name is dropped whenever no name was resolved.
        clientExtra.remove("skill_name")
        resolvedSkillName?.let { clientExtra.put("skill_name", it) }
        // babi_param is only updated when it already exists; it is never created.
        runExtra.optJSONObject("babi_param")?.let { babiParam ->
            babiParam.put("skill_id", normalizedSkillId)
            babiParam.remove("skill_name")
            resolvedSkillName?.let { babiParam.put("skill_name", it) }
        }
        return runExtra.toString()
    }

    suspend fun restoreThreadSkill(
        threadId: String,
        thread: AgentThread,
        forceRefresh: Boolean,
        refresh: suspend () -> Unit,
    ): Result<String?> {
        return threadMutex.withLock {
            // The same thread instance was already restored; reuse the cached skill id.
            if (threadRefs[threadId]?.get() === thread) {
                return@withLock Result.success(threadSkillIds[threadId])
            }
            // setThreadSkill and clearThreadSkill do not take the mutex, so this snapshot detects
            // their changes made during refresh.
            val previousSkillId = threadSkillIds[threadId]
            try {
                // refresh is invoked only when forceRefresh is false.
                if (!forceRefresh) {
                    refresh()
                }
                val latestSkillId = UnifiedAgentArtifactTrackingContextResolver
                    .resolveLatestSkillId(
                        thread.model,
                    )
                // Only overwrite when no one changed the skill id while refreshing.
                if (threadSkillIds[threadId] == previousSkillId) {
                    if (latestSkillId == null) {
                        threadSkillIds.remove(threadId)
                    } else {
                        threadSkillIds[threadId] = latestSkillId
                    }
                }
                // The instance is recorded even when the overwrite was skipped, so the next call
                // with it returns the cached id.
                threadRefs[threadId] = WeakReference(thread)
                Result.success(threadSkillIds[threadId])
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
