/*
 * Opens the conversation detail page for a relay payload by building a Lynx schema URL and passing
 * it to openSchema, returning whether the page opened.
 */
package com.bytedance.pippit.homepageimpl.history

import android.app.Activity
import android.net.Uri
import com.mimenix.core.ext.openSchema
import com.mimenix.log.BLog

internal object SchemaHomepageHistoryConversationDetailOpener : HomepageHistoryConversationDetailOpener {

    override fun openConversationDetail(
        activity: Activity?,
        payload: HomepageHistoryTaskNotificationRelayPayload,
    ): Boolean {
        // A payload that does not ask for detail returns false without logging; a null activity
        // also returns false but logs a warning.
        return if (!payload.openConversationDetail) {
            false
        } else {
            if (activity == null) {
                BLog.w("PippitHomepage", "history conversation detail open ignored because activity is null")
                false
            } else {
                val schema = buildSchemaUrl(payload)
                // The openSchema result is logged with the generate ID and then returned
                // unchanged.
                openSchema(activity, schema).also { result ->
                    BLog.i("PippitHomepage", "history conversation detail open result=$result, generateId=${payload.generateId}")
                }
            }
        }
    }

    private fun buildSchemaUrl(payload: HomepageHistoryTaskNotificationRelayPayload): String {
        // The fixed base URL carries the page settings. The generate ID is appended under both
        // threadId and thread_id, and close_parent_on_close is set to 1.
        return Uri.parse(
            "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=00000000&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_unified_agent&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=agent_edit"
        ).buildUpon()
            .appendQueryParameter("threadId", payload.generateId)
            .appendQueryParameter("thread_id", payload.generateId)
            .appendQueryParameter("close_parent_on_close", "1")
            .apply {
                // Report params become query parameters; blank values are skipped.
                payload.reportParams.forEach { (key, value) ->
                    if (value.isNotBlank()) {
                        appendQueryParameter(key, value)
                    }
                }
                // enterFrom is appended again as enter_from, so the default report params give
                // both enterFrom=history_notification and enter_from=history_notification.
                payload.reportParams["enterFrom"]
                    ?.takeIf { it.isNotBlank() }
                    ?.let { appendQueryParameter("enter_from", it) }
            }
            .build()
            .toString()
    }
}
