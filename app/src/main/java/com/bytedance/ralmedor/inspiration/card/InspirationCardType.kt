/*
 * Maps an inspiration type string and an operational flag to one of five card kinds. The enum
 * lists the kinds, and resolveCardType picks one unless the quickRedirect check returns a result
 * first.
 */
package com.bytedance.ralmedor.inspiration.card

import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var quickRedirect: ChangeQuickRedirect? = null

internal fun resolveCardType(type: String?, isOperationalInspiration: Boolean): InspirationCardType {
    val quickRedirectValue0 = quickRedirect
    if (quickRedirectValue0 != null) {
        val dispatch = PatchProxy.a(type, isOperationalInspiration, null, quickRedirectValue0, true, 5129)
        if(dispatch.a) return dispatch.b as InspirationCardType
    }
    // Checks run top to bottom. Null or unknown types fall to TEMPLATE, and NEST becomes OPERATION
    // only when isOperationalInspiration is true; otherwise it is TEMPLATE.
    return when {
        type == InspirationType.SKILL.value -> InspirationCardType.SKILL
        type == InspirationType.STORY_OUTLINE.value ||
            type == InspirationType.DRAMA_TOPIC.value -> InspirationCardType.DRAMA
        type == InspirationType.NEST_TOPIC.value -> InspirationCardType.HOT
        type == InspirationType.NEST.value && isOperationalInspiration -> InspirationCardType.OPERATION
        else -> InspirationCardType.TEMPLATE
    }
}

enum class InspirationCardType {
    TEMPLATE,
    OPERATION,
    DRAMA,
    SKILL,
    HOT,
}
