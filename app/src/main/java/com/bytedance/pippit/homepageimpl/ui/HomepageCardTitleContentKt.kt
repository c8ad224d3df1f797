/*
 * Derives a card's display title and optional description from its title, subtitle and action
 * route.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

/**
 * 主标题为空白时回退到副标题；仅在 open_skill_detail 路由下，且去掉首尾空白后的副标题非空、与主标题不同时，才作为描述返回。
 */
internal fun HomepageP1GCard.createTitleContent(): HomepageCardTitleContent {
    val primaryTitle = title.ifBlank { subtitle }
    val normalizedSubtitle = subtitle.trim()
    // A blank title with subtitle " Tips " gives the title " Tips " and no description, because
    // the trimmed subtitle equals the trimmed title.
    val shouldShowSupplementSubtitle =
        action.actionId == "open_skill_detail" &&
            normalizedSubtitle.isNotEmpty() &&
            normalizedSubtitle != primaryTitle.trim()
    return HomepageCardTitleContent(
        title = primaryTitle,
        description = normalizedSubtitle.takeIf { shouldShowSupplementSubtitle },
    )
}
