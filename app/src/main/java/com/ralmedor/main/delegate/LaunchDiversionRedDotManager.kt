/*
 * Keeps launch-diversion red dots on the app's bottom tabs in step with server-sent candidates
 * stored in shared preferences. updateCandidates stores the parsed candidates, the version and the
 * growing set of managed tabs. refreshRedDots and consumeTab then read that cache, pick the
 * active, unconsumed candidate with the highest priority, and enable the dot on its tab while
 * disabling it on every other managed tab. Consumption is stored per device, version and rule, and
 * the in-memory consumed flag also hides every candidate until the process restarts.
 */
package com.ralmedor.main.delegate

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.ralmedor.main.utils.applyTabConfig
import com.ralmedor.main.utils.isTabSelected
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.report.AppLogManagerWrapper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object LaunchDiversionRedDotManager {

    private const val TAG = "LaunchDiversionRedDot"

    private const val SP_NAME = "launch_diversion_cache"

    private const val KEY_RED_DOT_CANDIDATES_JSON = "red_dot_candidates_json"

    private const val KEY_RED_DOT_VERSION = "red_dot_version"

    /**
     * Holds keys built by buildConsumedKey; the whole set is cleared when the version changes.
     */
    private const val KEY_CONSUMED_RED_DOT_KEYS = "consumed_red_dot_keys"

    /**
     * Union of every tab that has ever had a candidate; it only grows, so refreshRedDots can still
     * clear dots on tabs whose candidates have since gone.
     */
    private const val KEY_MANAGED_RED_DOT_TABS = "managed_red_dot_tabs"

    /**
     * Set once a red dot has been consumed; no further candidate is shown for the rest of the process.
     */
    private var consumed = false

    @Throws(JSONException::class)
    fun updateCandidates(context: Context, data: JSONObject) {
        val prefs = getPrefs(context)
        val version = data.optNonEmptyString("version")
        val previousVersion = prefs.getString(KEY_RED_DOT_VERSION, null)
        // A missing version never counts as a change, so consumed keys survive payloads without a
        // version.
        val versionChanged = version != null && version != previousVersion
        val candidatesArray = data.optJSONArray("red_dot_candidates")
        val candidates = candidatesArray?.parseCandidates()
        val editor = prefs.edit()

        // Example: stored "v1", incoming "v2" with no red_dot_candidates array, so consumed keys
        // and cached candidates are both dropped and "v2" is stored; an empty array instead
        // overwrites the cache below.
        if (versionChanged) {
            editor.remove(KEY_CONSUMED_RED_DOT_KEYS)
            if (candidatesArray == null) {
                editor.remove(KEY_RED_DOT_CANDIDATES_JSON)
            }
        }
        if (version != null) {
            editor.putString(KEY_RED_DOT_VERSION, version)
        }
        if (candidates != null) {
            editor.putString(KEY_RED_DOT_CANDIDATES_JSON, candidates.serializeCandidates())
            // Copied first because the set returned by getStringSet must not be modified in place.
            val managedTabs = getManagedTabs(context).toMutableSet()
            managedTabs += candidates.map { it.targetTab }
            editor.putStringSet(KEY_MANAGED_RED_DOT_TABS, managedTabs)
            BLog.i(
                TAG,
                "update red dot candidates, count=${candidates.size}, tabs=${managedTabs.joinToString()}"
            )
        }
        editor.apply()
    }

    fun refreshRedDots(activity: Activity) {
        val visibleCandidate = pickCandidate(activity)
        val visibleTab = visibleCandidate?.targetTab
        val managedTabs = getManagedTabs(activity).toMutableSet()
        if (visibleTab != null) {
            managedTabs += visibleTab
        }
        // Example: managed {inspiration, challenge} with visible challenge enables challenge with
        // its label and disables inspiration with null text.
        managedTabs.forEach { tab ->
            val shouldShow = tab == visibleTab
            val handled = activity.applyTabConfig(
                tabKey = tab,
                isEnable = shouldShow,
                text = if (shouldShow) visibleCandidate?.labelText else null
            )
            BLog.i(
                TAG,
                "refresh red dot tab=$tab, show=$shouldShow, label=${visibleCandidate?.labelText}, handled=$handled"
            )
        }
    }

    fun consumeTab(activity: Activity, tabKey: String) {
        // Tabs outside the known aliases are ignored entirely.
        val normalizedTab = tabKey.normalizeTab() ?: return
        val currentCandidate = currentCandidate(activity)
        if (currentCandidate == null) {
            // Still refreshes so stale dots are cleared when nothing is eligible.
            refreshRedDots(activity)
            return
        }
        if (currentCandidate.targetTab != normalizedTab) {
            return
        }
        markConsumed(activity, currentCandidate)
        refreshRedDots(activity)
    }

    private fun pickCandidate(activity: Activity): LaunchDiversionRedDotCandidate? {
        val candidate = currentCandidate(activity) ?: return null
        // Already being on the target tab counts as seeing the dot, so it is consumed instead of
        // shown.
        if (activity.isTabSelected(candidate.targetTab)) {
            markConsumed(activity, candidate)
            return null
        }
        return candidate
    }

    private fun currentCandidate(context: Context): LaunchDiversionRedDotCandidate? {
        if (consumed) return null
        val now = currentTimeSeconds()
        // On equal priority, maxByOrNull keeps the first candidate in cached order.
        return loadCachedCandidates(context)
            .filter { it.isActiveAt(now) && !it.isConsumed(context) }
            .maxByOrNull { it.priority }
    }

    private fun loadCachedCandidates(context: Context): List<LaunchDiversionRedDotCandidate> {
        val prefs = getPrefs(context)
        val json = prefs.getString(KEY_RED_DOT_CANDIDATES_JSON, null) ?: return emptyList()
        return try {
            JSONArray(json).parseCandidates()
        } catch (e: Throwable) {
            BLog.e(TAG, "parse cached red dot candidates failed: ${e.message}")
            emptyList()
        }
    }

    private fun JSONArray.parseCandidates(): List<LaunchDiversionRedDotCandidate> {
        val result = mutableListOf<LaunchDiversionRedDotCandidate>()
        for (i in 0 until length()) {
            // Entries that are not objects, lack a rule_id or have no resolvable tab are skipped
            // silently.
            val obj = optJSONObject(i) ?: continue
            val ruleId = obj.optNonEmptyString("rule_id") ?: continue
            val targetTab = obj.resolveTargetTab() ?: continue
            val candidate = LaunchDiversionRedDotCandidate(
                decisionId = obj.optNonEmptyString("decision_id"),
                ruleId = ruleId,
                targetTab = targetTab,
                labelText = obj.optNonEmptyString("label_text")?.takeIf { it.length <= 4 },
                priority = obj.optInt("priority", 0),
                startAt = obj.optLong("start_at", 0L),
                expireAt = obj.optLong("expire_at", 0L)
            )
            result += candidate
        }
        return result
    }

    @Throws(JSONException::class)
    private fun List<LaunchDiversionRedDotCandidate>.serializeCandidates(): String {
        val array = JSONArray()
        forEach { candidate ->
            array.put(
                JSONObject()
                    .put("decision_id", candidate.decisionId ?: "")
                    .put("rule_id", candidate.ruleId)
                    .put("target_tab", candidate.targetTab)
                    .put("label_text", candidate.labelText ?: "")
                    .put("priority", candidate.priority)
                    .put("start_at", candidate.startAt)
                    .put("expire_at", candidate.expireAt)
            )
        }
        return array.toString()
    }

    private fun JSONObject.resolveTargetTab(): String? {
        // Example: "Drama" normalizes to "challenge"; a numeric 2 fails here and maps to
        // "inspiration" below; anything else falls back to track_context.params.target.
        optNonEmptyString("target_tab").normalizeTab()?.let { return it }
        return when (optInt("target_tab", 0)) {
            1 -> "challenge"
            2 -> "inspiration"
            else -> optJSONObject("track_context")?.optJSONObject("params")
                ?.optNonEmptyString("target").normalizeTab()
        }
    }

    private fun String?.normalizeTab(): String? {
        // Several aliases collapse to "challenge", so consumeTab matches whichever alias the
        // caller passes.
        return when (this?.trim()?.lowercase()) {
            "inspiration" -> "inspiration"
            "challenge", "drama", "theater", "remix" -> "challenge"
            else -> null
        }
    }

    private fun LaunchDiversionRedDotCandidate.isConsumed(context: Context): Boolean {
        return getConsumedKeys(context).contains(buildConsumedKey(context, ruleId))
    }

    private fun markConsumed(context: Context, candidate: LaunchDiversionRedDotCandidate) {
        val prefs = getPrefs(context)
        val consumedKeys = getConsumedKeys(context).toMutableSet()
        consumedKeys += buildConsumedKey(context, candidate.ruleId)
        // The flag is set after the write is queued, so later lookups in this process return null
        // even if other candidates remain.
        prefs.edit().putStringSet(KEY_CONSUMED_RED_DOT_KEYS, consumedKeys).apply()
        consumed = true
        BLog.i(TAG, "consume red dot, tab=${candidate.targetTab}, rule=${candidate.ruleId}")
    }

    private fun getConsumedKeys(context: Context): Set<String> {
        return getPrefs(context).getStringSet(KEY_CONSUMED_RED_DOT_KEYS, emptySet()).orEmpty()
    }

    private fun getManagedTabs(context: Context): Set<String> {
        return getPrefs(context).getStringSet(KEY_MANAGED_RED_DOT_TABS, emptySet()).orEmpty()
    }

    private fun buildConsumedKey(context: Context, ruleId: String): String {
        // Example: device id "123", version "v2", rule "r1" gives "123|v2|r1", so a new version
        // makes old keys miss even if they were kept.
        val deviceId = AppLogManagerWrapper.getDeviceId().ifBlank { "0" }
        val version = getPrefs(context).getString(KEY_RED_DOT_VERSION, null).orEmpty()
        return "$deviceId|$version|$ruleId"
    }

    /**
     * Epoch seconds, the unit start_at and expire_at are compared in.
     */
    private fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    private fun getPrefs(context: Context): SharedPreferences {
        return KevaSpAopHook.getSharedPreferences(context, SP_NAME, Context.MODE_PRIVATE)
    }

    private fun JSONObject.optNonEmptyString(key: String): String? {
        // The literal text "null" is treated as absent, as is whitespace-only text.
        return optString(key).trim().takeIf { it.isNotEmpty() && it != "null" }
    }

    private data class LaunchDiversionRedDotCandidate(
        val decisionId: String?,
        val ruleId: String,
        val targetTab: String,
        val labelText: String?,
        val priority: Int,
        val startAt: Long,
        val expireAt: Long
    ) {
        fun isActiveAt(now: Long): Boolean {
            // Zero or negative bounds are open; start is inclusive, expiry exclusive. Example:
            // start 100, expire 200 is active for now 100 through 199.
            return (startAt <= 0L || startAt <= now) && (expireAt <= 0L || expireAt > now)
        }
    }
}
