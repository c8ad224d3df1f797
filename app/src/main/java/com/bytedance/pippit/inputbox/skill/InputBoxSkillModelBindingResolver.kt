/*
 * Decides which of a skill's image and video model ids stay bound. resolveBindingFromSettings
 * loads the model lists for a settings entry and passes their ids to resolveBinding.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.pippit.inputbox.repository.ModelRepository

fun resolveBindingFromSettings(
    skill: InputBoxPreloadSkill?,
    settingsEntryId: String,
): InputBoxSkillModelBinding {
    // Skips the repository lookup when there is no skill or neither id has text, returning an
    // empty binding.
    if (skill == null || (skill.imageModelId.isNullOrBlank() && skill.videoModelId.isNullOrBlank())) {
        return InputBoxSkillModelBinding()
    }
    // A blank or whitespace-only entry id falls back to unified_agent.
    val modelKey = settingsEntryId.trim().ifEmpty { "unified_agent" }
    val resolved = ModelRepository().getUnifiedModelConfig(entryId = modelKey)
    return resolveBinding(
        skill = skill,
        availableImageModelIds = resolved.imageModels.mapTo(linkedSetOf()) { it.modelId },
        availableVideoModelIds = resolved.videoModels.mapTo(linkedSetOf()) { it.modelId },
    )
}

fun resolveBinding(
    skill: InputBoxPreloadSkill?,
    availableImageModelIds: Set<String>,
    availableVideoModelIds: Set<String>,
): InputBoxSkillModelBinding {
    // Each id is kept only if its override flag is false and the trimmed id is in its set; for
    // example, " m1 " becomes m1.
    return InputBoxSkillModelBinding(
        imageModelId = skill
            ?.takeIf { !it.isImageModelBindingOverridden }
            ?.imageModelId
            ?.trim()
            ?.takeIf { it.isNotEmpty() && it in availableImageModelIds },
        videoModelId = skill
            ?.takeIf { !it.isVideoModelBindingOverridden }
            ?.videoModelId
            ?.trim()
            ?.takeIf { it.isNotEmpty() && it in availableVideoModelIds },
    )
}
