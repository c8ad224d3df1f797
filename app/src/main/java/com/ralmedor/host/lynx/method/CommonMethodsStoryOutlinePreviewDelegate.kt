/*
 * Handles a Lynx bridge call that opens a story outline preview. It checks for a host activity,
 * pulls the outline JSON out of the call's parameter map, and hands it to the StoryApi obtained
 * from Broker. Each exit path calls finishWithSuccess or finishWithFailure once. Failures carry
 * status "fail" plus error_code and error_message.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.StoryOutlinePreviewResult
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * The provider is called on every request, so the activity is looked up when the bridge method
 * runs, not when the delegate is built.
 */
class CommonMethodsStoryOutlinePreviewDelegate(private val activityProvider: () -> FragmentActivity?) {
    fun openStoryOutlinePreview(params: ReadableMap, callback: Callback) {
        val hostActivity = activityProvider()
        // Without an activity, the call fails with unsupported_context before the parameters are
        // even parsed.
        if (hostActivity == null) {
            BLog.w("StoryOutlinePreview", "openStoryOutlinePreview: activity is null")
            BaseMethod.finishWithFailure(
                callback,
                data = createFailure(
                    errorCode = "unsupported_context",
                    errorMessage = "activity is null"
                )
            )
            return
        }

        val previewParams = parseParams(params)
        if (previewParams == null) {
            BaseMethod.finishWithFailure(
                callback,
                data = createFailure(
                    errorCode = "invalid_params",
                    errorMessage = "storyOutline is required"
                )
            )
            return
        }

        // The cast assumes Broker returns a StoryApi implementation; the result is not
        // null-checked.
        val storyApi = Broker.get().with(StoryApi::class.java).get() as StoryApi
        // The storyId is a fixed string and client streaming is always off; only the outline
        // string from the parsed params is passed on.
        when (
            val result = storyApi.previewOutline(
                storyId = "lynx.openStoryOutlinePreview",
                context = hostActivity,
                outlineJson = previewParams.storyOutlineJson,
                shouldClientStream = false
            )
        ) {
            StoryOutlinePreviewResult.Success -> {
                BaseMethod.finishWithSuccess(
                    callback,
                    json {
                        put("status", "success")
                    }
                )
            }

            is StoryOutlinePreviewResult.Failure -> {
                BaseMethod.finishWithFailure(
                    callback,
                    data = createFailure(
                        errorCode = result.code,
                        errorMessage = result.message
                    )
                )
            }
        }
    }

    /**
     * Returns null, and so causes invalid_params, when map conversion throws (logged), when
     * neither outline key holds a JSON object, or when the serialized outline is blank.
     */
    private fun parseParams(params: ReadableMap): StoryOutlinePreviewParams? {
        val json = runCatching { JsonConvertHelper.readableMapToJson(params) }
            .onFailure {
                BLog.logThrowableWithMessage(
                    "StoryOutlinePreview",
                    "openStoryOutlinePreview: parse params failed",
                    it
                )
            }
            .getOrNull()
            ?: return null

        // Both camelCase and snake_case keys are accepted
        val outline = json.optJSONObject("storyOutline")
            ?: json.optJSONObject("story_outline")
            ?: return null
        // An empty object serializes to "{}", which is not blank, so it passes this check.
        val storyOutlineJson = outline.toString().ifBlank { return null }
        // The camelCase key wins whenever present. For example, {"fullScreen": false,
        // "full_screen": true} yields false.
        val fullScreen = if (json.has("fullScreen")) {
            json.optBoolean("fullScreen", false)
        } else {
            json.optBoolean("full_screen", false)
        }
        return StoryOutlinePreviewParams(
            storyOutlineJson = storyOutlineJson,
            fullScreen = fullScreen
        )
    }

    private fun createFailure(errorCode: String, errorMessage: String): JSONObject {
        return json {
            put("status", "fail")
            put("error_code", errorCode)
            put("error_message", errorMessage)
        }
    }

    companion object
}
