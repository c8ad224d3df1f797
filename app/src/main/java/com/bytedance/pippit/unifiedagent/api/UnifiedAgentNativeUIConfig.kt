/*
 * Holds the page's native visibility flags and optional title, and converts them to and from JSON.
 * fromJson reads each flag back and defaults it to true when the key is absent.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/** Native UI options for the unified agent page. */
data class UnifiedAgentNativeUIConfig(
    val showHeader: Boolean = true,
    val showInputBox: Boolean = true,
    val showArtifactEntry: Boolean = true,
    val title: String? = null,
) {
    /**
     * A null title leaves the key out of the JSON rather than storing a JSON null.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        put("showHeader", showHeader)
        put("showInputBox", showInputBox)
        put("showArtifactEntry", showArtifactEntry)
        if (title != null) put("title", title)
    }

    companion object {
        fun fromJson(json: JSONObject): UnifiedAgentNativeUIConfig = UnifiedAgentNativeUIConfig(
            showHeader = json.optBoolean("showHeader", true),
            showInputBox = json.optBoolean("showInputBox", true),
            showArtifactEntry = json.optBoolean("showArtifactEntry", true),
            title = json.optNonBlankString("title"),
        )
    }
}
