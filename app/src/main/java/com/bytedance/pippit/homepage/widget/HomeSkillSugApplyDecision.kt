package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Apply always carries a trimmed, non-empty skillId. Unavailable covers every other case.
 */
internal sealed class HomeSkillSugApplyDecision {
    /**
     * @param skillId 目标 skill。
     * @param text prompt sug 原始文本。
     * @param attachments prompt sug 携带的原始附件列表。
     */
    data class Apply(
        val skillId: String,
        val text: String,
        val attachments: List<Attachment>
    ) : HomeSkillSugApplyDecision()

    /**
     * sug 不是 skill 类型或缺少可用 skillId。
     */
    object Unavailable : HomeSkillSugApplyDecision()
}
