/*
 * Derives dispatch and preload data from a skill menu item, and resolveDispatchKind also decides
 * isViralRemake and whether normalizedPrompt yields text.
 */
package com.bytedance.pippit.inputbox.skill

internal fun InputBoxSkillMenuItem.resolveDispatchKind(): InputBoxSkillDispatchKind {
    // Matching is trimmed and case-insensitive, so " Viral_Remake " gives VIRAL_REMAKE, and
    // unknown types give UNSUPPORTED.
    return when (action.skillType.trim().lowercase()) {
        // No explicit type: fall back to detecting a replicate skill.
        "" -> if (isReplicateSkill()) {
            InputBoxSkillDispatchKind.VIRAL_REMAKE
        } else {
            InputBoxSkillDispatchKind.NORMAL
        }

        "normal" -> InputBoxSkillDispatchKind.NORMAL
        "viral_remake" -> InputBoxSkillDispatchKind.VIRAL_REMAKE
        "creative_assistant" -> InputBoxSkillDispatchKind.CREATIVE_ASSISTANT
        "agent_skill" -> InputBoxSkillDispatchKind.NORMAL
        else -> InputBoxSkillDispatchKind.UNSUPPORTED
    }
}

internal val InputBoxSkillMenuItem.isViralRemake: Boolean
    get() = resolveDispatchKind() == InputBoxSkillDispatchKind.VIRAL_REMAKE

internal fun InputBoxSkillMenuItem.toPreloadSkill(): InputBoxPreloadSkill {
    return InputBoxPreloadSkill(
        skillId = action.skillId.ifBlank { id }.trim(),
        isFromSearch = action.payload["skill_search_source"] == "1",
        displayName = action.tokenTitle.ifBlank { title }.trim(),
        imageModelId = imageModelId.trim(),
        videoModelId = videoModelId.trim(),
    )
}

internal val InputBoxSkillMenuItem.normalizedPrompt: String?
    get() = if (resolveDispatchKind() == InputBoxSkillDispatchKind.VIRAL_REMAKE) {
        null
    } else {
        action.materialGuideWords.trim().takeIf { it.isNotEmpty() }
    }
