/*
 * Records user-journey events for landing flows. startSession stores a timed session under an id,
 * and reportEvent joins that session's data with the stage, action, status, reason and caller
 * extras, then hands the result to dispatchEvent. dispatchEvent drops the event when reporting is
 * off or no EventReporter is set; otherwise buildEventPayload reshapes it and it is sent as
 * "ug_user_journey_event". applyRemoteConfig and applyConfig switch the enabled flag and replace
 * the rule lists, either parsed from JSON or reset to the built-in defaults. State lives in this
 * singleton and is shared through volatile fields and a synchronized map.
 */
package com.mimenix.ug.common.landing

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections

object UGLandingJourneyReporter {

    /**
     * A rule parsed from one track_items entry: parseTrackItems requires a non-empty eventName,
     * and absent fields fall back to an empty string, list or object.
     */
    private data class TrackItem(
        val eventName: String,
        val journeyType: String,
        val params: List<String> = emptyList(),
        val copyParams: List<String>,
        val matchCondition: JSONObject = JSONObject(),
        val constParams: JSONObject
    )

    /**
     * A rule parsed from one undertake_forward_items entry: both eventName and targetEventName
     * must be non-empty, or the entry is skipped.
     */
    private data class UndertakeForwardItem(
        val eventName: String,
        val targetEventName: String,
        val matchCondition: JSONObject = JSONObject(),
        val requiredParamGroups: List<List<String>> = emptyList(),
        val params: List<ParamRule>,
        val constParams: JSONObject = JSONObject()
    )

    /**
     * name is required; each other string field becomes "" when its key is absent, because
     * parseParamRules reads it with optString.
     */
    private data class ParamRule(
        val name: String,
        val sourceKeys: List<String>,
        val defaultValue: String,
        val valueBySource: JSONObject,
        val nonEmptySourceKey: String,
        val nonEmptyValue: String,
        val emptyValue: String
    )

    /**
     * lastEventTime is the only mutable field; reportEvent advances it, so step_duration_ms
     * measures from the previous reported event, or from startTime for the first one.
     */
    private data class JourneySession(
        val sessionId: String,
        val startTime: Long,
        val materialKey: String?,
        val sourceDeeplink: String?,
        val sourceParams: JSONObject,
        var lastEventTime: Long
    )

    /**
     * Receives the final event name and the reshaped payload; while none is set, dispatchEvent
     * discards every event.
     */
    interface EventReporter {
        fun report(eventName: String, jsonObject: JSONObject)
    }

    @Volatile
    private var eventReporter: EventReporter? = null

    /**
     * Keyed by session id; starting a session with an id already present replaces the old entry
     * and restarts both timers.
     */
    private val sessions: MutableMap<String, JourneySession> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Gates only dispatchEvent; reportEvent still builds payloads and advances session timers
     * while this is false.
     */
    @Volatile
    private var enabled = true

    private val trackedParamKeys = listOf(
        "launch_method",
        "enter_from",
        "media_source",
        "campaign_id",
        "adset_id",
        "material_id",
        "resource_id",
        "open_url",
        "undertake_type",
        "material_type",
        "page_type",
        "anchor_key",
        "template_id",
        "web_template_id",
        "deeplink_type"
    )

    /**
     * Each config change assigns a whole new list, so a reader sees either the old list or the new
     * one.
     */
    @Volatile
    private var trackItems: List<TrackItem> = defaultTrackItems()

    @Volatile
    private var undertakeForwardItems: List<UndertakeForwardItem> = defaultUndertakeForwardItems()

    // Keys reported as top-level fields of ad landing events; everything else goes into "extras".
    private val extraKeys = setOf(
        "stage",
        "action",
        "status",
        "reason",
        "provider",
        "user_journey_session",
        "enter_from",
        "media_source",
        "launch_method",
        "is_cold_launch",
        "launch_times",
        "is_first_launch",
        "open_url",
        "total_duration_ms",
        "step_duration_ms"
    )

    /**
     * Passing null stops all dispatch until a reporter is set again.
     */
    fun setEventReporter(reporter: EventReporter?) {
        eventReporter = reporter
    }

    fun applyRemoteConfig(settings: JSONObject?) {
        // Unwraps one extra level when the setting nests its own key, so {"k": {"k": X}} and {"k":
        // X} both pass X on; when the key is absent, applyConfig gets null and restores the
        // defaults.
        applyConfig(settings?.opt("ug_new_user_journey_tracker_opt")?.let { root ->
            when {
                root is JSONObject && root.has("ug_new_user_journey_tracker_opt") ->
                    root.opt("ug_new_user_journey_tracker_opt")

                else -> root
            }
        })
    }

    /**
     * null resets everything to the defaults; a Boolean, Number or String only changes the enabled
     * flag and keeps the current rule lists; any other type, such as a JSONArray, changes nothing.
     */
    fun applyConfig(value: Any?) {
        when (value) {
            null -> {
                enabled = true
                trackItems = defaultTrackItems()
                undertakeForwardItems = defaultUndertakeForwardItems()
            }

            is Boolean -> {
                enabled = value
            }

            is Number -> {
                // The number is truncated first, so 0.5 becomes 0 and turns reporting off.
                enabled = value.toInt() != 0
            }

            is String -> {
                // Only "true" in any letter case or "1" turns reporting on; any other string,
                // including "yes", turns it off.
                enabled = value.equals("true", true) || value == "1"
            }

            is JSONObject -> {
                enabled = true
                // "enable" takes precedence over "enabled", and when both are missing the config
                // counts as on; when off, the lists go back to the defaults while enabled itself
                // stays true.
                if (!value.optBoolean("enable", value.optBoolean("enabled", true))) {
                    trackItems = defaultTrackItems()
                    undertakeForwardItems = defaultUndertakeForwardItems()
                } else {
                    // A present key whose value is not an array yields an empty list, while a
                    // missing key keeps the defaults.
                    trackItems =
                        if (value.has("track_items")) parseTrackItems(value.optJSONArray("track_items")) else defaultTrackItems()
                    undertakeForwardItems =
                        if (value.has("undertake_forward_items")) {
                            parseUndertakeForwardItems(value.optJSONArray("undertake_forward_items"))
                        } else {
                            defaultUndertakeForwardItems()
                        }
                }
            }
        }
    }

    /**
     * Must run before reportEvent for the same id; its startTime is also the first lastEventTime.
     */
    fun startSession(
        sessionId: String,
        startTime: Long,
        materialKey: String?,
        sourceDeeplink: String?,
        sourceParams: JSONObject,
        sessionParamsReceiver: ((Bundle) -> Unit)? = null
    ) {
        sessions[sessionId] = JourneySession(
            sessionId = sessionId,
            startTime = startTime,
            materialKey = materialKey,
            sourceDeeplink = sourceDeeplink,
            sourceParams = sourceParams,
            lastEventTime = startTime
        )
        // Invoked after the session is stored, handing the caller a Bundle holding only the
        // session id under "user_journey_session".
        sessionParamsReceiver?.invoke(Bundle().apply {
            putString("user_journey_session", sessionId)
        })
    }

    fun reportEvent(
        sessionId: String,
        stage: UGLandingJourneyStage,
        action: UGLandingJourneyAction,
        status: UGLandingJourneyStatus,
        reason: UGLandingJourneyReason?,
        extra: JSONObject?
    ) {
        val session = sessions[sessionId]
        // Events for an unknown session id are dropped and never dispatched.
        if (session == null) {
            logMessage(
                "drop journey event because session missing, sessionId=$sessionId, stage=${stage.value}, action=${action.value}"
            )
            return
        }

        // Example: a session started at 1000 with events at 1500 and 1800 gives total 500 and step
        // 500, then total 800 and step 300.
        val now = System.currentTimeMillis()
        val eventPayload = JSONObject().apply {
            put("stage", stage.value)
            put("action", action.value)
            put("status", status.value)
            put("user_journey_session", sessionId)
            putIfNotEmpty("material_key", session.materialKey)
            putIfNotEmpty("open_url", session.sourceDeeplink)
            put("total_duration_ms", now - session.startTime)
            put("step_duration_ms", now - session.lastEventTime)
            // sourceParams are copied after the base fields, so a same-named source key overwrites
            // stage, open_url or the durations.
            putAllKeys(session.sourceParams)
        }

        reason?.let { eventPayload.put("reason", it.value) }
        // extra is merged last and overwrites any earlier key, including reason, stage or the
        // session id.
        extra?.takeIf { it.length() > 0 }?.let { eventPayload.putAllKeys(it) }
        // Updated before dispatch, so an event dropped by the enabled flag or a missing reporter
        // still resets the step timer.
        session.lastEventTime = now

        dispatchEvent(eventPayload)
    }

    /**
     * A single show rule for the popup event, with the journey action and status fixed as
     * constants.
     */
    private fun defaultTrackItems(): List<TrackItem> {
        return listOf(
            TrackItem(
                eventName = "ug_landing_popup_show",
                journeyType = "ug_landing_show",
                copyParams = listOf("enter_from"),
                constParams = JSONObject().apply {
                    put(
                        "journey_action",
                        UGLandingJourneyAction.SHOW.value
                    )
                    put(
                        "journey_status",
                        UGLandingJourneyStatus.SUCCESS.value
                    )
                }
            )
        )
    }

    private fun defaultUndertakeForwardItems(): List<UndertakeForwardItem> {
        return listOf(
            UndertakeForwardItem(
                eventName = "ug_landing_popup_show",
                targetEventName = "ug_landing_undertake_show",
                params = emptyList()
            )
        )
    }

    private fun parseTrackItems(array: JSONArray?): List<TrackItem> {
        val result = mutableListOf<TrackItem>()
        if (array == null) {
            return result
        }
        for (index in 0 until array.length()) {
            val json = array.optJSONObject(index) ?: continue
            // Entries that are not objects or that lack an event_name are skipped, so the result
            // can be shorter than the array.
            val eventName = json.optString("event_name").takeIf { it.isNotEmpty() } ?: continue
            result.add(
                TrackItem(
                    eventName = eventName,
                    journeyType = json.optString("journey_type"),
                    params = parseStringList(json.optJSONArray("params")),
                    copyParams = parseStringList(json.optJSONArray("copy_params")),
                    matchCondition = json.optJSONObject("match_condition") ?: JSONObject(),
                    constParams = json.optJSONObject("const_params") ?: JSONObject()
                )
            )
        }
        return result
    }

    private fun parseUndertakeForwardItems(array: JSONArray?): List<UndertakeForwardItem> {
        val result = mutableListOf<UndertakeForwardItem>()
        if (array == null) {
            return result
        }
        for (index in 0 until array.length()) {
            val json = array.optJSONObject(index) ?: continue
            val eventName = json.optString("event_name").takeIf { it.isNotEmpty() } ?: continue
            val targetEventName = json.optString("target_event_name").takeIf { it.isNotEmpty() } ?: continue
            result.add(
                UndertakeForwardItem(
                    eventName = eventName,
                    targetEventName = targetEventName,
                    matchCondition = json.optJSONObject("match_condition") ?: JSONObject(),
                    requiredParamGroups = parseParamGroups(json.optJSONArray("required_param_groups")),
                    params = parseParamRules(json.optJSONArray("params")),
                    constParams = json.optJSONObject("const_params") ?: JSONObject()
                )
            )
        }
        return result
    }

    private fun parseParamRules(array: JSONArray?): List<ParamRule> {
        val result = mutableListOf<ParamRule>()
        if (array == null) {
            return result
        }
        for (index in 0 until array.length()) {
            val json = array.optJSONObject(index) ?: continue
            val name = json.optString("name").takeIf { it.isNotEmpty() } ?: continue
            result.add(
                ParamRule(
                    name = name,
                    sourceKeys = parseStringList(json.optJSONArray("source_keys")),
                    defaultValue = json.optString("default_value"),
                    valueBySource = json.optJSONObject("value_by_source") ?: JSONObject(),
                    nonEmptySourceKey = json.optString("non_empty_source_key"),
                    nonEmptyValue = json.optString("non_empty_value"),
                    emptyValue = json.optString("empty_value")
                )
            )
        }
        return result
    }

    /**
     * Groups that are missing, not arrays, or reduce to no non-empty strings are left out.
     */
    private fun parseParamGroups(array: JSONArray?): List<List<String>> {
        if (array == null) {
            return emptyList()
        }
        val result = mutableListOf<List<String>>()
        for (index in 0 until array.length()) {
            val group = parseStringList(array.optJSONArray(index))
            if (group.isNotEmpty()) {
                result.add(group)
            }
        }
        return result
    }

    /**
     * Empty strings are dropped, so the result never holds "".
     */
    private fun parseStringList(array: JSONArray?): List<String> {
        if (array == null) {
            return emptyList()
        }
        return buildList {
            for (index in 0 until array.length()) {
                array.optString(index).takeIf { it.isNotEmpty() }?.let(::add)
            }
        }
    }

    private fun dispatchEvent(eventPayload: JSONObject) {
        if (!enabled) {
            return
        }
        val reporter = eventReporter ?: return
        val payload = buildEventPayload(eventPayload)
        reporter.report("ug_user_journey_event", payload)
    }

    /**
     * When hasPopupFields holds, only the extraKeys fields stay top-level and every other
     * non-empty key moves into "extras"; otherwise all non-empty keys are copied flat. Example:
     * material_key "m1" with a custom key "foo" gives top-level stage and action plus extras
     * {"material_key":"m1","foo":...}.
     */
    private fun buildEventPayload(eventPayload: JSONObject): JSONObject {
        val materialKey = eventPayload.optString("material_key")
        // material_key is present only when the session had a non-empty materialKey or a caller's
        // extra or source params supplied one.
        val hasPopupFields =
            materialKey.isNotEmpty() ||
                eventPayload.optString("undertake_type") == "ad_landing" ||
                eventPayload.optString("ad_landing_scene") == "ad_landing"

        val result = JSONObject()

        if (hasPopupFields) {
            for (key in extraKeys) {
                val value = resolveFieldValue(eventPayload, key)
                if (value != null && !isEmptyValue(value)) {
                    result.put(key, value)
                }
            }
            val extras = collectExtras(eventPayload, extraKeys)
            if (extras.length() > 0) {
                result.put("extras", extras)
            }
        } else {
            for (key in eventPayload.keys()) {
                val value = eventPayload.opt(key)
                if (value != null && !isEmptyValue(value)) {
                    result.put(key, value)
                }
            }
        }

        return result
    }

    /**
     * opt returns null for a missing key, so each fallback is read only when the primary key is
     * absent.
     */
    private fun resolveFieldValue(eventPayload: JSONObject, key: String): Any? {
        return when (key) {
            "undertake_type" -> resolveUndertakeType(eventPayload)
            "material_type" -> resolveMaterialType(eventPayload)
            "anchor_key" -> eventPayload.opt("anchor_key") ?: eventPayload.opt("material_key")
            "template_id" -> eventPayload.opt("template_id") ?: eventPayload.opt("web_template_id")
            "deeplink_type" -> eventPayload.opt("deeplink_type") ?: eventPayload.opt("target_type")
            else -> eventPayload.opt(key)
        }
    }

    /**
     * Returns "window" regardless of the payload.
     */
    private fun resolveUndertakeType(eventPayload: JSONObject): String {
        return "window"
    }

    /**
     * Either template key being non-empty gives "template"; otherwise "capability".
     */
    private fun resolveMaterialType(eventPayload: JSONObject): String {
        val hasTemplate = eventPayload.optString("template_id").isNotEmpty() ||
            eventPayload.optString("web_template_id").isNotEmpty()
        return if (hasTemplate) "template" else "capability"
    }

    /**
     * Nested "extras" contents go in first, then every remaining top-level key that is not
     * built-in and not "extras", so a top-level key overwrites a nested one with the same name.
     */
    private fun collectExtras(eventPayload: JSONObject, builtinKeys: Set<String>): JSONObject {
        val extras = JSONObject()

        eventPayload.optJSONObject("extras")?.let { extras.putAllKeys(it) }
        optJsonObject(eventPayload, "extras")?.let { extras.putAllKeys(it) }

        for (key in eventPayload.keys()) {
            if (key == "extras" || builtinKeys.contains(key)) {
                continue
            }
            val value = eventPayload.opt(key)
            if (value != null && !isEmptyValue(value)) {
                extras.put(key, value)
            }
        }

        return extras
    }

    /**
     * Accepts either a real JSON object or a string shaped like one; a string that fails to parse
     * yields null instead of throwing.
     */
    private fun optJsonObject(eventPayload: JSONObject, key: String): JSONObject? {
        eventPayload.optJSONObject(key)?.let { return it }
        val rawValue = eventPayload.optString(key).takeIf {
            it.startsWith("{") && it.endsWith("}")
        } ?: return null
        return runCatching { JSONObject(rawValue) }.getOrNull()
    }

    /**
     * Overwrites existing keys, which is why merge order decides which value wins.
     */
    private fun JSONObject.putAllKeys(source: JSONObject) {
        for (key in source.keys()) {
            put(key, source.opt(key))
        }
    }

    private fun JSONObject.putIfNotEmpty(key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            put(key, value)
        }
    }

    /**
     * Only an empty string counts as empty; 0, false and empty objects or arrays are still copied.
     */
    private fun isEmptyValue(value: Any?): Boolean {
        return value is String && value.isEmpty()
    }

    private fun logMessage(message: String) {
    }

}
