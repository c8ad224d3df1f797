/*
 * Builds the deep-link schema that opens a drama conversation page and routes it.
 * `openConversation` adds a fixed set of profile-theater and history report keys to a copy of the
 * caller's params. `buildSchema` then merges in thread, session, timestamp, close-flag and
 * preload-skill keys through `buildReportParams`. It appends the merged map as JSON parameters to
 * a fixed lynx route. The caller's maps are copied with `toMutableMap`, so they are never changed.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.content.Context
import com.bytedance.dreamina.storyapi.model.DramaConversationLaunchContract
import com.bytedance.dreamina.utils.UrlUtils
import com.mimenix.core.ext.openSchema as routeSchema
import com.mimenix.core.ext.openSchema as routeSchemaWithBundle
import org.json.JSONObject

/**
 * Routes an already built schema and always attaches the launch contract bundle as extras.
 */
fun openSchema(context: Context, schema: String): Boolean =
    routeSchemaWithBundle(context, schema, extras = DramaConversationLaunchContract.toBundle())

fun openConversation(
    context: Context,
    threadId: String,
    sessionId: String?,
    reportParams: Map<String, String>,
): Boolean {
    // These fixed keys are written after the copy, so they overwrite any caller keys with the same
    // names.
    val routeParams = reportParams.toMutableMap().apply {
        put("task_type", "NEST_DRAMA")
        put("edit_type", "drama")
        put("tab_name", "profile_theater")
        put("page_from", "profile_theater")
        put("enter_from", "profile_theater")
        put("entrance_from", "history")
        put("entranceFrom", "history")
        // A null or blank session id, such as "  ", adds neither run id key.
        sessionId?.takeIf { it.isNotBlank() }?.let {
            put("runId", it)
            put("run_id", it)
        }
    }
    // `closeParentOnClose` is false here, so the schema carries close_parent_on_close "0".
    return routeSchema(
        context,
        buildSchema(
            threadId = threadId,
            sessionId = sessionId,
            reportParams = routeParams,
            closeParentOnClose = false,
        ),
    )
}

fun buildSchema(
    threadId: String,
    sessionId: String?,
    reportParams: Map<String, String>,
    closeParentOnClose: Boolean,
    pendingPreloadSkill: DramaConversationPendingPreloadSkill? = null,
): String {
    // The clock is read on every call, so two builds with equal inputs still differ in timestamp.
    val fullParams = buildReportParams(
        threadId = threadId,
        sessionId = sessionId,
        reportParams = reportParams,
        closeParentOnClose = closeParentOnClose,
        pendingPreloadSkill = pendingPreloadSkill,
        timestampMs = System.currentTimeMillis(),
    )
    // The cast selects the `JSONObject` constructor that takes a map, so every parameter becomes a
    // string JSON field.
    return UrlUtils.appendJsonParams(
        "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_drama_agent&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=agent_edit",
        JSONObject(fullParams as Map<*, *>),
    )
}

fun buildReportParams(
    threadId: String,
    sessionId: String?,
    reportParams: Map<String, String>,
    closeParentOnClose: Boolean,
    pendingPreloadSkill: DramaConversationPendingPreloadSkill?,
    timestampMs: Long,
): Map<String, String> = reportParams.toMutableMap().apply {
    put("threadId", threadId)
    put("thread_id", threadId)
    sessionId?.takeIf { it.isNotBlank() }?.let {
        put("session_id", it)
    }
    put("timestamp", timestampMs.toString())
    put(
        "close_parent_on_close",
        if (closeParentOnClose) "1" else "0",
    )
    // The skill name and run id keys appear only when a pending preload skill is passed.
    pendingPreloadSkill?.let {
        put("pendingPreloadSkillName", it.skillName)
        put("pendingPreloadSkillRunId", it.runId)
    }
}
