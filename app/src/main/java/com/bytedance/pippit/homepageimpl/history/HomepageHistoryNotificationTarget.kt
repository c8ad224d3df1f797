/*
 * Turns a history-task notification response into a page config for reopening a direct generation
 * from history. It takes the optional "data" wrapper off the response and picks the generate_infos
 * entry whose generate id matches the payload. It maps that entry's generate type to a media kind,
 * then searches the entry, its output and input objects, and their last-run objects for run,
 * thread and message ids. Each key is tried in snake_case and then camelCase. A missing list,
 * record, type or run id throws through error(), while an unsupported type returns null.
 */
package com.bytedance.pippit.homepageimpl.history

import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import org.json.JSONObject

internal object HomepageHistoryNotificationTarget {
    /**
     * Only String values count, and they are trimmed first, so {"generate_id": 42, "generateId": "
     * g1 "} yields "g1"; a key that is absent or blank falls through to the next key.
     */
    private fun JSONObject.optFirstNonBlankString(vararg keys: String): String? {
        for (key in keys) {
            (opt(key) as? String)?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        return null
    }

    /**
     * Accepts either a nested object or a string of JSON text; a string that fails to parse yields
     * null instead of throwing.
     */
    private fun JSONObject.optJsonObject(key: String): JSONObject? {
        return when (val value = opt(key)) {
            is JSONObject -> value
            is String -> runCatching { JSONObject(value) }.getOrNull()
            else -> null
        }
    }

    fun toDirectGenerationPageConfig(
        response: JSONObject,
        payload: HomepageHistoryTaskNotificationRelayPayload,
    ): DirectGenerationPageConfig? {
        // Falling back to the response itself lets both wrapped and unwrapped response shapes
        // work.
        val data = response.optJSONObject("data") ?: response
        val infos = data.optJSONArray("generate_infos") ?: data.optJSONArray("generateInfos")
            ?: error("missing generate infos")
        // Entries that are not objects are dropped, and when several entries share the id, the
        // first one wins.
        val record = (0 until infos.length())
            .mapNotNull(infos::optJSONObject)
            .firstOrNull { it.optFirstNonBlankString("generate_id", "generateId") == payload.generateId }
            ?: error("missing notification record")
        val generateType = record.optFirstNonBlankString("generate_type", "generateType")
            ?: error("missing generate type")
        // Unknown types return null rather than throwing, so callers can tell an unsupported type
        // apart from a malformed response.
        val mediaKind = when (generateType) {
            "VIDEO_PART" -> DirectGenerationMediaKind.VIDEO
            "IMAGE_PART" -> DirectGenerationMediaKind.IMAGE
            "AUDIO_PART" -> DirectGenerationMediaKind.AUDIO
            else -> return null
        }
        val candidates = listOfNotNull(
            record,
            record.optJsonObject("output"),
            record.optJsonObject("input"),
        )
        // The order sets lookup priority: record, record.last_run, record.lastRun, then output and
        // its last-run objects, then input; a run id in the record's last_run beats one in output.
        val lastRunCandidates = candidates.flatMap { candidate ->
            listOfNotNull(candidate, candidate.optJsonObject("last_run"), candidate.optJsonObject("lastRun"))
        }
        val runId = lastRunCandidates.firstNotNullOfOrNull { candidate ->
            candidate.optFirstNonBlankString("run_id", "runId")
        } ?: error("missing direct run identity")
        // With no thread id anywhere, the generate id is used as the thread id.
        val threadId = lastRunCandidates.firstNotNullOfOrNull { candidate ->
            candidate.optFirstNonBlankString("thread_id", "threadId")
        } ?: payload.generateId
        // A missing message id becomes an empty string, and on a clash the added enter_from and
        // generate_type entries override the payload's own report params.
        return DirectGenerationPageConfig(
            mediaKind = mediaKind,
            entry = DirectGenerationEntry.HISTORY,
            generationMode = when (mediaKind) {
                DirectGenerationMediaKind.VIDEO -> "video_gen"
                DirectGenerationMediaKind.IMAGE -> "image_gen"
                DirectGenerationMediaKind.AUDIO -> "audio_gen"
            },
            threadId = threadId,
            runId = runId,
            messageId = lastRunCandidates.firstNotNullOfOrNull { candidate ->
                candidate.optFirstNonBlankString("message_id", "messageId")
            }.orEmpty(),
            reportParams = payload.reportParams +
                    mapOf(
                        "enter_from" to "history_notification",
                        "generate_type" to generateType,
                    ),
        )
    }
}
