/*
 * Holds per-instance tracking state for canvas project interactions and reports each view and
 * action at most once. getOrCreateSnapshot caches a snapshot per interaction id, and reportAction
 * reports it and then drops it from the cache. Nothing is reported when the context lacks a
 * project id or a project session id.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import org.json.JSONObject
import java.util.UUID

internal class CanvasProjectTracking {
    /**
     * Stays null until refreshTrackingId first sets it to a random UUID.
     */
    var trackingId: String? = null
        private set

    private var _pendingSnapshot: CanvasProjectActionSnapshot? = null
    val pendingSnapshot: CanvasProjectActionSnapshot? get() = _pendingSnapshot

    private val snapshots = mutableMapOf<String, CanvasProjectActionSnapshot>()
    /**
     * Keys join interaction id and action, for example "abc:history_open". A key that is already
     * present blocks a second report.
     */
    private val reportedActions = mutableSetOf<String>()
    /**
     * Keys join surface and instance id, so each surface instance is reported once per tracking
     * object.
     */
    private val reportedViews = mutableSetOf<String>()

    fun refreshTrackingId() {
        trackingId = UUID.randomUUID().toString()
    }

    fun currentSessionId(): String? = trackingId

    fun getOrCreateSnapshot(
        id: String,
        pageConfig: UnifiedAgentPageConfig?,
        record: CanvasConversation? = null,
    ): CanvasProjectActionSnapshot {
        // A cached snapshot is returned even if pageConfig or record differ from the call that
        // created it.
        snapshots[id]?.let { return it }
        val baseContext = CanvasProjectTrackingContext.buildTrackingMap(pageConfig)
        val context = if (record != null) {
            baseContext + ("conversation_state" to CanvasProjectTrackingContext.mapBindingState(record.bindingState))
        } else {
            baseContext
        }
        // threadId prefers the record's thread over the page's thread, while fromThreadId always
        // comes from the page.
        return CanvasProjectActionSnapshot(
            interactionId = id,
            context = context,
            threadId = record?.threadId ?: pageConfig?.threadId,
            fromThreadId = pageConfig?.threadId,
        ).also { snapshots[id] = it }
    }

    fun reportView(
        pageConfig: UnifiedAgentPageConfig?,
        surface: String,
        instanceId: String,
        viewState: String,
    ) {
        val context = CanvasProjectTrackingContext.buildTrackingMap(pageConfig)
        val projectId = context["project_id"]
        if (projectId.isNullOrBlank() || context["project_session_id"].isNullOrBlank()) return

        val viewKey = "$surface:$instanceId"
        if (!reportedViews.add(viewKey)) return
        CanvasProjectViewReporter(surface, instanceId, viewState).report(
            JSONObject(context).also {
                pageConfig?.threadId?.takeIf(String::isNotBlank)?.let { id -> it.put("thread_id", id) }
                pageConfig?.reportParams?.get("entry_interaction_id")?.takeIf(String::isNotBlank)?.let { id ->
                    it.put("entry_interaction_id", id)
                }
            },
        )
    }

    fun reportAction(
        snapshot: CanvasProjectActionSnapshot,
        action: String,
        source: String,
        result: String,
        records: List<CanvasConversation>,
        toThreadId: String? = null,
        actionValue: Int? = null,
    ) {
        val projectId = snapshot.context["project_id"]
        if (projectId.isNullOrBlank() || snapshot.context["project_session_id"].isNullOrBlank()) return
        if (!reportedActions.add("${snapshot.interactionId}:$action")) return

        // These updates run only after the dedupe check passes, so a repeated action leaves the
        // pending snapshot and tracking id unchanged.
        if (result == "confirm_required") _pendingSnapshot = snapshot
        if (action == "close_confirm" || action == "close_keep") _pendingSnapshot = null
        if (action == "history_open") refreshTrackingId()

        CanvasProjectActionReporter(
            action,
            source,
            result,
            snapshot.interactionId,
            records.count { it.isOpen },
            actionValue,
        ).report(
            JSONObject(snapshot.context).also {
                snapshot.threadId?.takeIf(String::isNotBlank)?.let { id -> it.put("thread_id", id) }
                snapshot.fromThreadId?.takeIf(String::isNotBlank)?.let { id -> it.put("from_thread_id", id) }
                toThreadId?.takeIf(String::isNotBlank)?.let { id -> it.put("target_thread_id", id) }
            },
        )
        // The next getOrCreateSnapshot for this id rebuilds the snapshot from fresh context, but
        // the dedupe key still blocks the same action.
        snapshots.remove(snapshot.interactionId)
    }
}
