/*
 * Sends "generate_item_action" report events for an image preview page, each built from the
 * constructor's context map plus page fields and per-event extras. track accepts only a fixed list
 * of actions and emits one event for each. startOperation emits a "start" event and returns a
 * callback that emits the matching terminal event. Every event from one instance shares a
 * page_view_id.
 */
package com.bytedance.ralmedor.delegate

import android.os.SystemClock
import com.bytedance.dreamina.report.core.Reportable
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class DirectImageResultTracking(private val context: Map<String, String>) {
    /**
     * Made once per instance, so all events from this tracker can be grouped by it.
     */
    private val pageViewId = UUID.randomUUID().toString()
    private var showReported = false

    /**
     * Synchronized so that two threads cannot both see showReported as false and emit "show"
     * twice.
     */
    @Synchronized
    fun track(action: String) {
        if (action !in setOf(
                "show", "full_screen", "retry", "download", "share", "back", "post",
                "download_and_post", "like", "feedback", "report", "ultra_hd",
                "image_to_live", "generate_similar", "modify_request", "save_more",
            )
        ) return
        // "show" is reported only once per tracker
        if (action == "show") {
            if (showReported) return
            showReported = true
        }
        // Only "retry" adds a field, with retry_scope set to result_reload; other actions send an
        // empty extra.
        emit(action, JSONObject().apply {
            if (action == "retry") put("retry_scope", "result_reload")
        })
    }

    fun startOperation(action: String): (String, String?) -> Unit {
        val operationId = UUID.randomUUID().toString()
        // Created once here and captured by the callback, so the start and terminal events carry
        // the same operation_id and interaction_id and can be paired.
        val interactionId = UUID.randomUUID().toString()
        val startTime = SystemClock.elapsedRealtime()
        // compareAndSet keeps the single terminal emit even if the callback runs on several
        // threads.
        val completed = AtomicBoolean(false)
        fun operationFields(): JSONObject = JSONObject()
            .put("operation_id", operationId)
            .put("interaction_id", interactionId)
        emit(action, operationFields().put("operation_status", "start"))
        // Reports the terminal status of the operation; only the first call is emitted
        return { status, failCode ->
            if (completed.compareAndSet(false, true)) {
                val terminalFields = operationFields()
                    .put("operation_status", status)
                    .put("duration_ms", SystemClock.elapsedRealtime() - startTime)
                // fail_code is left out when null.
                if (failCode != null) terminalFields.put("fail_code", failCode)
                emit(action, terminalFields)
            }
        }
    }

    fun emit(action: String, extra: JSONObject) {
        val values = JSONObject(context)
            .put("page_view_id", pageViewId)
            .put("item_type", "image")
            .put("page_type", "preview")
            .put("interaction_id", UUID.randomUUID().toString())
            .put("action", action)
        // Extras are copied last and overwrite equal keys, so an operation's interaction_id
        // replaces the random one set above.
        extra.keys().forEach { key -> values.put(key, extra.get(key)) }
        object : Reportable("generate_item_action") {
            override fun toJSON(): JSONObject = values
        }.report()
    }
}
