/*
 * Derives marketing tracking data for input-box reports. It turns a submit snapshot or the
 * marketing-agent entry flag into a tracking snapshot, merges that snapshot into report params,
 * and fills the creation-page payload for marketing-agent entries.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.MarketingSubmitSnapshot
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshot
import com.bytedance.pippit.inputbox.report.toJsonString
import com.bytedance.pippit.inputbox.report.toTrackingMap
import com.bytedance.pippit.inputbox.report.trimToNull

/**
 * For example, " a " becomes "a", while null, "" and "  " all become null.
 */
private fun normalizeOrNull(value: String?): String? {

return value?.trim()?.takeIf { it.isNotEmpty() }

}

fun buildTrackingSnapshot(isMarketingAgentEntry: Boolean, snapshot: MarketingSubmitSnapshot?): MarketingTrackingSnapshot? {

// With no entry flag and no snapshot, the result is null. A snapshot gives its template, hook and
// style ids. The entry flag alone gives only the placement "marketing_agent".
return if (!isMarketingAgentEntry && snapshot == null) null else if (snapshot != null) snapshot.toTrackingSnapshot(isMarketingAgentEntry) else MarketingTrackingSnapshot(placementName = "marketing_agent".takeIf { isMarketingAgentEntry })

}

fun MarketingSubmitSnapshot.toTrackingSnapshot(isMarketingAgentEntry: Boolean): MarketingTrackingSnapshot {

val localTemplate = this.template

val localHook = this.hook

val localVisualStyle = this.visualStyle

return MarketingTrackingSnapshot(placementName = "marketing_agent".takeIf { isMarketingAgentEntry }, templateId = localTemplate?.templateId, hookId = localHook?.hookId, styleId = localVisualStyle?.styleId)

}

/**
 * When a key is in both, the snapshot's value wins. Its values are not trimmed the way the base
 * values are.
 */
fun mergeTrackingParams(base: Map<String, String>, merge: MarketingTrackingSnapshot?): Map<String, String> {

// Drops blank values from the base params before the snapshot params are laid over them.
val mutableMap = base.entries.mapNotNull { entry -> val key = entry.key; val normalized = normalizeOrNull(entry.value); if (normalized != null) key to normalized else null }.toMap().toMutableMap()

if (merge != null) {

val map = merge.toTrackingMap()

if (map != null) {

val iterator = map.entries.iterator()

while (iterator.hasNext()) {

val entry = iterator.next()

mutableMap.put(entry.key, entry.value)

}

}

}

return mutableMap

}

fun fillCreationPagePayload(payload: InputBoxCreationPagePayload?, snapshot: MarketingTrackingSnapshot, isMarketingAgentEntry: Boolean): InputBoxCreationPagePayload? {

// For other entries, the payload comes back unchanged, even when it is null.
if (!isMarketingAgentEntry) return payload

val target = if (payload == null) InputBoxCreationPagePayload() else payload

// Placement is chosen in order: the snapshot's trimmed value, then the payload's, then
// "marketing_agent".
val placement = snapshot.placementName.trimToNull() ?: payload?.placementName.trimToNull() ?: "marketing_agent"

val inputInfo = snapshot.toJsonString() ?: ""

// The snapshot's value is used whenever it is not blank, untrimmed. Otherwise the payload's
// trimmed value is used, and "input_frame" is the last fallback.
val entranceFrom = snapshot.entranceFrom.takeIf { it.isNotBlank() } ?: payload?.entranceFrom.trimToNull() ?: "input_frame"

return target.copy(entranceFrom = entranceFrom, placementName = placement, inputInfo = inputInfo)

}
