/*
 * Builds the page data map for an AI talking-photo or omni digital human history record, or an
 * empty map when the record is another type or lacks a positive forecast cost or start time. Each
 * value is looked up through firstNonBlank in a fixed order: first the first result's raw payload,
 * then the record output, trying camelCase and snake_case keys. That payload is also turned into
 * JSON, with nested JSON-looking strings parsed, and serves as the single video result and as a
 * cover URL fallback. The remaining wait in minutes is worked out from cost, start and the current
 * clock.
 */
package com.ralmedor.main.history.product

import org.json.JSONArray
import org.json.JSONObject

internal object ProductHistoryOmniHumanPageData {

    fun buildPageData(record: ProductHistoryRawRecord): Map<String, Any?> {
        if (!isAiTalkingPhoto(record)) {
            return emptyMap()
        }
        // Only the first result is used; later results are ignored.
        val rawResult = record.results.firstOrNull()
        // A missing, non-numeric, zero or negative cost makes the whole record yield an empty map.
        val cost = firstNonBlank(
            rawResult?.rawPayload?.get("forecastCostMs"),
            rawResult?.rawPayload?.get("forecast_cost_ms"),
            record.output["forecastCostMs"],
            record.output["forecast_cost_ms"],
        )?.toDoubleOrNull()?.takeIf { it > 0 } ?: return emptyMap()
        // Start may be in seconds or millis; for example 1700000000 seconds becomes 1.7e12 ms,
        // while a value already in millis passes through unchanged.
        val start = firstNonBlank(
            rawResult?.rawPayload?.get("forecastStartTime"),
            rawResult?.rawPayload?.get("forecast_start_time"),
            record.output["forecastStartTime"],
            record.output["forecast_start_time"],
        )?.toDoubleOrNull()?.let { secondsToMillis(it) }?.takeIf { it > 0 } ?: return emptyMap()

        val outputObj = rawResult?.rawPayload?.let { mapToJson(it) }
        // Cover comes from the result, then the payload's local cover, then the first material
        // thumbnail, and is an empty string when none is present.
        val coverUrl = firstNonBlank(
            rawResult?.coverUrl,
            outputObj?.optString("localCoverUrl").nullIfBlank(),
            record.materialThumbnails.firstOrNull(),
        ).orEmpty()

        return mapOf(
            "generateId" to record.generateId,
            "generateVersion" to record.generateVersion,
            "taskId" to "",
            "status" to record.status.rawValue,
            "cost" to cost,
            "start" to start.toDouble(),
            "waitingMinutes" to computeWaitingMinutes(cost, start),
            "coverUrl" to coverUrl,
            "videoResults" to JSONArray().apply {
                // The array holds zero or one element, depending on whether a first result exists.
                outputObj?.let(::put)
            },
            "taskInput" to record.rawPayload["__history_raw_input"],
            "taskOutput" to record.rawPayload["__history_raw_output"],
            "reportParams" to mapOf(
                "tabName" to "history",
                "pageFrom" to "history",
                "entranceFrom" to "history",
            ),
            "inspirationId" to firstNonBlank(
                record.input["inspirationId"],
                record.input["inspiration_id"],
                record.businessInfo["inspirationId"],
                record.businessInfo["inspiration_id"],
                record.rawPayload["inspirationId"],
                record.rawPayload["inspiration_id"],
            )
        )
    }

    private fun isAiTalkingPhoto(record: ProductHistoryRawRecord): Boolean {
        // businessInfo takes priority over rawPayload for the edit type.
        val editType = firstNonBlank(
            record.businessInfo["edit_type"],
            record.businessInfo["editType"],
            record.rawPayload["edit_type"],
            record.rawPayload["editType"],
        )
        return isOmniDigitalHumanType(record.generateType) ||
            editType == "ai_talking_photo"
    }

    // Timestamps below 1e10 are taken as seconds.
    private fun secondsToMillis(value: Double): Double =
        if (value < 10_000_000_000.0) value * 1000.0 else value

    /**
     * Example: cost 300000 ms and start 120000 ms ago leaves 180000 ms, which gives 3 minutes;
     * 61000 ms rounds up to 2, and an overrun, giving a negative remainder, is raised to 1.
     */
    private fun computeWaitingMinutes(costMs: Double, startMs: Double): Long {
        val remainingMs = costMs - (System.currentTimeMillis() - startMs)
        return kotlin.math.ceil(remainingMs / 60_000.0).toLong().coerceAtLeast(1L)
    }

    private fun mapToJson(map: Map<String, String?>): JSONObject {
        val json = JSONObject()
        // With org.json, putting a null value removes the key, so null payload entries are left
        // out of the JSON.
        map.forEach { (key, value) ->
            json.put(key, value?.let(::parseJsonOrSelf))
        }
        return json
    }

    // Parses values that look like JSON objects or arrays; anything else is kept as the raw string.
    private fun parseJsonOrSelf(value: String): Any {
        val trimmed = value.trim()
        // A string that starts with a brace or bracket but is malformed throws, and falls back to
        // the original untrimmed string.
        return runCatching {
            when {
                trimmed.startsWith("{") -> JSONObject(trimmed)
                trimmed.startsWith("[") -> JSONArray(trimmed)
                else -> value
            }
        }.getOrDefault(value)
    }

    private fun String?.nullIfBlank(): String? = takeIf { !it.isNullOrBlank() }
}
