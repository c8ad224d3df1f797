/*
 * Turns a MarketingSubmitSnapshot into MessagePart data parts. Each part carries a biz/ data key
 * in mimeType and a serialized JSON payload as its content. Each builder trims its inputs and
 * returns null, or no part, when a required field is blank, so callers simply leave absent parts
 * out. collectParts builds the full ordered submission, including prompt text and merged general
 * settings. buildParts returns only the template, hook, visual style, addon and preload skill
 * parts. Preload skills are merged from a fixed default, the template's list and parts kept from
 * earlier, and are deduplicated by skill name.
 */
package com.bytedance.pippit.inputbox.marketing

import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import org.json.JSONArray
import org.json.JSONObject

object MarketingSubmitPartMapper {

    /**
     * Data keys this mapper treats as its own. Only some of them are produced by the builders
     * below.
     */
    val supportedPartKeys: Set<String> = setOf(
        "biz/x_data_prompt_text",
        "biz/x_data_creative_tpl",
        "biz/x_data_marketing_hook",
        "biz/x_data_marketing_video_visual_style",
        "biz/general_agent_settings",
        "biz/preload_skill",
        "biz/addon_skill",
        "biz/x_data_upload_image",
        "biz/x_data_upload_video",
        "biz/character",
        "biz/x_data_imitation_video"
    )

    /**
     * Leaves out prompt text and general settings, and passes no preserved preloads. The only
     * preload part it can yield is the marketing-video-creator default plus the template's preload
     * skills.
     */
    fun buildParts(snapshot: MarketingSubmitSnapshot): List<MessagePart> {
        return listOfNotNull(
            buildTemplatePart(snapshot),
            buildHookPart(snapshot),
            buildVisualStylePart(snapshot),
            buildAddonSkillPart(snapshot)
        ) + buildPreloadSkillParts(
            snapshot = snapshot,
            preservedPreloadSkill = null,
            preservedPreloads = emptyList()
        )
    }

    /**
     * Mutates and returns the same settings instance. An extra that is neither a JSONObject nor a
     * Map is replaced by an empty object, so its old value is dropped. The flag is stored as the
     * string "true", not a boolean.
     */
    fun withCreativeAgentFlag(settings: JSONObject): JSONObject {
        val extra = settings.optJSONObject("extra")
            ?: (settings.opt("extra") as? Map<*, *>)?.let(::JSONObject)
            ?: JSONObject()
        extra.put("is_creative_agent", "true")
        settings.put("extra", extra)
        return settings
    }

    /**
     * The order of the parts in the result is the order of the calls below. The general settings
     * part is always present, and preload skills always include the marketing-video-creator
     * default.
     */
    fun collectParts(
        snapshot: MarketingSubmitSnapshot,
        currentGeneralSettings: JSONObject,
        preservedPreloadSkill: MessagePart?,
        preservedPreloads: List<MessagePart>
    ): List<MessagePart> {
        val parts = mutableListOf<MessagePart>()
        buildPromptTextPart(snapshot)?.let(parts::add)
        buildTemplatePart(snapshot)?.let(parts::add)
        buildHookPart(snapshot)?.let(parts::add)
        buildVisualStylePart(snapshot)?.let(parts::add)
        parts += buildGeneralSettingsPart(snapshot, currentGeneralSettings)
        parts += buildPreloadSkillParts(
            snapshot = snapshot,
            preservedPreloadSkill = preservedPreloadSkill,
            preservedPreloads = preservedPreloads
        )
        buildAddonSkillPart(snapshot)?.let(parts::add)
        return parts
    }

    /**
     * Both null or blank input and malformed JSON give an empty object, so callers can read fields
     * with opt* without null checks.
     */
    private fun parseJsonOrEmpty(value: String?): JSONObject {
        if (value.isNullOrBlank()) return JSONObject()
        return runCatching { JSONObject(value) }.getOrElse { JSONObject() }
    }

    private fun buildPromptTextPart(snapshot: MarketingSubmitSnapshot): MessagePart? {
        val content = snapshot.finalPrompt.content.trim()
        if (content.isEmpty()) return null
        val payload = JSONObject().apply {
            put("content", content)
            // origin_content is written only when it is non-blank after trimming; otherwise the
            // key is omitted.
            snapshot.finalPrompt.originContent?.trim()?.takeIf(String::isNotEmpty)?.let {
                put("origin_content", it)
            }
        }
        return createDataPart("biz/x_data_prompt_text", payload)
    }

    private fun buildHookPart(snapshot: MarketingSubmitSnapshot): MessagePart? {
        val hook = snapshot.hook ?: return null
        val hookId = hook.hookId.trim()
        val displayName = hook.displayName.trim()
        // A hook needs both a non-blank id and a display name, or no part is sent.
        if (hookId.isEmpty() || displayName.isEmpty()) {
            return null
        }
        return createDataPart(
            dataKey = "biz/x_data_marketing_hook",
            payload = JSONObject().apply {
                put("hook_id", hookId)
                put("display_name", displayName)
            }
        )
    }

    private fun buildVisualStylePart(snapshot: MarketingSubmitSnapshot): MessagePart? {
        val visualStyle = snapshot.visualStyle ?: return null
        val styleId = visualStyle.styleId.trim()
        if (styleId.isEmpty()) {
            return null
        }
        return createDataPart(
            dataKey = "biz/x_data_marketing_video_visual_style",
            payload = JSONObject().apply {
                put("marketing_video_visual_style_id", styleId)
            }
        )
    }

    private fun buildTemplatePart(snapshot: MarketingSubmitSnapshot): MessagePart? {
        val template = snapshot.template ?: return null
        val tplId = template.templateId.trim()
        val displayName = template.displayName.trim()
        if (tplId.isEmpty() || displayName.isEmpty()) {
            return null
        }
        val payload = JSONObject().apply {
            put("tpl_id", tplId)
            put("display_name", displayName)
            // An empty inputs object is omitted rather than sent as {}.
            if (template.templateInputs.isNotEmpty()) {
                put("inputs", JSONObject(template.templateInputs))
            }
        }
        return createDataPart(
            dataKey = "biz/x_data_creative_tpl",
            payload = payload
        )
    }

    private fun buildAddonSkillPart(snapshot: MarketingSubmitSnapshot): MessagePart? {
        // Trims the names, drops blanks and keeps the first occurrence of each, in order; for
        // example [" a", "a", ""] becomes ["a"].
        val skillNames = snapshot.addonSkills
            .map(String::trim)
            .filter(String::isNotEmpty)
            .distinct()
        if (skillNames.isEmpty()) {
            return null
        }
        val payload = JSONObject().put("skill_name_list", JSONArray(skillNames))
        return createDataPart(
            dataKey = "biz/addon_skill",
            payload = payload
        )
    }

    /**
     * The data key travels in mimeType, alongside the DATA part type.
     */
    private fun createDataPart(
        dataKey: String,
        payload: JSONObject
    ): MessagePart {
        return MessagePart(
            partType = PartType.DATA.value,
            mimeType = dataKey,
            content = payload.toString()
        )
    }

    /**
     * Later layers override earlier ones: sanitized template defaults, then sanitized current
     * settings, then snapshot overrides. For example, default fps 30 and current fps 24 give 24;
     * an Explicit 60 override gives 60, and ExplicitUnset removes fps entirely, even though it
     * came from a lower layer.
     */
    private fun buildGeneralSettingsPart(
        snapshot: MarketingSubmitSnapshot,
        currentGeneralSettings: JSONObject
    ): MessagePart {
        val payload = JSONObject()
        MarketingTemplateSettingsSanitizer.sanitizeSettings(
            snapshot.templateDefaultSettings
        ).forEach { (key, value) ->
            payload.put(key, value)
        }
        val current = MarketingTemplateSettingsSanitizer.sanitizeJson(currentGeneralSettings)
        current.keys().forEach { key ->
            payload.put(key, current.opt(key))
        }
        snapshot.settingOverrides.forEach { (key, override) ->
            when (override) {
                MarketingSettingOverride.Inherit -> Unit
                is MarketingSettingOverride.Explicit -> payload.put(key, override.value)
                MarketingSettingOverride.ExplicitUnset -> payload.remove(key)
            }
        }
        // Same extra handling as withCreativeAgentFlag, applied after the overrides so that an
        // override cannot remove the flag.
        val extra = payload.optJSONObject("extra")
            ?: (payload.opt("extra") as? Map<*, *>)?.let(::JSONObject)
            ?: JSONObject()
        extra.put("is_creative_agent", "true")
        payload.put("extra", extra)

        return createDataPart("biz/general_agent_settings", payload)
    }

    private fun buildPreloadSkillParts(
        snapshot: MarketingSubmitSnapshot,
        preservedPreloadSkill: MessagePart?,
        preservedPreloads: List<MessagePart>
    ): List<MessagePart> {
        val parts = mutableListOf<MessagePart>()
        // Names are trimmed before they are recorded, and the first add of a name wins; later
        // duplicates are silently skipped.
        val addedNames = linkedSetOf<String>()

        fun addPreloadSkill(skillName: String, payload: JSONObject?) {
            val resolvedSkillName = skillName.trim()
            if (resolvedSkillName.isEmpty() || !addedNames.add(resolvedSkillName)) {
                return
            }
            parts += createDataPart(
                dataKey = "biz/preload_skill",
                payload = payload ?: JSONObject().put("skill_name", resolvedSkillName)
            )
        }

        val preservedPayload = preservedPreloadSkill?.data
            ?.let(::parseJsonOrEmpty)
        val preservedSkillName = preservedPayload
            ?.optString("skill_name")
            ?.trim()
            ?.takeIf(String::isNotEmpty)

        // The preserved payload is reused only where its skill name matches, so a matching default
        // or template skill keeps the earlier fields while staying in its own position.
        fun pickPayload(skillName: String): JSONObject? {
            return preservedPayload?.takeIf { preservedSkillName == skillName.trim() }
        }

        // Added first so the default skill always leads the preload list.
        addPreloadSkill(
            skillName = "marketing-video-creator",
            payload = pickPayload("marketing-video-creator")
        )

        snapshot.templatePreloadSkills.forEach { skillName ->
            addPreloadSkill(
                skillName = skillName,
                payload = pickPayload(skillName)
            )
        }

        // Only adds anything when the preserved skill was not already named by the default or the
        // template list.
        preservedSkillName?.let { skillName ->
            addPreloadSkill(
                skillName = skillName,
                payload = preservedPayload
            )
        }

        preservedPreloads.forEach { part ->
            val payload = parseJsonOrEmpty(part.data)
            val skillName = payload.optString("skill_name").trim()
            if (skillName.isEmpty()) return@forEach
            val subEntry = payload.optString("sub_entry").trim()
            // Parts with a sub entry are appended as the original part and never recorded in
            // addedNames. A plain part for the same skill name can therefore still be added later.
            if (subEntry.isNotEmpty()) {
                // Parts with a sub entry are deduplicated by skill name and sub entry together
                val key = skillName + '\u0000' + subEntry
                val exists = parts.any { existing ->
                    val existingPayload = parseJsonOrEmpty(existing.data)
                    existingPayload.optString("skill_name") + '\u0000' + existingPayload.optString("sub_entry") == key
                }
                if (!exists) {
                    parts += part
                }
            } else {
                addPreloadSkill(
                    skillName = skillName,
                    payload = payload
                )
            }
        }

        return parts
    }
}
