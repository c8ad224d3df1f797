/*
 * Records, per scope, which content IDs were seen and when, as one JSON string in
 * SharedPreferences holding a "times" object (ID to timestamp) and a "last_visible" array.
 * saveVisibleTimes merges newly seen keys into the stored times and replaces last_visible.
 * getHistory reads the string back, dropping times outside the one-day window, and returns the
 * still-valid last-visible keys with up to 100 newest seen entries.
 */
package com.bytedance.pippit.homepage.sug

import android.content.SharedPreferences
import com.bytedance.pippit.inputbox.sug.AgentEntrySeenContent
import org.json.JSONArray
import org.json.JSONObject

// Seen entries older than one day are dropped.
private const val FreeForkSkillSeenWindowMs = 86_400_000L

/**
 * Cap on how many keys last_visible holds, applied both when saving and when reading.
 */
private const val FreeForkSkillSeenHistoryLimit = 16

class FreeForkSkillSeenHistoryStore(
    private val preferences: SharedPreferences,
    scope: String
) {
    private val prefsKey = "pippit.entryRecommendation.seen.v1.$scope"

    fun getHistory(nowMs: Long): Pair<List<String>, List<AgentEntrySeenContent>> {
        // A missing or unparseable stored string falls back to an empty object, so corrupt data
        // yields two empty lists instead of throwing.
        val parsed = runCatching {
            JSONObject(preferences.getString(prefsKey, null) ?: "{}")
        }.getOrDefault(JSONObject())
        val validTimes = parseValidTimes(parsed.optJSONObject("times"), nowMs)
        val lastVisible = parsed.optJSONArray("last_visible") ?: JSONArray()
        // Keys whose time expired or is absent from times are dropped, so last_visible never
        // outlives its timestamps.
        val visibleKeys = (0 until lastVisible.length())
            .map { index -> lastVisible.optString(index) }
            .filter(validTimes::containsKey)
            .take(FreeForkSkillSeenHistoryLimit)
        val viewContents = validTimes.entries
            .sortedByDescending { (_, timestampMs) -> timestampMs }
            .take(100)
            .map { (contentId, timestampMs) ->
                AgentEntrySeenContent(contentId, timestampMs)
            }
        return visibleKeys to viewContents
    }

    fun saveVisibleTimes(visibleTimes: Map<String, Long>, nowMs: Long) {
        if (visibleTimes.isEmpty()) return
        val currentVisibleKeys = visibleTimes
            .filter { (key, timestampMs) ->
                !key.isBlank() && key.length <= 160 &&
                    timestampMs > nowMs - FreeForkSkillSeenWindowMs && timestampMs <= nowMs
            }
            .keys
            .take(FreeForkSkillSeenHistoryLimit)
        if (currentVisibleKeys.isEmpty()) return
        // Stored times are refiltered against nowMs here, so expired entries are pruned on every
        // save.
        val mergedTimes = parseValidTimes(
            preferences.getString(prefsKey, null)
                ?.let { runCatching { JSONObject(it).optJSONObject("times") }.getOrNull() },
            nowMs
        ).toMutableMap()
        // A fresh timestamp overwrites the stored one for the same key.
        currentVisibleKeys.forEach { key -> mergedTimes[key] = visibleTimes.getValue(key) }
        val timesJson = JSONObject()
        // Only the 200 newest entries are written back; with 210 merged entries the 10 oldest are
        // lost.
        mergedTimes.entries
            .sortedByDescending { (_, timestampMs) -> timestampMs }
            .take(200)
            .forEach { (key, timestampMs) ->
                timesJson.put(key, timestampMs)
            }
        // last_visible is replaced, not merged, with this call's keys.
        val payload = JSONObject()
            .put("times", timesJson)
            .put("last_visible", JSONArray(currentVisibleKeys))
        preferences.edit().putString(prefsKey, payload.toString()).apply()
    }

    private fun parseValidTimes(timesJson: JSONObject?, nowMs: Long): Map<String, Long> {
        if (timesJson == null) return emptyMap()
        return timesJson.keys().asSequence()
            .map { key -> key to timesJson.optLong(key) }
            .filter { (_, timestampMs) ->
                timestampMs > nowMs - FreeForkSkillSeenWindowMs && timestampMs <= nowMs
            }
            .toMap()
    }
}
