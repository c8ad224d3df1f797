/*
 * Builds the message parts for a home submit that carries a marketing snapshot, and returns null
 * when it carries none. Upload, character and button parts come first. Preset parts the marketing
 * mapper does not cover follow them, and the mapper's own parts come last.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.MarketingSubmitPartMapper
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import org.json.JSONException

internal object MarketingHomeSubmitMessageAssembler {

@Throws(JSONException::class)
fun assembleSubmitParts(payload: HomeSubmitPayload, uploadParts: List<MessagePart>, characterParts: List<MessagePart>, buttonPart: MessagePart?): List<MessagePart>? {

val marketingSnapshot = payload.marketingSnapshotEnvelope

val snapshot = marketingSnapshot?.getSnapshot()

if (snapshot == null) {

return null

} else {

val presetParts = HomeInputPresetPartSubmitMapper.toMessageParts(payload)

// The preset preload-skill parts go to the mapper together with the payload's own preload skill
// part.
val preloadSkillParts = presetParts.filter { it.subType == "biz/preload_skill" }

// Preset parts that the marketing mapper does not produce itself are kept as they are.
val marketingFallbackParts = presetParts.filter { it.subType !in MarketingSubmitPartMapper.supportedPartKeys }

return buildList {

addAll(uploadParts)

addAll(characterParts)

if (buttonPart != null) {

add(buttonPart)

}

addAll(marketingFallbackParts)

addAll(MarketingSubmitPartMapper.collectParts(snapshot, HomeUnifiedAgentGeneralSettingsBuilder.buildSettings(payload), payload.buildPreloadSkillPart(), preloadSkillParts))

}

}

}

}
