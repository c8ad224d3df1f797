package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * 判断 sug 是否可作为 skill 直接应用。
 *
 * @param sug 提供 prompt sug 类型与 skillId。
 * @param text 随 skill 一起使用的文本。
 * @param attachments 随 skill 一起使用的附件。
 * @return skillId 可用时为 Apply，否则为 Unavailable。
 */
internal fun resolveApplyDecision(
    sug: HomePromptSugItem,
    text: String,
    attachments: List<Attachment>,
): HomeSkillSugApplyDecision {
    // Apply is returned exactly when resolveSkillId would return non-null, and both use the same
    // trimmed id.
    if (!sug.isNotFork) {
        // 非 skill 类型的 sug 不可应用。
        return HomeSkillSugApplyDecision.Unavailable
    }
    // A null id and a whitespace-only id both end up empty. ifEmpty then returns Unavailable from
    // the whole function.
    val skillId = sug.agentSug?.skill?.skillId
        ?.trim()
        .orEmpty()
        .ifEmpty {
            // 缺少 skillId 时不可应用。
            return HomeSkillSugApplyDecision.Unavailable
        }
    return HomeSkillSugApplyDecision.Apply(
        skillId = skillId,
        text = text,
        attachments = attachments,
    )
}
