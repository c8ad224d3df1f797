/*
 * Turns a home-screen submit payload into agent message parts. Preset parts become MessagePart
 * objects, and the typed prompt goes into the first visible prompt-text part or is appended as a
 * new one. A single "biz/general_agent_settings" part is merged or created to carry flags such as
 * plan_mode and the chosen image and video models. Each converted field falls back to the part's
 * rawPayload string map when the typed field is null or blank. An inspiration-topic submit (blank
 * text, no presets, non-empty parts) skips model, preload-skill and plan-mode handling and instead
 * copies security-check scenes from each part's raw "extra" JSON.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.skill.InputBoxCreativeAssistantTokenDetector
import com.bytedance.pippit.inputbox.skill.InputBoxSkillModelBinding
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartExtra
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import org.json.JSONException

internal object HomeInputPresetPartSubmitMapper {

    /**
     * Sources for which a prompt-enabled submit with no preset parts counts as preset-only.
     */
    private val PRESET_SCENES = setOf(
        "creativity_query",
        "inspiration_imitation_form"
    )

    /**
     * For example, prompt enabled, source "creativity_query" and no presets gives true, but the
     * same payload with one preset part gives false.
     */
    fun isPresetOnly(payload: HomeSubmitPayload): Boolean {
        if (isInspirationTopicSubmit(payload)) return true
        return payload.isPromptEnabled && payload.presetParts.isEmpty() && payload.presetMessagePartSource in PRESET_SCENES
    }

    fun isInspirationImitationForm(payload: HomeSubmitPayload): Boolean {
        return payload.presetMessagePartSource == "inspiration_imitation_form"
    }

    @Throws(JSONException::class)
    fun buildMessageParts(
        payload: HomeSubmitPayload,
        sourceParts: List<MessagePart>,
        skillModelBinding: InputBoxSkillModelBinding = HomeUnifiedAgentGeneralSettingsBuilder.resolveSkillModelBinding(payload)
    ): List<MessagePart> {
        // Inspiration-topic submits are returned untouched, so they get neither model settings nor
        // a preload skill.
        if (isInspirationTopicSubmit(payload)) {
            return sourceParts
        }
        // Model settings are merged first, then a preload skill is appended only if no part
        // already has subtype "biz/preload_skill".
        return sourceParts.toMutableList()
            .applyModelSettings(skillModelBinding, hasSmartAutoModel = payload.hasSmartAutoModel())
            .addPreloadSkillIfNeeded(payload)
    }

    fun buildAssistantMessages(
        payload: HomeSubmitPayload,
        threadId: String,
        runId: String
    ): List<PPMessage>? {
        // Returns null instead of an empty list, so the caller gets no assistant message when
        // there are no parts.
        val parts = buildSecurityCheckedParts(payload)
        if (parts.isEmpty()) return null
        return listOf(
            PPMessage(
                role = AgentRole.ASSISTANT.value,
                threadId = threadId,
                runId = runId,
                content = parts
            )
        )
    }

    /**
     * With no parts and no prompt, convertParts starts empty, so the result is either nothing or
     * one settings part holding {"plan_mode":true} when the flag is exactly true.
     */
    fun buildPlanModeParts(payload: HomeSubmitPayload): List<MessagePart> {
        if (isInspirationTopicSubmit(payload)) return emptyList()
        return convertParts(
            parts = emptyList(),
            promptText = null,
            settings = if (payload.generalAgentSettings["plan_mode"] == true) {
                mapOf("plan_mode" to true)
            } else {
                emptyMap()
            },
            replacePromptText = true
        )
    }

    /**
     * Trimmed blank text becomes null so no prompt part is added, and plan_mode is set when the
     * text contains the creative-assistant token.
     */
    fun buildFormParts(payload: HomeSubmitPayload): List<MessagePart> {
        return convertParts(
            parts = payload.presetParts,
            promptText = payload.text.trim().blankToNull(),
            settings = payload.generalAgentSettings.addPlanModeIfNeeded(payload.text),
            replacePromptText = true
        )
    }

    fun buildSecurityCheckedParts(payload: HomeSubmitPayload): List<MessagePart> {
        val parts = convertParts(
            parts = payload.parts,
            promptText = null,
            settings = emptyMap(),
            replacePromptText = false
        )
        // Non-inspiration submits keep the converted parts as they are.
        if (!isInspirationTopicSubmit(payload)) return parts

        return parts.mapIndexed { index, part ->
            val extraObject = parseJsonObject(payload.parts[index].rawPayload["extra"])
            val securityCheckScenes = extraObject
                .getAsJsonArray("security_check_scene")
                ?.map { it.asString }
            if (securityCheckScenes != null) {
                part.copy(
                    extra = PartExtra(securityCheckScenes)
                )
            } else {
                part
            }
        }
    }

    fun toMessageParts(payload: HomeSubmitPayload): List<MessagePart> {
        return convertParts(payload.presetParts, null, emptyMap(), replacePromptText = false)
    }

    // Puts promptText into the first prompt-text part, or appends a new prompt-text part if none was replaced.
    private fun convertParts(
        parts: List<HomeInputPresetMessagePart>,
        promptText: String?,
        settings: Map<String, Boolean>,
        replacePromptText: Boolean
    ): List<MessagePart> {
        // Ensures only the first matching prompt-text part is overwritten.
        var promptWritten = false
        val result = parts.map { part ->
            val replace = promptText != null && !promptWritten && part.isDataPromptText()
            part.toMessagePart(if (replace) promptText else null, replace).also {
                if (replace) promptWritten = true
            }
        }.toMutableList()
        // The new prompt part goes at the end of the list.
        if (promptText != null && !promptWritten) {
            result += createPromptTextPart(promptText)
        }
        // Settings are applied only when replacePromptText is true, so buildSecurityCheckedParts
        // and toMessageParts never add a settings part.
        return if (replacePromptText) result.applyGeneralSettings(settings) else result
    }

    private fun createPromptTextPart(promptText: String): MessagePart {
        return MessagePart(
            type = PartType.DATA.value,
            subType = "biz/x_data_prompt_text",
            data = promptText.wrapPromptContent()
        )
    }

    private fun HomeInputPresetMessagePart.toMessagePart(
        promptText: String?,
        replacePrompt: Boolean
    ): MessagePart {
        // A non-blank typed field wins; otherwise the snake_case rawPayload key is used, which may
        // also be null.
        val mappedType = type.blankToNull() ?: rawPayload["type"]
        val mappedSubType = subType.blankToNull() ?: rawPayload["sub_type"]
        // Only a prompt-text part selected for replacement gets new data; every other part keeps
        // its own data or the raw one.
        val mappedData = if (replacePrompt && promptText != null && isDataPromptText()) {
            promptText.wrapPromptContent()
        } else {
            data ?: rawPayload["data"]
        }
        return MessagePart(
            type = mappedType,
            subType = mappedSubType,
            sequence = sequence ?: rawPayload["sequence"]?.toIntOrNull(),
            data = mappedData,
            hidden = hidden ?: rawPayload["hidden"]?.parseBoolean(),
            isThought = isThought ?: rawPayload["is_thought"]?.parseBoolean(),
            isMention = isMention ?: rawPayload["is_mention"]?.parseBoolean() ?: false,
            pippitAssetId = pippitAssetId.blankToNull() ?: rawPayload["pippit_asset_id"],
            interruptId = interruptId.blankToNull() ?: rawPayload["interrupt_id"]
        )
    }

    private fun List<MessagePart>.applyGeneralSettings(settings: Map<String, Boolean>): List<MessagePart> {
        // Empty settings leave the list as is rather than adding an empty settings part.
        if (settings.isEmpty()) return this
        val index = indexOfFirst { it.subType == "biz/general_agent_settings" }
        if (index >= 0) {
            val part = this[index]
            // Given keys overwrite existing ones; unparsable existing data is replaced by an
            // object holding only the new settings.
            val data = parseJsonObject(part.data).apply {
                settings.forEach { (key, value) ->
                    addProperty(key, value)
                }
            }.toString()
            val updated = toMutableList()
            updated[index] = part.withData(data)
            return updated
        }
        val generalSettingsPart = MessagePart(
            type = PartType.DATA.value,
            subType = "biz/general_agent_settings",
            data = JsonObject().apply {
                settings.forEach { (key, value) ->
                    addProperty(key, value)
                }
            }.toString()
        )
        // Without an existing settings part, a new one is appended at the end.
        return this + generalSettingsPart
    }

    private fun List<MessagePart>.applyModelSettings(binding: InputBoxSkillModelBinding, hasSmartAutoModel: Boolean): List<MessagePart> {
        if (binding.isEmpty()) return this
        val index = indexOfFirst { it.subType == "biz/general_agent_settings" }
        val existing = if (index >= 0) {
            parseJsonObject(this[index].data)
        } else {
            JsonObject()
        }

        // Apply models from binding
        binding.imageModelId?.let { existing.addProperty("image_model", it) }
        binding.videoModelId?.let { existing.addProperty("video_model", it) }

        // A model counts only as a non-blank string, so "image_model" set to "  " or to a number
        // is removed below.
        val hasImageModel = existing.getStringProperty("image_model") != null
        val hasVideoModel = existing.getStringProperty("video_model") != null

        if (!hasImageModel) existing.remove("image_model")
        if (!hasVideoModel) existing.remove("video_model")

        // Both spellings of the flag are cleared, and only the camelCase one is re-added; for
        // example, smart auto with an image model but no video model sets it to true.
        existing.remove("isSmartAutoModelEnabled")
        existing.remove("is_smart_auto_model_enabled")
        if (hasSmartAutoModel && (!hasImageModel || !hasVideoModel)) {
            existing.addProperty("isSmartAutoModelEnabled", true)
        }

        val settingsJson = existing.toString()
        return if (index >= 0) {
            val updated = toMutableList()
            updated[index] = this[index].withData(settingsJson)
            updated
        } else {
            this + MessagePart(
                type = PartType.DATA.value,
                subType = "biz/general_agent_settings",
                data = settingsJson
            )
        }
    }

    private fun List<MessagePart>.addPreloadSkillIfNeeded(payload: HomeSubmitPayload): List<MessagePart> {
        if (any { it.subType == "biz/preload_skill" }) return this
        val preloadSkillPart = payload.buildPreloadSkillPart() ?: return this
        return this + preloadSkillPart
    }

    /**
     * Model ids are compared case-insensitively, and a null model or id never matches.
     */
    private fun HomeSubmitPayload.hasSmartAutoModel(): Boolean {
        return isSmartAutoEnabled ||
            listOf(imageModel, videoModel, selectedModel).any {
                it?.id.equals("smart_auto_model", ignoreCase = true)
            }
    }

    private fun Map<String, Boolean>.addPlanModeIfNeeded(promptText: String): Map<String, Boolean> {
        if (!InputBoxCreativeAssistantTokenDetector.containsCreativeAssistantToken(promptText)) return this
        return this + ("plan_mode" to true)
    }

    /**
     * Type and subtype are lowercased first, so "DATA" and "Biz/X_Data_Prompt_Text" also match.
     */
    private fun HomeInputPresetMessagePart.isDataPromptText(): Boolean {
        if (isThought()) return false
        return getPartType() == "data" &&
            getPartSubType() == "biz/x_data_prompt_text"
    }

    // True for thought parts and for hidden parts.
    private fun HomeInputPresetMessagePart.isThought(): Boolean {
        return isThought == true || rawPayload["is_thought"]?.parseBoolean() == true || isHidden()
    }

    private fun HomeInputPresetMessagePart.isHidden(): Boolean {
        return hidden == true || rawPayload["hidden"]?.parseBoolean() == true
    }

    private fun HomeInputPresetMessagePart.getPartType(): String? {
        return (type.blankToNull() ?: rawPayload["type"])?.lowercase()
    }

    private fun HomeInputPresetMessagePart.getPartSubType(): String? {
        return (subType.blankToNull() ?: rawPayload["sub_type"])?.lowercase()
    }

    /**
     * Copies every field except data, keeping artifact, extra and createdAt.
     */
    private fun MessagePart.withData(data: String?): MessagePart {
        return MessagePart(
            type = type,
            subType = subType,
            sequence = sequence,
            data = data,
            hidden = hidden,
            isThought = isThought,
            isMention = isMention,
            pippitAssetId = pippitAssetId,
            interruptId = interruptId,
            artifact = artifact,
            extra = extra,
            createdAt = createdAt
        )
    }

    private fun JsonObject.getStringProperty(name: String): String? {
        val element = get(name) ?: return null
        // Objects, arrays, non-string primitives and blank strings all give null, and a returned
        // value is trimmed.
        if (!element.isJsonPrimitive || !element.asJsonPrimitive.isString) return null
        return element.asString.trim().takeIf { it.isNotEmpty() }
    }

    // Returns an empty object for blank or unparsable input.
    private fun parseJsonObject(json: String?): JsonObject {
        if (json.isNullOrBlank()) return JsonObject()
        // Valid JSON that is not an object, such as an array, also falls back to an empty object,
        // because the asJsonObject failure is caught.
        return runCatching { JsonParser.parseString(json).asJsonObject }.getOrDefault(JsonObject())
    }

    private fun String.wrapPromptContent(): String {
        // Gson escapes the text, so hi becomes {"content":"hi"}.
        return JsonObject().apply { addProperty("content", this@wrapPromptContent) }.toString()
    }

    private fun String.parseBoolean(): Boolean? {
        // Case-insensitive; any other value gives null, so the caller's next fallback applies.
        return when (lowercase()) {
            "true", "1" -> true
            "false", "0" -> false
            else -> null
        }
    }

    private fun String?.blankToNull(): String? {
        return this?.takeIf { it.isNotBlank() }
    }

    /**
     * All five conditions must hold; any typed text or preset part makes it a normal submit.
     */
    private fun isInspirationTopicSubmit(payload: HomeSubmitPayload): Boolean {
        return payload.presetMessagePartSource == "inspiration_topic" &&
            payload.isPromptEnabled &&
            payload.text.isBlank() &&
            payload.presetParts.isEmpty() &&
            payload.parts.isNotEmpty()
    }
}
