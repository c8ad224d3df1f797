/*
 * Keeps the model names for the "unified_agent" scene in step with InputBoxModelNameStore and
 * pushes them to the bridge as a catalog event. The scope and model names are captured at
 * construction; start() then collects store snapshots, merging each into the local map and sending
 * an event when the map changes. A snapshot with a different scope stops the session and calls
 * onScopeChanged, so the owner must build a new session. handleRequest lets the other side ask for
 * the catalog again, but only if its identifiers match this session.
 */
package com.bytedance.pippit.unifiedagent.impl.lynx

import androidx.fragment.app.FragmentActivity

import com.bytedance.pippit.inputbox.repository.InputBoxModelNameStore
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentBridgeEvents

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

internal class UnifiedAgentModelCatalogSession(
    private val activity: FragmentActivity,
    private val coroutineScope: CoroutineScope,
    private val onScopeChanged: () -> Unit
) {
    companion object {}

    /**
     * Random per session; requests must echo it back or they are rejected.
     */
    private val containerId = UUID.randomUUID().toString()
    private val initialSnapshot: InputBoxModelNameStore.Snapshot = InputBoxModelNameStore.getSnapshot()
    val scopeGeneration: String
    private var revision = 0L
    private var startJob: Job? = null
    private var stopped = false
    private var models: Map<String, String>

    init {
        scopeGeneration = initialSnapshot.scope
        models = initialSnapshot.namesByScene["unified_agent"] ?: emptyMap()
    }

    fun start() {
        // Repeated calls do nothing, and a stopped session never restarts.
        if (startJob != null || stopped) return
        startJob = coroutineScope.launch {
            InputBoxModelNameStore.snapshotState.collect { snapshot ->
                handleSnapshot(snapshot)
            }
        }
    }

    private suspend fun handleSnapshot(snapshot: InputBoxModelNameStore.Snapshot) {
        // A new scope ends this session; the owner is told to rebuild it.
        if (snapshot.scope != scopeGeneration) {
            stop()
            onScopeChanged()
            return
        }

        if (stopped) return
        // Map plus merges by key, with snapshot values winning and absent keys kept: {a:"A"} plus
        // {a:"A2", b:"B"} gives {a:"A2", b:"B"}.
        val next = models + (snapshot.namesByScene["unified_agent"] ?: emptyMap())
        if (models != next) {
            models = next
            // Bumped only on a real change, so equal snapshots send no event.
            revision += 1
            sendCatalogEvent()
        }
    }

    fun stop() {
        stopped = true
        startJob?.cancel()
        startJob = null
        models = emptyMap()
    }

    fun sendCatalogEvent() {
        // Rechecks the live store scope, since a scope change may not have reached the collector
        // yet.
        if (stopped || InputBoxModelNameStore.getSnapshot().scope != scopeGeneration) return
        UnifiedAgentBridgeEvents.sendModelCatalogChanged(activity, buildCatalogPayload())
    }

    fun buildCatalogPayload(): JSONObject {
        val payload = JSONObject()
        payload.put("protocol_version", 1)
        payload.put("container_id", containerId)
        payload.put("scope_generation", scopeGeneration)
        payload.put("revision", revision)
        payload.put("scene", "unified_agent")
        val modelsArray = JSONArray()
        // Sorting by key keeps the array order stable across revisions.
        models.toSortedMap().forEach { (key, name) ->
            val model = JSONObject()
            model.put("key", key)
            model.put("name", name)
            modelsArray.put(model)
        }
        payload.put("models", modelsArray)
        return payload
    }

    fun handleRequest(payload: JSONObject): JSONObject {
        // A missing protocol_version reads as 0 through optInt, so the request fails.
        val ok = !stopped &&
            InputBoxModelNameStore.getSnapshot().scope == scopeGeneration &&
            payload.optInt("protocol_version") == 1 &&
            payload.optString("container_id") == containerId &&
            payload.optString("scope_generation") == scopeGeneration &&
            payload.optString("scene") == "unified_agent"
        if (ok) {
            val next = models + (InputBoxModelNameStore.getSnapshot().namesByScene["unified_agent"] ?: emptyMap())
            if (next != models) {
                models = next
                revision += 1
            }
            // Sent even without a change, so each accepted request gets the current catalog.
            sendCatalogEvent()
        }
        return JSONObject()
            .put("status", if (ok) "success" else "fail")
            .put("action", "request_artifact_model_catalog")
            .apply { if (!ok) put("code", "STALE_MODEL_CATALOG") }
    }
}
