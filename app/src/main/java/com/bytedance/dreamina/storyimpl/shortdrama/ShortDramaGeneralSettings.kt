/*
 * Builds the general agent settings JSON for a short drama submission and splices it into a
 * message's parts. toSubmitJson turns the payload's selections into keys and leaves out the
 * model-specific keys when smart auto is on. mergeGeneralSettings folds every existing settings
 * part into one object, strips the keys that toSubmitJson owns, overlays the fresh values and puts
 * the single merged part where the first settings part stood. Both paths share the resolution
 * filtering in getAvailableResolutions.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.duration.InputBoxDurationPolicy
import com.bytedance.pippit.inputbox.model.ModelOption
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import org.json.JSONException
import org.json.JSONObject

/**
 * A null option or missing config yields an empty list; disabled entries and entries with a blank
 * value are dropped.
 */
fun getAvailableResolutions(option: ModelOption?): List<ResolutionOptionConfig> {
    return (option?.resolutionConfig?.optionList ?: emptyList())
        .filter { !it.disabled && it.value.isNotBlank() }
}

/**
 * Returns the matching entry's own value, so the result is null unless the given value is offered
 * by the model.
 */
fun findResolutionLabel(option: ModelOption?, value: String?): String? {
    return getAvailableResolutions(option).firstOrNull { it.value == value }?.value
}

@Throws(JSONException::class)
fun toSubmitJson(payload: ShortDramaSubmitPayload): JSONObject {
    // Smart auto applies when the flag is set or the chosen model id is "smart_auto_model"; then
    // only language and resolution are written.
    val isSmartAuto = payload.isSmartAutoEnabled || payload.selectedModel?.modelId == "smart_auto_model"
    val json = JSONObject()
    // A missing or blank language code falls back to "zh".
    json.put("language", payload.selectedLanguage?.code?.takeIf { it.isNotBlank() } ?: "zh")

    if (!isSmartAuto) {
        payload.selectedModel?.modelId?.takeIf { it.isNotBlank() }?.let { json.put("video_model", it) }
        // The ratio is written only when the selected model lists it among its supported ratios.
        payload.selectedRatio?.takeIf { it in (payload.selectedModel?.supportedRatios ?: emptyList()) }?.let {
            json.put("ratio", it.configValue)
            if (it.configValue == 1) {
                json.put("ratio", 6)
            }
        }
        payload.selectedAccent?.code?.takeIf { it.isNotBlank() }?.let { json.put("accent", it) }
        if (payload.selectedModel?.supportsPackageStyle == true) {
            json.put("show_subtitle", payload.selectedPackageStyle.value == 0)
        }
        if (payload.selectedModel?.supportsBusinessPurpose == true) {
            json.put("is_for_business", payload.selectedBusinessPurpose.value == "1")
        }
        if (payload.selectedModel?.supportsGenerateMode == true) {
            json.put("generate_mode", payload.selectedGenerateMode.value)
        }
        // Both ends of the range get the same clamped value; a clamped 5 gives duration_start 5
        // and duration_end 5.
        InputBoxDurationPolicy.clampDuration(
            entryId = "nest_drama",
            modelOption = payload.selectedModel,
            selectedDuration = payload.selectedDuration,
        )?.value?.let {
            json.put("duration_start", it)
            json.put("duration_end", it)
        }
    }

    findResolutionLabel(payload.selectedModel, payload.selectedResolutionValue)?.let {
        json.put("resolution", it)
    }
    return json
}

fun mergeGeneralSettings(parts: List<MessagePart>, payload: ShortDramaSubmitPayload): List<MessagePart> {
    val mergedJson = JSONObject()
    parts.filter { it.subType == "biz/general_agent_settings" }.forEach { part ->
        val current = JSONObject(part.data ?: "{}")
        current.keys().forEach { key -> mergedJson.put(key, current.get(key)) }
    }
    // Removing these keys first means a key that toSubmitJson no longer produces, such as
    // video_model under smart auto, cannot survive from older parts.
    listOf(
        "language", "video_model", "resolution", "duration_start", "duration_end",
        "ratio", "accent", "show_subtitle", "is_for_business", "generate_mode",
    ).forEach(mergedJson::remove)
    val patchJson = toSubmitJson(payload)
    patchJson.keys().forEach { key -> mergedJson.put(key, patchJson.get(key)) }
    val mergedPart = MessagePart(
        type = PartType.DATA.value,
        subType = "biz/general_agent_settings",
        data = mergedJson.toString(),
    )
    val firstIndex = parts.indexOfFirst { it.subType == "biz/general_agent_settings" }
    // Parts [text, settings A, image, settings B] become [text, merged, image]; with no settings
    // part, the merged part is appended at the end.
    return buildList {
        parts.forEachIndexed { index, part ->
            if (index == firstIndex) add(mergedPart)
            if (part.subType != "biz/general_agent_settings") {
                add(part)
            }
        }
        if (firstIndex == -1) add(mergedPart)
    }
}
