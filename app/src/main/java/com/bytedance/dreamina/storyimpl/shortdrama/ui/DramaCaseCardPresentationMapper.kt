/*
 * Maps a drama case item to card view data by branching on its trimmed raw type. "ip" and "talk"
 * form the play section, with a gameplay badge, a summary eyebrow and a one-line title.
 * "pre_set_script" gets the script badge, and any other type gets no badge and a two-line title.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem

object DramaCaseCardPresentationMapper {
    fun toViewData(
        item: DramaCaseItem,
        untitledTitle: String,
        gameplayBadgeTitle: String,
        scriptBadgeTitle: String,

    ): DramaCaseCardViewData {
        val outline = item.outline
        // Trimming lets " ip " still match the literal type strings below.
        val rawType = item.rawType.trim()
        val isPlaySection = rawType == "ip" || rawType == "talk"
        // Border styles differ inside the play section: "ip" uses SMART_COLOR, "talk" NONE, and
        // every other type NEUTRAL.
        return DramaCaseCardViewData(
            coverUrl = outline.coverUrl.trimOrNull(),
            badgeText = when (rawType) {
                "ip", "talk" -> gameplayBadgeTitle
                "pre_set_script" -> scriptBadgeTitle
                else -> null
            },
            eyebrowText = if (isPlaySection) {
                // Prefers the short summary and falls back to the full summary; the result is null
                // when both are blank.
                outline.shortSummary.trimOrNull() ?: outline.summary.trimOrNull()
            } else {
                null
            },
            titleText = item.resolveTitle(untitledTitle = untitledTitle),
            titleLineLimit = if (isPlaySection) 1 else 2,
            coverBorderStyle = when (rawType) {
                "ip" -> DramaCaseCoverBorderStyle.SMART_COLOR
                "talk" -> DramaCaseCoverBorderStyle.NONE
                else -> DramaCaseCoverBorderStyle.NEUTRAL
            },

        )
    }
}
