/*
 * Outcome of skill-card mapping: not a skill card, an invalid skill card, or a valid card with its
 * DTO.
 */
package com.bytedance.pippit.homepageimpl.data

internal sealed interface HomepageNativeSkillCardResolution {
    object NotSkill : HomepageNativeSkillCardResolution

    object Invalid : HomepageNativeSkillCardResolution

    data class Valid(
        val card: HomepageCardDto,
    ) : HomepageNativeSkillCardResolution
}
