/*
 * Adjusts report parameter maps for canvas project pages by stripping tracking keys, setting
 * thread ids, and adding action or artifact tracking fields. Every method except putThreadId
 * leaves params untouched when the config has no canvas project. Tracking values are first copied
 * from CanvasProjectTrackingContext maps, and the specific keys set afterwards override any
 * same-named entries from those maps.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import java.util.UUID

internal object CanvasProjectArtifactTracking {

    /**
     * Keys stripped by removeTrackingKeys, covering every key the put methods here write except
     * thread_id.
     */
    private val trackingKeys = setOf(
        "asset_scope",
        "placement",
        "interaction_id",
        "target_thread_id",
        "from_thread_id",
        "conversation_state",
        "tracking_schema_version",
        "entry_interaction_id",
        "view_instance_id",
        "view_state",
        "visible_tab_count",
        "toast_shown",
        "request_id",
        "client_submission_id",
        "submit_attempt_id",
        "submission_origin_state",
        "result_source",
        "cancel_phase",
        "reporter_origin",
        "cancel_request_id",
    )

    fun removeTrackingKeys(params: MutableMap<String, in Any>, config: UnifiedAgentPageConfig?) {
        if (config?.canvasProject == null) {
            return
        }
        trackingKeys.forEach { key -> params.remove(key) }
    }

    fun putThreadId(params: MutableMap<String, in Any>, config: UnifiedAgentPageConfig?, threadId: String) {
        if (config?.canvasProject == null) {
            // Non-canvas pages prefer the config thread id unless it is null or blank, so config
            // "t1" with argument "t2" gives "t1".
            params["thread_id"] = config?.threadId.orEmpty().ifBlank { threadId }
            return
        }

        // Canvas pages drop any run_id and stale thread_id, and omit thread_id entirely when the
        // argument is blank.
        params.remove("thread_id")
        params.remove("run_id")
        if (threadId.isNotBlank()) {
            params["thread_id"] = threadId
        }
    }

    fun putActionTracking(
        params: MutableMap<String, in Any>,
        config: UnifiedAgentPageConfig?,
        action: String,
        requestId: String?,
    ) {
        if (config?.canvasProject == null) {
            return
        }

        params.putAll(CanvasProjectTrackingContext.buildTrackingMap(config))
        // Cancel actions are marked as confirmed and reported from native.
        if (action == "cancel") {
            params["cancel_phase"] = "confirmed"
            params["reporter_origin"] = "native"
        }
        if (!requestId.isNullOrBlank()) {
            params["request_id"] = requestId
        }
    }

    fun putArtifactTracking(
        params: MutableMap<String, in Any>,
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
        action: String,
        placement: String?,
        interactionId: String?,
    ) {
        if (config?.canvasProject == null) {
            return
        }

        params.putAll(CanvasProjectTrackingContext.buildProjectTrackingMap(config))
        // Project scope applies if either the artifact's report params or the placement say so,
        // and anything else is thread scope.
        params["asset_scope"] =
            if (artifact.reportParams["asset_scope"] == "project" ||
                placement == "project_asset"
            ) {
                "project"
            } else {
                "thread"
            }
        // Without a placement, a known interaction id implies a thread message and its absence an
        // asset preview.
        params["placement"] = placement ?: if (interactionId != null) {
            "thread_message"
        } else {
            "asset_preview"
        }
        if (action != "show") {
            // Every non-show action gets an interaction id, a fresh random UUID when none is
            // passed.
            params["interaction_id"] = interactionId ?: UUID.randomUUID().toString()
        }
        if (action == "add_to_conversation") {
            // The target thread is the page's own thread and is left out when the config has none.
            config.threadId?.let { targetThreadId ->
                params["target_thread_id"] = targetThreadId
            }
        }
    }
}
