/*
 * Parses a run identity from a JSON record and merges it with queue tracking parameters.
 * parseRunIdentity reads the "last_run" object, and mergeRunIdentity checks whether the queue map
 * describes the same run before combining the two. Each function first checks the file-level
 * redirect.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.JsonObject
import com.google.gson.JsonParser

// Hotfix redirect checked by the functions of this file
@JvmField
var runCancellationIdentityPatchRedirect: ChangeQuickRedirect? = null

/**
 * With no parsed identity, the queue map comes back unchanged. For the same run, identity + queue
 * lets queue values win on shared keys. Example: identity {thread_id=t1, run_id=r1} with queue
 * {run_id=r1, scene=a} keeps all three keys, while with queue {run_id=r2} only the identity is
 * returned.
 */
fun mergeRunIdentity(json: String?, queue: Map<String, String>): Map<String, String> {
    val patchRedirect = runCancellationIdentityPatchRedirect
    if (patchRedirect != null) {
        val proxy = PatchProxy.dispatchWithTwoArgs(
            json,
            queue,
            null,
            patchRedirect,
            true,
            116229
        )
        if (proxy.isSupported) {
            return proxy.result as Map<String, String>
        }
    }
    val identity = parseRunIdentity(json)
    if (identity.isEmpty()) {
        return queue
    }
    val queueRunId = queue["run_id"]
    val sameRun = queueRunId == identity["run_id"] && (
            queue["thread_id"] == null || queue["thread_id"] == identity["thread_id"])
    return if (sameRun) identity + queue else identity
}

private fun parseRunIdentity(json: String?): Map<String, String> {
    val patchRedirect = runCancellationIdentityPatchRedirect
    if (patchRedirect != null) {
        val proxy = PatchProxy.dispatch(
            json,
            null,
            patchRedirect,
            true,
            116231
        )
        if (proxy.isSupported) {
            return proxy.result as Map<String, String>
        }
    }
    // Null or malformed JSON, or a top level that is not an object, gives an empty identity
    // instead of an exception.
    val lastRun = runCatching {
        JsonParser.parseString(json).asJsonObject
    }.getOrNull() ?: return emptyMap()
    val run = lastRun.get("last_run")?.takeIf { it.isJsonObject }?.asJsonObject ?: return emptyMap()
    // A blank thread id inside last_run falls back to the top-level thread_id.
    val threadId = run.getJsonString("thread_id")?.takeIf { it.isNotBlank() } ?: lastRun.getJsonString("thread_id")
    val runId = run.getJsonString("run_id")
    // Both ids are required. The optional state is stored under run_state, the key that
    // shouldShowCancel reads.
    if (threadId.isNullOrBlank() || runId.isNullOrBlank()) return emptyMap()
    return mutableMapOf(
        "thread_id" to threadId,
        "run_id" to runId
    ).apply {
        run.getJsonString("state")?.let { put("run_state", it) }
        run.getJsonString("commerce_return_status")?.let { put("commerce_return_status", it) }
    }.toMap()
}

private fun JsonObject.getJsonString(key: String): String? {
    val patchRedirect = runCancellationIdentityPatchRedirect
    if (patchRedirect != null) {
        val proxy = PatchProxy.dispatchWithTwoArgs(
            this,
            key,
            null,
            patchRedirect,
            true,
            116230
        )
        if (proxy.isSupported) {
            return proxy.result as String?
        }
    }
    // Gives null for missing keys, JSON null, objects and arrays; numbers and booleans come back
    // in string form.
    return this.get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
