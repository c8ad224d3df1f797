/*
 * Maps a fixture name to a hard-coded list of homepage prompts or cards, and returns null for any
 * name it does not know, so a caller can tell "no such fixture" apart from an empty list. The two
 * "text-boundaries" prompts have 15 and 16 characters, one on each side of the 15-unit cut that
 * truncateTitle applies. Both prompts are built by buildPrompt, so their actions do nothing. The
 * single card fixture is marked forcedFirst, and its action opens a native route with a skill id
 * and source in its raw params.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCardStyle
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPrompt

/**
 * Only "text-boundaries" is matched; the first title should show whole and the second should show
 * as 15 characters plus an ellipsis.
 */
internal fun promptFixtures(fixtureName: String): List<HomepageP1GPrompt>? {
    return when (fixtureName) {
        "text-boundaries" -> listOf(
            buildPrompt("debug_prompt_15", "一二三四五六七八九十甲乙丙丁戊"),
            buildPrompt("debug_prompt_16", "一二三四五六七八九十甲乙丙丁戊己"),
        )
        else -> null
    }
}

/**
 * Only "native-skill-card" is matched, and it yields one dark-themed card whose CTA opens the
 * skill detail route.
 */
internal fun cardFixtures(fixtureName: String): List<HomepageP1GCard>? {
    return when (fixtureName) {
        "native-skill-card" -> listOf(
            HomepageP1GCard(
                id = "debug_native_skill_card",
                title = "本地 Skill 三视频",
                subtitle = "Vlog直出",
                label = "TEST",
                imageUri = null,
                style = HomepageP1GCardStyle.DEFAULT,
                usageText = "Debug fixture",
                footerText = "",
                accentColor = 0xFF62524A,
                displayTheme = "dark",
                backgroundColor = "#62524A",
                ctaText = "查看 Skill",
                hasCtaText = true,
                showLeftInfo = true,
                action = HomepageAction(
                    actionId = "open_skill_detail",
                    actionType = HomepageActionType.OPEN_NATIVE_ROUTE,
                    routeParams = HomepageRouteParams(
                        rawParams = mapOf(
                            "skill_id" to "sk_official_8633a3b9f413d6cc",
                            "source" to "HomepageCard",
                        ),
                    ),
                ),
                forcedFirst = true,
            ),
        )
        else -> null
    }
}

/**
 * The prompt id is also used as the action id, and the action type is NOOP.
 */
private fun buildPrompt(
    promptId: String,
    title: String,
): HomepageP1GPrompt {
    return HomepageP1GPrompt(
        id = promptId,
        title = title,
        action = HomepageAction(
            actionId = promptId,
            actionType = HomepageActionType.NOOP,
        ),
    )
}
