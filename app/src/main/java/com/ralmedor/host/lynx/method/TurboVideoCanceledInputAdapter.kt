/*
 * Rebuilds a homepage initial state from a canceled turbo video part request and opens the native
 * input screen with it. openNativeInput filters on entrySource, converts the bridge map to JSON
 * and passes it to parseInitialState. That method checks the version, task type and extend type,
 * copies turboVideoInitParams, picks a task mode and hands the result to
 * HomepageTurboVideoInputMapper. Unsupported input fails with IllegalArgumentException, and a
 * missing or failing HomepageApi fails with IllegalStateException.
 */
package com.ralmedor.host.lynx.method

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoInputMapper
import com.lm.components.lynx.bridge.method.toJsonObject
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONArray
import org.json.JSONObject

internal object TurboVideoCanceledInputAdapter {
    fun parseInitialState(params: JSONObject): HomepageInitialState {
        require(params.optString("entrySource") == "turbo_cancel_regenerate") {
            "Unsupported entry source"
        }
        require(params.optString("taskType") == "VIDEO_PART") { "Unsupported task type" }
        val initialState = params.getJSONObject("initialState")
        require(
            initialState.optInt("version") == 2 &&
                initialState.optString("taskType") == "VIDEO_PART",
        ) { "Unsupported input state" }
        val requestSettings = initialState
            .getJSONObject("settings")
            .getJSONObject("turboVideoInitParams")
        // Parsing a string copy means the later put calls change only this copy, never the
        // caller's initialState.
        val requestParam = JSONObject(requestSettings.toString())
        require(requestParam.isNull("miniToolParam")) { "Mini tool input cannot be restored" }

        // A missing or null extendType counts as 1.0, while a non-numeric value becomes null and
        // fails the next check.
        val extendType = if (requestParam.isNull("extendType")) {
            1.0
        } else {
            (requestParam.get("extendType") as? Number)?.toDouble()
        }
        require(extendType == 1.0 || extendType == 3.0) { "Unsupported extend type" }

        // For example, 3.0 gives "extend_video" and 1.0 gives "requirement_change", which a single
        // partial edit video below changes to "trim_video".
        var taskMode = if (extendType == 3.0) "extend_video" else "requirement_change"
        val partialEditVideos = if (requestParam.isNull("partialEditVideos")) {
            null
        } else {
            requestParam.getJSONArray("partialEditVideos")
        }
        if (partialEditVideos != null && partialEditVideos.length() > 0) {
            require(partialEditVideos.length() == 1 && extendType == 1.0) {
                "Unsupported partial edit input"
            }
            // A partial edit can only be restored when no other materials are present.
            require(
                listOf("images", "videos", "characters", "imitationVideos").all { field ->
                    requestParam.isNull(field) || requestParam.getJSONArray(field).length() == 0
                },
            ) { "Mixed partial edit materials cannot be restored" }

            val partialEditVideo = partialEditVideos.getJSONObject(0)
            // The one partial edit video replaces any videos entry, and its timeRange becomes
            // videoTrimTimeRange.
            requestParam.put("videos", JSONArray().put(partialEditVideo))
            requestParam.put("videoTrimTimeRange", partialEditVideo.getJSONObject("timeRange"))
            taskMode = "trim_video"
        }

        // Characters from the initial state overwrite the request's characters only when the array
        // is non-empty.
        val taskCharacters = initialState.optJSONArray("characters")
            ?.takeIf { it.length() > 0 }
        if (taskCharacters != null) {
            requestParam.put("characters", taskCharacters)
        }
        // Each report value is turned into a string, and entry_source is added last, so it
        // overrides the same key from the input.
        val reportParams = params.optJSONObject("reportParams")
            ?.let { json -> json.keys().asSequence().associateWith { key -> json.get(key).toString() } }
            .orEmpty() + ("entry_source" to "turbo_cancel_regenerate")
        // A null mapper result is turned into an exception instead of being returned.
        return HomepageTurboVideoInputMapper.buildInitialState(
            taskMode,
            requestParam,
            reportParams,
        ) ?: throw IllegalArgumentException("Original input parameters cannot be restored")
    }

    fun openNativeInput(activity: Activity, params: ReadableMap): Boolean {
        // Other entry sources return false, while a matching request either opens the screen or
        // throws.
        if (params.getString("entrySource", "") != "turbo_cancel_regenerate") return false
        val initialState = parseInitialState(params.toJsonObject())
        // Only the first agent is used.
        val api = Broker.get().createAgent(HomepageApi::class.java).firstOrNull()
            ?: error("Native input is unavailable")
        check(api.openHomepage(activity, initialState)) { "Native input could not open" }
        return true
    }
}
