/*
 * Yields the skill id only when both the id and the skill type are non-blank. Otherwise it returns
 * null, which includes a null skill.
 */
@file:JvmName("InspirationUsedSkillUIDelegateKt")

package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.inspiration.entity.InspirationUsedSkill

internal fun resolveSkillId(
    usedSkill: InspirationUsedSkill?,
): String? {
    usedSkill ?: return null
    return usedSkill.skillId
        ?.takeIf { candidateSkillId ->
            candidateSkillId.isNotBlank() && usedSkill.skillType.isNotBlank()
        }
}
