/*
 * Prepares the input box for applying a prompt suggestion and decides whether a skill suggestion
 * can be applied. buildPresetInputContext switches catalog media modes to AGENT. In an allowed
 * mode it also turns smart auto on, then captures model, ratio, duration, language and agent mode
 * through createPresetInputContext. resolveSkillId returns a trimmed, non-empty skill id only for
 * isNotFork items, and resolveHomeSkillSugApplyDecision returns Unavailable when there is none.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.sug.AgentSugPresetInputContext
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel

/**
 * 是否为首页目录场景下的生成模式。
 */
fun isCatalogGenerationMode(mode: GenerationMode?): Boolean {
    return HomeCatalogScene.isMediaMode(mode)
}

fun isSugAllowedMode(mode: GenerationMode?): Boolean {
    // A null mode, AGENT or any catalog media mode allows suggestions; every other mode gets the
    // plain preset context.
    return mode == null || mode == GenerationMode.AGENT || HomeCatalogScene.isMediaMode(mode)
}

/**
 * 根据当前输入框状态构造 sug 的预填上下文；目录模式会先切到 AGENT，允许的模式下开启智能自动。
 */
fun InputBoxViewModel.buildPresetInputContext(): AgentSugPresetInputContext {
    val uiState = currentState()
    if (isCatalogGenerationMode(uiState.generationMode)) {
        sendIntent(
            InputBoxIntent.SelectGenerationMode(GenerationMode.AGENT)
        )
    }
    // The state is read again here because uiState still holds the mode from before the AGENT
    // intent above.
    if (!isSugAllowedMode(currentState().generationMode)) {
        return createPresetInputContext()
    }

    val selectedUnifiedModel = buildUnifiedModelConfig().smartAutoModel
    // Both branches yield true. When smart auto is off, it is first switched on through an intent.
    val autoEnabled = if (currentState().isSmartAutoEnabled) {
        true
    } else {
        sendIntent(
            InputBoxIntent.ToggleSmartAuto(enabled = true)
        )
        true
    }
    return createPresetInputContext(
        autoEnabled = autoEnabled,
        selectedModelId = selectedUnifiedModel?.modelId,
    )
}

/**
 * skill 类 sug 的 skillId（去除首尾空白），不可用时返回 null。
 */
fun HomePromptSugItem.resolveSkillId(): String? {
    // For example, " s1 " gives "s1", while a blank id, a missing skill or a forked item gives
    // null.
    return this.takeIf { it.isNotFork }
        ?.agentSug
        ?.skill
        ?.skillId
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
}

/**
 * A skill sug applies with its skill id, its prompt and its attachments; a sug without a usable
 * skill id is unavailable.
 */
internal fun resolveHomeSkillSugApplyDecision(
    sugItem: HomePromptSugItem,
    prompt: String,
    attachments: List<Attachment>,
): HomeSkillSugApplyDecision {
    val skillId = sugItem.resolveSkillId() ?: return HomeSkillSugApplyDecision.Unavailable
    return HomeSkillSugApplyDecision.Apply(skillId = skillId, text = prompt, attachments = attachments)
}

fun InputBoxViewModel.createPresetInputContext(
    autoEnabled: Boolean = false,
    selectedModelId: String? = null,
): AgentSugPresetInputContext {
    val uiState = currentState()
    return AgentSugPresetInputContext(
        isSmartAutoEnabled = autoEnabled || uiState.isSmartAutoEnabled,
        selectedModelId = selectedModelId ?: uiState.selectedModel?.modelId,
        ratio = uiState.selectedRatio?.configValue,
        duration = uiState.selectedDuration?.value,
        language = uiState.selectedLanguage?.code,
        agentMode = uiState.selectedAgentMode.value,
    )
}
