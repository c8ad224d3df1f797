/*
 * Converts a share-panel JSON object into OpenSharePanelParams wrapped in
 * OpenSharePanelParseResult. Only a null object or an unusable scene yields Failure. Absent or
 * unparseable request sections fall back to empty or default objects.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.mimenix.core.ext.gson
import com.mimenix.core.ext.toStringMap
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareParamsRequest
import org.json.JSONObject

object OpenSharePanelParamsParser {

    fun parse(obj: JSONObject?): OpenSharePanelParseResult {
        if (obj == null) {
            return OpenSharePanelParseResult.Failure("params is invalid")
        }

        // A non-string scene, such as a number, is rejected as well as a missing or blank one.
        val scene = obj.readStringField("scene")
            ?: return OpenSharePanelParseResult.Failure("scene is invalid")

        val shareParamsRequestObj = obj.optJSONObject("share_params_request")
        // This is built even when share_params_request is absent, with both fields then null.
        val shareParamsRequest = ShareParamsRequest(
            extraQuery = shareParamsRequestObj?.optJSONObject("extra_query")?.toStringMap(),
            reportExtra = shareParamsRequestObj?.optJSONObject("report_extra"),
        )

        // A gson failure or a missing object falls back to a default PanelParamsRequest instead of
        // failing the parse.
        val panelParamsRequest = obj.optJSONObject("panel_params_request")?.let { panelParamsRequestObj ->
            runCatching {
                gson.fromJson(panelParamsRequestObj.toString(), PanelParamsRequest::class.java)
            }.getOrNull()
        } ?: PanelParamsRequest()

        val panelUiConfig = obj.optJSONObject("panel_ui_config")?.let { panelUiConfigObj ->
            runCatching {
                gson.fromJson(panelUiConfigObj.toString(), PanelUiConfig::class.java)
            }.getOrNull()
        } ?: PanelUiConfig()

        return OpenSharePanelParseResult.Success(
            OpenSharePanelParams(
                scene = scene,
                shareParamsRequest = shareParamsRequest,
                panelParamsRequest = panelParamsRequest,
                panelUiConfig = panelUiConfig,
            ),
        )
    }

    private fun JSONObject.readStringField(key: String): String? {
        return (opt(key) as? String)?.takeIf(String::isNotBlank)
    }
}
