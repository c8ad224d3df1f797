/*
 * Checks a page config's canvas binding against the server. A payload is built by merging the
 * binding JSON with projectId and threadId, and an incoming payload is accepted only if every one
 * of those fields equals the built one. A config without canvasProject counts as confirmed and
 * matches any payload, even null.
 */
@file:JvmName("CanvasProjectContextKt")

package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

fun UnifiedAgentPageConfig.isServerBindingConfirmed(): Boolean {
    return canvasProject == null ||
        conversationBinding?.serverBindingState == CanvasServerBindingState.CONFIRMED
}

fun UnifiedAgentPageConfig.buildBindingPayload(): JSONObject? {
    val context = canvasProject ?: return null
    val binding = conversationBinding ?: return null
    return binding.toJson().apply {
        put("projectId", context.projectId.toString())
        // A null threadId becomes an empty string, so it only matches a payload whose threadId is
        // empty or absent.
        put("threadId", threadId ?: "")
    }
}

fun UnifiedAgentPageConfig.matchesBindingPayload(payload: JSONObject?): Boolean {
    canvasProject ?: return true
    val expected = buildBindingPayload() ?: return false
    if (payload == null) {
        return false
    }
    val revisionValue = payload.opt("bindingRevision")
    // Non-numeric revisions fail here, including numeric strings such as "3".
    val revision = revisionValue as? Number ?: return false
    // The toLong round-trip below rejects fractions; for 3.5, toLong gives 3, and 3.0 does not
    // equal 3.5.
    val revisionNumber = revision.toDouble()
    // revision 必须是 [1, 2^53 - 1] 范围内的整数
    if (
        revisionNumber.isNaN() ||
        revisionNumber.isInfinite() ||
        revisionNumber < 1 ||
        revisionNumber > 9_007_199_254_740_991.0 ||
        revisionNumber != revision.toLong().toDouble()
    ) {
        return false
    }
    return payload.opt("projectId") is String &&
        payload.optString("projectId") == expected.optString("projectId") &&
        payload.optString("projectEpoch") == expected.optString("projectEpoch") &&
        revision.toLong() == expected.optLong("bindingRevision") &&
        payload.optString("threadId") == expected.optString("threadId")
}
