/*
 * Opens the in-app feedback page from a schema taken from remote config, or a built-in schema when
 * the configured one is blank, optionally adding extra values as URL parameters. wrapFeedbackExtra
 * is separate: it nests a caller's JSON under a "feedback_extra" key.
 */
package com.bytedance.nativesettings.utils

import android.content.Context
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.utils.UrlUtils
import com.mimenix.config.ConfigSettings
import com.mimenix.core.ext.openSchema
import com.mimenix.log.BLog
import org.json.JSONObject

object FeedBackUtils {

    /**
     * Computed on every access, so a changed config is picked up on the next call; an empty or
     * whitespace-only schema falls back to the literal default.
     */
    private val feedbackUrl: String
        get() {
            return (ConfigSettings(LynxSchemaConfigSettings::class) as LynxSchemaConfig).feedbackConfig.entrance.schema.takeIf { it.isNotBlank() }
                ?: "dreamina://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=dark&support_gesture_exit=0&silent_load=1&enter_mode=none&exit_mode=none&channel=dreamina_lynx_feedback&bundle=template.js&loading_bgcolor=00000000&scene=&present_style=over_full_screen"
        }

    fun wrapFeedbackExtra(extra: JSONObject?): JSONObject? {
        return if (extra != null) {
            // Null input gives null; runCatching turns a failing put into null instead of
            // throwing, e.g. {"a":1} becomes {"feedback_extra":{"a":1}}.
            runCatching { JSONObject().apply { put("feedback_extra", extra) } }.getOrNull()
        } else {
            null
        }
    }

    fun openFeedback(
        context: Context,
        extra: JSONObject? = null,
        params: JSONObject? = null
    ) {
        val appendUrl = if (extra != null) {
            // Every value goes through optString, so nested objects or numbers are passed as their
            // string form, e.g. extra {"src":"home"} hands the map src -> "home" to
            // UrlUtils.appendParams.
            UrlUtils.appendParams(feedbackUrl, extra.keys().asSequence().associateWith { extra.optString(it) })
        } else {
            feedbackUrl
        }
        BLog.i("FeedBackUtils", "openFeedback: $appendUrl")
        // params travels as the from argument and never becomes part of the URL.
        openSchema(context, appendUrl, from = params)
    }

}
