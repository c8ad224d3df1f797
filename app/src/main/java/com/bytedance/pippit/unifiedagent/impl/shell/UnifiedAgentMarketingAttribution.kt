/*
 * Builds attribution fields for a submit request. A marketing snapshot becomes a JSON string,
 * which the context resolver combines with the last run's tracking map. The result is then copied
 * into a client-extra JSON object, but only where that object lacks a value. Report params are
 * read under either snake_case or camelCase keys.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.marketing.MarketingSubmitSnapshot
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentArtifactTrackingContextResolver
import org.json.JSONObject

internal object UnifiedAgentMarketingAttribution {

    private fun buildMarketingSetInfo(
        snapshot: MarketingSubmitSnapshot?,
    ): Map<String, String> {
        // With no snapshot, this returns an empty map, so the resolver gets no marketing set info.
        if (snapshot == null) return emptyMap()
        val json = JSONObject()
        // Each id is trimmed and dropped if it is empty. For example, template id " t1 " with no
        // hook and no style gives {"marketing_template_id":"t1"}.
        snapshot.template?.templateId?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { json.put("marketing_template_id", it) }
        snapshot.hook?.hookId?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { json.put("hook_id", it) }
        snapshot.visualStyle?.styleId?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { json.put("visual_style_id", it) }
        // When no ids remain, this returns an empty map rather than the string "{}".
        return if (json.length() > 0) mapOf("marketing_set_info" to json.toString()) else emptyMap()
    }

    /** Returns true when either the placement name or the marketing set info is present. */
    fun isIncompleteReport(reportParams: Map<String, String>): Boolean =
        firstNonBlank(reportParams, "placement_name", "placementName").isNotBlank() ||
            firstNonBlank(reportParams, "marketing_set_info", "marketingSetInfo").isNotBlank()

    /**
     * Keys are tried in order and blank values are skipped, so "placement_name" wins over
     * "placementName". The result is "" when no key matches.
     */
    private fun firstNonBlank(map: Map<String, String>, vararg keys: String): String =
        keys.firstNotNullOfOrNull { key -> map[key]?.takeIf { it.isNotBlank() } }.orEmpty()

    private fun fillMissingField(
        target: JSONObject,
        fields: Map<String, String>,
        key: String,
    ) {
        // optString returns "" for an absent key, so both missing and blank values count as
        // unfilled. Existing non-blank values are never overwritten.
        if (target.optString(key).isBlank()) {
            fields[key]?.takeIf { it.isNotBlank() }?.let { target.put(key, it) }
        }
    }

    /** Fills missing placement and marketing set fields of [clientExtra] from the last run tracking and [snapshot]. */
    fun applyAttribution(
        clientExtra: JSONObject,
        lastRunTracking: Map<String, String>,
        snapshot: MarketingSubmitSnapshot?,
    ) {
        val attribution = UnifiedAgentArtifactTrackingContextResolver.collectAttribution(
            lastRunTracking,
            buildMarketingSetInfo(snapshot),
        )
        fillMissingField(clientExtra, attribution, "placement_name")
        fillMissingField(clientExtra, attribution, "marketing_set_info")
    }
}
