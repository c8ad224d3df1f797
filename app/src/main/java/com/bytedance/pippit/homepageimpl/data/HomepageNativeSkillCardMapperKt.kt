/*
 * Maps a remote creative to a native skill-detail card, and keeps items that are not skill cards
 * apart from skill cards that fail validation. A card type of "skill" is checked first. The
 * creative id, skill id, title, description, cover URL and action must then all be present and
 * non-blank, and the action must open skill detail for the same skill id from the "HomepageCard"
 * source. An item that passes becomes a card routed to skill detail, with the cover used as both
 * image and media and with the section and scene added to its tracking parameters.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageCanonicalActionType
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import java.util.Locale

internal fun HomepageRemoteCreativeItem.toNativeSkillCardResolution(
    sectionId: String,
    sourceScene: String,
): HomepageNativeSkillCardResolution {
    // A null or different card type means NotSkill rather than Invalid, so callers can treat the
    // item another way.
    if (cardType?.trim()?.lowercase(Locale.ROOT) != "skill") {
        return HomepageNativeSkillCardResolution.NotSkill
    }
    val resolvedCreativeId = creativeId.trimToNull()
        ?: return HomepageNativeSkillCardResolution.Invalid
    val resolvedSkillId = skillId.trimToNull()
        ?: return HomepageNativeSkillCardResolution.Invalid
    val resolvedTitle = title.trimToNull()
        ?: return HomepageNativeSkillCardResolution.Invalid
    val resolvedDescription = description.trimToNull()
        ?: return HomepageNativeSkillCardResolution.Invalid
    val resolvedCoverUrl = coverUrl.trimToNull()
        ?: return HomepageNativeSkillCardResolution.Invalid
    val remoteAction = action ?: return HomepageNativeSkillCardResolution.Invalid
    val remoteSkillId = remoteAction.skillId.trimToNull()
        ?: return HomepageNativeSkillCardResolution.Invalid
    // Action type is compared without regard to case, but the source is only trimmed, so
    // "homepagecard" is rejected.
    if (remoteAction.actionType?.trim()?.lowercase(Locale.ROOT) != "open_skill_detail" ||
        remoteSkillId != resolvedSkillId ||
        remoteAction.source?.trim() != "HomepageCard"
    ) {
        return HomepageNativeSkillCardResolution.Invalid
    }

    return HomepageNativeSkillCardResolution.Valid(
        HomepageCardDto(
            id = resolvedCreativeId,
            title = resolvedTitle,
            subtitle = resolvedDescription,
            null,
            null,
            target = HomepageRouteTarget.SKILL_DETAIL,
            canonicalActionType = HomepageCanonicalActionType.NATIVE_STATE,
            actionId = "open_skill_detail",
            imageUri = resolvedCoverUrl,
            media = HomepageCardMediaDto(type = "image", url = resolvedCoverUrl),
            rawParams = mapOf(
                "skill_id" to resolvedSkillId,
                "source" to "HomepageCard",
            ),
            trackingParams = mapOf(
                "section_id" to sectionId,
                "source_scene" to sourceScene,
                "creative_id" to resolvedCreativeId,
                "content_id" to resolvedCreativeId,
                "creative_type" to "skill",
                "action_type" to "open_skill_detail",
            ),
        )
    )
}

/**
 * Used by each field check above, so null or whitespace-only strings become null.
 */
private fun String?.trimToNull(): String? {
    return this?.trim()?.takeIf { it.isNotEmpty() }
}
