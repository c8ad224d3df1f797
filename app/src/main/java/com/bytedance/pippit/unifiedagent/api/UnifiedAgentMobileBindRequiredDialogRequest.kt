/*
 * Describes a prompt asking the user to bind a mobile number: the link to open and the tab it was
 * raised from. fromJson builds it from a JSON object and falls back to defaults for anything
 * missing or blank.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

data class UnifiedAgentMobileBindRequiredDialogRequest(
    val goBindSchema: String = DEFAULT_GO_BIND_SCHEMA,
    val tabName: String = "other",
) {
    companion object {
        private const val DEFAULT_GO_BIND_SCHEMA: String =
            "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_phone_bind&hide_nav_bar=1&hide_loading=1&immersive_mode=0&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=other&async_layout=1&session_id=644bfc9e-150e-467c-a54d-094f7abe9c27&timestamp=1783426587730&tab_name=history&entrance_from=history&enter_from=creation&page_from=history&enter_method=generate&edit_type=other"

        /**
         * Trims and lowercases before matching, so " History " becomes "history". Null, blank or
         * any unlisted name such as "home" becomes "other", so tabName holds one of five values.
         */
        fun normalizeTabName(tabName: String?): String {
            return when (tabName?.trim()?.lowercase()) {
                "creation" -> "creation"
                "remix" -> "remix"
                "inspiration" -> "inspiration"
                "history" -> "history"
                else -> "other"
            }
        }

        fun fromJson(json: JSONObject): UnifiedAgentMobileBindRequiredDialogRequest {
            // optString gives an empty string for absent keys, so each ifBlank falls through in
            // turn. goBindSchema wins, then go_bind_schema, then schema, and the built-in link is
            // used only when all three are blank.
            val schema = json.optString("goBindSchema")
                .ifBlank { json.optString("go_bind_schema") }
                .ifBlank { json.optString("schema") }
                .ifBlank { DEFAULT_GO_BIND_SCHEMA }
            // The snake_case key is checked first here, the reverse of the order used for the
            // schema lookup.
            val rawTabName = json.optString("tab_name").ifBlank { json.optString("tabName") }
            return UnifiedAgentMobileBindRequiredDialogRequest(
                goBindSchema = schema,
                tabName = normalizeTabName(rawTabName),
            )
        }
    }
}
